/*
 * Runs the process that allocates an invoice against a withholding voucher. It then checks the
 * payment created, its allocation line and the invoice's remaining open amount, all read back as
 * one space-separated string.
 */
package net.zalbevan.process;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.zalbevan.ProcessTestCase;

import org.junit.jupiter.api.Test;

class AllocateInvoiceToVoucherWithholdingTest extends ProcessTestCase {

	private static String allocate(int LVE_VoucherWithholding_ID, int C_Invoice_ID) throws Exception {
		return run("net.zalbevan.process.AllocateInvoiceToVoucherWithholding", "AD_Client_ID=11",
				"LVE_VoucherWithholding_ID=" + LVE_VoucherWithholding_ID, "C_Invoice_ID=" + C_Invoice_ID).getSummary();
	}

	/**
	 * Fields in order: withholding line ID, tender type, document type, bank account, document
	 * number, currency, conversion type and payment status, then the allocation's invoice,
	 * write-off and over/under amounts and the invoice's open amount.
	 */
	private static String allocation(int C_Invoice_ID) {
		return value("SELECT concat_ws(' ', iw.LCO_InvoiceWithholding_ID, p.TenderType, p.C_DocType_ID, p.C_BankAccount_ID, p.DocumentNo, p.C_Currency_ID,"
				+ " p.C_ConversionType_ID, p.DocStatus, pa.InvoiceAmt, pa.WriteOffAmt, pa.OverUnderAmt, invoiceOpen(pa.C_Invoice_ID,0))"
				+ " FROM LCO_InvoiceWithholding iw JOIN C_Payment p ON p.C_Payment_ID=iw.C_Payment_ID"
				+ " JOIN C_PaymentAllocate pa ON pa.C_Payment_ID=p.C_Payment_ID AND pa.LCO_InvoiceWithholding_ID=iw.LCO_InvoiceWithholding_ID"
				+ " WHERE iw.C_Invoice_ID=" + C_Invoice_ID);
	}

	@Test
	void writesTheWithholdingOffTheInvoice() throws Exception {
		assertEquals("@OK@", allocate(1203, 901));
		// Invoice amount 116 less the 12 written off leaves 104 over/under, which matches the
		// amount still open on invoice 901.
		assertEquals("1303 X 204 701 1000 1000001 114 CO 116 12 104 104", allocation(901));
	}

	@Test
	void negatesForCreditMemosAndConvertsToTheInvoicesCurrency() throws Exception {
		assertEquals("@OK@", allocate(1204, 905));
		// For the credit memo the signs flip: -58 less the -0.30 written off leaves -57.70, and
		// the payment uses currency 100 instead of 1000001.
		assertEquals("1304 X 204 701 1000 100 114 CO -58 -0.30 -57.70 -57.70", allocation(905));
	}
}
