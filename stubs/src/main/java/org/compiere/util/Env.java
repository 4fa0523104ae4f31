// Stand-in for iDempiere's Env: the context of this one session.
package org.compiere.util;

import java.math.BigDecimal;
import java.util.Properties;

public final class Env {
	public static final BigDecimal ZERO = BigDecimal.ZERO;
	private static final Properties ctx = new Properties();

	public static Properties getCtx() {
		return ctx;
	}

	public static int getContextAsInt(Properties ctx, String context) {
		String s = ctx == null ? null : ctx.getProperty(context);
		return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
	}
}
