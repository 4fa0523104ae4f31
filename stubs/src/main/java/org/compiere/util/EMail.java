// Stand-in for iDempiere's EMail and its mail server: send() writes the message into the outbox folder (-Dmail.outbox).
package org.compiere.util;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class EMail {
	private final String to;
	private final List<String> bcc = new ArrayList<>();
	private final List<File> attachments = new ArrayList<>();
	private String subject, message;

	public EMail(String to, String subject, String message) {
		this.to = to;
		this.subject = subject;
		this.message = message;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setMessageText(String message) {
		this.message = message;
	}

	/**
	 * Kept as the plain message here; iDempiere's EMail builds an HTML page around it, titled with
	 * the subject, and sends it as the HTML part.
	 */
	public void setMessageHTML(String subject, String message) {
		this.subject = subject;
		this.message = message;
	}

	public boolean addBcc(String bcc) {
		return this.bcc.add(bcc);
	}

	public void addAttachment(File file) {
		if (file != null)
			attachments.add(file);
	}

	public String send() {
		if (to == null || !to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
			return "Invalid To: " + to;
		StringBuilder names = new StringBuilder();
		for (File f : attachments)
			names.append(f.getName()).append(' ');
		try {
			Path outbox = Files.createDirectories(Path.of(System.getProperty("mail.outbox", "target/outbox")));
			Files.writeString(Files.createTempFile(outbox, "mail", ".txt"), "To: " + to + "\nBcc: " + String.join(",", bcc)
				+ "\nSubject: " + subject + "\nAttachments: " + names.toString().trim() + "\n\n" + message + "\n");
			return "OK";
		} catch (Exception e) {
			return e.toString();
		}
	}
}
