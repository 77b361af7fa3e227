/*
 * Exercises the user services: UsuarioHDON for password change, searches and transaction-access
 * listings, and ServicoUsuarioHD for single-user lookups, privilege and sector-access checks. Rows
 * are seeded with plain SQL into HD_USUARIO, HD_SETOR_ and the access-pattern tables HD_PADACES,
 * HD_PADTRANS and HD_PADUSUARIO. Passwords are stored already passed through
 * ServicoUsuarioHDImpl.hdPal, so they are in the form the service compares against. The sector
 * test builds a small tree to show that access to a sector reaches everything below it but nothing
 * above or beside it.
 */
package techne.hades.usuario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.data.DataMap;
import techne.hades.TesteBase;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.rn.ServicoUsuarioHD;
import techne.hades.nucleo.rn.ServicoUsuarioHDImpl;
import techne.hades.nucleo.rn.servicos.UsuarioHDON;

public class UsuarioHDTest extends TesteBase {

	@Autowired
	private UsuarioHDON usuarioHDON;
	@Autowired
	private ServicoUsuarioHD servicoUsuarioHD;

	/**
	 * habilitado 'N' keeps a user out of buscarUsuario and listarUsuarios, as the search tests
	 * show.
	 */
	private void usuario(String codigo, String nome, String setor, String privilegiado, String habilitado) {
		jdbc.update("INSERT INTO HD_USUARIO (USUARIO, NOME, SETOR, PRIVILEGIADO, HABILITADO) VALUES (?, ?, ?, ?, ?)", codigo, nome, setor,
				privilegiado, habilitado);
	}

	private void setor(String setor, String pai) {
		// Each sector is named "Setor " plus its code and points to its parent, forming the tree
		// that the sector-access check walks.
		jdbc.update("INSERT INTO HD_SETOR_ (SETOR, NOMESETOR, PAISETOR) VALUES (?, ?, ?)", setor, "Setor " + setor, pai);
	}

	/**
	 * Creates a pattern granting one transaction of system HADES and links each given user to it;
	 * with no users the pattern has no members.
	 */
	private void padrao(String padaces, String trans, String... usuarios) {
		jdbc.update("INSERT INTO HD_PADACES (PADACES) VALUES (?)", padaces);
		jdbc.update("INSERT INTO HD_PADTRANS (PADACES, SIS, TRANS) VALUES (?, ?, ?)", padaces, "HADES", trans);
		for (String usuario : usuarios) {
			jdbc.update("INSERT INTO HD_PADUSUARIO (PADACES, USUARIO) VALUES (?, ?)", padaces, usuario);
		}
	}

	@Test
	public void alteraSenha() {
		usuario("ana", "Ana", null, "N", "S");
		jdbc.update("UPDATE HD_USUARIO SET SENHA = ? WHERE USUARIO = ?", ServicoUsuarioHDImpl.hdPal("senha1"), "ana");
		// The code is passed as "ANA" while stored as "ana", and the change still succeeds.
		usuarioHDON.alteraSenha("ANA", "senha1", "senha2", "senha2");
		// The query has no WHERE, which works only because ana is the single user row.
		assertEquals(ServicoUsuarioHDImpl.hdPal("senha2"), jdbc.queryForObject("SELECT SENHA FROM HD_USUARIO", String.class));
		assertEquals(MensagemHades.get("hades.senha.atual.nao.confere"), erro(() -> usuarioHDON.alteraSenha("ana", "senha1", "x", "x")));
		// After the change, "senha2" is the current password and is accepted.
		usuarioHDON.alteraSenha("ana", "senha2", "senha3", "senha3");
	}

	@Test
	public void alteraSenhaRecusaArgumentosFaltandoOuQueNaoConferem() {
		usuario("ana", "Ana", null, "N", "S");
		jdbc.update("UPDATE HD_USUARIO SET SENHA = ? WHERE USUARIO = ?", ServicoUsuarioHDImpl.hdPal("senha1"), "ana");
		// Each null argument has its own message, followed by a mismatched confirmation and a
		// wrong current password.
		assertEquals(MensagemHades.get("hades.senha.usuario.nulo"), erro(() -> usuarioHDON.alteraSenha(null, "senha1", "b", "b")));
		assertEquals(MensagemHades.get("hades.senha.atual.nulo"), erro(() -> usuarioHDON.alteraSenha("ana", null, "b", "b")));
		assertEquals(MensagemHades.get("hades.senha.nova.nulo"), erro(() -> usuarioHDON.alteraSenha("ana", "senha1", null, "b")));
		assertEquals(MensagemHades.get("hades.senha.confirmada.nulo"), erro(() -> usuarioHDON.alteraSenha("ana", "senha1", "b", null)));
		assertEquals(MensagemHades.get("hades.senha.nova.nao.confere"), erro(() -> usuarioHDON.alteraSenha("ana", "senha1", "b", "c")));
		assertEquals(MensagemHades.get("hades.senha.atual.nao.confere"), erro(() -> usuarioHDON.alteraSenha("ana", "senha2", "b", "b")));
	}

