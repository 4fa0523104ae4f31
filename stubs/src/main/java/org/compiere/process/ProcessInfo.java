// Stand-in for iDempiere's ProcessInfo.
package org.compiere.process;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProcessInfo {
	private final String m_Title;
	private final int m_Record_ID;
	private int m_AD_Client_ID, m_AD_PInstance_ID;
	private ProcessInfoParameter[] m_parameter = new ProcessInfoParameter[0];
	private String m_Summary;
	private boolean m_Error;
	private File m_pdf;
	private final List<String> m_logs = new ArrayList<>();

	/**
	 * AD_Process_ID and Table_ID are dropped here; iDempiere's ProcessInfo keeps both.
	 */
	public ProcessInfo(String Title, int AD_Process_ID, int Table_ID, int Record_ID) {
		m_Title = Title;
		m_Record_ID = Record_ID;
	}

	public String getTitle() {
		return m_Title;
	}

	public int getRecord_ID() {
		return m_Record_ID;
	}

	public int getAD_Client_ID() {
		return m_AD_Client_ID;
	}

	public void setAD_Client_ID(int AD_Client_ID) {
		m_AD_Client_ID = AD_Client_ID;
	}

	public int getAD_PInstance_ID() {
		return m_AD_PInstance_ID;
	}

	public void setAD_PInstance_ID(int AD_PInstance_ID) {
		m_AD_PInstance_ID = AD_PInstance_ID;
	}

	public ProcessInfoParameter[] getParameter() {
		return m_parameter;
	}

	public void setParameter(ProcessInfoParameter[] parameter) {
		m_parameter = parameter;
	}

	/**
	 * Has no effect here; iDempiere stores the flag for isBatch.
	 */
	public void setIsBatch(boolean batch) {
	}

	public String getSummary() {
		return m_Summary;
	}

	public void setSummary(String summary, boolean error) {
		m_Summary = summary;
		m_Error = error;
	}

	public boolean isError() {
		return m_Error;
	}

	public File getPDFReport() {
		return m_pdf;
	}

	public void setPDFReport(File pdf) {
		m_pdf = pdf;
	}

	public List<String> getLogs() {
		return m_logs;
	}
}
