// Stand-in for iDempiere's Query: the table's models for a where clause.
package org.compiere.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.adempiere.exceptions.AdempiereException;
import org.compiere.util.DB;

public class Query {
	private final MTable table;
	private final String sql, trxName;
	private Object[] params = new Object[0];

	public Query(Properties ctx, String tableName, String whereClause, String trxName) {
		this.table = MTable.get(ctx, tableName);
		// Always adds ORDER BY 1; iDempiere's Query orders only as set by setOrderBy.
		this.sql = "SELECT * FROM " + tableName + " WHERE " + whereClause + " ORDER BY 1";
		this.trxName = trxName;
	}

	public Query setParameters(Object... params) {
		this.params = params;
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends PO> List<T> list() {
		List<T> list = new ArrayList<>();
		try (PreparedStatement ps = DB.prepareStatement(sql, trxName, params); ResultSet rs = ps.executeQuery()) {
			while (rs.next())
				list.add((T) table.getPO(rs, trxName));
		} catch (SQLException e) {
			throw new AdempiereException(e);
		}
		return list;
	}

	public <T extends PO> T first() {
		List<T> list = list();
		return list.isEmpty() ? null : list.get(0);
	}
}
