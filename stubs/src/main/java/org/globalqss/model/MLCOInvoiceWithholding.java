// Replacement for LCO's MLCOInvoiceWithholding (LCO is not served here): a withholding line of an invoice.
package org.globalqss.model;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.PO;

public class MLCOInvoiceWithholding extends PO {
	public static final String Table_Name = "LCO_InvoiceWithholding";

	public MLCOInvoiceWithholding(Properties ctx, int LCO_InvoiceWithholding_ID, String trxName) {
		super(ctx, LCO_InvoiceWithholding_ID, trxName);
	}

	public MLCOInvoiceWithholding(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	public int getLCO_InvoiceWithholding_ID() {
		return get_ID();
	}

	public int getC_Invoice_ID() {
		return get_ValueAsInt("C_Invoice_ID");
	}

	public void setC_Invoice_ID(int C_Invoice_ID) {
		set_Value("C_Invoice_ID", C_Invoice_ID < 1 ? null : C_Invoice_ID);
	}

	public void setC_Order_ID(int C_Order_ID) {
		set_Value("C_Order_ID", C_Order_ID < 1 ? null : C_Order_ID);
	}

	public void setC_AllocationLine_ID(int C_AllocationLine_ID) {
		set_Value("C_AllocationLine_ID", C_AllocationLine_ID < 1 ? null : C_AllocationLine_ID);
	}

	public void setC_Payment_ID(int C_Payment_ID) {
		set_Value("C_Payment_ID", C_Payment_ID);
	}

	public void setLCO_WithholdingType_ID(int LCO_WithholdingType_ID) {
		set_Value("LCO_WithholdingType_ID", LCO_WithholdingType_ID);
	}

	public void setLCO_WithholdingRule_ID(int LCO_WithholdingRule_ID) {
		set_Value("LCO_WithholdingRule_ID", LCO_WithholdingRule_ID < 1 ? null : LCO_WithholdingRule_ID);
	}

	public void setTaxBaseAmt(BigDecimal TaxBaseAmt) {
		set_Value("TaxBaseAmt", TaxBaseAmt);
	}

	public void setPercent(BigDecimal Percent) {
		set_Value("Percent", Percent);
	}

	public BigDecimal getTaxAmt() {
		return get_ValueAsBD("TaxAmt");
	}

	public void setTaxAmt(BigDecimal TaxAmt) {
		set_Value("TaxAmt", TaxAmt);
	}
}
