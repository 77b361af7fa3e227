/*
 * Registers a Java method as the H2 alias a_APrI_HD_PADACES around each test's transaction. The
 * test then inserts two Hd_padaces rows through ServicoPadacesDAO. One is accepted and stored in
 * the form the procedure gave back. The other is refused with the procedure's error text and is
 * never written.
 */
package techne.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.sql.DataSource;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.transaction.AfterTransaction;
import org.springframework.test.context.transaction.BeforeTransaction;

import techne.TechneApplicationException;
import techne.hades.TesteBase;
import techne.hades.nucleo.rn.ServicoPadacesDAO;
import techne.hades.nucleo.tabela.Hd_padaces;

/**
 * The template of ServicoDAO: a before-procedure that the database holds runs before the write,
 * may rewrite the entity, and stops the operation with the error text it returns.
 */
public class ServicoDAOTest extends TesteBase {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private ServicoPadacesDAO servicoPadacesDAO;

	/** a_APrI_HD_PADACES for H2: refuses the name "proibido", and upper-cases every other name. */
	public static ResultSet antesDaInclusao(Connection conexao, String erro, String padaces, String nome, String pagina) throws SQLException {
		SimpleResultSet resultado = new SimpleResultSet();
		resultado.addColumn("ERRO", Types.VARCHAR, 200, 0);
		resultado.addColumn("PADACES", Types.VARCHAR, 14, 0);
		resultado.addColumn("NOME", Types.VARCHAR, 50, 0);
		resultado.addColumn("PAGINA_INICIAL", Types.VARCHAR, 100, 0);
		// H2 calls a function with this connection URL only to learn its result columns, so in
		// that case the result keeps its column layout and no row.
		if (!"jdbc:columnlist:connection".equals(conexao.getMetaData().getURL())) {
			boolean proibido = "proibido".equals(nome);
			// One row: ERRO carries text only for "proibido", and every other NOME comes back
			// upper-cased, so "administrador" becomes "ADMINISTRADOR".
			resultado.addRow(proibido ? "Nome proibido." : null, padaces, proibido ? nome : nome.toUpperCase(), pagina);
		}
		return resultado;
	}

	@BeforeTransaction
	public void criarProcedimento() {
		// Runs before the transaction opens, on a connection from the data source, so the alias
		// already exists when the DAO's write calls it.
		new JdbcTemplate(dataSource).execute("CREATE ALIAS a_APrI_HD_PADACES FOR 'techne.data.ServicoDAOTest.antesDaInclusao'");
	}

	@AfterTransaction
	public void removerProcedimento() {
		// Dropped once the transaction ends, so the CREATE ALIAS before the next test does not
		// fail on a name that already exists.
		new JdbcTemplate(dataSource).execute("DROP ALIAS a_APrI_HD_PADACES");
	}

	@Test
	public void procedimentoAnteriorReescreveAEntidadeOuImpedeAGravacao() {
		Hd_padaces aceito = new Hd_padaces();
		aceito.setPadaces("ADM");
		aceito.setNome("administrador");
		servicoPadacesDAO.incluir(aceito);
		// The stored NOME is the procedure's rewritten value, not the one set on the entity.
		assertEquals("ADMINISTRADOR", jdbc.queryForObject("SELECT NOME FROM HD_PADACES WHERE PADACES = ?", String.class, "ADM"));

		Hd_padaces recusado = new Hd_padaces();
		recusado.setPadaces("OPE");
		recusado.setNome("proibido");
		try {
			servicoPadacesDAO.incluir(recusado);
			fail();
		} catch (TechneApplicationException e) {
			// The refusal reaches the caller as TechneApplicationException carrying the ERRO text,
			// and the check below shows that no OPE row was left.
			assertEquals("Nome proibido.", e.getMessage());
		}
		assertTrue(jdbc.queryForList("SELECT 1 FROM HD_PADACES WHERE PADACES = ?", "OPE").isEmpty());
	}
}
