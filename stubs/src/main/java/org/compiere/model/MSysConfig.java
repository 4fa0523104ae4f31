// Stand-in for iDempiere's MSysConfig: AD_SysConfig, the client's value before the system's.
package org.compiere.model;

import org.compiere.util.DB;

public class MSysConfig {
	public static String getValue(String Name, String defaultValue, int AD_Client_ID) {
		// Inactive rows count here, unlike iDempiere.
		String value = DB.getSQLValueString(null, "SELECT Value FROM AD_SysConfig WHERE Name=? AND AD_Client_ID IN (0,?) ORDER BY AD_Client_ID DESC", Name, AD_Client_ID);
		return value == null ? defaultValue : value;
	}
}
