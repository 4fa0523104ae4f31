// Stand-in for iDempiere's POInfo, the column metadata of a table: the stand-in PO reads columns from each row instead.
package org.compiere.model;

import java.util.Properties;

public class POInfo {
	public static POInfo getPOInfo(Properties ctx, int AD_Table_ID, String trxName) {
		return new POInfo();
	}
}