	@Test
	public void buscarUsuario() {
		usuario("ana", "Mariana", null, "N", "S");
		usuario("bia", "Maria", null, "N", "N");
		// "aria" occurs in both Mariana and Maria, but only the enabled ana is returned.
		List<DataMap> achados = usuarioHDON.buscarUsuario("aria");
		assertEquals(1, achados.size());
		assertEquals("ana", achados.get(0).getString("usuario_hades"));
		assertEquals("Mariana", achados.get(0).getString("nome_usuario"));
	}

	@Test
	public void listarUsuarios() {
		usuario("ana", "Mariana", null, "N", "S");
		usuario("anita", "Anita", null, "N", "S");
		usuario("bia", "Maria", null, "N", "N");
		// A null code and an empty name filter nothing, leaving the two enabled users; "an" on the
		// code with "aria" on the name keeps only ana, since Anita lacks "aria" and bia is
		// disabled.
		assertEquals(2, usuarioHDON.listarUsuarios(null, "").size());
		List<DataMap> achados = usuarioHDON.listarUsuarios("an", "aria");
		assertEquals(1, achados.size());
		assertEquals("ana", achados.get(0).getString("usuario_hades"));
	}

	@Test
	public void obterNomeUsuarioPeloCodigo() {
		usuario("ana", "Mariana", null, "N", "S");
		assertEquals("Mariana", usuarioHDON.obterNomeUsuarioPeloCodigo("ana").getString("nome_usuario"));
		// An unknown code gives an empty map, whereas obterUsuario throws in the same case.
		assertTrue(usuarioHDON.obterNomeUsuarioPeloCodigo("zeca").isEmpty());
	}

	@Test
	public void obterUsuario() {
		usuario("ana", "Mariana", "S1", "N", "S");
		assertEquals("S1", servicoUsuarioHD.obterUsuario("ana").getSetor());
		assertEquals(MensagemHades.get("hades.usuario.nao.cadastrado.na.instituicao"), erro(() -> servicoUsuarioHD.obterUsuario("zeca")));
	}

	@Test
	public void existeUsuario() {
		usuario("ana", "Mariana", null, "N", "S");
		assertTrue(servicoUsuarioHD.existeUsuario("ana"));
		assertFalse(servicoUsuarioHD.existeUsuario("zeca"));
	}

	@Test
	public void ehPrivilegiado() {
		usuario("ana", "Ana", null, "S", "S");
		usuario("bia", "Bia", null, "N", "S");
		assertTrue(servicoUsuarioHD.ehPrivilegiado("ana"));
		assertFalse(servicoUsuarioHD.ehPrivilegiado("bia"));
		// A blank user code is refused as a missing field.
		assertEquals("Campo obrigat\u00f3rio n\u00e3o informado: Usu\u00e1rio.", erro(() -> servicoUsuarioHD.ehPrivilegiado(" ")));
	}

	@Test
	public void listarUsuariosComAcessoATransacao() {
		usuario("chefe", "Chefe", "S1", "S", "S");
		usuario("com", "Com acesso", "S1", "N", "S");
		usuario("sem", "Sem acesso", "S1", "N", "S");
		usuario("fora", "Fora", "S2", "S", "S");
		usuario("longe", "Longe", "S2", "N", "S");
		padrao("P1", "T1", "com", "longe");
		padrao("P2", "T2", "sem");
		// In S1 for T1: chefe is privileged and com belongs to P1, so both return, chefe first;
		// sem's pattern grants only T2, and longe is in P1 but sits in S2.
		List<DataMap> usuarios = usuarioHDON.listarUsuariosComAcessoATransacao("S1", "T1");
		assertEquals(2, usuarios.size());
		assertEquals("chefe", usuarios.get(0).getString("USUARIO"));
		assertEquals("Com acesso", usuarios.get(1).getString("NOMEUSUARIO"));
		// with no sector, the users of every sector that have access (or privilege); "sem" has none
		usuarios = usuarioHDON.listarUsuariosComAcessoATransacao(null, "T1");
		assertEquals(List.of("chefe", "com", "fora", "longe"), usuarios.stream().map(u -> u.getString("USUARIO")).collect(Collectors.toList()));
	}

	@Test
	public void verificaSeUsuarioPossuiAcessoAoSetor() {
		setor("R", null);
		setor("A", "R");
		setor("B", "R");
		setor("A1", "A");
		setor("A2", "A");
		setor("A21", "A2");
		setor("A211", "A21");
		usuario("ana", "Ana", "A", "N", "S");
		// The lower-case "a" matches sector A, and access reaches descendants at any depth, with
		// A211 three levels below A, but not the sibling B or the parent R.
		assertTrue(servicoUsuarioHD.verificaSeUsuarioPossuiAcessoAoSetor("ana", "a"));
		assertTrue(servicoUsuarioHD.verificaSeUsuarioPossuiAcessoAoSetor("ana", "A1"));
		assertTrue(servicoUsuarioHD.verificaSeUsuarioPossuiAcessoAoSetor("ana", "A211"));
		assertFalse(servicoUsuarioHD.verificaSeUsuarioPossuiAcessoAoSetor("ana", "B"));
		assertFalse(servicoUsuarioHD.verificaSeUsuarioPossuiAcessoAoSetor("ana", "R"));
	}
}
