// Stand-in for iDempiere's DB: one JDBC connection to PostgreSQL (-Ddb.url, -Ddb.user, -Ddb.password), one transaction at a time.
package org.compiere.util;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.adempiere.exceptions.AdempiereException;

public final class DB {
	private static final Logger log = Logger.getLogger(DB.class.getName());
	private static Connection conn;

	/**
	 * Every method ends up on this one connection whatever trxName it gets. Statements given a
	 * null trxName therefore join the open transaction and are committed or rolled back with it.
	 * iDempiere gives each named transaction its own connection and runs null-trxName statements
	 * with auto-commit.
	 */
	public static Connection getConnection() {
		try {
			if (conn == null || conn.isClosed()) {
				conn = DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://127.0.0.1:5432/test?currentSchema=adempiere"),
						System.getProperty("db.user", "postgres"), System.getProperty("db.password", ""));
				conn.setAutoCommit(false);
			}
			return conn;
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	public static void commit(boolean commit) {
		try {
			if (commit) getConnection().commit(); else getConnection().rollback();
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	/** Binds Boolean parameters as 'Y'/'N', as iDempiere does */
	public static PreparedStatement prepareStatement(String sql, String trxName, Object... params) {
		try {
			PreparedStatement ps = getConnection().prepareStatement(sql);
			for (int i = 0; i < params.length; i++)
				ps.setObject(i + 1, params[i] instanceof Boolean ? ((Boolean) params[i] ? "Y" : "N") : params[i]);
			return ps;
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	private static Object getSQLValueObject(String trxName, String sql, Object... params) {
		try (PreparedStatement ps = prepareStatement(sql, trxName, params); ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getObject(1) : null;
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	public static int getSQLValue(String trxName, String sql, Object... params) {
		Object o = getSQLValueObject(trxName, sql, params);
		return o == null ? -1 : ((Number) o).intValue();
	}

	public static BigDecimal getSQLValueBD(String trxName, String sql, Object... params) {
		Object o = getSQLValueObject(trxName, sql, params);
		return o == null ? null : new BigDecimal(o.toString());
	}

	public static String getSQLValueString(String trxName, String sql, Object... params) {
		Object o = getSQLValueObject(trxName, sql, params);
		return o == null ? null : o.toString();
	}

	public static int executeUpdateEx(String sql, Object[] params, String trxName) {
		try (PreparedStatement ps = prepareStatement(sql, trxName, params)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
	}

	public static int executeUpdateEx(String sql, String trxName) {
		return executeUpdateEx(sql, new Object[0], trxName);
	}

	public static int executeUpdate(String sql, Object[] params, boolean ignoreError, String trxName) {
		try {
			return executeUpdateEx(sql, params, trxName);
		} catch (AdempiereException e) {
			log.log(ignoreError ? Level.WARNING : Level.SEVERE, sql, e);
			return -1;
		}
	}

	public static int executeUpdate(String sql, String trxName) {
		return executeUpdate(sql, new Object[0], false, trxName);
	}

	public static void close(ResultSet rs, Statement st) {
		try {
			if (rs != null) rs.close();
			if (st != null) st.close();
		} catch (SQLException e) {
			log.fine(e.getMessage());
		}
	}
}
