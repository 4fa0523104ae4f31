// Stand-in for iDempiere's ServerProcessCtl and report renderer: a one-page PDF naming the record.
package org.compiere.process;

import java.io.File;

import org.adempiere.exceptions.AdempiereException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

public class ServerProcessCtl {
	/**
	 * The trx argument is ignored; iDempiere's ServerProcessCtl runs the process or report within
	 * it.
	 */
	public static void process(ProcessInfo pi, Object trx) {
		try (PDDocument doc = new PDDocument()) {
			PDPage page = new PDPage();
			doc.addPage(page);
			try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
				cs.beginText();
				cs.setFont(PDType1Font.HELVETICA, 14);
				cs.newLineAtOffset(50, 720);
				cs.showText(pi.getTitle() + " - Record_ID " + pi.getRecord_ID());
				cs.endText();
			}
			File pdf = File.createTempFile("report", ".pdf");
			doc.save(pdf);
			pi.setPDFReport(pdf);
		} catch (Exception e) {
			throw new AdempiereException(e);
		}
	}
}
