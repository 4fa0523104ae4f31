// Stand-in for iDempiere's MConversionType.
package org.compiere.model;

import org.compiere.util.DB;

public class MConversionType {
	public static int getDefault(int AD_Client_ID) {
		return DB.getSQLValue(null, "SELECT C_ConversionType_ID FROM C_ConversionType WHERE IsDefault='Y' AND AD_Client_ID IN (0,?) ORDER BY AD_Client_ID DESC", AD_Client_ID);
	}
}
