// Stand-in for iDempiere's IProcessFactory: the service that the host asks for a process by class name.
package org.adempiere.base;

import org.compiere.process.ProcessCall;

public interface IProcessFactory {
	public ProcessCall newProcessInstance(String className);
}
