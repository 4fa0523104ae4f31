// Stand-in for iDempiere's I_C_Invoice: only what the plug-in's models use.
package org.compiere.model;

public interface I_C_Invoice {
	public static final String Table_Name = "C_Invoice";
}
