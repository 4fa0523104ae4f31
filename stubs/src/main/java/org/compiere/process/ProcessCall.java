// Stand-in for iDempiere's ProcessCall.
package org.compiere.process;

import java.util.Properties;

public interface ProcessCall {
	public boolean startProcess(Properties ctx, ProcessInfo pi);
}
