// Replacement for LCO's MLCOWithholdingType (LCO is not served here).
package org.globalqss.model;

import java.util.Properties;

import org.compiere.model.PO;

public class MLCOWithholdingType extends PO {
	public static final String Table_Name = "LCO_WithholdingType";

	public MLCOWithholdingType(Properties ctx, int LCO_WithholdingType_ID, String trxName) {
		super(ctx, LCO_WithholdingType_ID, trxName);
	}
}
