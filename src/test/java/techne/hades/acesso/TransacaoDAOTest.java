/*
 * Tests the transaction DAO. It runs an include, alter, list and remove cycle and the listing of
 * transactions together with one padaces' rights. It also checks key fields, field sizes, parents,
 * duplicates, missing rows and dependent rows. sistema seeds the parent system HD and its module
 * M1, and transacao builds an entity from sis, trans and modulo. tamanho starts from a valid
 * HD/TR9 entity with one field replaced, so each case carries one bad field. Rows inserted through
 * jdbc skip the DAO checks, so the listing and removal tests need no parents.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.hades.TesteBase;
import techne.hades.nucleo.rn.ServicoTransacaoDAO;
import techne.hades.nucleo.tabela.Hd_transacao;

public class TransacaoDAOTest extends TesteBase {

	@Autowired
	private ServicoTransacaoDAO dao;

	private static Hd_transacao transacao(String sis, String trans, String modulo) {
		Hd_transacao t = new Hd_transacao();
		t.setSis(sis);
		t.setTrans(trans);
		t.setModulo(modulo);
		return t;
	}

	private String tamanho(Consumer<Hd_transacao> campo) {
		Hd_transacao t = transacao("HD", "TR9", null);
		campo.accept(t);
		return erro(() -> dao.incluir(t));
	}

	/**
	 * Parents for HD transactions: incluir checks both the system and the module, as the parent
	 * messages further down show.
	 */
	private void sistema() {
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME) VALUES ('HD', 'Hades')");
		jdbc.update("INSERT INTO HD_MODULO (SIS, MODULO) VALUES ('HD', 'M1')");
	}

	@Test
	public void listarIncluirAlterarRemover() {
		sistema();
		dao.incluir(transacao("HD", "TR1", "M1"));
		Hd_transacao nova = transacao("HD", "TR1", "M1");
		nova.setNome("Tela");
		dao.alterar(transacao("HD", "TR1", "M1"), nova);
		List<Hd_transacao> lista = dao.listar("HD");
		assertEquals(1, lista.size());
		assertEquals("Tela", lista.get(0).getNome());
		assertEquals("M1", lista.get(0).getModulo());
		// The key read back equals the key of the entity written.
		assertEquals(nova.getPK(), lista.get(0).getPK());
		dao.remover(transacao("HD", "TR1", null));
		assertEquals(0, dao.listar(null).size());
	}

	@Test
	public void listarTransacoesPadraoAcesso() {
		// TR3 belongs to XX, so it must not appear for HD.
		jdbc.update("INSERT INTO HD_TRANSACAO (SIS, TRANS) VALUES ('HD', 'TR1'), ('HD', 'TR2'), ('XX', 'TR3')");
		// P1 has a rights row for TR1 only and P2 for TR2 only. No HD_PADACES rows are needed,
		// since these inserts skip the DAO.
		jdbc.update("INSERT INTO HD_PADTRANS (PADACES, SIS, TRANS, PODECAD) VALUES ('P1', 'HD', 'TR1', 'S'), ('P2', 'HD', 'TR2', 'S')");
		List<String> direitos = new ArrayList<>();
		// Every HD transaction comes back whether or not P1 has a row for it. padaces and the
		// three rights are read through get.
		for (Hd_transacao t : dao.listarTransacoesPadraoAcesso("HD", "P1")) {
			direitos.add(t.getTrans() + " " + t.get("padaces") + " " + t.get("podecad") + t.get("podealt") + t.get("poderem"));
		}
		// Sorting removes any dependence on the listing order.
		Collections.sort(direitos);
		// TR1 carries P1 with podecad S, and the other two rights read N although they were never
		// set. TR2 has no P1 row, so its padaces is null and all three rights read N; P2's row for
		// TR2 does not show through.
		assertEquals("[TR1 P1 SNN, TR2 null NNN]", direitos.toString());
	}

	@Test
	public void camposChaveEPais() {
		sistema();
		String x = "x".repeat(101);
		// A single blank counts as not informed, just like null.
		assertEquals("Campo sis não informado.", erro(() -> dao.incluir(transacao(" ", "TR1", null))));
		assertEquals("Campo trans não informado.", erro(() -> dao.incluir(transacao("HD", null, null))));
		// x has 101 characters. substring(88) leaves 13 for sis, 92 leaves 9 for form and 70
		// leaves 31 for modulo. The other text fields get all 101, and the flag fields get two
		// characters.
		assertEquals("Tamanho do campo sis não permitido.", tamanho(t -> t.setSis(x.substring(88))));
		assertEquals("Tamanho do campo trans não permitido.", tamanho(t -> t.setTrans(x)));
		assertEquals("Tamanho do campo nome não permitido.", tamanho(t -> t.setNome(x)));
		assertEquals("Tamanho do campo publica não permitido.", tamanho(t -> t.setPublica("SS")));
		assertEquals("Tamanho do campo acessoanonimo não permitido.", tamanho(t -> t.setAcessoanonimo("SS")));
		assertEquals("Tamanho do campo paginaweb não permitido.", tamanho(t -> t.setPaginaweb(x)));
		assertEquals("Tamanho do campo form não permitido.", tamanho(t -> t.setForm(x.substring(92))));
		assertEquals("Tamanho do campo itemmenu não permitido.", tamanho(t -> t.setItemmenu(x)));
		assertEquals("Tamanho do campo auditar não permitido.", tamanho(t -> t.setAuditar("SS")));
		assertEquals("Tamanho do campo modulo não permitido.", tamanho(t -> t.setModulo(x.substring(70))));
		// HD exists but M2 is not one of its modules, so the module check fails.
		assertEquals("Inserção não permitida: não existe Modulo associado a Transacao.", erro(() -> dao.incluir(transacao("HD", "TR1", "M2"))));
		// XX has no system row, and with modulo null the system message comes back.
		assertEquals("Inserção não permitida: não existe Sistema associado a Transacao.", erro(() -> dao.incluir(transacao("XX", "TR1", null))));
		dao.incluir(transacao("HD", "TR1", "M1"));
		assertEquals("Transacao já cadastrado.", erro(() -> dao.incluir(transacao("HD", "TR1", null))));
		// The key exists, so alterar goes on to the parent check and rejects the change to M2.
		assertEquals("Alteração não permitida: não existe Modulo associado a Transacao.", erro(() -> dao.alterar(transacao("HD", "TR1", "M1"), transacao("HD", "TR1", "M2"))));
		// HD/TR2 was never included, so both alterar and remover report it as missing.
		assertEquals("Transacao não cadastrado.", erro(() -> dao.alterar(transacao("HD", "TR2", null), transacao("HD", "TR2", "M1"))));
		assertEquals("Transacao não cadastrado.", erro(() -> dao.remover(transacao("HD", "TR2", null))));
	}

	@Test
	public void remocaoRecusadaComTransacaoEmUso() {
		// No system row is needed because these rows are inserted directly. Each transaction gets
		// one dependent of a different kind.
		jdbc.update("INSERT INTO HD_TRANSACAO (SIS, TRANS) VALUES ('HD', 'TR1'), ('HD', 'TR2')");
		jdbc.update("INSERT INTO HD_MENUITEM (MENU, MENUITEM, SIS, TRANS, ORDEM) VALUES ('MN', 1, 'HD', 'TR1', 1)");
		jdbc.update("INSERT INTO HD_PADTRANS (PADACES, SIS, TRANS) VALUES ('P1', 'HD', 'TR2')");
		assertEquals("Remoção não permitida: existe Transacao associado a Menuitem.", erro(() -> dao.remover(transacao("HD", "TR1", null))));
		// TR2 is held only by the Padtrans row, so the message names Padtrans.
		assertEquals("Remoção não permitida: existe Transacao associado a Padtrans.", erro(() -> dao.remover(transacao("HD", "TR2", null))));
	}
}
