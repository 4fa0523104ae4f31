// Stand-in for iDempiere's MPayment: setters over C_Payment; completion only marks the payment completed.
package org.compiere.model;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Properties;

public class MPayment extends PO {
	public static final String Table_Name = "C_Payment";
	public static final String DOCACTION_Complete = "CO";
	private String m_processMsg;

	public MPayment(Properties ctx, int C_Payment_ID, String trxName) {
		super(ctx, C_Payment_ID, trxName);
	}

	public int getC_Payment_ID() {
		return get_ID();
	}

	public void setC_BankAccount_ID(int C_BankAccount_ID) {
		set_Value("C_BankAccount_ID", C_BankAccount_ID);
	}

	public void setC_BPartner_ID(int C_BPartner_ID) {
		set_Value("C_BPartner_ID", C_BPartner_ID);
	}

	public void setC_Currency_ID(int C_Currency_ID) {
		set_Value("C_Currency_ID", C_Currency_ID);
	}

	public void setC_ConversionType_ID(int C_ConversionType_ID) {
		set_Value("C_ConversionType_ID", C_ConversionType_ID);
	}

	public void setC_DocType_ID(int C_DocType_ID) {
		set_Value("C_DocType_ID", C_DocType_ID);
	}

	public void setDescription(String Description) {
		set_Value("Description", Description);
	}

	public void setDocumentNo(String DocumentNo) {
		set_Value("DocumentNo", DocumentNo);
	}

	public void setTenderType(String TenderType) {
		set_Value("TenderType", TenderType);
	}

	public void setDateAcct(Timestamp DateAcct) {
		set_Value("DateAcct", DateAcct);
	}

	public void setDateTrx(Timestamp DateTrx) {
		set_Value("DateTrx", DateTrx);
	}

	public void setPayAmt(BigDecimal PayAmt) {
		set_Value("PayAmt", PayAmt);
	}

	public void setOverUnderAmt(BigDecimal OverUnderAmt) {
		set_Value("OverUnderAmt", OverUnderAmt);
	}

	public void setWriteOffAmt(BigDecimal WriteOffAmt) {
		set_Value("WriteOffAmt", WriteOffAmt);
	}

	/**
	 * Handles only the complete action, by setting fields and saving. iDempiere's MPayment also
	 * supports actions such as void and close through its document engine, and completing runs its
	 * prepare and complete checks.
	 */
	public boolean processIt(String action) {
		if (!DOCACTION_Complete.equals(action)) {
			m_processMsg = "Action not supported: " + action;
			return false;
		}
		set_Value("DocStatus", "CO");
		set_Value("DocAction", "CL");
		set_Value("Processed", true);
		return save();
	}

	public String getProcessMsg() {
		return m_processMsg;
	}
}
