// Stand-in for iDempiere's MProcess: runs no Java class or DB procedure; a report is made by ServerProcessCtl.
package org.compiere.model;

import java.util.Properties;

import org.compiere.process.ProcessInfo;

public class MProcess extends PO {
	public static final String Table_Name = "AD_Process";

	public MProcess(Properties ctx, int AD_Process_ID, String trxName) {
		super(ctx, AD_Process_ID, trxName);
	}

	public static MProcess get(Properties ctx, int AD_Process_ID) {
		return new MProcess(ctx, AD_Process_ID, null);
	}

	public String getJasperReport() {
		return (String) get_Value("JasperReport");
	}

	public boolean processIt(ProcessInfo pi, Object trx) {
		return true;
	}
}
