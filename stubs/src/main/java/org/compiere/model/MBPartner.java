// Stand-in for iDempiere's MBPartner.
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Properties;

public class MBPartner extends PO implements I_C_BPartner {
	public MBPartner(Properties ctx, int C_BPartner_ID, String trxName) {
		super(ctx, C_BPartner_ID, trxName);
	}

	public MBPartner(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	/** The partner of that search key, or null */
	public static MBPartner get(Properties ctx, String Value) {
		return new Query(ctx, Table_Name, "Value=?", null).setParameters(Value).first();
	}
}
