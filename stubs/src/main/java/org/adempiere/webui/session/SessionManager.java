// Stand-in for iDempiere's web desktop: showWindow prints the window's title and saves the PDF that it shows.
package org.adempiere.webui.session;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.adempiere.webui.component.Window;
import org.adempiere.webui.window.SimplePDFViewer;

public class SessionManager {
	public static class AppDesktop {
		public void showWindow(Window win, String pos) throws Exception {
			String shown = "";
			if (win instanceof SimplePDFViewer) {
				File pdf = File.createTempFile("window", ".pdf");
				try (InputStream in = ((SimplePDFViewer) win).getPDF()) {
					Files.copy(in, pdf.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				shown = " " + pdf;
			}
			System.out.println("Window: " + win.getTitle() + shown);
		}
	}

	public static AppDesktop getAppDesktop() {
		return new AppDesktop();
	}
}
