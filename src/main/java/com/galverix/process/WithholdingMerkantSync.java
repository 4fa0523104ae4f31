/*
 * Imports unprocessed customer withholding payments from the merkant staging tables as withholding
 * vouchers. prepare stores the organisation, withholding type, currency and conversion type
 * parameters. doIt then walks the staging payment rows one at a time: it resolves the partner and
 * invoice, checks the invoice period for IVA types with VerifyBook, creates a voucher,
 * recalculates its lines, and either completes it through processWithholding or leaves it in
 * progress. ImpErrorMsg carries a row's error between these steps and decides whether the staging
 * rows are flagged processed or given the message. Each row is committed on its own.
 */
package com.galverix.process;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import net.zalbevan.model.MFTUInvoicePeriodControl;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MBPartner;
import org.compiere.model.MConversionType;
import org.compiere.model.Query;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.SvrProcess;
import org.compiere.util.DB;
import org.compiere.util.Env;
import org.globalqss.model.MLCOInvoiceWithholding;
import org.globalqss.model.MLCOWithholdingType;

import ve.net.dcs.model.MLVEVoucherWithholding;
import ve.net.dcs.model.VWT_MInvoice;

public class WithholdingMerkantSync extends SvrProcess {	
	/**	Org				*/
	private int			p_Org_ID = 0;
	/**	Withholding Type*/
	private int			p_WithholdingType_ID = 0;
	/**	Currency		*/
	private int			p_Currency_ID = 0;
	/**	Conversion Type	*/
	private int			p_ConversionType_ID = 0;
	/**	Error Message	*/
	public String		ImpErrorMsg = null;

	protected void prepare()
	{
		ProcessInfoParameter[] para = getParameter();
		for (int i = 0; i < para.length; i++)	{
			String name = para[i].getParameterName();
			// A parameter with no value is skipped by the empty statement, so its field keeps the
			// default of 0. Unknown parameter names fall through to the final empty else.
			if (para[i].getParameter() == null);
			else if (name.equals("AD_Org_ID"))
				p_Org_ID = para[i].getParameterAsInt();
			else if (name.equals("LCO_WithholdingType_ID"))
				p_WithholdingType_ID = para[i].getParameterAsInt();
			else if (name.equals("C_Currency_ID"))
				p_Currency_ID = para[i].getParameterAsInt();
			else if (name.equals("C_ConversionType_ID"))
				p_ConversionType_ID = para[i].getParameterAsInt();
			else
				;
		}
	}

