// Stand-in for iDempiere's MMailText: R_MailText with @Column@ variables filled from the record, then the partner.
package org.compiere.model;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MMailText extends PO {
	public static final String Table_Name = "R_MailText";
	private PO m_po;
	private PO m_bpartner;

	public MMailText(Properties ctx, int R_MailText_ID, String trxName) {
		super(ctx, R_MailText_ID, trxName);
	}

	public void setPO(PO po) {
		m_po = po;
	}

	public void setBPartner(int C_BPartner_ID) {
		m_bpartner = new MBPartner(getCtx(), C_BPartner_ID, get_TrxName());
	}

	public String getMailHeader() {
		return (String) get_Value("MailHeader");
	}

	public boolean isHtml() {
		return get_ValueAsBoolean("IsHtml");
	}

	/**
	 * The all flag is ignored here; iDempiere's MMailText appends MailText2 and MailText3 when it
	 * is true.
	 */
	public String getMailText(boolean all) {
		Matcher m = Pattern.compile("@(\\w+)@").matcher((String) get_Value("MailText"));
		StringBuilder sb = new StringBuilder();
		while (m.find()) {
			Object value = m_po != null && m_po.get_Value(m.group(1)) != null ? m_po.get_Value(m.group(1))
					: m_bpartner != null ? m_bpartner.get_Value(m.group(1)) : null;
			m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value.toString()));
		}
		return m.appendTail(sb).toString();
	}
}
