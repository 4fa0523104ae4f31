// Stand-in for LCO's LCO_GenerateWithholding: that plug-in's own process, not served here.
package org.globalqss.process;

public class LCO_GenerateWithholding extends ve.net.dcs.process.NotServedProcess {
}
