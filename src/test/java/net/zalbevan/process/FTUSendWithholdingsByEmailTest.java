/*
 * Tests the voucher e-mail process, which writes each outgoing mail as a file into the directory
 * named by the mail.outbox system property. It also tests the voucher print process, which prints
 * the path of the PDF it produces to standard output. The mail files are read back, deleted and
 * sorted, so each send call sees only its own mails, in a fixed order.
 */
package net.zalbevan.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.zalbevan.ProcessTestCase;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.compiere.process.ProcessInfo;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Sending vouchers by e-mail (J5) and printing one (J6) */
class FTUSendWithholdingsByEmailTest extends ProcessTestCase {

	/**
	 * JUnit creates a fresh temporary directory for each test and removes it afterwards.
	 */
	@TempDir
	Path outbox;

	/**
	 * args[0] is the summary the run must report; any further arguments are ignored, since the
	 * process parameters are fixed here.
	 */
	private List<String> send(String... args) throws Exception {
		System.setProperty("mail.outbox", outbox.toString());
		assertEquals(args[0], run("net.zalbevan.process.FTUSendWithholdingsByEmail", "AD_Client_ID=11", "AD_PInstance_ID=1", "R_MailText_ID=1501",
				"CopyTo=audit@example.com").getSummary());
		List<String> mails = new ArrayList<>();
		for (File f : outbox.toFile().listFiles()) {
			mails.add(Files.readString(f.toPath()));
			// Deleting each file keeps a second send in the same test from counting mails written
			// by the first.
			f.delete();
		}
		// listFiles gives no guaranteed order, so sorting puts the mail to c001 first.
		Collections.sort(mails);
		return mails;
	}

	@Test
	void sendsOneMailPerPartnerOrPerVoucher() throws Exception {
		// With both limits at 5, vouchers 1201 and 1205 for the same partner travel together in
		// one mail, giving two mails sent.
		execute("INSERT INTO AD_SysConfig VALUES (0, 'maxAttachmentPerEmail', '5'), (0, 'maxEmailSend', '5')");
		List<String> mails = send("Correos Enviados: 2 Correos Fallidos:1");
		// The CopyTo address appears as Bcc, and the two report attachments are the two vouchers
		// for c001.
		assertTrue(mails.get(0).matches("(?s)To: c001@example.com\nBcc: audit@example.com\nSubject: Retencion de IVA\nAttachments: report\\S+ report\\S+\n\n"
				+ "Estimado Cliente Uno: le enviamos la retencion V-1\n"), mails.get(0));
		assertTrue(mails.get(1).startsWith("To: c003@example.com"), mails.get(1));
		assertEquals("1201 c001@example.com,1205 c001@example.com,1206 c003@example.com", value("SELECT string_agg(LVE_VoucherWithholding_ID||' '||EMail, ','"
				+ " ORDER BY 1) FROM LVE_VoucherWithholding WHERE IsEmailSend='Y'"));
		execute("DELETE FROM AD_SysConfig");
		// Without these settings the same fixture gives three mails, still with one failure.
		assertEquals(3, send("Correos Enviados: 3 Correos Fallidos:1").size());
	}

	@Test
	void errors() throws Exception {
		// Leaving out R_MailText_ID must fail with the not-found message.
		ProcessInfo pi = run("net.zalbevan.process.FTUSendWithholdingsByEmail", "AD_Client_ID=11", "AD_PInstance_ID=1");
		assertTrue(pi.isError() && pi.getSummary().equals("@R_MailText_ID@ @NotFound@"), pi.getSummary());
		// Process instance 2 selects documents of which at least one has no print format.
		pi = run("net.zalbevan.process.FTUSendWithholdingsByEmail", "AD_Client_ID=11", "AD_PInstance_ID=2", "R_MailText_ID=1501");
		assertTrue(pi.isError() && pi.getSummary().equals("No se encuentra formato para uno de los documentos"), pi.getSummary());
	}

	@Test
	void printShowsTheVouchersPDF() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		// Capturing standard output lets the test read the PDF path the process prints.
		System.setOut(new PrintStream(shown));
		try {
			assertEquals("OK", run("net.zalbevan.process.VoucherWithholdingPrintFormat", "AD_Client_ID=11", "Record_ID=1201").getSummary());
		} finally {
			// Restored in finally so a failing run does not leave later tests printing into the
			// buffer.
			System.setOut(out);
		}
		String line = shown.toString().trim();
		assertTrue(line.startsWith("Window: VoucherWithholdingPrintFormat "), line);
		// The last space-separated token of the printed line is taken as the PDF's file path.
		try (PDDocument pdf = PDDocument.load(new File(line.substring(line.lastIndexOf(' ') + 1)))) {
			assertEquals(1, pdf.getNumberOfPages());
			assertTrue(new PDFTextStripper().getText(pdf).contains("Retencion V-1"));
		}
	}
}
