// Stand-in for iDempiere's MPaymentAllocate: setters over C_PaymentAllocate.
package org.compiere.model;

import java.math.BigDecimal;
import java.util.Properties;

public class MPaymentAllocate extends PO {
	public static final String Table_Name = "C_PaymentAllocate";

	public MPaymentAllocate(Properties ctx, int C_PaymentAllocate_ID, String trxName) {
		super(ctx, C_PaymentAllocate_ID, trxName);
	}

	public void setC_Payment_ID(int C_Payment_ID) {
		set_Value("C_Payment_ID", C_Payment_ID);
	}

	public void setC_Invoice_ID(int C_Invoice_ID) {
		set_Value("C_Invoice_ID", C_Invoice_ID);
	}

	public void setAmount(BigDecimal Amount) {
		set_Value("Amount", Amount);
	}

	public void setInvoiceAmt(BigDecimal InvoiceAmt) {
		set_Value("InvoiceAmt", InvoiceAmt);
	}

	public void setOverUnderAmt(BigDecimal OverUnderAmt) {
		set_Value("OverUnderAmt", OverUnderAmt);
	}

	public void setWriteOffAmt(BigDecimal WriteOffAmt) {
		set_Value("WriteOffAmt", WriteOffAmt);
	}

	public BigDecimal getWriteOffAmt() {
		return get_ValueAsBD("WriteOffAmt");
	}
}
