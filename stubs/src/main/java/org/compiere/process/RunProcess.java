// The start (stand-in for the iDempiere host's part): finds the process factory through the plug-in's OSGi component
// file, asks it for the process named in the first argument and runs it with Record_ID=, AD_PInstance_ID=,
// AD_Client_ID= and Name=Value arguments.
package org.compiere.process;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.adempiere.base.IProcessFactory;
import org.compiere.util.Env;

public class RunProcess {
	public static final String COMPONENT = "OSGI-INF/WithholdingProcessFactory.xml";

	public static IProcessFactory factory() throws Exception {
		try (InputStream in = RunProcess.class.getClassLoader().getResourceAsStream(COMPONENT)) {
			String xml = new String(in.readAllBytes());
			Matcher m = Pattern.compile("<implementation class=\"([^\"]+)\"").matcher(xml);
			if (!xml.contains("interface=\"" + IProcessFactory.class.getName() + "\"") || !m.find())
				throw new IllegalStateException(COMPONENT + " provides no " + IProcessFactory.class.getName());
			return (IProcessFactory) Class.forName(m.group(1)).getConstructor().newInstance();
		}
	}

	/** Runs the process; null when the factory has no process of that class name */
	public static ProcessInfo run(String... args) throws Exception {
		ProcessCall process = factory().newProcessInstance(args[0]);
		if (process == null)
			return null;
		Properties ctx = Env.getCtx();
		List<ProcessInfoParameter> params = new ArrayList<>();
		int Record_ID = 0, AD_PInstance_ID = 0;
		for (int i = 1; i < args.length; i++) {
			String[] nv = args[i].split("=", 2);
			if (nv[0].equals("Record_ID"))
				Record_ID = Integer.parseInt(nv[1]);
			else if (nv[0].equals("AD_PInstance_ID"))
				AD_PInstance_ID = Integer.parseInt(nv[1]);
			else if (nv[0].equals("AD_Client_ID"))
				ctx.setProperty("#AD_Client_ID", nv[1]);
			else
				params.add(new ProcessInfoParameter(nv[0], nv[1]));
		}
		ProcessInfo pi = new ProcessInfo(args[0].substring(args[0].lastIndexOf('.') + 1), 0, 0, Record_ID);
		pi.setAD_Client_ID(Env.getContextAsInt(ctx, "#AD_Client_ID"));
		pi.setAD_PInstance_ID(AD_PInstance_ID);
		pi.setParameter(params.toArray(new ProcessInfoParameter[0]));
		if (process instanceof SvrProcess)
			((SvrProcess) process).setProcessUI(new org.adempiere.util.IProcessUI() {});
		process.startProcess(ctx, pi);
		return pi;
	}

	public static void main(String[] args) throws Exception {
		ProcessInfo pi = args.length == 0 ? null : run(args);
		if (pi == null) {
			System.err.println("No process for class name " + (args.length == 0 ? "(none)" : args[0]));
			System.exit(2);
		}
		System.out.println((pi.isError() ? "ERROR: " : "") + pi.getSummary());
		pi.getLogs().forEach(System.out::println);
		System.exit(pi.isError() ? 1 : 0);
	}
}
