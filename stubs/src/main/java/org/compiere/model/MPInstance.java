// Stand-in for iDempiere's MPInstance: a row of AD_PInstance.
package org.compiere.model;

import java.util.Properties;

public class MPInstance extends PO {
	public static final String Table_Name = "AD_PInstance";

	public MPInstance(Properties ctx, int AD_Process_ID, int Record_ID) {
		super(ctx, 0, null);
		set_Value("AD_Process_ID", AD_Process_ID);
		set_Value("Record_ID", Record_ID);
	}
}
