/*
 * Creates withholding and tax process objects from their fully qualified class names, for a host
 * that asks an IProcessFactory for a ProcessCall. The name is compared against a fixed list of
 * exact strings, and the first match yields a fresh instance. A name that matches nothing yields
 * null.
 */
package net.zalbevan.component;

import com.galverix.process.WithholdingMerkantSync;

import net.zalbevan.process.AllocateInvoiceToVoucherWithholding;
import net.zalbevan.process.FTUProcessInvoicePeriod;
import net.zalbevan.process.FTUSendWithholdingsByEmail;
import net.zalbevan.process.ImportVoucherWithholding;
import net.zalbevan.process.VoucherWithholdingPrintFormat;

import org.adempiere.base.IProcessFactory;
import org.compiere.process.ProcessCall;
import org.globalqss.process.LCO_GenerateWithholding;

import ve.net.dcs.process.CreateTemplateFromPrintFormat;
import ve.net.dcs.process.FTU_GenerateTaxReturn;
import ve.net.dcs.process.FTU_GenerateWithholdingVouchers;
import ve.net.dcs.process.FTU_GenerateWithholdingVouchersFromInvoice;
import ve.net.dcs.process.LVE_GenerateTxtSeniat;
import ve.net.dcs.process.LVE_GenerateXmlSeniat;
import ve.net.dcs.process.VWT_GenerateInvoiceWithholding;
import ve.net.dcs.process.VWT_ProcessWithholding;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public class WithholdingProcessFactory implements IProcessFactory {

	/**
	 * className must not be null, because equals is called on it. Matching is exact and
	 * case-sensitive, so a name with different casing or stray spaces falls through to null. Each
	 * call builds a new object, so no state is shared between runs.
	 */
	public ProcessCall newProcessInstance(String className) {

		if(className.equals("net.zalbevan.process.AllocateInvoiceToVoucherWithholding")) 
			return new AllocateInvoiceToVoucherWithholding();
		
		if(className.equals("net.zalbevan.process.FTUProcessInvoicePeriod"))
			return new FTUProcessInvoicePeriod();
		
		if(className.equals("net.zalbevan.process.FTUSendWithholdingsByEmail"))
			return new FTUSendWithholdingsByEmail();
		
		if(className.equals("net.zalbevan.process.VoucherWithholdingPrintFormat"))
			return new VoucherWithholdingPrintFormat();
		
		// The keys are the implementing classes' own full names, including classes from packages
		// outside net.zalbevan.
		if(className.equals("org.globalqss.process.LCO_GenerateWithholding"))
			return new LCO_GenerateWithholding();
		
		if(className.equals("ve.net.dcs.process.CreateTemplateFromPrintFormat"))
			return new CreateTemplateFromPrintFormat();
		
		if(className.equals("ve.net.dcs.process.FTU_GenerateTaxReturn"))
			return new FTU_GenerateTaxReturn();
		
		if(className.equals("ve.net.dcs.process.FTU_GenerateWithholdingVouchers"))
			return new FTU_GenerateWithholdingVouchers();
		
		if(className.equals("ve.net.dcs.process.FTU_GenerateWithholdingVouchersFromInvoice"))
			return new FTU_GenerateWithholdingVouchersFromInvoice();
		
		if(className.equals("ve.net.dcs.process.LVE_GenerateTxtSeniat"))
			return new LVE_GenerateTxtSeniat();
		
		if(className.equals("ve.net.dcs.process.LVE_GenerateXmlSeniat"))
			return new LVE_GenerateXmlSeniat();
		
		if(className.equals("ve.net.dcs.process.VWT_GenerateInvoiceWithholding"))
			return new VWT_GenerateInvoiceWithholding();
		
		if(className.equals("ve.net.dcs.process.VWT_ProcessWithholding"))
			return new VWT_ProcessWithholding();
		
		if(className.equals("com.galverix.process.WithholdingMerkantSync"))
			return new WithholdingMerkantSync();
		
		// Adding a process takes an import plus a branch before the final return. Branch order
		// does not matter because every key string is distinct.
		if(className.equals("net.zalbevan.process.ImportVoucherWithholding"))
			return new ImportVoucherWithholding();
		
		// Reached for any unlisted name.
		return null;
	}
}
