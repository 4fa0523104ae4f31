// Stand-in for iDempiere's KeyNamePair.
package org.compiere.util;

public class KeyNamePair {
	/**
	 * Public fields here; iDempiere's KeyNamePair hides them behind getKey and getName.
	 */
	public final int key;
	public final String name;

	public KeyNamePair(int key, String name) {
		this.key = key;
		this.name = name;
	}
}
