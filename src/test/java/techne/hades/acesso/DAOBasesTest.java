/*
 * Builds DAOs on four bases (Padproc, Padrel, Padusuario and Tabela) and runs incluir, alterar and
 * remover against the H2 database. Each base has a plain test that counts rows and a rules test
 * that checks the exact message for each kind of refusal. The refusals cover missing key fields,
 * oversized fields, missing parent rows, duplicate or unknown keys and, for Tabela, child rows
 * that block removal. Parent rows are inserted by hand with jdbc, and TesteBase rolls everything
 * back after each test.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;

import techne.data.IServicoDAO;
import techne.data.OperacaoDAO;
import techne.hades.TesteBase;
import techne.hades.dao.ServicoPadprocDAOBase;
import techne.hades.dao.ServicoPadrelDAOBase;
import techne.hades.dao.ServicoPadusuarioDAOBase;
import techne.hades.dao.ServicoTabelaDAOBase;
import techne.hades.nucleo.tabela.Hd_padproc;
import techne.hades.nucleo.tabela.Hd_padrel;
import techne.hades.nucleo.tabela.Hd_padusuario;
import techne.hades.nucleo.tabela.Hd_tabela;

/** The DAO bases that callers extend, each through the smallest subclass a caller would write. */
public class DAOBasesTest extends TesteBase {

	/**
	 * Each nested subclass leaves validarOperacao empty, so every refusal seen below comes from
	 * its base class.
	 */
	public static class PadprocDAO extends ServicoPadprocDAOBase {
		@Override
		protected void validarOperacao(Hd_padproc velha, Hd_padproc nova, OperacaoDAO operacao) {
		}
	}

	public static class PadrelDAO extends ServicoPadrelDAOBase {
		@Override
		protected void validarOperacao(Hd_padrel velha, Hd_padrel nova, OperacaoDAO operacao) {
		}
	}

	public static class PadusuarioDAO extends ServicoPadusuarioDAOBase {
		@Override
		protected void validarOperacao(Hd_padusuario velha, Hd_padusuario nova, OperacaoDAO operacao) {
		}
	}

	public static class TabelaDAO extends ServicoTabelaDAOBase {
		@Override
		protected void validarOperacao(Hd_tabela velha, Hd_tabela nova, OperacaoDAO operacao) {
		}
	}

	@Autowired
	private AutowireCapableBeanFactory fabrica;

	private IServicoDAO<Hd_padproc> padproc;
	private IServicoDAO<Hd_padrel> padrel;
	private IServicoDAO<Hd_padusuario> padusuario;
	private IServicoDAO<Hd_tabela> tabela;

	/**
	 * Holds 161 characters; substring(n) keeps 161 - n of them, so substring(146) is 15,
	 * substring(148) is 13, substring(145) is 16, substring(140) is 21 and substring(110) is 51.
	 */
	private static final String X = "x".repeat(161);

	@SuppressWarnings("unchecked")
	@Before
	public void criarDAOs() {
		padproc = (IServicoDAO<Hd_padproc>) fabrica.createBean(PadprocDAO.class);
		padrel = (IServicoDAO<Hd_padrel>) fabrica.createBean(PadrelDAO.class);
		padusuario = (IServicoDAO<Hd_padusuario>) fabrica.createBean(PadusuarioDAO.class);
		tabela = (IServicoDAO<Hd_tabela>) fabrica.createBean(TabelaDAO.class);
		// Parent pattern P1 serves padproc, padrel and padusuario; P2 is never inserted, and the
		// "não existe Padaces" checks rely on that.
		jdbc.update("INSERT INTO HD_PADACES (PADACES) VALUES ('P1')");
	}

