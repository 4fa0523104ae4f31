// Stand-in for iDempiere's IProcessUI: the user interface that a process runs under.
package org.adempiere.util;

public interface IProcessUI {
}
