/*
 * STAND-IN: the SQL Server stored procedure GET_NUMERO, written for H2 (see h2-procedimentos.sql).
 * GET_NUMERO(tipo, base, lastnum) gives the next number of the pair (tipo, base), keeping the
 * count in HD_NUMERACAO.LASTNUM; a pair with no row starts at 1. H2 hands OUT parameters back
 * only as the columns of a result set that the function returns, so the number comes back as the
 * third column, read by the caller as parameter 3.
 */
package techne.stubs;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class ProcedimentosH2 {

	public static ResultSet getNumero(Connection conexao, String tipo, String base, BigDecimal lastnum) throws SQLException {
		SimpleResultSet resultado = new SimpleResultSet();
		resultado.addColumn("P_TIPO", Types.VARCHAR, 20, 0);
		resultado.addColumn("P_BASE", Types.VARCHAR, 28, 0);
		resultado.addColumn("P_LASTNUM", Types.NUMERIC, 12, 0);
		// H2 first calls the function only to learn its columns.
		if ("jdbc:columnlist:connection".equals(conexao.getMetaData().getURL())) {
			return resultado;
		}
		BigDecimal numero = BigDecimal.ONE;
		boolean existe = false;
		try (PreparedStatement consulta = conexao.prepareStatement(
				"SELECT LASTNUM FROM HD_NUMERACAO WHERE TIPO = ? AND BASE = ? FOR UPDATE")) {
			consulta.setString(1, tipo);
			consulta.setString(2, base);
			try (ResultSet linha = consulta.executeQuery()) {
				if (linha.next()) {
					numero = linha.getBigDecimal(1).add(BigDecimal.ONE);
					existe = true;
				}
			}
		}
		String gravacao = existe
				? "UPDATE HD_NUMERACAO SET LASTNUM = ? WHERE TIPO = ? AND BASE = ?"
				: "INSERT INTO HD_NUMERACAO (LASTNUM, TIPO, BASE) VALUES (?, ?, ?)";
		try (PreparedStatement comando = conexao.prepareStatement(gravacao)) {
			comando.setBigDecimal(1, numero);
			comando.setString(2, tipo);
			comando.setString(3, base);
			comando.executeUpdate();
		}
		resultado.addRow(tipo, base, numero);
		return resultado;
	}
}
