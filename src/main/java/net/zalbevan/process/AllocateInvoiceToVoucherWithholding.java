/*
 * Settles the withholding tax of one invoice from a withholding voucher by creating a zero-amount
 * payment whose single allocation line carries the withheld tax as a write-off. The invoice
 * withholding row of the voucher is found through the invoice's order and relinked to the invoice.
 * The withholding type supplies the payment's bank account and document type. The payment and
 * allocation line are saved, and the payment is completed. The payment id is then written back
 * onto the withholding row, all in the process transaction.
 */
package net.zalbevan.process;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MConversionRate;
import org.compiere.model.MConversionType;
import org.compiere.model.MDocType;
import org.compiere.model.MInvoice;
import org.compiere.model.MPayment;
import org.compiere.model.MPaymentAllocate;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.SvrProcess;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.globalqss.model.MLCOInvoiceWithholding;
import org.globalqss.model.MLCOWithholdingType;

import ve.net.dcs.model.FTUWMPayment;
import ve.net.dcs.model.MLVEVoucherWithholding;

public class AllocateInvoiceToVoucherWithholding extends SvrProcess
{
	/**
	 * Both ids are filled in prepare and stay 0 when the parameter is absent or null.
	 */
	private int p_LVE_VoucherWithholding_ID = 0;
	private int p_C_Invoice_ID = 0;

	@Override
	protected void prepare()
	{
		ProcessInfoParameter[] para = getParameter();
		for (int i = 0; i < para.length; i++)
		{
			String name = para[i].getParameterName();
	
			// Null parameters are skipped on purpose, so the matching field keeps its default of
			// 0.
			if (para[i].getParameter() == null)
				;
			else if (name.equals("LVE_VoucherWithholding_ID"))
				p_LVE_VoucherWithholding_ID = Integer.parseInt(para[i].getParameter().toString());
			else if (name.equals("C_Invoice_ID"))
				p_C_Invoice_ID = Integer.parseInt(para[i].getParameter().toString());
			else
				log.severe("Unknown Parameter: " + name);
		}
		
	}
	
	
	
