// Stand-in for the processes of the LVE and LCO plug-ins that the factory names: they are not served here.
package ve.net.dcs.process;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.process.SvrProcess;

public abstract class NotServedProcess extends SvrProcess {
	protected void prepare() {
	}

	protected String doIt() {
		throw new AdempiereException(getClass().getName() + " is a process of the LVE or LCO plug-in, not served here");
	}
}
