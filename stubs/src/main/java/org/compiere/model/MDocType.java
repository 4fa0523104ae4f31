// Stand-in for iDempiere's MDocType.
package org.compiere.model;

import java.util.Properties;

public class MDocType extends PO {
	public static final String Table_Name = "C_DocType";
	public static final String DOCBASETYPE_ARCreditMemo = "ARC";
	public static final String DOCBASETYPE_APCreditMemo = "APC";

	public MDocType(Properties ctx, int C_DocType_ID, String trxName) {
		super(ctx, C_DocType_ID, trxName);
	}

	public int getDocNoSequence_ID() {
		return get_ValueAsInt("DocNoSequence_ID");
	}

	public String getDocBaseType() {
		return (String) get_Value("DocBaseType");
	}
}