	@Override
	protected String doIt() throws Exception
	{
		MLVEVoucherWithholding vw = new MLVEVoucherWithholding (getCtx(),p_LVE_VoucherWithholding_ID, get_TrxName());
		MInvoice invoice = new MInvoice(getCtx(),p_C_Invoice_ID,get_TrxName());
		// The withholding row is matched by the invoice's order rather than by the invoice, so it
		// can be found before it is linked to this invoice.
		String sql = "SELECT LCO_InvoiceWithholding_ID FROM LCO_InvoiceWithholding iw WHERE iw.LVE_VoucherWithholding_ID = ? AND C_Order_ID = ?";
		int invwhID = DB.getSQLValue(get_TrxName(), sql ,p_LVE_VoucherWithholding_ID, invoice.getC_Order_ID());
		

		MLCOInvoiceWithholding iw = new MLCOInvoiceWithholding (getCtx(), invwhID,get_TrxName());
		// The row is saved pointing at this invoice before the payment is built, because the
		// allocation line and open-amount query read the invoice id back from it.
		iw.setC_AllocationLine_ID(0);
		iw.setC_Invoice_ID(p_C_Invoice_ID);
		iw.saveEx(get_TrxName());
				
		MLCOWithholdingType wt = new MLCOWithholdingType (getCtx(),vw.getLCO_WithholdingType_ID(),get_TrxName());
		
		// The bank account and, further down, the document type are custom columns of the
		// withholding type, read with get_ValueAsInt.
		int C_BankAccount_ID = wt.get_ValueAsInt("C_BankAccount_ID");

		Timestamp now = new Timestamp(System.currentTimeMillis());
		
		// Pay, over/under and write-off amounts are all zero, so no money moves through the
		// payment itself.
		FTUWMPayment payment = new FTUWMPayment(getCtx(), 0, get_TrxName());
		payment.setAD_Org_ID(vw.getAD_Org_ID());
		payment.setC_BankAccount_ID(C_BankAccount_ID);
		payment.setDescription("Retencion No: " + vw.getWithholdingNo());
		payment.setDateAcct(now);			
		// The accounting date is the run time, while the transaction date follows the invoice
		// date.
		payment.setDateTrx(invoice.getDateInvoiced());
		payment.setTenderType("X");
		payment.setC_BPartner_ID(vw.getC_BPartner_ID());
		payment.setC_Currency_ID(invoice.getC_Currency_ID());
		payment.setC_ConversionType_ID(MConversionType.getDefault(getAD_Client_ID()));
		payment.setPayAmt(Env.ZERO);
		payment.setOverUnderAmt(Env.ZERO);
		payment.setWriteOffAmt(Env.ZERO);

		int C_Doctype_ID = wt.get_ValueAsInt("C_DocTypeTarget_ID");
		payment.setC_DocType_ID(C_Doctype_ID);
		
		// set new DocumentNo of the payment
		MDocType dt = new MDocType(getCtx(), C_Doctype_ID, get_TrxName());
		int AD_Sequence_ID = dt.getDocNoSequence_ID();
		// When the document type has no sequence, a sequence named for payments is used; ordering
		// by AD_Client_ID DESC puts the client's own sequence ahead of the system one (client 0),
		// and getSQLValue takes that first row.
		if (AD_Sequence_ID <= 0) {
			sql = "SELECT AD_Sequence_ID FROM AD_Sequence WHERE Name = 'DocumentNo_C_Payment' And (AD_Client_ID ="+vw.getAD_Client_ID()+" OR AD_Client_ID=0) ORDER BY AD_Client_ID DESC";
			AD_Sequence_ID = DB.getSQLValue(get_TrxName(),sql);
		}
		String DocumentNo = DB.getSQLValueString(get_TrxName(),
				"SELECT NextDocNo("+AD_Sequence_ID+")");

		payment.setDocumentNo(DocumentNo);
		
		// The payment must be saved first so that its id exists for the allocation line.
		payment.saveEx(get_TrxName());
		
		MPaymentAllocate pa = new MPaymentAllocate(getCtx(), 0, get_TrxName());
		pa.setC_Invoice_ID(iw.getC_Invoice_ID());
		pa.setAD_Org_ID(iw.getAD_Org_ID());
		pa.setAmount(Env.ZERO);
		pa.setC_Payment_ID(payment.getC_Payment_ID());
		pa.set_ValueOfColumn("LCO_InvoiceWithholding_ID", iw.getLCO_InvoiceWithholding_ID());
			
		// Open amount of the invoice
		sql = "SELECT invoiceOpen(C_Invoice_ID,0) FROM C_Invoice WHERE C_Invoice_ID=?";
		BigDecimal InvoiceOpenAmt = DB.getSQLValueBD(get_TrxName(), sql, iw.getC_Invoice_ID());
		// A null open amount is treated as zero, so the subtraction below cannot fail.
		if (InvoiceOpenAmt == null)
			InvoiceOpenAmt = BigDecimal.ZERO;
		
		pa.setInvoiceAmt(InvoiceOpenAmt);
		
		// For credit memos the withheld tax is negated: tax 16 gives a write-off of -16. When the
		// voucher and invoice currencies differ, the sum is converted from the voucher currency to
		// the invoice currency.
		if (invoice.getC_DocType().getDocBaseType().equals(MDocType.DOCBASETYPE_ARCreditMemo) || invoice.getC_DocType().getDocBaseType().equals(MDocType.DOCBASETYPE_APCreditMemo)) {
			if (vw.getC_Currency_ID() == invoice.getC_Currency_ID()) {
				pa.setWriteOffAmt(pa.getWriteOffAmt().add(iw.getTaxAmt().negate()));
			} else {
				pa.setWriteOffAmt(MConversionRate.convert(getCtx(), pa.getWriteOffAmt().add(iw.getTaxAmt().negate()), 
                      vw.getC_Currency_ID(),  invoice.getC_Currency_ID(),                                                   
                      vw.getAD_Client_ID(), vw.getAD_Org_ID()));
			}
			
		} else {
			if (vw.getC_Currency_ID() == invoice.getC_Currency_ID()) {
				pa.setWriteOffAmt(pa.getWriteOffAmt().add(iw.getTaxAmt()));
			} else {
				pa.setWriteOffAmt(MConversionRate.convert(getCtx(), pa.getWriteOffAmt().add(iw.getTaxAmt()), 
                      vw.getC_Currency_ID(),  invoice.getC_Currency_ID(),                                                   
                      vw.getAD_Client_ID(), vw.getAD_Org_ID()));
			}
		}
		
		// The remainder after the write-off goes to over/under: open 116 with write-off 16 leaves
		// 100.
		pa.setOverUnderAmt(InvoiceOpenAmt.subtract(pa.getWriteOffAmt()));
		pa.saveEx(get_TrxName());
		
		// A failed completion throws, so the process ends in error instead of linking an
		// uncompleted payment to the withholding.
		if (!payment.processIt(MPayment.DOCACTION_Complete)) {
			log.warning("Payment Process Failed: " + payment + " - " + payment.getProcessMsg());
			throw new AdempiereException("Payment Process Failed: " + payment + " - " + payment.getProcessMsg());
		}
		payment.saveEx(get_TrxName());
		
		// The payment is linked only after it has been completed and saved.
		iw.setC_Payment_ID(payment.getC_Payment_ID());
		iw.saveEx(get_TrxName());
		
		return "@OK@";
	}

}
