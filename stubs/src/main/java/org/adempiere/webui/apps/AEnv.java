// Stand-in for iDempiere's web AEnv: desktop tasks run at once; PDFs are merged with PDFBox.
package org.adempiere.webui.apps;

import java.io.File;
import java.util.List;

import org.apache.pdfbox.multipdf.PDFMergerUtility;

public class AEnv {
	public static void executeAsyncDesktopTask(Runnable runnable) {
		runnable.run();
	}

	public static void mergePdf(List<File> pdfList, File outFile) throws Exception {
		PDFMergerUtility merger = new PDFMergerUtility();
		for (File pdf : pdfList)
			merger.addSource(pdf);
		merger.setDestinationFileName(outFile.getPath());
		merger.mergeDocuments(null);
	}
}
