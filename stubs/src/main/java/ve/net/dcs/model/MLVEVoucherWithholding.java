// Replacement for LVE's MLVEVoucherWithholding (LVE is not served here): the withholding voucher.
package ve.net.dcs.model;

import java.io.File;
import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;

import org.compiere.model.MTable;
import org.compiere.model.PO;
import org.compiere.model.Query;
import org.compiere.process.ProcessInfo;
import org.compiere.process.ServerProcessCtl;
import org.globalqss.model.MLCOInvoiceWithholding;

public class MLVEVoucherWithholding extends PO {
	public static final String Table_Name = "LVE_VoucherWithholding";
	public static final int Table_ID = MTable.getTable_ID(Table_Name);
	private String m_processMsg;

	public MLVEVoucherWithholding(Properties ctx, int LVE_VoucherWithholding_ID, String trxName) {
		super(ctx, LVE_VoucherWithholding_ID, trxName);
	}

	public int getLVE_VoucherWithholding_ID() {
		return get_ID();
	}

	public int getC_BPartner_ID() {
		return get_ValueAsInt("C_BPartner_ID");
	}

	public void setC_BPartner_ID(int C_BPartner_ID) {
		set_Value("C_BPartner_ID", C_BPartner_ID);
	}

	public int getC_Currency_ID() {
		return get_ValueAsInt("C_Currency_ID");
	}

	public void setC_Currency_ID(int C_Currency_ID) {
		set_Value("C_Currency_ID", C_Currency_ID);
	}

	public void setC_ConversionType_ID(int C_ConversionType_ID) {
		set_Value("C_ConversionType_ID", C_ConversionType_ID);
	}

	public void setC_Invoice_ID(int C_Invoice_ID) {
		set_Value("C_Invoice_ID", C_Invoice_ID);
	}

	public int getLCO_WithholdingType_ID() {
		return get_ValueAsInt("LCO_WithholdingType_ID");
	}

	public void setLCO_WithholdingType_ID(int LCO_WithholdingType_ID) {
		set_Value("LCO_WithholdingType_ID", LCO_WithholdingType_ID);
	}

	public String getWithholdingNo() {
		return (String) get_Value("WithholdingNo");
	}

	public void setWithholdingNo(String WithholdingNo) {
		set_Value("WithholdingNo", WithholdingNo);
	}

	public void setDateTrx(Timestamp DateTrx) {
		set_Value("DateTrx", DateTrx);
	}

	public void setIsSOTrx(boolean IsSOTrx) {
		set_Value("IsSOTrx", IsSOTrx);
	}

	public void setDocStatus(String DocStatus) {
		set_Value("DocStatus", DocStatus);
	}

	public void setDocAction(String DocAction) {
		set_Value("DocAction", DocAction);
	}

	public String getProcessMsg() {
		return m_processMsg;
	}

	public MLCOInvoiceWithholding[] getLines(String whereClause) {
		List<MLCOInvoiceWithholding> list = new Query(getCtx(), MLCOInvoiceWithholding.Table_Name,
				"LVE_VoucherWithholding_ID=?" + (whereClause == null ? "" : " AND " + whereClause), get_TrxName())
				.setParameters(get_ID()).list();
		return list.toArray(new MLCOInvoiceWithholding[0]);
	}

	/** Completes a voucher that has lines */
	public String completeIt() {
		if (getLines(null).length == 0) {
			m_processMsg = "@NoLines@";
			return "IN";
		}
		setDocStatus("CO");
		setDocAction("CL");
		set_Value("Processed", true);
		saveEx();
		return "CO";
	}

	/** The voucher's report as PDF */
	public File createPDF() {
		ProcessInfo pi = new ProcessInfo("Retencion " + getWithholdingNo(), 0, Table_ID, get_ID());
		ServerProcessCtl.process(pi, null);
		return pi.getPDFReport();
	}
}