	protected String doIt() throws Exception
	{
		MLCOWithholdingType WHType = new MLCOWithholdingType(getCtx(), p_WithholdingType_ID, get_TrxName());
		// Takes the context currency when set, else the fixed id 1000001. This currency and the
		// client's default conversion type only feed the PayAmt conversion in the query; the
		// voucher itself takes p_Currency_ID and p_ConversionType_ID.
		int C_Currency_ID = Env.getContextAsInt(getCtx(), "$C_Currency_ID") != 0 ? Env.getContextAsInt(getCtx(), "$C_Currency_ID") : 1000001;
		int C_ConversionType_ID = MConversionType.getDefault(getAD_Client_ID());
		
		// Selects only 'Retencion' payments of the organisation not yet marked processed. Ids are
		// looked up from codes: bank, default bank account, partner by customer code, sales rep by
		// vendor code, and completed or closed invoice by document number. Each subquery takes
		// MAX, so duplicate codes yield one id and no match yields null, which getInt reads as 0.
		String sql = "SELECT c.CodIngreso,c.Total,c.Fecha,c.CodClienteERP,c.CodVendedorERP,cd.CodDocumentoERP,cd.FechaEmision,cd.MontoAbonado,cd.Saldo,(cd.DescuentoPP+cd.DescuentoComercial) as Descuento,cd.TipodeDocumento,cp.Documento,cp.FormaPago,cp.MontoTotal,CurrencyConvert(ROUND(cp.MontoAfectadoC,2),100,?,cp.FechaEmision,?,?,?) AS PayAmt,cp.CodBanco,(SELECT MAX(C_BankAccount_ID) FROM adempiere.C_BankAccount ba JOIN adempiere.C_Bank b ON b.C_Bank_ID = ba.C_Bank_ID WHERE b.RoutingNo = cp.CodBanco AND ba.IsDefault = 'Y' AND ba.C_Currency_ID = 1000001) AS C_BankAccount_ID,cp.FechaEmision AS DateTrx,cp.Abreviatura,(SELECT MAX(C_Bank_ID) FROM adempiere.C_Bank WHERE RoutingNo = cp.CodBanco) AS C_Bank_ID,(SELECT MAX(C_BPartner_ID) FROM adempiere.C_BPartner WHERE Value = c.CodClienteERP) AS C_BPartner_ID,(SELECT MAX(u.AD_User_ID) FROM adempiere.C_BPartner bp JOIN AD_User u ON bp.C_BPartner_ID = u.C_BPartner_ID WHERE bp.Value = c.CodVendedorERP AND u.IsActive = 'Y') AS SalesRep_ID,(SELECT MAX(i.C_Invoice_ID) FROM adempiere.C_Invoice i JOIN C_BPartner bp ON i.C_BPartner_ID = bp.C_BPartner_ID WHERE i.DocStatus IN ('CO','CL') AND bp.Value = c.CodClienteERP AND i.DocumentNo = cp.CodDocumentoERP) AS C_Invoice_ID,c.AD_Org_ID FROM merkant.cobranza c JOIN merkant.cobranzadetalle cd ON c.codingreso = cd.codingreso JOIN merkant.cobranzapago cp ON c.codingreso = cp.codingreso AND cd.coddocumentoerp = cp.coddocumentoerp WHERE cp.Procesado = 'N' and c.AD_Org_ID = ? and cp.formaPago = 'Retencion' ORDER BY c.CodIngreso,c.CodVendedorERP,c.CodClienteERP,c.Fecha,cd.CodDocumentoERP,cp.Documento,cp.FechaEmision ASC";
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			pstmt = DB.prepareStatement(sql, get_TrxName());
			// Parameters 1 to 4 go to CurrencyConvert as currency, conversion type, client and
			// organisation; parameter 5 is the organisation filter in the WHERE clause.
			pstmt.setInt(1, C_Currency_ID);
			pstmt.setInt(2, C_ConversionType_ID);
			pstmt.setInt(3, getAD_Client_ID());
			pstmt.setInt(4, p_Org_ID);
			
			pstmt.setInt(5, p_Org_ID);

			rs = pstmt.executeQuery();
			
			while(rs.next()) {
				
				String customer = rs.getString("CodClienteERP");
				String WithholdingNo = rs.getString("Documento");
				int C_BPartner_ID = rs.getInt("C_BPartner_ID");
				
				// When the subquery found no partner, the partner is looked up again by its value;
				// if that also fails the id stays 0.
				if (C_BPartner_ID <= 0) {
					MBPartner bp = MBPartner.get(getCtx(), customer);
					C_BPartner_ID = bp != null ? bp.get_ID() : 0;
				}
				
				String invoice = rs.getString("CodDocumentoERP");
				VWT_MInvoice i = new VWT_MInvoice(getCtx(), rs.getInt("C_Invoice_ID"), get_TrxName()); 
				
				// Loading by id 0 gives a new, unsaved invoice rather than null, so the id check
				// is what triggers the fallback search for a sales invoice of this partner with
				// the same document number.
				if (i == null || i.get_ID() == 0)
					i = new Query(getCtx(), "C_Invoice", "IsSoTrx = 'Y' AND DocStatus IN ('CO','CL') AND C_BPartner_ID=? AND DocumentNo = ?", get_TrxName())
							.setParameters(C_BPartner_ID, invoice).first();
				
				if (i == null)
					ImpErrorMsg = "No se encuentra la factura:" + invoice;
				//Verifica si el control de periodo de la factura está cerrado
				else if (WHType.get_Value("Type").equals("IVA"))
						if (!VerifyBook(i))
							ImpErrorMsg = new StringBuilder("Existe un control de Periodo para la factura:")
										.append(i.getDocumentNo())
										.toString();
				
				if (ImpErrorMsg == null) {
					MLVEVoucherWithholding voucher = new MLVEVoucherWithholding(getCtx(), 0, get_TrxName());
					voucher.setWithholdingNo(WithholdingNo);
					voucher.setAD_Org_ID(p_Org_ID);
					voucher.setC_BPartner_ID(C_BPartner_ID);
					voucher.setDateTrx(rs.getTimestamp("DateTrx"));
					voucher.set_ValueOfColumn("DateAcct", new Timestamp(System.currentTimeMillis()));
					voucher.setLCO_WithholdingType_ID(p_WithholdingType_ID);
					voucher.setIsSOTrx(true);
					voucher.setC_Currency_ID(p_Currency_ID);
					voucher.setC_ConversionType_ID(p_ConversionType_ID);
					voucher.setC_Invoice_ID(i.get_ID());
				
					voucher.saveEx(get_TrxName());
				
					// recalcWithholdings returns how many withholding lines it produced for the
					// voucher; 0 means none applied to this customer.
					int cnt = i.recalcWithholdings(voucher);
				
					if (cnt > 0) {
					
						BigDecimal withholdingAmt = BigDecimal.ZERO;

						for (MLCOInvoiceWithholding iw : voucher.getLines(null))
							withholdingAmt = withholdingAmt.add(iw.getTaxAmt());
					
						// compareTo ignores scale, so lines of 15.00 and 5.00 summing to 20.00
						// match a PayAmt of 20.0 and the voucher is completed. Any difference
						// leaves it in progress with a pending Complete action.
						if (withholdingAmt.compareTo(rs.getBigDecimal("PayAmt")) != 0) {
							voucher.setDocStatus("IN");
							voucher.setDocAction("CO");
						} else {
							processWithholding (voucher);
						}
					
						voucher.saveEx(get_TrxName());
					
					} else {
						// A voucher without lines is deleted and the row is recorded as an error.
						voucher.deleteEx(true, get_TrxName());
					
						ImpErrorMsg = new StringBuilder("No se pudo procesar la retencion ")
								.append(WithholdingNo)
								.append(", ya que el cliente ")
								.append(customer)
								.append(" no se encuentra correctamente parametrizado")
								.toString();
					}
				}

				// Marks the header, the invoice detail and this payment as processed, then commits
				// so each finished row survives a later failure.
				if (ImpErrorMsg == null) {
					DB.executeUpdate("UPDATE merkant.cobranza SET procesado='Y' WHERE CodIngreso=?", 
							new Object [] {rs.getString("CodIngreso")},
							true, get_TrxName());
					
					DB.executeUpdate("UPDATE merkant.cobranzadetalle SET procesado='Y' WHERE CodIngreso=? AND CodDocumentoERP=?", 
							new Object [] {rs.getString("CodIngreso"), invoice},
							true, get_TrxName());
					
					DB.executeUpdate("UPDATE merkant.cobranzapago SET procesado='Y' WHERE CodIngreso=? AND CodDocumentoERP=? AND Documento = ? ", 
							new Object [] {rs.getString("CodIngreso"), invoice, WithholdingNo},
							true, get_TrxName());
					
					commitEx();
				} else {

					// Only the payment row gets the message. Because Procesado stays 'N', the row
					// is selected again on the next run.
					DB.executeUpdate("UPDATE merkant.cobranzapago SET procesado='N',msgerror=? WHERE CodIngreso=? AND CodDocumentoERP=? AND Documento = ? ", 
							new Object [] {ImpErrorMsg, rs.getString("CodIngreso"), invoice, WithholdingNo},
							true, get_TrxName());
					
					commitEx();
					
					ImpErrorMsg = null;
				}
				
				commitEx();
				
			} //While Rs
			
			return "OK";
			
		} catch (Exception e) {
			// Any exception ends the loop. Rows committed earlier stay committed.
			throw new AdempiereException(e.getLocalizedMessage());
		} finally {
			DB.close(rs, pstmt);
			rs = null; pstmt = null;
		}
	}
	
	/**
	 * Devuelve false si la factura cae en un control de periodo cerrado
	 */
	private boolean VerifyBook(VWT_MInvoice invoice) {
		// The accounting date goes into the SQL as a text literal. The COALESCE yields the parent
		// organisation when AD_OrgInfo records one, otherwise the invoice's own organisation, so
		// the IN list holds a single value.
		String sql = new StringBuilder("SELECT FTU_InvoicePeriodControl_ID FROM FTU_InvoicePeriodControl ")
				.append("WHERE '")
				.append(invoice.getDateAcct())
				.append("' BETWEEN DateFrom AND DateTo ")
				.append("AND isSOTrx = ? ")
				.append("AND AD_Org_ID IN (COALESCE((SELECT ao.Parent_Org_ID FROM AD_OrgInfo ao WHERE ao.ad_org_id = ?), ?,0))")
				.toString();
		
		// Runs outside the process transaction. A result of 0 or less means no control covers the
		// date, and the invoice passes.
		int FTU_InvoicePeriodControl_ID = DB.getSQLValue(null, sql, invoice.isSOTrx(), invoice.getAD_Org_ID(), invoice.getAD_Org_ID());
		
		if (FTU_InvoicePeriodControl_ID <= 0)
			return true;
		
		MFTUInvoicePeriodControl Period = new MFTUInvoicePeriodControl(getCtx(), FTU_InvoicePeriodControl_ID, get_TrxName());
		
		// Only a matching control that is closed blocks the invoice.
		if (Period.isClosed())
			return false;
		return true;
	}
	
	/**
	 * Completa el comprobante de retencion o acumula el mensaje de error
	 */
	private void processWithholding(MLVEVoucherWithholding voucher) {
		// On success the status columns are written directly with SQL: DocStatus CO, DocAction CL
		// and Processed Y. On failure the voucher's process message is appended to ImpErrorMsg,
		// which makes doIt record the row as an error instead of marking it processed.
		if (voucher.completeIt().equals("CO")) {
			DB.executeUpdate(new StringBuilder("UPDATE LVE_VoucherWithholding ")
					.append("SET DocAction='")
					.append("CL")
					.append("',Processed='Y',DocStatus='")
					.append("CO")
					.append("' ")
					.append("WHERE LVE_VoucherWithholding_ID = ")
					.append(voucher.get_ID())
					.toString(), get_TrxName());
		} else {
			ImpErrorMsg = new StringBuilder(String.valueOf(ImpErrorMsg))
					.append(" ")
					.append(voucher.getProcessMsg())
					.toString();
		}
	}
}
