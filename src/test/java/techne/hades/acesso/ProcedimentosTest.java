/*
 * Checks how the DAO bases call the per-table database procedures named a_A followed by a moment,
 * an underscore and a table. Before the test transaction, one H2 alias is created for each table
 * and moment, all pointing at eco, which returns its arguments as a one-row result; afterwards
 * they are dropped. One test builds each DAO type with a spying repository whose connections
 * record every CallableStatement they hand out. It runs the DAO's execute methods by reflection
 * and checks that all 72 recorded statements end up closed. The other test runs the pre-insert
 * call on Hd_tabela and Hd_sistema and checks that their values come back unchanged through the
 * echo.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.transaction.AfterTransaction;
import org.springframework.test.context.transaction.BeforeTransaction;
import org.springframework.test.util.AopTestUtils;

import techne.data.Repositorio;
import techne.data.ServicoDAO;
import techne.hades.TesteBase;
import techne.hades.nucleo.rn.ServicoPadacesDAOImpl;
import techne.hades.nucleo.rn.ServicoPadtransDAOImpl;
import techne.hades.nucleo.rn.ServicoParametroRelatorioDAOImpl;
import techne.hades.nucleo.rn.ServicoRelatorioArquivoDAOImpl;
import techne.hades.nucleo.rn.ServicoRelatorioDAOImpl;
import techne.hades.nucleo.rn.ServicoSistemaDAOImpl;
import techne.hades.nucleo.rn.ServicoTabelaitemDAOImpl;
import techne.hades.nucleo.rn.ServicoTransacaoDAOImpl;
import techne.hades.nucleo.tabela.Hd_sistema;
import techne.hades.nucleo.tabela.Hd_tabela;

/**
 * The procedures that the database may hold around each write, called by every DAO base: each
 * call closes its statement and brings the values back as the procedure gave them.
 */
public class ProcedimentosTest extends TesteBase {

	/**
	 * Each of the twelve tables is paired with each of the six moments, which gives 72 aliases.
	 */
	private static final String[] TABELAS = { "HD_PADACES", "HD_PADPROC", "HD_PADREL", "HD_PADTRANS", "HD_PADUSUARIO",
			"HD_PARAMETRO_RELATORIO", "HD_RELATORIO", "HD_RELATORIO_ARQUIVO", "HD_SISTEMA", "HD_TABELA", "HD_TABELAITEM",
			"HD_TRANSACAO" };
	/**
	 * procedimentos splices these into the alias names; for example, PrI with HD_PADACES forms
	 * a_APrI_HD_PADACES.
	 */
	private static final String[] MOMENTOS = { "PrI", "PoI", "PrU", "PoU", "PrD", "PoD" };

	/** The repository, keeping each statement that its connection prepares for a call. */
	public static class RepositorioEspiao extends Repositorio {
		/**
		 * Holds statements from every connection this repository hands out, across all DAOs that
		 * share it. Nothing here clears it, so the test's count covers the whole run.
		 */
		private final List<Statement> chamadas = new ArrayList<>();

		public List<Statement> chamadas() {
			return chamadas;
		}

