/*
 * Checks that the process factory from RunProcess.factory builds each of the fifteen listed
 * processes from its fully qualified class name and returns null for a name it does not know. It
 * also checks that running an unknown process yields no result at all.
 */
package net.zalbevan.component;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.adempiere.base.IProcessFactory;
import org.compiere.process.RunProcess;
import org.junit.jupiter.api.Test;

class WithholdingProcessFactoryTest {

	@Test
	void givesEachProcessByClassNameAndNullForOthers() throws Exception {
		IProcessFactory factory = RunProcess.factory();
		// Comparing the exact class name rejects any subclass or wrapper returned in place of the
		// requested process.
		for (String name : new String[] {"net.zalbevan.process.AllocateInvoiceToVoucherWithholding", "net.zalbevan.process.FTUProcessInvoicePeriod",
				"net.zalbevan.process.FTUSendWithholdingsByEmail", "net.zalbevan.process.VoucherWithholdingPrintFormat",
				"org.globalqss.process.LCO_GenerateWithholding", "ve.net.dcs.process.CreateTemplateFromPrintFormat", "ve.net.dcs.process.FTU_GenerateTaxReturn",
				"ve.net.dcs.process.FTU_GenerateWithholdingVouchers", "ve.net.dcs.process.FTU_GenerateWithholdingVouchersFromInvoice",
				"ve.net.dcs.process.LVE_GenerateTxtSeniat", "ve.net.dcs.process.LVE_GenerateXmlSeniat", "ve.net.dcs.process.VWT_GenerateInvoiceWithholding",
				"ve.net.dcs.process.VWT_ProcessWithholding", "com.galverix.process.WithholdingMerkantSync", "net.zalbevan.process.ImportVoucherWithholding"})
			assertEquals(name, factory.newProcessInstance(name).getClass().getName());
		assertNull(factory.newProcessInstance("net.zalbevan.process.Unknown"));
		// RunProcess.run must return null, not a ProcessInfo with an error, when no process
		// matches the class name.
		assertNull(RunProcess.run("net.zalbevan.process.Unknown"));
	}
}
