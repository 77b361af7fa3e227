/*
 * STAND-IN: Hibernate dialect for H2 in its MSSQLServer mode, which stands in for SQL Server here.
 * Hibernate's H2 dialect pages with LIMIT, which this mode rejects, so paging uses the standard
 * OFFSET ... FETCH; and COUNT(*), an int on SQL Server, is a BIGINT on H2, so native BIGINT results
 * are read as Integer, as the code reading them expects.
 */
package techne.stubs;

import java.sql.Types;

import org.hibernate.dialect.H2Dialect;
import org.hibernate.dialect.pagination.AbstractLimitHandler;
import org.hibernate.dialect.pagination.LimitHandler;
import org.hibernate.dialect.pagination.LimitHelper;
import org.hibernate.engine.spi.RowSelection;
import org.hibernate.type.StandardBasicTypes;

public class DialetoH2SqlServer extends H2Dialect {

	private static final LimitHandler PAGINACAO = new AbstractLimitHandler() {
		@Override
		public String processSql(String sql, RowSelection selection) {
			return sql + (LimitHelper.hasFirstRow(selection) ? " offset ? rows fetch next ? rows only" : " fetch first ? rows only");
		}

		@Override
		public boolean supportsLimit() {
			return true;
		}
	};

	public DialetoH2SqlServer() {
		super();
		registerHibernateType(Types.BIGINT, StandardBasicTypes.INTEGER.getName());
	}

	@Override
	public LimitHandler getLimitHandler() {
		return PAGINACAO;
	}
}
