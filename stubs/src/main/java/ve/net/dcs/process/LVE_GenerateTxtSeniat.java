// Stand-in for LVE's LVE_GenerateTxtSeniat: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class LVE_GenerateTxtSeniat extends NotServedProcess {
}
