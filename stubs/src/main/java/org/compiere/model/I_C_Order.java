// Stand-in for iDempiere's I_C_Order: only what the plug-in's models use.
package org.compiere.model;

public interface I_C_Order {
	public static final String Table_Name = "C_Order";
}
