// Stand-in for iDempiere's ProcessInfoParameter.
package org.compiere.process;

public class ProcessInfoParameter {
	private final String m_ParameterName;
	private final Object m_Parameter;

	public ProcessInfoParameter(String parameterName, Object parameter) {
		m_ParameterName = parameterName;
		m_Parameter = parameter;
	}

	public String getParameterName() {
		return m_ParameterName;
	}

	public Object getParameter() {
		return m_Parameter;
	}

	public String getParameterAsString() {
		return m_Parameter == null ? null : m_Parameter.toString();
	}

	/**
	 * A null parameter throws here; iDempiere's version returns 0.
	 */
	public int getParameterAsInt() {
		return m_Parameter instanceof Number ? ((Number) m_Parameter).intValue() : Integer.parseInt(m_Parameter.toString());
	}
}
