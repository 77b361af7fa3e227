/*
 * Seeds transactions, access patterns and their users with jdbc, then calls
 * ServicoPadraoDeAcesso.verificaPadraoDeAcesso. That call returns normally when access is granted
 * and throws HadesException with a MensagemHades text when it is refused. listarPadaces is checked
 * for its system and module filters.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.data.DataMap;
import techne.hades.HadesException;
import techne.hades.TesteBase;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.rn.ServicoPadraoDeAcesso;
import techne.hades.nucleo.td.FormularioTD;

public class PadraoDeAcessoTest extends TesteBase {

	@Autowired
	private ServicoPadraoDeAcesso servico;

	/**
	 * Inserts an HD transaction on form FRM; publica and modulo vary per test and may be null.
	 */
	private void transacao(String trans, String publica, String modulo) {
		jdbc.update("INSERT INTO HD_TRANSACAO (SIS, TRANS, PUBLICA, FORM, AUDITAR, MODULO) VALUES ('HD', ?, ?, 'FRM', 'S', ?)", trans, publica, modulo);
	}

	/**
	 * Creates pattern padaces named "Padrao " plus the code, grants it trans with the given
	 * podealt, and assigns it to usuario.
	 */
	private void padrao(String padaces, String trans, String podealt, String usuario) {
		jdbc.update("INSERT INTO HD_PADACES (PADACES, NOME) VALUES (?, ?)", padaces, "Padrao " + padaces);
		jdbc.update("INSERT INTO HD_PADTRANS (PADACES, SIS, TRANS, PODEALT) VALUES (?, 'HD', ?, ?)", padaces, trans, podealt);
		jdbc.update("INSERT INTO HD_PADUSUARIO (PADACES, USUARIO) VALUES (?, ?)", padaces, usuario);
	}

	/**
	 * Expects a refusal and returns its message; fail() throws AssertionError, which the
	 * HadesException catch does not take, so a granted call fails the test.
	 */
	private String recusa(String usuario, Boolean privilegiado, String trans) {
		try {
			servico.verificaPadraoDeAcesso("HD", usuario, privilegiado, trans, new FormularioTD(), null, null, null);
			fail();
			return null;
		} catch (HadesException e) {
			return e.getMessage();
		}
	}

	@Test
	public void verificaPadraoDeAcesso() {
		transacao("TR1", "N", null);
		padrao("P1", "TR1", "N", "ANA");
		FormularioTD formulario = new FormularioTD();
		// Lower-case "tr1" still matches TR1, and on success the form object receives the
		// transaction's FORM value.
		servico.verificaPadraoDeAcesso("HD", "ANA", false, "tr1", formulario, null, null, null);
		assertEquals("FRM", formulario.getFormulario());
	}

	@Test
	public void publicaPrivilegiadoPodeAlterarERecusas() {
		transacao("PUB", "S", null);
		transacao("NUL", null, null);
		transacao("TR1", "N", null);
		transacao("TR2", "N", null);
		padrao("P1", "TR1", "S", "ANA");
		padrao("P2", "TR2", null, "BIA");
		// Granted: a public transaction to anyone, one with publica null to a privileged user, and
		// TR1 to ANA through P1.
		servico.verificaPadraoDeAcesso("HD", "BIA", false, "PUB", null, null, null, null);
		servico.verificaPadraoDeAcesso("HD", "BIA", true, "NUL", null, null, null, null);
		servico.verificaPadraoDeAcesso("HD", "ANA", false, "TR1", null, null, null, null);
		// BIA's pattern P2 covers only TR2, and ANA is not privileged, so NUL is refused to her
		// below.
		assertEquals(MensagemHades.get("hades.padaces.usuario.nao.possui.autorizacao.executar.transacao", "BIA"), recusa("BIA", false, "TR1"));
		assertEquals(MensagemHades.get("hades.padaces.usuario.nao.possui.autorizacao.executar.transacao", "ANA"), recusa("ANA", false, "NUL"));
		// privilege not known (null) counts as not privileged
		servico.verificaPadraoDeAcesso("HD", "ANA", null, "TR1", null, null, null, null);
		assertEquals(MensagemHades.get("hades.padaces.usuario.nao.possui.autorizacao.executar.transacao", "ANA"), recusa("ANA", null, "NUL"));
		// An unknown transaction gets a different message, even for a privileged user.
		assertEquals(MensagemHades.get("hades.padaces.transacao.nao.cadastrada.no.sistema"), recusa("ANA", true, "XX"));
	}

	@Test
	public void listarPadaces() {
		transacao("TR1", "N", "M1");
		transacao("TR2", "N", "M2");
		padrao("P1", "TR1", "N", "ANA");
		padrao("P2", "TR2", "N", "ANA");
		// With system and module null, both patterns are listed; "HD" with "M2" keeps only P2,
		// whose transaction is in module M2.
		assertEquals(2, servico.listarPadaces(null, null).size());
		List<DataMap> lista = servico.listarPadaces("HD", "M2");
		assertEquals(1, lista.size());
		assertEquals("Padrao P2", lista.get(0).getString("nome"));
	}
}
