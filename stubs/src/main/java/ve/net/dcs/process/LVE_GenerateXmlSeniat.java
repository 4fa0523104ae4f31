// Stand-in for LVE's LVE_GenerateXmlSeniat: that plug-in's own process, not served here.
package ve.net.dcs.process;

public class LVE_GenerateXmlSeniat extends NotServedProcess {
}
