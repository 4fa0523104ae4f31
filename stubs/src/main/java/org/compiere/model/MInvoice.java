// Stand-in for iDempiere's MInvoice: getters over C_Invoice.
package org.compiere.model;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Properties;

public class MInvoice extends PO implements I_C_Invoice {
	public MInvoice(Properties ctx, int C_Invoice_ID, String trxName) {
		super(ctx, C_Invoice_ID, trxName);
	}

	public MInvoice(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getC_Order_ID() {
		return get_ValueAsInt("C_Order_ID");
	}

	public int getC_Currency_ID() {
		return get_ValueAsInt("C_Currency_ID");
	}

	public MDocType getC_DocType() {
		return new MDocType(getCtx(), get_ValueAsInt("C_DocType_ID"), get_TrxName());
	}

	public String getDocumentNo() {
		return (String) get_Value("DocumentNo");
	}

	public Timestamp getDateInvoiced() {
		return (Timestamp) get_Value("DateInvoiced");
	}

	public Timestamp getDateAcct() {
		return (Timestamp) get_Value("DateAcct");
	}

	public boolean isSOTrx() {
		return get_ValueAsBoolean("IsSOTrx");
	}
}
