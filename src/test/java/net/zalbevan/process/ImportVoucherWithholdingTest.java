/*
 * Loads rows into I_VoucherWithholding and runs the voucher import. It then checks the summary
 * counts, the vouchers and withholding lines created, and the marks left on each import row.
 */
package net.zalbevan.process;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.zalbevan.ProcessTestCase;

import org.junit.jupiter.api.Test;

class ImportVoucherWithholdingTest extends ProcessTestCase {

	/**
	 * Each row string gives the partner key, invoice number, order number and withholding number.
	 * String.join puts the shared trailing values between rows and the final concatenation closes
	 * the last row, so rows "a" and "b" become "(a, 'HQ', ..., 12), (b, 'HQ', ..., 12)", with base
	 * 16, rate 75 and tax 12 on every row.
	 */
	private static String importRows(String... rows) throws Exception {
		execute("INSERT INTO I_VoucherWithholding (BPartnerValue, InvoiceDocumentNo, OrderDocumentNo, WithholdingNo, OrgValue, WithholdingType,"
				+ " WithholdingRule, ISO_Code, ConversionTypeValue, DateTrx, DateAcct, TaxBaseAmt, Percent, TaxAmt) VALUES ("
				+ String.join(", 'HQ', 'IVA Ventas', 'IVA75', 'VES', 'S', '2026-01-10', '2026-01-10', 16, 75, 12), (", rows)
				+ ", 'HQ', 'IVA Ventas', 'IVA75', 'VES', 'S', '2026-01-10', '2026-01-10', 16, 75, 12)");
		return run("net.zalbevan.process.ImportVoucherWithholding", "AD_Client_ID=11").getSummary();
	}

	@Test
	void importsVouchersAndTheirLines() throws Exception {
		assertEquals("Retenciones importadas: 3 Errores: 0", importRows("'C001', 'F-001', NULL, 'W-1'", "'C001', NULL, 'P-002', 'W-1'", "'C001', 'F-003', NULL, 'W-2'"));
		// The two W-1 rows must merge into one draft voucher with two lines and W-2 must get one;
		// both vouchers take the same organization, partner, type, currency and conversion type.
		assertEquals("W-1 DR 11 101 601 1000001 114 Y 2|W-2 DR 11 101 601 1000001 114 Y 1", value("SELECT string_agg(concat_ws(' ', WithholdingNo, DocStatus,"
				+ " AD_Org_ID, C_BPartner_ID, LCO_WithholdingType_ID, C_Currency_ID, C_ConversionType_ID, IsSOTrx, (SELECT COUNT(*) FROM LCO_InvoiceWithholding iw"
				+ " WHERE iw.LVE_VoucherWithholding_ID=v.LVE_VoucherWithholding_ID)), '|' ORDER BY WithholdingNo) FROM LVE_VoucherWithholding v WHERE WithholdingNo LIKE 'W%'"));
		// 'o'||NULL is NULL and concat_ws drops NULLs, so invoice lines show only the invoice ID,
		// while the order-only row shows "o952" and no invoice.
		assertEquals("901 801 16 75 12|o952 801 16 75 12|903 801 16 75 12", value("SELECT string_agg(concat_ws(' ', iw.C_Invoice_ID, 'o'||iw.C_Order_ID,"
				+ " iw.LCO_WithholdingRule_ID, iw.TaxBaseAmt, iw.Percent, iw.TaxAmt), '|' ORDER BY i.I_VoucherWithholding_ID) FROM I_VoucherWithholding i"
				+ " JOIN LCO_InvoiceWithholding iw ON iw.LCO_InvoiceWithholding_ID=i.LCO_InvoiceWithholding_ID"
				+ " AND iw.LVE_VoucherWithholding_ID=i.LVE_VoucherWithholding_ID WHERE i.I_IsImported='Y' AND i.Processed='Y'"));
	}

	@Test
	void rowsInErrorAreMarkedAndMakeNothing() throws Exception {
		assertEquals("Retenciones importadas: 1 Errores: 2", importRows("'NOPE', 'F-001', NULL, 'W-1'", "'C001', 'F-999', NULL, 'W-2'", "'C001', 'F-001', NULL, 'W-3'"));
		// A row can collect several messages: the 'NOPE' row reports both an invalid partner and
		// no invoice or order. Failed rows end with I_IsImported 'E', and the good row shows 'Y'
		// with an empty message through COALESCE.
		assertEquals("E ERR=Invalid BPartner, ERR=No Invoice or Order, |E ERR=No Invoice or Order, |Y ", value("SELECT string_agg(I_IsImported||' '||"
				+ "COALESCE(I_ErrorMsg,''), '|' ORDER BY I_VoucherWithholding_ID) FROM I_VoucherWithholding"));
		// Only the valid row W-3 produces a voucher; the rows in error create none.
		assertEquals("W-3", value("SELECT string_agg(WithholdingNo, ',') FROM LVE_VoucherWithholding WHERE WithholdingNo LIKE 'W%'"));
	}
}
