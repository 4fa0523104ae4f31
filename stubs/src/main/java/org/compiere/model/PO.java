// Stand-in for iDempiere's PO: a row of the table named by the model's Table_Name, kept by column name (case-insensitive).
package org.compiere.model;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Logger;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.util.DB;
import org.compiere.util.Env;

public abstract class PO {
	protected transient Logger log = Logger.getLogger(getClass().getName());
	private final Map<String, Object> m_values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Properties m_ctx;
	private final String m_trxName;
	private final String m_tableName;

	public PO(Properties ctx, int ID, String trxName) {
		this(ctx, null, trxName);
		// A new record gets only AD_Client_ID from the context; iDempiere's PO also sets
		// AD_Org_ID, IsActive and column defaults.
		if (ID > 0) {
			try (PreparedStatement ps = DB.prepareStatement("SELECT * FROM " + m_tableName + " WHERE " + getKeyColumn() + "=?", trxName, ID);
					ResultSet rs = ps.executeQuery()) {
				if (rs.next())
					load(rs);
			} catch (SQLException e) {
				throw new AdempiereException(e);
			}
		} else if (ctx != null && ctx.getProperty("#AD_Client_ID") != null)
			m_values.put("AD_Client_ID", Env.getContextAsInt(ctx, "#AD_Client_ID"));
	}

	public PO(Properties ctx, ResultSet rs, String trxName) {
		if (ctx == null)
			throw new IllegalArgumentException("No Context");
		m_ctx = ctx;
		m_trxName = trxName;
		try {
			m_tableName = (String) getClass().getField("Table_Name").get(null);
			if (rs != null)
				load(rs);
		} catch (Exception e) {
			throw new AdempiereException(e);
		}
	}

	private void load(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++)
			m_values.put(md.getColumnLabel(i), rs.getObject(i));
	}

	private String getKeyColumn() {
		return m_tableName + "_ID";
	}

	public Properties getCtx() {
		return m_ctx;
	}

	public String get_TrxName() {
		return m_trxName;
	}

	public int get_ID() {
		return get_ValueAsInt(getKeyColumn());
	}

	public Object get_Value(String columnName) {
		return m_values.get(columnName);
	}

	public int get_ValueAsInt(String columnName) {
		Object o = m_values.get(columnName);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public boolean get_ValueAsBoolean(String columnName) {
		Object o = m_values.get(columnName);
		return o instanceof Boolean ? (Boolean) o : "Y".equals(o);
	}

	protected BigDecimal get_ValueAsBD(String columnName) {
		Object o = m_values.get(columnName);
		return o == null ? Env.ZERO : (BigDecimal) o;
	}

	/**
	 * Accepts any column and value and returns true; iDempiere's PO returns false for an unknown
	 * column.
	 */
	protected boolean set_Value(String columnName, Object value) {
		m_values.put(columnName, value);
		return true;
	}

	protected boolean set_ValueNoCheck(String columnName, Object value) {
		return set_Value(columnName, value);
	}

	public void set_ValueOfColumn(String columnName, Object value) {
		set_Value(columnName, value);
	}

	public int getAD_Client_ID() {
		return get_ValueAsInt("AD_Client_ID");
	}

	public int getAD_Org_ID() {
		return get_ValueAsInt("AD_Org_ID");
	}

	public void setAD_Org_ID(int AD_Org_ID) {
		set_Value("AD_Org_ID", AD_Org_ID);
	}

	public boolean isActive() {
		return get_ValueAsBoolean("IsActive");
	}

	public void setIsActive(boolean active) {
		set_Value("IsActive", active);
	}

	public Timestamp getCreated() {
		return (Timestamp) get_Value("Created");
	}

	public int getCreatedBy() {
		return get_ValueAsInt("CreatedBy");
	}

	public Timestamp getUpdated() {
		return (Timestamp) get_Value("Updated");
	}

	public int getUpdatedBy() {
		return get_ValueAsInt("UpdatedBy");
	}

	/** Inserts a new row (its key from the table's default) or updates the loaded one */
	public boolean save() {
		List<String> columns = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		m_values.forEach((c, v) -> {
			if (!c.equalsIgnoreCase(getKeyColumn())) {
				columns.add(c);
				values.add(v);
			}
		});
		// No model validators or save hooks run, unlike iDempiere's PO.
		boolean isNew = get_ID() == 0;
		String sql = isNew ? "INSERT INTO " + m_tableName + " (" + String.join(",", columns) + ") VALUES ("
				+ "?,".repeat(columns.size()).replaceAll(",$", "") + ") RETURNING " + getKeyColumn()
				: "UPDATE " + m_tableName + " SET " + String.join("=?,", columns) + "=? WHERE " + getKeyColumn() + "=" + get_ID();
		if (isNew)
			m_values.put(getKeyColumn(), DB.getSQLValue(m_trxName, sql, values.toArray()));
		else
			DB.executeUpdateEx(sql, values.toArray(), m_trxName);
		return true;
	}

	public void saveEx() {
		save();
	}

	/**
	 * trxName is ignored; iDempiere's PO saves in the named transaction.
	 */
	public void saveEx(String trxName) {
		save();
	}

	/**
	 * force is ignored, so processed rows are deleted too, which iDempiere's PO refuses unless
	 * force is true.
	 */
	public void deleteEx(boolean force, String trxName) {
		DB.executeUpdateEx("DELETE FROM " + m_tableName + " WHERE " + getKeyColumn() + "=" + get_ID(), trxName);
	}
}
