// Stand-in for LVE's VWT_ProcessWithholding: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class VWT_ProcessWithholding extends NotServedProcess {
}
