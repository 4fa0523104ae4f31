// Stand-in for iDempiere's MConversionRate: today's rate of the default type, through the currencyConvert function.
package org.compiere.model;

import java.math.BigDecimal;
import java.util.Properties;

import org.compiere.util.DB;

public class MConversionRate {
	public static BigDecimal convert(Properties ctx, BigDecimal Amt, int CurFrom_ID, int CurTo_ID, int AD_Client_ID, int AD_Org_ID) {
		return DB.getSQLValueBD(null, "SELECT currencyConvert(?,?,?,now()::timestamp,?,?,?)", Amt, CurFrom_ID, CurTo_ID,
				MConversionType.getDefault(AD_Client_ID), AD_Client_ID, AD_Org_ID);
	}
}
