// Replacement for LVE's FTUWMPayment (LVE is not served here): the withholding payment.
package ve.net.dcs.model;

import java.util.Properties;

import org.compiere.model.MPayment;

public class FTUWMPayment extends MPayment {
	public FTUWMPayment(Properties ctx, int C_Payment_ID, String trxName) {
		super(ctx, C_Payment_ID, trxName);
	}
}
