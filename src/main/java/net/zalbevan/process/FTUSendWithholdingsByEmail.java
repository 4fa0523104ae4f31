/*
 * Sends the withholding vouchers selected for this process instance by e-mail, grouped per
 * business partner, with one PDF attached per voucher. prepare reads the mail template, an
 * optional Bcc address and three client settings. doIt walks the selected rows ordered by partner
 * and keeps one pending EMail in a field. It sends that message when the partner changes, when the
 * attachment limit is reached, or after the last row. PrepareEMail builds each message from the
 * template, and createPDF renders a voucher's print format and counts the attachment.
 */
package net.zalbevan.process;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.model.MClient;
import org.compiere.model.MMailText;
import org.compiere.model.MPInstance;
import org.compiere.model.MProcess;
import org.compiere.model.MSysConfig;
import org.compiere.process.ProcessInfo;
import org.compiere.process.ProcessInfoParameter;
import org.compiere.process.ServerProcessCtl;
import org.compiere.process.SvrProcess;
import org.compiere.util.DB;
import org.compiere.util.EMail;
import org.compiere.util.Env;
import org.compiere.util.Msg;

import ve.net.dcs.model.MLVEVoucherWithholding;

public class FTUSendWithholdingsByEmail extends SvrProcess {

	private int p_R_MailText_ID = 0;
	private MMailText m_MailText = null;
	private int m_Counter = 0;
	private int m_Errors = 0;
	/**
	 * Vouchers attached to the pending message; they are flagged and saved only after a send
	 * returns "OK", and the list is cleared after every send attempt either way.
	 */
	ArrayList <MLVEVoucherWithholding> SentVouchers;
	private String p_CopyTo = null;
	/**
	 * Limits read in prepare from client system configuration, each defaulting to 0; a non-numeric
	 * value makes parseInt throw before doIt runs.
	 */
	int maxEmails = 0;
	int maxAttch = 0;
	Long waitingTime = 0L;
	/**
	 * EmailCount is raised by PrepareEMail and AttchCount by createPDF for each non-null PDF; both
	 * return to 0 after every send attempt.
	 */
	int EmailCount = 0;
	int AttchCount = 0;
	/**
	 * Partner of the pending message; 0 means no group has started yet.
	 */
	int OldC_BPartner_ID = 0;
	int C_BPartner_ID = 0;
	/**
	 * Assigned at the end of each loop pass, so when the partner changes it still holds the
	 * address of the group being sent.
	 */
	String LastEmail = "";
	/**
	 * False while the pending message is unsent; PrepareEMail clears it and each send attempt sets
	 * it.
	 */
	boolean isSend;

	EMail email = null;

	/**
	 * Prepare - e.g., get Parameters.
	 */
	protected void prepare() {
		ProcessInfoParameter[] para = getParameter();
		for (ProcessInfoParameter param : para) {
			String name = param.getParameterName();
			// Parameters without a value are skipped and their fields keep defaults; a missing
			// R_MailText_ID makes doIt throw.
			if (param.getParameter() == null) {

			} else {
				if (name.equals("R_MailText_ID")) {
					p_R_MailText_ID = param.getParameterAsInt();
				} else if (name.equalsIgnoreCase("CopyTo")) {
					p_CopyTo = param.getParameterAsString();
				}
			}
		}
		maxAttch = Integer.parseInt(MSysConfig.getValue("maxAttachmentPerEmail", "0", getAD_Client_ID()));
		maxEmails = Integer.parseInt(MSysConfig.getValue("maxEmailSend", "0", getAD_Client_ID()));
		waitingTime = Long.parseLong(MSysConfig.getValue("emailWaitingTime", "0", getAD_Client_ID()));
	}

