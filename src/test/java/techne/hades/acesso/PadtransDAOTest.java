/*
 * Exercises the DAO for Padtrans rows, each linking a Padaces row to a Transacao row. It runs a
 * full include, alter, list and remove cycle, then each rejection the DAO's checks produce. The
 * helper padtrans builds an entity from the three key fields plus podealt. pais seeds the parents
 * P1 and HD/TR1 that most cases need. Rows inserted straight through jdbc skip the DAO checks,
 * which is how the last test sets up keys whose parents are missing.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.hades.TesteBase;
import techne.hades.nucleo.rn.ServicoPadtransDAO;
import techne.hades.nucleo.tabela.Hd_padtrans;

public class PadtransDAOTest extends TesteBase {

	@Autowired
	private ServicoPadtransDAO dao;

	private static Hd_padtrans padtrans(String padaces, String sis, String trans, String podealt) {
		Hd_padtrans p = new Hd_padtrans();
		p.setPadaces(padaces);
		p.setSis(sis);
		p.setTrans(trans);
		p.setPodealt(podealt);
		return p;
	}

	/**
	 * Seeds Padaces P1 and Transacao HD/TR1. Without them, including P1/HD/TR1 fails the parent
	 * checks exercised further down.
	 */
	private void pais() {
		jdbc.update("INSERT INTO HD_PADACES (PADACES) VALUES ('P1')");
		jdbc.update("INSERT INTO HD_TRANSACAO (SIS, TRANS, NOME) VALUES ('HD', 'TR1', 'Tela')");
	}

	@Test
	public void listarIncluirAlterarRemover() {
		pais();
		dao.incluir(padtrans("P1", "HD", "TR1", "N"));
		Hd_padtrans nova = padtrans("P1", "HD", "TR1", "S");
		nova.setPodecad("S");
		// The old entity carries only the key and podealt N. The new one sets podealt and podecad
		// to S and leaves poderem unset, and the asserts below read poderem back as N.
		dao.alterar(padtrans("P1", "HD", "TR1", "N"), nova);
		List<Hd_padtrans> lista = dao.listar("P1");
		assertEquals(1, lista.size());
		// nome is not set on any Padtrans entity here. listar brings the transaction's name Tela
		// along with each row, read through get.
		assertEquals("Tela", lista.get(0).get("nome"));
		assertEquals("S", lista.get(0).getPodealt());
		assertEquals("S", lista.get(0).getPodecad());
		assertEquals("N", lista.get(0).getPoderem());
		// Removal succeeds with podealt null, so the key alone is enough to find the row.
		dao.remover(padtrans("P1", "HD", "TR1", null));
		assertEquals(0, dao.listar(null).size());
	}

	@Test
	public void camposChaveEPais() {
		pais();
		// x has 101 characters. substring(86) leaves 15 for padaces and substring(88) leaves 13
		// for sis, both rejected, while trans gets all 101 and podealt gets two characters.
		String x = "x".repeat(101);
		// An empty string counts as not informed, just like null.
		assertEquals("Campo padaces não informado.", erro(() -> dao.incluir(padtrans("", "HD", "TR1", null))));
		assertEquals("Campo sis não informado.", erro(() -> dao.incluir(padtrans("P1", null, "TR1", null))));
		assertEquals("Campo trans não informado.", erro(() -> dao.incluir(padtrans("P1", "HD", "", null))));
		assertEquals("Tamanho do campo padaces não permitido.", erro(() -> dao.incluir(padtrans(x.substring(86), "HD", "TR1", null))));
		assertEquals("Tamanho do campo sis não permitido.", erro(() -> dao.incluir(padtrans("P1", x.substring(88), "TR1", null))));
		assertEquals("Tamanho do campo trans não permitido.", erro(() -> dao.incluir(padtrans("P1", "HD", x, null))));
		assertEquals("Tamanho do campo podealt não permitido.", erro(() -> dao.incluir(padtrans("P1", "HD", "TR1", "SS"))));
		// P2 passes the size checks but has no HD_PADACES row; TR2 likewise has no HD_TRANSACAO
		// row.
		assertEquals("Inserção não permitida: não existe Padaces associado a Padtrans.", erro(() -> dao.incluir(padtrans("P2", "HD", "TR1", null))));
		assertEquals("Inserção não permitida: não existe Transacao associado a Padtrans.", erro(() -> dao.incluir(padtrans("P1", "HD", "TR2", null))));
		dao.incluir(padtrans("P1", "HD", "TR1", null));
		// Same key as the row just included but a different podealt, and it is still a duplicate.
		assertEquals("Padtrans já cadastrado.", erro(() -> dao.incluir(padtrans("P1", "HD", "TR1", "S"))));
		assertEquals("Padtrans não cadastrado.", erro(() -> dao.remover(padtrans("P1", "HD", "TR2", null))));
		// The old key P1/HD/TR1 exists here, yet the call fails because no row holds the new key
		// P1/HD/TR2. The next test inserts such rows by hand to get past this check.
		assertEquals("Padtrans não cadastrado.", erro(() -> dao.alterar(padtrans("P1", "HD", "TR1", null), padtrans("P1", "HD", "TR2", "S"))));
	}

	@Test
	public void alteracaoParaChaveSemPai() {
		pais();
		dao.incluir(padtrans("P1", "HD", "TR1", null));
		// rows left by hand whose parents are gone: the new key exists, its parent does not
		jdbc.update("INSERT INTO HD_PADTRANS (PADACES, SIS, TRANS) VALUES ('P9', 'HD', 'TR1'), ('P1', 'HD', 'TR9')");
		// A row with the new key P9/HD/TR1 exists, so alterar reaches the parent check and finds
		// no Padaces P9.
		assertEquals("Alteração não permitida: não existe Padaces associado a Padtrans.",
				erro(() -> dao.alterar(padtrans("P1", "HD", "TR1", null), padtrans("P9", "HD", "TR1", "S"))));
		// TR9 likewise exists only as a Padtrans row and not in HD_TRANSACAO, which gives the
		// Transacao message.
		assertEquals("Alteração não permitida: não existe Transacao associado a Padtrans.",
				erro(() -> dao.alterar(padtrans("P1", "HD", "TR1", null), padtrans("P1", "HD", "TR9", "S"))));
	}
}
