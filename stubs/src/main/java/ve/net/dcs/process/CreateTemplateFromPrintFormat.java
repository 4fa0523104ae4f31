// Stand-in for LVE's CreateTemplateFromPrintFormat: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class CreateTemplateFromPrintFormat extends NotServedProcess {
}
