// Stand-in for iDempiere's Msg: no message dictionary here, so @Word@ translates to Word.
package org.compiere.util;

import java.util.Properties;

public final class Msg {
	public static String parseTranslation(Properties ctx, String text) {
		return text == null ? null : text.replaceAll("@(\\w+)@", "$1");
	}
}
