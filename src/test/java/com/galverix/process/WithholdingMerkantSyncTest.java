/*
 * Checks the sync process that turns payment rows in the merkant schema into withholding vouchers.
 * Before each test it runs the process once with a fixed client, organization, withholding type,
 * currency and conversion type, after the base class has reloaded the schema and fixture. The
 * tests then read back the vouchers created and the processed flags and error messages left on
 * each payment.
 */
package com.galverix.process;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.zalbevan.ProcessTestCase;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WithholdingMerkantSyncTest extends ProcessTestCase {

	@BeforeEach
	void sync() throws Exception {
		assertEquals("OK", run("com.galverix.process.WithholdingMerkantSync", "AD_Client_ID=11", "AD_Org_ID=11",
				"LCO_WithholdingType_ID=601", "C_Currency_ID=1000001", "C_ConversionType_ID=114").getSummary());
	}

	/**
	 * concat_ws skips NULLs, so a payment processed without error gives just "Y Y", while an
	 * unprocessed one carries its message after "N N".
	 */
	private static String payment(String Documento) {
		return value("SELECT concat_ws(' ', c.Procesado, cp.Procesado, cp.MsgError) FROM merkant.cobranzapago cp"
				+ " JOIN merkant.cobranza c ON c.CodIngreso=cp.CodIngreso WHERE cp.Documento='" + Documento + "'");
	}

	@Test
	void paymentsBecomeVouchersCompletedWhenTheAmountsMatch() {
		// Voucher R-1 must be linked to invoice 901, completed with next action CL and processed,
		// and its lines' TaxAmt must add up to 12.00.
		assertEquals("901 CO CL Y 12.00", value("SELECT concat_ws(' ', v.C_Invoice_ID, v.DocStatus, v.DocAction, v.Processed, SUM(iw.TaxAmt))"
				+ " FROM LVE_VoucherWithholding v JOIN LCO_InvoiceWithholding iw ON iw.LVE_VoucherWithholding_ID=v.LVE_VoucherWithholding_ID"
				+ " WHERE v.WithholdingNo='R-1' GROUP BY v.LVE_VoucherWithholding_ID"));
		// R-4 gets a voucher that stays in progress and unprocessed, yet its payment is still
		// marked processed below.
		assertEquals("IN CO N", value("SELECT concat_ws(' ', DocStatus, DocAction, Processed) FROM LVE_VoucherWithholding WHERE WithholdingNo='R-4'"));
		assertEquals("Y Y", payment("R-1"));
		assertEquals("Y Y", payment("R-4"));
	}

	@Test
	void paymentsInErrorStayUnprocessedWithTheirMessage() {
		assertEquals("N N No se pudo procesar la retencion R-3, ya que el cliente C002 no se encuentra correctamente parametrizado", payment("R-3"));
		// None of the three failing payments may leave a voucher behind.
		assertEquals("0", value("SELECT COUNT(*) FROM LVE_VoucherWithholding WHERE WithholdingNo IN ('R-2', 'R-3', 'R-5')"));
		assertEquals("N N Existe un control de Periodo para la factura:F-003", payment("R-2"));
		assertEquals("N N No se encuentra la factura:F-009", payment("R-5"));
	}
}
