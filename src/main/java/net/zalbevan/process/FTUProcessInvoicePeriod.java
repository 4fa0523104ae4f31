/*
 * Acts on the invoice period control record the process runs on, choosing by the action parameter
 * "Validate", "Open" or "Close". Validate first unlinks every invoice and withholding voucher from
 * the period. It then links the matching completed or closed documents of the period's dates,
 * organization and sales/purchase side. Finally it computes totals from the linked documents into
 * the record and marks it valid. Open clears the closed and valid flags. Close is refused until
 * the period has been validated.
 */
package net.zalbevan.process;

import java.sql.Timestamp;

import net.zalbevan.model.MFTUInvoicePeriodControl;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.SvrProcess;
import org.compiere.util.DB;

public class FTUProcessInvoicePeriod extends SvrProcess {

	/**
	 * Holds 'Y' or 'N', set in doIt from the record, for use in the SQL filters.
	 */
	String IsSOTrx;
	/**
	 * The only parameter read; any other parameter name is ignored without a log entry.
	 */
	String FTU_InvoicePeriodControlAction;
	@Override
	protected void prepare() {
		
		ProcessInfoParameter[] para = getParameter();
		for (int i = 0; i < para.length; i++)
		{
			String name = para[i].getParameterName();
	
			if (para[i].getParameter() == null)
				;
			else if (name.equals("FTU_InvoicePeriodControlAction"))
				FTU_InvoicePeriodControlAction = para[i].getParameterAsString();
		}
	}

