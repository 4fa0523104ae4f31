// Stand-in for iDempiere's MClient: only the e-mail it creates.
package org.compiere.model;

import java.util.Properties;

import org.compiere.util.EMail;

public class MClient {
	public static MClient get(Properties ctx) {
		return new MClient();
	}

	public EMail createEMail(Object from, String to, String subject, String message) {
		return new EMail(to, subject, message);
	}
}