		@Override
		public Connection getConnection() {
			Connection conexao = super.getConnection();
			// The proxy forwards every method to the connection from super.getConnection
			// unchanged. Only results that are CallableStatements, as prepareCall returns, are
			// recorded, and they are the real statements, so isClosed reports their true state.
			return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
					(proxy, metodo, argumentos) -> {
						Object resultado = metodo.invoke(conexao, argumentos);
						if (resultado instanceof CallableStatement) {
							chamadas.add((Statement) resultado);
						}
						return resultado;
					});
		}
	}

	/** Each procedure for H2: no error text, and every other argument given back as it came. */
	public static ResultSet eco(Connection conexao, String... valores) throws SQLException {
		// One VARCHAR column, named P0, P1 and so on, is added per argument, so the result has
		// exactly as many columns as the procedure received values.
		SimpleResultSet resultado = new SimpleResultSet();
		for (int i = 0; i < valores.length; i++) {
			resultado.addColumn("P" + i, Types.VARCHAR, 4000, 0);
		}
		// H2 first calls a function alias through a connection with this URL only to learn its
		// columns. Skipping the row there leaves just the column list, and real calls get the
		// single echo row.
		if (!"jdbc:columnlist:connection".equals(conexao.getMetaData().getURL())) {
			resultado.addRow((Object[]) valores);
		}
		return resultado;
	}

	@Autowired
	private AutowireCapableBeanFactory fabrica;
	@Autowired
	private DataSource dataSource;

	@BeforeTransaction
	public void criarProcedimentos() {
		// Runs before the test transaction begins, through a JdbcTemplate of its own, so the
		// aliases exist when the DAOs call them. Each alias maps to eco by its full class and
		// method name.
		procedimentos("CREATE ALIAS a_A%s_%s FOR 'techne.hades.acesso.ProcedimentosTest.eco'");
	}

	@AfterTransaction
	public void removerProcedimentos() {
		// Runs once the transaction has ended, dropping the same 72 aliases outside it, as they
		// were created.
		procedimentos("DROP ALIAS a_A%s_%s");
	}

	private void procedimentos(String comando) {
		for (String tabela : TABELAS) {
			for (String momento : MOMENTOS) {
				// String.format puts the moment in the first %s and the table in the second.
				new JdbcTemplate(dataSource).execute(String.format(comando, momento, tabela));
			}
		}
	}

	/** Runs the six procedure calls of the DAO on entities of its type, each as new. */
	private void chamarProcedimentos(ServicoDAO<?> dao) throws Exception {
		// The execute methods are declared on the direct superclass of the DAO's class. The object
		// passed in must therefore be the unwrapped target and not a Spring proxy, whose
		// superclass would differ.
		for (Method metodo : dao.getClass().getSuperclass().getDeclaredMethods()) {
			// Bridge methods are skipped so that each execute method runs once, with its real
			// entity parameter types.
			if (metodo.getName().startsWith("execute") && !metodo.isBridge()) {
				Object[] entidades = new Object[metodo.getParameterCount()];
				for (int i = 0; i < entidades.length; i++) {
					// newInstance needs a no-argument constructor on each entity type; a type
					// without one makes this throw.
					entidades[i] = metodo.getParameterTypes()[i].getDeclaredConstructor().newInstance();
				}
				// setAccessible lets the reflective call through, whatever the method's
				// visibility.
				metodo.setAccessible(true);
				metodo.invoke(dao, entidades);
			}
		}
	}

	@Test
	public void cadaChamadaFechaSeuStatement() throws Exception {
		// createBean builds a new spying repository with its dependencies injected. Every DAO
		// below shares it, so one list holds all their calls.
		RepositorioEspiao repositorio = (RepositorioEspiao) fabrica.createBean(RepositorioEspiao.class);
		for (Class<?> tipo : List.of(ServicoPadacesDAOImpl.class, DAOBasesTest.PadprocDAO.class, DAOBasesTest.PadrelDAO.class,
				ServicoPadtransDAOImpl.class, DAOBasesTest.PadusuarioDAO.class, ServicoParametroRelatorioDAOImpl.class,
				ServicoRelatorioDAOImpl.class, ServicoRelatorioArquivoDAOImpl.class, ServicoSistemaDAOImpl.class,
				DAOBasesTest.TabelaDAO.class, ServicoTabelaitemDAOImpl.class, ServicoTransacaoDAOImpl.class)) {
			// Each DAO is a fresh bean, unwrapped from any Spring proxy and pointed at the spy
			// instead of its own repository.
			ServicoDAO<?> dao = AopTestUtils.<ServicoDAO<?>> getUltimateTargetObject(fabrica.createBean(tipo));
			dao.setRepositorio(repositorio);
			chamarProcedimentos(dao);
		}
		// Twelve DAO types with six execute calls each give 72, one prepared statement per call.
		assertEquals(72, repositorio.chamadas().size());
		for (Statement chamada : repositorio.chamadas()) {
			assertTrue(chamada.isClosed());
		}
	}

	@Test
	public void valoresVoltamComoOProcedimentoOsDeu() throws Exception {
		// getDeclaredMethod on the base class finds executePrI by its exact entity parameter type.
		Method antesDaInclusao = techne.hades.dao.ServicoTabelaDAOBase.class.getDeclaredMethod("executePrI", Hd_tabela.class);
		antesDaInclusao.setAccessible(true);
		Hd_tabela tabela = new Hd_tabela();
		antesDaInclusao.invoke(AopTestUtils.getUltimateTargetObject(fabrica.createBean(DAOBasesTest.TabelaDAO.class)), tabela);
		// taminfo was never set, so it goes to the procedure empty and must read null again after
		// the call.
		assertNull(tabela.getTaminfo());

		Method antesDaInclusaoDoSistema = techne.hades.dao.ServicoSistemaDAOBase.class.getDeclaredMethod("executePrI", Hd_sistema.class);
		antesDaInclusaoDoSistema.setAccessible(true);
		Hd_sistema sistema = new Hd_sistema();
		// The instant itself does not matter; it is a non-null date that has to pass through the
		// VARCHAR echo and back.
		Date take = new Date(1765967400000L);
		sistema.setTake(take);
		antesDaInclusaoDoSistema.invoke(AopTestUtils.getUltimateTargetObject(fabrica.createBean(ServicoSistemaDAOImpl.class)), sistema);
		// Comparing getTime checks the instant down to the millisecond, not just that some date
		// came back.
		assertEquals(take.getTime(), sistema.getTake().getTime());
	}
}