	@Override
	protected String doIt() throws Exception {
		
		MFTUInvoicePeriodControl Period = new MFTUInvoicePeriodControl (getCtx(), getRecord_ID(), get_TrxName());
		
		if(Period.isSOTrx())
			IsSOTrx = "Y";
		else
			IsSOTrx = "N";
		
		int FTU_InvoicePeriodControl_ID = Period.getFTU_InvoicePeriodControl_ID();
		int AD_Org_ID=Period.getAD_Org_ID();
		Timestamp DateFrom= Period.getDateFrom();
		Timestamp DateTo = Period.getDateTo();
		
		if(FTU_InvoicePeriodControlAction.contentEquals("Validate"))
		{
			// Clearing the old links first lets a repeated validation rebuild the set. Otherwise
			// documents that no longer match would stay linked, because the updates below only
			// touch rows with no period.
			String ClearInvoice = "update c_invoice set ftu_invoiceperiodcontrol_id = null where ftu_invoiceperiodcontrol_id = "+FTU_InvoicePeriodControl_ID;
			DB.executeUpdate(ClearInvoice, get_TrxName());
			
			String ClearVouchers = "update lve_voucherwithholding set ftu_invoiceperiodcontrol_id = null where ftu_invoiceperiodcontrol_id = "+FTU_InvoicePeriodControl_ID;
			DB.executeUpdate(ClearVouchers, get_TrxName());
			
			StringBuilder sql = new StringBuilder ("Update C_Invoice set FTU_InvoicePeriodControl_ID = "+FTU_InvoicePeriodControl_ID);
			// Only documents whose type has isAffectedBook = 'Y' and base type API, APC, ARI or
			// ARC qualify, and only when they are not linked to another period.
			sql.append(" WHERE DocStatus IN ('CO','CL') AND FTU_InvoicePeriodControl_ID IS NULL AND C_Doctype_ID IN (Select C_Doctype_ID from C_Doctype WHERE isAffectedBook = 'Y' AND DocBaseType IN('API','APC','ARI','ARC'))");
			
			if(AD_Org_ID!=0)
			{
				// The left join from a one-row select yields the child orgs of the period's org,
				// or the org itself when it has none. Org 1000 with children 1001 and 1002 gives
				// (1001,1002), and without children it gives (1000). Org 0 skips the filter.
				sql.append(" AND AD_Org_ID IN (select coalesce(ao.ad_org_id, "+AD_Org_ID+") from (select 1) p left join ad_orginfo ao on ao.parent_org_id = "+AD_Org_ID+")");
			}
			// The timestamps are inlined as text, and BETWEEN includes both ends of the range.
			sql.append(" AND DateAcct BETWEEN '"+DateFrom+"' AND '"+DateTo+"'");
			sql.append(" AND IsSOTrx = '"+IsSOTrx+"'");
			
			DB.executeUpdate(sql.toString(), get_TrxName());
			
			//seteo en tabla de retenciones
			StringBuilder sql1 = new StringBuilder ("Update LVE_VoucherWithholding vw set FTU_InvoicePeriodControl_ID = "+FTU_InvoicePeriodControl_ID);
			sql1.append(" WHERE vw.DocStatus IN ('CO','CL') AND vw.FTU_InvoicePeriodControl_ID IS NULL");
			// Only vouchers whose withholding type has Type 'IVA' are linked.
			sql1.append(" AND vw.LCO_WithholdingType_ID IN (SELECT a.LCO_WithholdingType_ID FROM LCO_WithholdingType a WHERE a.Type = 'IVA')");
			if(AD_Org_ID!=0)
			{
				sql1.append(" AND vw.AD_Org_ID IN (select coalesce(ao.ad_org_id, "+AD_Org_ID+") from (select 1) p left join ad_orginfo ao on ao.parent_org_id = "+AD_Org_ID+")");
			}
			sql1.append(" AND vw.DateAcct BETWEEN '"+DateFrom+"' AND '"+DateTo+"'");
			sql1.append(" AND vw.IsSOTrx = '"+IsSOTrx+"'");
			
			// executeUpdateEx throws on a database error, unlike the executeUpdate calls above.
			DB.executeUpdateEx(sql1.toString(), get_TrxName());
			
			//calculo del grandtotal de las facturas:
			String GrandTotal = "SELECT sum(x.grandtotal) FROM (Select CASE WHEN cd.docbasetype = 'APC' THEN ci.grandtotal * -1 ELSE ci.grandtotal end  From C_Invoice ci JOIN C_DocType cd ON ci.C_DocTypeTarget_id = cd.C_DocType_ID AND cd.DocBaseType IN ('API','APC') Where FTU_InvoicePeriodControl_ID = ?) AS x";
			Period.setGrandTotal(DB.getSQLValueBD(get_TrxName(), GrandTotal, FTU_InvoicePeriodControl_ID));
			
			//calculo suma de bases imponibles no exentas
			String BaseImponible = "select sum(ci2.taxbaseamt) from c_invoice ci left join c_invoicetax ci2 on ci.c_invoice_id = ci2.c_invoice_id join c_tax ct on ct.c_tax_id = ci2.c_tax_id where ct.istaxexempt = 'N' AND C_Doctype_ID IN(SELECT C_DocType_ID FROM C_DocType Where DocBaseType IN ('API','ARI') OR C_DocTypeDeclare = '02') and ci.ftu_invoiceperiodcontrol_id = ?";
			Period.setTotalLines(DB.getSQLValueBD(get_TrxName(),BaseImponible, FTU_InvoicePeriodControl_ID));
			
			//calculo de taxamt (total de impuesto de las retenciones)
			String TaxAmt = "select sum(x.TaxAmt) from (select case when cd.docbasetype = 'APC' then iw.TaxAmt * -1 else iw.taxamt end from LVE_VoucherWithholding w  join LCO_InvoiceWithholding iw on w.lve_voucherwithholding_id = iw.lve_voucherwithholding_id join c_invoice ci on iw.c_invoice_id = ci.c_invoice_id  join c_doctype cd on ci.c_doctypetarget_id = cd.c_doctype_id and cd.docbasetype in ('APC','API') where w.ftu_invoiceperiodcontrol_id = ?) as x";
			Period.setTaxAmt(DB.getSQLValueBD(get_TrxName(),TaxAmt, FTU_InvoicePeriodControl_ID));
			
			//Total de impuestos a nivel de cabeceras
			String TaxBaseAmt = "select sum(ci2.TaxAmt) from c_invoice ci left join c_invoicetax ci2 on ci.c_invoice_id = ci2.c_invoice_id join c_tax ct on ct.c_tax_id = ci2.c_tax_id where ct.istaxexempt = 'N' and ci.ftu_invoiceperiodcontrol_id = ?";
			Period.setTaxBaseAmt(DB.getSQLValueBD(get_TrxName(),TaxBaseAmt, FTU_InvoicePeriodControl_ID));
			
			//Cantidad de facturas
			String CantidadFacturas = "Select Count (Distinct C_Invoice_ID) From c_invoice WHERE FTU_InvoicePeriodControl_ID = ?";
			Period.setQtyInvoiced(DB.getSQLValueBD(get_TrxName(),CantidadFacturas, FTU_InvoicePeriodControl_ID));
			
			//Total Exempt
			String Excempt = "select sum(ci2.TaxBaseAmt) from c_invoice ci left join c_invoicetax ci2 on ci.c_invoice_id = ci2.c_invoice_id join c_tax ct on ct.c_tax_id = ci2.c_tax_id where ct.istaxexempt = 'Y' and ci.ftu_invoiceperiodcontrol_id = ?";
			Period.setExempt(DB.getSQLValueBD(get_TrxName(),Excempt,FTU_InvoicePeriodControl_ID));
			
			//colocar cantidad de comprobantes de retencion.
			String Qty = "Select Count (Distinct lve_voucherwithholding) From lve_voucherwithholding WHERE FTU_InvoicePeriodControl_ID = ?";
			Period.setQty(DB.getSQLValueBD(get_TrxName(), Qty, FTU_InvoicePeriodControl_ID));
			
			// The valid flag is what Close checks, and saveEx throws if the record cannot be
			// saved.
			Period.setIsValid(true);
			Period.saveEx();
		}
		else if(FTU_InvoicePeriodControlAction.contentEquals("Open"))
		{
			// Reopening also drops validity, so the period has to be validated again before it can
			// be closed.
			Period.setIsClosed(false);
			Period.setIsValid(false);
			Period.save();
		}
		else if(FTU_InvoicePeriodControlAction.contentEquals("Close"))
		{
			if(!Period.isValid())
				throw new AdempiereException(" Validar Periodo Primero");
			else
			{
				Period.setIsClosed(true);
				Period.save();
			}
		}
		
		return "hecho";
	}

}
