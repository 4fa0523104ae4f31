/*
 * Adds no behaviour to X_FTU_InvoicePeriodControl; its two constructors pass the context, either a
 * record ID or a result-set row, and the transaction name straight to the superclass.
 */
package net.zalbevan.model;

import java.sql.ResultSet;
import java.util.Properties;

public class MFTUInvoicePeriodControl extends X_FTU_InvoicePeriodControl {

	private static final long serialVersionUID = -6862878922965728342L;

	public MFTUInvoicePeriodControl(Properties ctx, int FTU_InvoicePeriodControl_ID, String trxName) {
		super(ctx, FTU_InvoicePeriodControl_ID, trxName);
	}

	public MFTUInvoicePeriodControl(Properties ctx, ResultSet rs, String trxName) {
		super(ctx, rs, trxName);
	}

}
