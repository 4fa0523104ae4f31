/*
 * Drives the invoice-period process for period 1101 through its Validate, Close and Open actions,
 * each passed as FTU_InvoicePeriodControlAction. It checks the period's flags and totals and which
 * invoices and vouchers get linked to it.
 */
package net.zalbevan.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.zalbevan.ProcessTestCase;

import org.compiere.process.ProcessInfo;
import org.junit.jupiter.api.Test;

class FTUProcessInvoicePeriodTest extends ProcessTestCase {

	private static ProcessInfo period(String action) throws Exception {
		return run("net.zalbevan.process.FTUProcessInvoicePeriod", "AD_Client_ID=11", "Record_ID=1101", "FTU_InvoicePeriodControlAction=" + action);
	}

	@Test
	void validateTiesThePeriodsDocumentsThenCloseAndOpen() throws Exception {
		// Moves invoices 904 and 906 and voucher 1202 into organizations 12 and 13, which are
		// registered through AD_OrgInfo; these are the records Validate is then expected to link.
		execute("INSERT INTO AD_OrgInfo VALUES (12, 11), (13, 11); UPDATE C_Invoice SET AD_Org_ID=12 WHERE C_Invoice_ID IN (904, 906);"
				+ " UPDATE LVE_VoucherWithholding SET AD_Org_ID=13 WHERE LVE_VoucherWithholding_ID=1202");
		assertEquals("hecho", period("Validate").getSummary());
		assertEquals("904,906", value("SELECT string_agg(C_Invoice_ID::text, ',' ORDER BY 1) FROM C_Invoice WHERE FTU_InvoicePeriodControl_ID=1101"));
		assertEquals("1202", value("SELECT string_agg(LVE_VoucherWithholding_ID::text, ',') FROM LVE_VoucherWithholding WHERE FTU_InvoicePeriodControl_ID=1101"));
		// Fields in order: IsValid, GrandTotal, TotalLines, TaxAmt, TaxBaseAmt, QtyInvoiced,
		// Exempt and Qty as filled in by Validate.
		assertEquals("Y 124.4 100 12 17.6 2 20 1", value("SELECT concat_ws(' ', IsValid, GrandTotal, TotalLines, TaxAmt, TaxBaseAmt, QtyInvoiced, Exempt, Qty)"
				+ " FROM FTU_InvoicePeriodControl WHERE FTU_InvoicePeriodControl_ID=1101"));
		period("Close");
		assertEquals("YY", value("SELECT IsValid||IsClosed FROM FTU_InvoicePeriodControl WHERE FTU_InvoicePeriodControl_ID=1101"));
		period("Open");
		// Open clears both flags, so a reopened period has to be validated again before it can be
		// closed.
		assertEquals("NN", value("SELECT IsValid||IsClosed FROM FTU_InvoicePeriodControl WHERE FTU_InvoicePeriodControl_ID=1101"));
	}

	@Test
	void closeIsRefusedUntilValidated() throws Exception {
		// Close on a period never validated must fail and leave IsClosed at N.
		ProcessInfo pi = period("Close");
		assertTrue(pi.isError());
		assertTrue(pi.getSummary().contains("Validar Periodo Primero"));
		assertEquals("N", value("SELECT IsClosed FROM FTU_InvoicePeriodControl WHERE FTU_InvoicePeriodControl_ID=1101"));
	}
}
