// Stand-in for iDempiere's MTable and model factories: the table's ID is its PostgreSQL oid; C_Invoice gives LVE's VWT_MInvoice.
package org.compiere.model;

import java.sql.ResultSet;
import java.util.Map;
import java.util.Properties;

import org.compiere.util.DB;

public class MTable {
	private static final Map<String, String> MODELS = Map.of("C_Invoice", "ve.net.dcs.model.VWT_MInvoice",
			"C_BPartner", "org.compiere.model.MBPartner", "LCO_InvoiceWithholding", "org.globalqss.model.MLCOInvoiceWithholding");
	private final Properties m_ctx;
	private final String m_tableName;

	private MTable(Properties ctx, String tableName) {
		m_ctx = ctx;
		m_tableName = tableName;
	}

	/**
	 * Returns the PostgreSQL oid, or -1 for an unknown table, where iDempiere gives the table's
	 * AD_Table_ID.
	 */
	public static int getTable_ID(String tableName) {
		return DB.getSQLValue(null, "SELECT COALESCE(to_regclass(lower(?))::oid::int,-1)", tableName);
	}

	public static MTable get(Properties ctx, String tableName) {
		return new MTable(ctx, tableName);
	}

	private PO newPO(Class<?> type, Object arg, String trxName) {
		String className = MODELS.get(m_tableName);
		try {
			return className == null ? null : (PO) Class.forName(className)
					.getConstructor(Properties.class, type, String.class).newInstance(m_ctx, arg, trxName);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public PO getPO(int Record_ID, String trxName) {
		return newPO(int.class, Record_ID, trxName);
	}

	public PO getPO(ResultSet rs, String trxName) {
		return newPO(ResultSet.class, rs, trxName);
	}
}
