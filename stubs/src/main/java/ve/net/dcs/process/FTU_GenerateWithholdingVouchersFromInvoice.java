// Stand-in for LVE's FTU_GenerateWithholdingVouchersFromInvoice: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class FTU_GenerateWithholdingVouchersFromInvoice extends NotServedProcess {
}
