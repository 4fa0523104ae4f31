// Replacement for LVE's VWT_MInvoice (LVE is not served here): recalculates an invoice's withholdings on a voucher.
package ve.net.dcs.model;

import java.sql.ResultSet;
import java.util.Properties;

import org.compiere.model.MInvoice;
import org.compiere.util.DB;

public class VWT_MInvoice extends MInvoice {
	public VWT_MInvoice(Properties ctx, int C_Invoice_ID, String trxName) {
		super(ctx, C_Invoice_ID, trxName);
	}

	public VWT_MInvoice(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

	/**
	 * Replaces the voucher's lines of this invoice by one a rule of the voucher's type for the partner's tax-payer type:
	 * the base (the tax amount for IVA) times the rule's percent, less its subtrahend.
	 * @return number of lines
	 */
	public int recalcWithholdings(MLVEVoucherWithholding voucher) {
		DB.executeUpdateEx("DELETE FROM LCO_InvoiceWithholding WHERE LVE_VoucherWithholding_ID=? AND C_Invoice_ID=?",
				new Object[] {voucher.get_ID(), get_ID()}, get_TrxName());
		return DB.executeUpdateEx("INSERT INTO LCO_InvoiceWithholding (AD_Client_ID,AD_Org_ID,LVE_VoucherWithholding_ID,C_Invoice_ID,"
				+ "LCO_WithholdingType_ID,LCO_WithholdingRule_ID,TaxBaseAmt,Percent,TaxAmt) "
				+ "SELECT i.AD_Client_ID,i.AD_Org_ID,v.LVE_VoucherWithholding_ID,i.C_Invoice_ID,r.LCO_WithholdingType_ID,r.LCO_WithholdingRule_ID,"
				+ "b.Amt,r.Percent,ROUND(b.Amt*r.Percent/100-COALESCE(r.Subtrahend,0),2) "
				+ "FROM LVE_VoucherWithholding v JOIN C_Invoice i ON i.C_Invoice_ID=? "
				+ "JOIN C_BPartner bp ON bp.C_BPartner_ID=v.C_BPartner_ID "
				+ "JOIN LCO_WithholdingType t ON t.LCO_WithholdingType_ID=v.LCO_WithholdingType_ID "
				+ "JOIN LCO_WithholdingRule r ON r.LCO_WithholdingType_ID=t.LCO_WithholdingType_ID AND r.LCO_BP_TaxPayerType_ID=bp.LCO_TaxPayerType_ID AND r.IsActive='Y' "
				+ "CROSS JOIN LATERAL (SELECT CASE WHEN t.Type='IVA' THEN i.GrandTotal-i.TotalLines ELSE i.TotalLines END AS Amt) b "
				+ "WHERE v.LVE_VoucherWithholding_ID=?", new Object[] {get_ID(), voucher.get_ID()}, get_TrxName());
	}
}
