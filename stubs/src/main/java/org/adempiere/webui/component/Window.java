// Stand-in for iDempiere's web Window.
package org.adempiere.webui.component;

public class Window {
	private final String title;

	public Window(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
