// Stand-in for iDempiere's MClient: only the e-mail it creates, none without an address.
package org.compiere.model;

import java.util.Properties;

import org.compiere.util.EMail;

public class MClient {
	public static MClient get(Properties ctx) {
		return new MClient();
	}

	public EMail createEMail(Object from, String to, String subject, String message) {
		return to == null || to.isEmpty() ? null : new EMail(to, subject, message);
	}
}
