// Stand-in for LVE's VWT_GenerateInvoiceWithholding: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class VWT_GenerateInvoiceWithholding extends NotServedProcess {
}
