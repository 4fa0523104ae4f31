// Stand-in for iDempiere's SvrProcess: prepare, doIt and postProcess in one transaction, committed on success.
package org.compiere.process;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.adempiere.util.IProcessUI;
import org.compiere.util.DB;

public abstract class SvrProcess implements ProcessCall {
	protected Logger log = Logger.getLogger(getClass().getName());
	protected IProcessUI processUI;
	private Properties m_ctx;
	private ProcessInfo m_pi;

	public final boolean startProcess(Properties ctx, ProcessInfo pi) {
		m_ctx = ctx;
		m_pi = pi;
		boolean success = false;
		try {
			prepare();
			pi.setSummary(doIt(), false);
			DB.commit(true);
			success = true;
		} catch (Throwable e) {
			log.log(Level.SEVERE, e.getLocalizedMessage(), e);
			DB.commit(false);
			pi.setSummary(e.getLocalizedMessage(), true);
		}
		postProcess(success);
		return success;
	}

	protected abstract void prepare();

	protected abstract String doIt() throws Exception;

	protected void postProcess(boolean success) {
	}

	public void setProcessUI(IProcessUI processUI) {
		this.processUI = processUI;
	}

	public Properties getCtx() {
		return m_ctx;
	}

	public ProcessInfo getProcessInfo() {
		return m_pi;
	}

	protected ProcessInfoParameter[] getParameter() {
		return m_pi.getParameter();
	}

	protected int getRecord_ID() {
		return m_pi.getRecord_ID();
	}

	protected int getAD_Client_ID() {
		return m_pi.getAD_Client_ID();
	}

	protected int getAD_PInstance_ID() {
		return m_pi.getAD_PInstance_ID();
	}

	/**
	 * A fixed name here; iDempiere returns the name of the transaction created for this run.
	 */
	protected String get_TrxName() {
		return "SvrProcess";
	}

	protected void commitEx() {
		DB.commit(true);
	}

	/**
	 * Keeps msg only; iDempiere also stores id, date and number in the process log.
	 */
	public void addLog(int id, Timestamp date, BigDecimal number, String msg) {
		m_pi.getLogs().add(msg);
	}
}