	/**
	 * Process - Send the selected withholding vouchers by e-mail.
	 */
	protected String doIt() throws Exception {


		SentVouchers = new ArrayList<MLVEVoucherWithholding>();

		if (p_R_MailText_ID == 0) {
			throw new AdempiereException("@R_MailText_ID@ @NotFound@");
		}
		m_MailText = new MMailText(getCtx(), p_R_MailText_ID, get_TrxName());

		// The ORDER BY places each partner's vouchers in consecutive rows, which the
		// partner-change test below relies on.
		String sql = "SELECT ts.T_Selection_ID as LVE_VoucherWithholding_ID ,"
			+ "  vwh.c_bpartner_email as Email,vwh.C_BPartner_ID as C_BPartner_ID "
			+ " FROM ftu_sendemailwithholding vwh "
			+ " JOIN (SELECT T_Selection_ID FROM T_Selection WHERE T_Selection.AD_PInstance_ID=? ) ts ON ts.T_Selection_ID=LVE_VoucherWithholding_ID "
			+ " Order By vwh.C_BPartner_ID, ts.T_Selection_ID ";

		PreparedStatement pstmt = null;
		ResultSet rs = null;


		try {
			pstmt = DB.prepareStatement(sql, get_TrxName());
			pstmt.setInt(1, getAD_PInstance_ID());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				C_BPartner_ID = rs.getInt("C_BPartner_ID");
				// Loaded with no transaction, so its later saveEx runs outside the process
				// transaction.
				MLVEVoucherWithholding Voucher = new MLVEVoucherWithholding(getCtx(), rs.getInt("LVE_VoucherWithholding_ID"), null);

				// A new group starts on the first row or when the partner differs from the pending
				// one; the previous group's message, if any, is sent first.
				if (OldC_BPartner_ID == 0 || C_BPartner_ID != OldC_BPartner_ID) {

					if (email != null) {
						String msg = email.send();

						if ("OK".equals(msg)) {
							for (MLVEVoucherWithholding Update : SentVouchers) {
								Update.set_ValueOfColumn("isEmailSend", true);
								Update.set_ValueOfColumn("email", LastEmail);
								Update.saveEx();
							}

							// With the default maxEmails of 0 this test always holds, so the pause
							// of waitingTime milliseconds (0 by default) follows every successful
							// send.
							if (EmailCount >= maxEmails) {
								Thread.sleep(waitingTime);
							}

							SentVouchers.clear();
							m_Counter++;
							email = null;
							EmailCount = 0;
							AttchCount = 0;
							isSend = true;
						} else {
							m_Errors++;
							SentVouchers.clear();
							email = null;
							EmailCount = 0;
							AttchCount = 0;
							isSend = true;

						}

					}

					// recreo el correo aqui con el nuevo
					if (!PrepareEMail(rs.getString("Email"), Voucher)) {
						// On failure, continue skips the LastEmail update and leaves
						// OldC_BPartner_ID unchanged, so the next row of this partner again takes
						// the new-group branch.
						m_Errors++;
						continue;
					}
					email.addAttachment(createPDF(null, Voucher.getLVE_VoucherWithholding_ID()));
					SentVouchers.add(Voucher);
					OldC_BPartner_ID = Voucher.getC_BPartner_ID();
				} else {
					if (OldC_BPartner_ID == C_BPartner_ID) {
						// Splits a partner's vouchers across messages. With maxAttch 2, the first
						// PDF makes AttchCount 1 and the second is attached (2). The third finds 2
						// >= 2, so the two are sent and a new message starts with the third. With
						// the default 0, every further voucher of the partner triggers a send.
						if (AttchCount >= maxAttch) {
							String msg = email.send();

							if ("OK".equals(msg)) {
								for (MLVEVoucherWithholding Update : SentVouchers) {
									Update.set_ValueOfColumn("IsEmailSend", true);
									// The current row's address is used here; it belongs to the
									// same partner as the pending group.
									Update.set_ValueOfColumn("EMail", rs.getString("Email"));
									Update.saveEx();
								}

								if (EmailCount >= maxEmails) {
									Thread.sleep(waitingTime);
								}

								SentVouchers.clear();
								m_Counter++;
								email = null;
								EmailCount = 0;
								AttchCount = 0;
								isSend = true;
							} else {
								m_Errors++;
								email = null;
								SentVouchers.clear();
								EmailCount = 0;
								AttchCount = 0;
								isSend = true;
							}
							// Recreo el Correo
							if (!PrepareEMail(rs.getString("Email"), Voucher)) {
								m_Errors++;
								continue;
							}
							email.addAttachment(createPDF(null, Voucher.getLVE_VoucherWithholding_ID()));
							SentVouchers.add(Voucher);
							OldC_BPartner_ID = Voucher.getC_BPartner_ID();
						} else {
							email.addAttachment(createPDF(null, Voucher.getLVE_VoucherWithholding_ID()));
							SentVouchers.add(Voucher);
							OldC_BPartner_ID = Voucher.getC_BPartner_ID();
						}
					}
				}
				LastEmail = rs.getString("Email");
			}
			// The last group is sent only here; isSend is false whenever the final PrepareEMail
			// succeeded. No pause follows this send.
			if (email != null && !isSend) {
				String msg = email.send();

				if ("OK".equals(msg)) {
					for (MLVEVoucherWithholding Update : SentVouchers) {
						Update.set_ValueOfColumn("isEmailSend", true);
						Update.set_ValueOfColumn("email", LastEmail);
						Update.saveEx();
					}
					m_Counter++;
				} else {
					m_Errors++;
				}
			}

		} catch (SQLException e1) {
			// Only SQL errors end quietly with a null result; an AdempiereException from createPDF
			// or saveEx propagates and aborts the run.
			log.log(Level.SEVERE, "(1) - " + sql, e1);
			return null;
		} finally {
			DB.close(rs, pstmt);
			rs = null;
			pstmt = null;
		}

