/*
 * Builds a PDF for the withholding voucher record the process was started on and, after success
 * with a process UI present, shows it in a desktop PDF viewer. doIt fills pdfList and postProcess
 * reads it, so doIt must run first.
 */
package net.zalbevan.process;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.adempiere.webui.apps.AEnv;
import org.adempiere.webui.component.Window;
import org.adempiere.webui.session.SessionManager;
import org.adempiere.webui.window.SimplePDFViewer;
import org.compiere.process.SvrProcess;

import ve.net.dcs.model.MLVEVoucherWithholding;

public class VoucherWithholdingPrintFormat extends SvrProcess{

	/**
	 * Shared between doIt and postProcess; each doIt call adds one file.
	 */
	private List<File> pdfList = new ArrayList<>();
	
	@Override
	protected void prepare() {
	
	}

	/**
	 * Generar PDf
	 */
	@Override
	protected String doIt() throws Exception {
		
		MLVEVoucherWithholding vw = new MLVEVoucherWithholding(getCtx(), getRecord_ID(), get_TrxName());
		
		pdfList.add(vw.createPDF());
		
		return "OK";
	}

	@Override
	protected void postProcess(boolean success) {
		if (success && processUI != null) {
			AEnv.executeAsyncDesktopTask(new Runnable() {
				
				@Override
				public void run() {
					String title = getProcessInfo().getTitle();
					// Several files are merged into one temporary PDF named after the process
					// title; an empty list opens no window.
					if (pdfList.size() > 1) {
						//	merge pdfs
						try {
							File outFile = File.createTempFile(title, ".pdf");
							AEnv.mergePdf(pdfList, outFile);
							Window win = new SimplePDFViewer(title, new FileInputStream(outFile));
							SessionManager.getAppDesktop().showWindow(win, "center");
						} catch (Exception e) {
							// Failures here are only logged, so the process still reports its
							// earlier result.
							log.log(Level.SEVERE, e.getLocalizedMessage(), e);
						}
					} else if (pdfList.size() > 0) {
						try {
							Window win = new SimplePDFViewer(title, new FileInputStream(pdfList.get(0)));
							SessionManager.getAppDesktop().showWindow(win, "center");
						} catch (Exception e) {
							log.log(Level.SEVERE, e.getLocalizedMessage(), e);
						}
					}
				}
			});
		}
	}

	
}
