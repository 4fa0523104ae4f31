/*
 * Turns staged I_VoucherWithholding rows into draft withholding vouchers and their invoice
 * withholding lines. doIt first resets rows not yet imported, fills ID columns from search keys
 * and names with set-based updates, flags rows still lacking required data with I_IsImported='E',
 * and commits. It then reads the remaining 'N' rows in ID order. For each row it reuses or creates
 * a draft voucher per withholding number, partner and type, adds one line and marks the row
 * imported. The summary gives the imported and error counts.
 */
package net.zalbevan.process;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import net.zalbevan.model.X_I_VoucherWithholding;

import org.compiere.process.SvrProcess;
import org.compiere.util.DB;
import org.globalqss.model.MLCOInvoiceWithholding;
import org.globalqss.model.MLCOWithholdingType;

import ve.net.dcs.model.MLVEVoucherWithholding;

/**
 *	Import Voucher Withholdings and their lines from I_VoucherWithholding
 */
public class ImportVoucherWithholding extends SvrProcess {

	/**
	 * Set in prepare from the process info; it fills rows that have no client and limits the
	 * lookups, error flags, read loop and error count to this client.
	 */
	private int m_AD_Client_ID = 0;

	@Override
	protected void prepare() {
		m_AD_Client_ID = getAD_Client_ID();
	}

