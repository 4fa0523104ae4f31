// Stand-in for LVE's FTU_GenerateWithholdingVouchers: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class FTU_GenerateWithholdingVouchers extends NotServedProcess {
}