	/**
	 * Counts a table's rows, so a test can show that alterar keeps the single row and remover
	 * deletes it.
	 */
	private int linhas(String tabela) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM " + tabela, Integer.class);
	}

	/**
	 * Builds an entity from its key fields only; the builders below do the same for Padrel,
	 * Padusuario and Tabela.
	 */
	private static Hd_padproc padproc(String padaces, String sis, String processo) {
		Hd_padproc p = new Hd_padproc();
		p.setPadaces(padaces);
		p.setSis(sis);
		p.setProcesso(processo);
		return p;
	}

	private static Hd_padrel padrel(String padaces, String sis, String grupo, String relatorio) {
		Hd_padrel p = new Hd_padrel();
		p.setPadaces(padaces);
		p.setSis(sis);
		p.setGruporelat(grupo);
		p.setRelatorio(relatorio);
		return p;
	}

	private static Hd_padusuario padusuario(String padaces, String usuario) {
		Hd_padusuario p = new Hd_padusuario();
		p.setPadaces(padaces);
		p.setUsuario(usuario);
		return p;
	}

	private static Hd_tabela tabela(String tabela, String sis) {
		Hd_tabela t = new Hd_tabela();
		t.setTabela(tabela);
		t.setSis(sis);
		return t;
	}

	/**
	 * Inserts table T9 with sis null after the given setter puts one oversized value in, and
	 * returns the refusal message; for example t -> t.setTipo("AB") yields the tipo message.
	 */
	private String tamanho(Consumer<Hd_tabela> campo) {
		Hd_tabela t = tabela("T9", null);
		campo.accept(t);
		return erro(() -> tabela.incluir(t));
	}

	@Test
	public void padproc() {
		// The HD_PROCESSO parent has to exist before incluir, and alterar with equal old and new
		// keys leaves exactly one row.
		jdbc.update("INSERT INTO HD_PROCESSO (SIS, PROCESSO, AUDITAR) VALUES ('HD', 'PR1', 'N')");
		padproc.incluir(padproc("P1", "HD", "PR1"));
		padproc.alterar(padproc("P1", "HD", "PR1"), padproc("P1", "HD", "PR1"));
		assertEquals(1, linhas("HD_PADPROC"));
		padproc.remover(padproc("P1", "HD", "PR1"));
		assertEquals(0, linhas("HD_PADPROC"));
	}

	@Test
	public void padprocRegras() {
		jdbc.update("INSERT INTO HD_PROCESSO (SIS, PROCESSO, AUDITAR) VALUES ('HD', 'PR1', 'N')");
		// Null, empty and blank keys are all refused as not informed: padaces null, sis "" and
		// processo " ".
		assertEquals("Campo padaces não informado.", erro(() -> padproc.incluir(padproc(null, "HD", "PR1"))));
		assertEquals("Campo sis não informado.", erro(() -> padproc.incluir(padproc("P1", "", "PR1"))));
		assertEquals("Campo processo não informado.", erro(() -> padproc.incluir(padproc("P1", "HD", " "))));
		// The oversized keys are 15, 13 and 51 characters long for padaces, sis and processo.
		assertEquals("Tamanho do campo padaces não permitido.", erro(() -> padproc.incluir(padproc(X.substring(146), "HD", "PR1"))));
		assertEquals("Tamanho do campo sis não permitido.", erro(() -> padproc.incluir(padproc("P1", X.substring(148), "PR1"))));
		assertEquals("Tamanho do campo processo não permitido.", erro(() -> padproc.incluir(padproc("P1", "HD", X.substring(110)))));
		// P2 has no HD_PADACES row and PR2 has no HD_PROCESSO row, so each insertion names the
		// parent that is missing.
		assertEquals("Inserção não permitida: não existe Padaces associado a Padproc.", erro(() -> padproc.incluir(padproc("P2", "HD", "PR1"))));
		assertEquals("Inserção não permitida: não existe Processo associado a Padproc.", erro(() -> padproc.incluir(padproc("P1", "HD", "PR2"))));
		padproc.incluir(padproc("P1", "HD", "PR1"));
		assertEquals("Padproc já cadastrado.", erro(() -> padproc.incluir(padproc("P1", "HD", "PR1"))));
		// Removing a key that has no row is refused as not registered.
		assertEquals("Padproc não cadastrado.", erro(() -> padproc.remover(padproc("P1", "HD", "PR2"))));
		// rows left by hand whose parents are gone: an update to such a key must be refused
		jdbc.update("INSERT INTO HD_PADPROC (PADACES, SIS, PROCESSO) VALUES ('P9', 'HD', 'PR1'), ('P1', 'HD', 'PR9')");
		// The old key P1/HD/PR1 exists from the insertion above, so the refusal comes from the new
		// key's pattern P9, which has no HD_PADACES row.
		assertEquals("Alteração não permitida: não existe Padaces associado a Padproc.",
				erro(() -> padproc.alterar(padproc("P1", "HD", "PR1"), padproc("P9", "HD", "PR1"))));
		assertEquals("Alteração não permitida: não existe Processo associado a Padproc.",
				erro(() -> padproc.alterar(padproc("P1", "HD", "PR1"), padproc("P1", "HD", "PR9"))));
	}

	@Test
	public void padrel() {
		// Only the HD_RELATORIO parent is seeded here; P1 comes from criarDAOs.
		jdbc.update("INSERT INTO HD_RELATORIO (SIS, GRUPORELAT, RELATORIO, AUDITAR) VALUES ('HD', 'G', 'R1', 'N')");
		padrel.incluir(padrel("P1", "HD", "G", "R1"));
		padrel.alterar(padrel("P1", "HD", "G", "R1"), padrel("P1", "HD", "G", "R1"));
		assertEquals(1, linhas("HD_PADREL"));
		padrel.remover(padrel("P1", "HD", "G", "R1"));
		assertEquals(0, linhas("HD_PADREL"));
	}

	@Test
	public void padrelRegras() {
		jdbc.update("INSERT INTO HD_RELATORIO (SIS, GRUPORELAT, RELATORIO, AUDITAR) VALUES ('HD', 'G', 'R1', 'N')");
		// Empty strings and nulls are both refused as missing, across the four key fields.
		assertEquals("Campo padaces não informado.", erro(() -> padrel.incluir(padrel("", "HD", "G", "R1"))));
		assertEquals("Campo sis não informado.", erro(() -> padrel.incluir(padrel("P1", null, "G", "R1"))));
		assertEquals("Campo gruporelat não informado.", erro(() -> padrel.incluir(padrel("P1", "HD", "", "R1"))));
		assertEquals("Campo relatorio não informado.", erro(() -> padrel.incluir(padrel("P1", "HD", "G", null))));
		// Lengths are 15 for padaces, 13 for sis and 51 for gruporelat and relatorio.
		assertEquals("Tamanho do campo padaces não permitido.", erro(() -> padrel.incluir(padrel(X.substring(146), "HD", "G", "R1"))));
		assertEquals("Tamanho do campo sis não permitido.", erro(() -> padrel.incluir(padrel("P1", X.substring(148), "G", "R1"))));
		assertEquals("Tamanho do campo gruporelat não permitido.", erro(() -> padrel.incluir(padrel("P1", "HD", X.substring(110), "R1"))));
		assertEquals("Tamanho do campo relatorio não permitido.", erro(() -> padrel.incluir(padrel("P1", "HD", "G", X.substring(110)))));
		// R2 has no HD_RELATORIO row, so the insertion names the Relatorio parent.
		assertEquals("Inserção não permitida: não existe Relatorio associado a Padrel.", erro(() -> padrel.incluir(padrel("P1", "HD", "G", "R2"))));
		padrel.incluir(padrel("P1", "HD", "G", "R1"));
		assertEquals("Padrel já cadastrado.", erro(() -> padrel.incluir(padrel("P1", "HD", "G", "R1"))));
		// The old key exists but the new key P1/HD/G/R2 has no row, and alterar is refused as not
		// registered, so the new key must already be present.
		assertEquals("Padrel não cadastrado.", erro(() -> padrel.alterar(padrel("P1", "HD", "G", "R1"), padrel("P1", "HD", "G", "R2"))));
		assertEquals("Padrel não cadastrado.", erro(() -> padrel.remover(padrel("P1", "HD", "G", "R2"))));
	}

	@Test
	public void padusuario() {
		// The HD_USUARIO parent ANA is needed before incluir; P1 comes from criarDAOs.
		jdbc.update("INSERT INTO HD_USUARIO (USUARIO, NOME, PRIVILEGIADO, HABILITADO) VALUES ('ANA', 'Ana', 'N', 'S')");
		padusuario.incluir(padusuario("P1", "ANA"));
		padusuario.alterar(padusuario("P1", "ANA"), padusuario("P1", "ANA"));
		assertEquals(1, linhas("HD_PADUSUARIO"));
		padusuario.remover(padusuario("P1", "ANA"));
		assertEquals(0, linhas("HD_PADUSUARIO"));
	}

	@Test
	public void padusuarioRegras() {
		jdbc.update("INSERT INTO HD_USUARIO (USUARIO, NOME, PRIVILEGIADO, HABILITADO) VALUES ('ANA', 'Ana', 'N', 'S')");
		assertEquals("Campo padaces não informado.", erro(() -> padusuario.incluir(padusuario(null, "ANA"))));
		assertEquals("Campo usuario não informado.", erro(() -> padusuario.incluir(padusuario("P1", ""))));
		// Lengths are 15 for padaces and 16 for usuario.
		assertEquals("Tamanho do campo padaces não permitido.", erro(() -> padusuario.incluir(padusuario(X.substring(146), "ANA"))));
		assertEquals("Tamanho do campo usuario não permitido.", erro(() -> padusuario.incluir(padusuario("P1", X.substring(145)))));
		assertEquals("Inserção não permitida: não existe Padaces associado a Padusuario.", erro(() -> padusuario.incluir(padusuario("P2", "ANA"))));
		// BIA has no HD_USUARIO row.
		assertEquals("Inserção não permitida: não existe Usuario associado a Padusuario.", erro(() -> padusuario.incluir(padusuario("P1", "BIA"))));
		padusuario.incluir(padusuario("P1", "ANA"));
		assertEquals("Padusuario já cadastrado.", erro(() -> padusuario.incluir(padusuario("P1", "ANA"))));
		// Same rule as for Padrel: the new key P1/BIA has no row, so alterar is refused.
		assertEquals("Padusuario não cadastrado.", erro(() -> padusuario.alterar(padusuario("P1", "ANA"), padusuario("P1", "BIA"))));
		assertEquals("Padusuario não cadastrado.", erro(() -> padusuario.remover(padusuario("P1", "BIA"))));
	}

	@Test
	public void tabela() {
		// Tabela's parent is the system row in HD_SISTEMA.
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME) VALUES ('HD', 'Hades')");
		tabela.incluir(tabela("T1", "HD"));
		Hd_tabela nova = tabela("T1", "HD");
		// Unlike the other bases, alterar here also rewrites non-key fields, read back below as
		// descr and taminfo joined by a space, "Cores 2".
		nova.setDescr("Cores");
		nova.setTaminfo((byte) 2);
		tabela.alterar(tabela("T1", "HD"), nova);
		assertEquals("Cores 2", jdbc.queryForObject("SELECT DESCR || ' ' || TAMINFO FROM HD_TABELA WHERE TABELA = 'T1'", String.class));
		tabela.remover(tabela("T1", "HD"));
		assertEquals(0, linhas("HD_TABELA"));
	}

	@Test
	public void tabelaRegras() {
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME) VALUES ('HD', 'Hades')");
		// Only tabela is required: sis may stay null, as the size checks with T9 and the duplicate
		// T1 with null sis show.
		assertEquals("Campo tabela não informado.", erro(() -> tabela.incluir(tabela("", "HD"))));
		// Oversized values are 21 characters for tabela, 13 for sis, 161 for descr, 51 for
		// nome_tabela and coluna_tabela, 2 for tipo and the number 100 for taminfo.
		assertEquals("Tamanho do campo tabela não permitido.", tamanho(t -> t.setTabela(X.substring(140))));
		assertEquals("Tamanho do campo sis não permitido.", tamanho(t -> t.setSis(X.substring(148))));
		assertEquals("Tamanho do campo descr não permitido.", tamanho(t -> t.setDescr(X)));
		assertEquals("Tamanho do campo taminfo não permitido.", tamanho(t -> t.setTaminfo((byte) 100)));
		assertEquals("Tamanho do campo tipo não permitido.", tamanho(t -> t.setTipo("AB")));
		assertEquals("Tamanho do campo nome_tabela não permitido.", tamanho(t -> t.setNome_tabela(X.substring(110))));
		assertEquals("Tamanho do campo coluna_tabela não permitido.", tamanho(t -> t.setColuna_tabela(X.substring(110))));
		// XX has no HD_SISTEMA row, whether on incluir or, below, on alterar.
		assertEquals("Inserção não permitida: não existe Sistema associado a Tabela.", erro(() -> tabela.incluir(tabela("T1", "XX"))));
		tabela.incluir(tabela("T1", "HD"));
		// The duplicate check goes by tabela alone: T1 with sis null still clashes with the stored
		// T1/HD.
		assertEquals("Tabela já cadastrado.", erro(() -> tabela.incluir(tabela("T1", null))));
		assertEquals("Alteração não permitida: não existe Sistema associado a Tabela.", erro(() -> tabela.alterar(tabela("T1", "HD"), tabela("T1", "XX"))));
		assertEquals("Tabela não cadastrado.", erro(() -> tabela.alterar(tabela("T2", null), tabela("T2", "HD"))));
		assertEquals("Tabela não cadastrado.", erro(() -> tabela.remover(tabela("T2", null))));
		// A HD_TABELAFK row naming T1 blocks its removal.
		jdbc.update("INSERT INTO HD_TABELAFK (TABELA, TABELAFK, COLUNAFK) VALUES ('T1', 'HD_X', 'COR')");
		assertEquals("Remoção não permitida: existe Tabela associado a Tabelafk.", erro(() -> tabela.remover(tabela("T1", "HD"))));
		// T3 is inserted by hand without sis, and its HD_TABELAITEM row blocks its removal.
		jdbc.update("INSERT INTO HD_TABELA (TABELA) VALUES ('T3')");
		jdbc.update("INSERT INTO HD_TABELAITEM (TABELA, ITEM) VALUES ('T3', 'A')");
		assertEquals("Remoção não permitida: existe Tabela associado a Tabelaitem.", erro(() -> tabela.remover(tabela("T3", null))));
	}
}