	@Override
	protected String doIt() throws Exception {
		String clientCheck = " AND AD_Client_ID=" + m_AD_Client_ID;
		String notImported = " AND I_IsImported<>'Y'";

		// This update has no client filter, so it resets unimported rows of every client and
		// clears errors from earlier runs, so rows marked 'E' are checked again.
		DB.executeUpdateEx("UPDATE I_VoucherWithholding SET AD_Client_ID=COALESCE(AD_Client_ID," + m_AD_Client_ID + "),"
				+ " I_ErrorMsg=NULL, I_IsImported='N', Processed='N' WHERE I_IsImported<>'Y' OR I_IsImported IS NULL", get_TrxName());

		//	IDs from their values
		String[][] lookups = {
				{"AD_Org_ID", "AD_Org t WHERE t.Value=i.OrgValue"},
				{"C_BPartner_ID", "C_BPartner t WHERE t.Value=i.BPartnerValue"},
				{"C_Currency_ID", "C_Currency t WHERE t.ISO_Code=i.ISO_Code"},
				{"C_ConversionType_ID", "C_ConversionType t WHERE t.Value=i.ConversionTypeValue"},
				{"C_Invoice_ID", "C_Invoice t WHERE t.DocumentNo=i.InvoiceDocumentNo AND t.C_BPartner_ID=i.C_BPartner_ID"},
				{"C_Order_ID", "C_Order t WHERE t.DocumentNo=i.OrderDocumentNo AND t.C_BPartner_ID=i.C_BPartner_ID"},
				{"LCO_WithholdingType_ID", "LCO_WithholdingType t WHERE t.Name=i.WithholdingType"},
				{"LCO_WithholdingRule_ID", "LCO_WithholdingRule t WHERE t.Name=i.WithholdingRule AND t.LCO_WithholdingType_ID=i.LCO_WithholdingType_ID"}};
		for (String[] lookup : lookups) {
			// Fills an empty ID with the highest matching ID of client 0 or the row's own client,
			// or NULL if none matches. The entries must run in this order because the invoice,
			// order and rule lookups use IDs set by earlier entries.
			int no = DB.executeUpdateEx("UPDATE I_VoucherWithholding i SET " + lookup[0] + "=(SELECT MAX(t." + lookup[0] + ") FROM " + lookup[1]
					+ " AND t.AD_Client_ID IN (0,i.AD_Client_ID)) WHERE " + lookup[0] + " IS NULL" + notImported + clientCheck, get_TrxName());
			log.fine("Set " + lookup[0] + "=" + no);
		}

		//	Rows in error
		String[][] errors = {
				{"C_BPartner_ID IS NULL", "Invalid BPartner"},
				{"C_Invoice_ID IS NULL AND C_Order_ID IS NULL", "No Invoice or Order"},
				{"LCO_WithholdingType_ID IS NULL", "Invalid WithholdingType"},
				{"WithholdingNo IS NULL", "No WithholdingNo"}};
		// Messages are appended, so a row failing two checks gets 'ERR=Invalid BPartner, ERR=No
		// WithholdingNo, '.
		for (String[] error : errors)
			DB.executeUpdateEx("UPDATE I_VoucherWithholding SET I_IsImported='E', I_ErrorMsg=COALESCE(I_ErrorMsg,'')||'ERR=" + error[1]
					+ ", ' WHERE " + error[0] + notImported + clientCheck, get_TrxName());
		// Keeps the resets, resolved IDs and error flags even if the loop below fails and the
		// process rolls back.
		commitEx();

		int noInsert = 0;
		String sql = "SELECT * FROM I_VoucherWithholding WHERE I_IsImported='N'" + clientCheck + " ORDER BY I_VoucherWithholding_ID";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = DB.prepareStatement(sql, get_TrxName());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				X_I_VoucherWithholding imp = new X_I_VoucherWithholding(getCtx(), rs, get_TrxName());

				//	the draft voucher of this number, partner and type, made once
				int LVE_VoucherWithholding_ID = DB.getSQLValue(get_TrxName(), "SELECT MAX(LVE_VoucherWithholding_ID) FROM LVE_VoucherWithholding"
						+ " WHERE DocStatus='DR' AND WithholdingNo=? AND C_BPartner_ID=? AND LCO_WithholdingType_ID=?",
						imp.getWithholdingNo(), imp.getC_BPartner_ID(), imp.getLCO_WithholdingType_ID());
				MLVEVoucherWithholding voucher = new MLVEVoucherWithholding(getCtx(), LVE_VoucherWithholding_ID, get_TrxName());
				// Builds a new voucher from this row. Later rows with the same number, partner and
				// type find it as a draft and only add lines, so their header fields, such as
				// dates and currency, are not used.
				if (voucher.get_ID() <= 0) {
					voucher.setAD_Org_ID(imp.getAD_Org_ID());
					voucher.setC_BPartner_ID(imp.getC_BPartner_ID());
					voucher.setWithholdingNo(imp.getWithholdingNo());
					voucher.setLCO_WithholdingType_ID(imp.getLCO_WithholdingType_ID());
					voucher.setIsSOTrx(new MLCOWithholdingType(getCtx(), imp.getLCO_WithholdingType_ID(), get_TrxName()).get_ValueAsBoolean("IsSOTrx"));
					voucher.setDateTrx(imp.getDateTrx());
					voucher.set_ValueOfColumn("DateAcct", imp.getDateAcct());
					voucher.setC_Currency_ID(imp.getC_Currency_ID());
					voucher.setC_ConversionType_ID(imp.getC_ConversionType_ID());
					// Left in draft so the lookup above still finds it for the following rows.
					voucher.setDocStatus("DR");
					voucher.setDocAction("CO");
					voucher.saveEx(get_TrxName());
				}

				MLCOInvoiceWithholding iw = new MLCOInvoiceWithholding(getCtx(), 0, get_TrxName());
				iw.setAD_Org_ID(imp.getAD_Org_ID());
				iw.set_ValueOfColumn("LVE_VoucherWithholding_ID", voucher.get_ID());
				iw.setC_Invoice_ID(imp.getC_Invoice_ID());
				iw.setC_Order_ID(imp.getC_Order_ID());
				iw.setLCO_WithholdingType_ID(imp.getLCO_WithholdingType_ID());
				iw.setLCO_WithholdingRule_ID(imp.getLCO_WithholdingRule_ID());
				iw.setTaxBaseAmt(imp.getTaxBaseAmt());
				iw.setPercent(imp.getPercent());
				iw.setTaxAmt(imp.getTaxAmt());
				iw.saveEx(get_TrxName());

				// Once marked 'Y', the row is skipped by the reset and the read of any later run.
				imp.setLVE_VoucherWithholding_ID(voucher.get_ID());
				imp.setLCO_InvoiceWithholding_ID(iw.getLCO_InvoiceWithholding_ID());
				imp.setI_IsImported(true);
				imp.setProcessed(true);
				imp.saveEx(get_TrxName());
				noInsert++;
			}
		} finally {
			DB.close(rs, pstmt);
			rs = null;
			pstmt = null;
		}

		int noError = DB.getSQLValue(get_TrxName(), "SELECT COUNT(*) FROM I_VoucherWithholding WHERE I_IsImported='E'" + clientCheck);
		return "Retenciones importadas: " + noInsert + " Errores: " + noError;
	}
}
