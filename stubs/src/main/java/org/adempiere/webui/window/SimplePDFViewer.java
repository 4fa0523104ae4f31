// Stand-in for iDempiere's SimplePDFViewer: a window holding the PDF that it shows.
package org.adempiere.webui.window;

import java.io.InputStream;

import org.adempiere.webui.component.Window;

public class SimplePDFViewer extends Window {
	private final InputStream pdf;

	public SimplePDFViewer(String title, InputStream pdf) {
		super(title);
		this.pdf = pdf;
	}

	public InputStream getPDF() {
		return pdf;
	}
}