		return "Correos Enviados: " + m_Counter + " Correos Fallidos:" + m_Errors;
	}

	private boolean PrepareEMail(String p_Email, MLVEVoucherWithholding Voucher) {
		try {
			// Setting the voucher and partner lets getMailText(true) fill the template's variables
			// before the @...@ tokens are translated.
			m_MailText.setPO(Voucher);
			m_MailText.setBPartner(Voucher.getC_BPartner_ID());
			String message = m_MailText.getMailText(true);
			message = Msg.parseTranslation(getCtx(), message); // Parse context
			String subject = (m_MailText.getMailHeader() != null) ? m_MailText.getMailHeader() : "";
			MClient client = MClient.get(getCtx());
			email = client.createEMail(null, p_Email, subject, message);
			if (m_MailText.isHtml()) {
				email.setMessageHTML(subject, message);
			} else {
				email.setSubject(subject);
				email.setMessageText(message);
			}

			// When given, CopyTo is added as a blind copy to every message.
			if (p_CopyTo != null) {
				email.addBcc(p_CopyTo);
			}

			// Returning true with isSend false marks a fresh unsent message, so the final send
			// after the loop picks it up.
			EmailCount++;
			isSend = false;
			return true;

		} catch (Exception e) {
			// Any failure is logged and written to the process log, and the caller counts it as an
			// error.
			log.log(Level.WARNING, "@ERROR@ " + p_Email + " " + (p_Email != null
					? p_Email + " "
					: " @RequestActionEMailNoTo@") + e.getMessage());
			addLog(0, null, null, "@ERROR@ " + p_Email + " " + (p_Email != null
					? p_Email + " "
					: " @RequestActionEMailNoTo@"));
			return false;
		}
	}

	public File createPDF(File file, int LVE_VoucherWithholding_ID) {
		// Follows the voucher through withholding type, document type and print format to find the
		// Jasper process that renders it.
		String sqlID = "select ap.jasperprocess_id from lve_voucherwithholding lv "
				+ "join LCO_WithholdingType cd on lv.lco_withholdingtype_id = cd.lco_withholdingtype_id "
				+ "join c_doctype cd2 on cd.C_DocType_ID = cd2.c_doctype_id "
				+ "join ad_printformat ap on cd2.ad_printformat_id = ap.ad_printformat_id "
				+ "where lv.lve_voucherwithholding_id = "+LVE_VoucherWithholding_ID;
		
		int JasperProcess_ID = DB.getSQLValue(get_TrxName(), sqlID);

		// DB.getSQLValue gives -1 when no row matches, so one voucher without a configured format
		// stops the whole process.
		if (JasperProcess_ID <= 0){
			throw new AdempiereException("No se encuentra formato para uno de los documentos");
		}

		MProcess prc = MProcess.get(Env.getCtx(), JasperProcess_ID);

		int AD_Process_ID = prc.get_ID();

		MPInstance Instance = new MPInstance(getCtx(), AD_Process_ID, 0);
		// If the instance cannot be saved, null is returned and AttchCount is not raised.
		if (!Instance.save())
			return null;

		// The ProcessInfo points at the voucher table and record, so the report renders that
		// voucher.
		ProcessInfo pi = new ProcessInfo("VW_SendMail", AD_Process_ID, MLVEVoucherWithholding.Table_ID,
				LVE_VoucherWithholding_ID);
		pi.setAD_Client_ID(getAD_Client_ID());
		pi.setIsBatch(true);

		MProcess Report = new MProcess(getCtx(), AD_Process_ID, get_TrxName());

		Report.processIt(pi, null);

		if (Report.getJasperReport() != null && !Report.getJasperReport().equals("")) {
			ServerProcessCtl.process(pi, null);
		}

		// Only a non-null file counts toward the attachment limit.
		File attachment = pi.getPDFReport();

		if (attachment != null)
			AttchCount++;
		return attachment;

	}
}
