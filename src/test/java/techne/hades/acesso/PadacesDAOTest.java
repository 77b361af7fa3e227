/*
 * Runs ServicoPadacesDAO from the context through one incluir, alterar and remover cycle read back
 * with listar. It then checks the exact refusal messages for an empty key, oversized fields,
 * duplicate or unknown keys, and removal of a pattern that another access table still names.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.hades.TesteBase;
import techne.hades.nucleo.rn.ServicoPadacesDAO;
import techne.hades.nucleo.tabela.Hd_padaces;

public class PadacesDAOTest extends TesteBase {

	@Autowired
	private ServicoPadacesDAO dao;

	static Hd_padaces padaces(String padaces, String nome, String pagina) {
		Hd_padaces p = new Hd_padaces();
		p.setPadaces(padaces);
		p.setNome(nome);
		p.setPagina_inicial(pagina);
		return p;
	}

	@Test
	public void listarIncluirAlterarRemover() {
		dao.incluir(padaces("P1", "Um", null));
		dao.alterar(padaces("P1", "Um", null), padaces("P1", "Outro", "ini.jsp"));
		List<Hd_padaces> lista = dao.listar();
		assertEquals(1, lista.size());
		assertEquals("Outro", lista.get(0).getNome());
		assertEquals("ini.jsp", lista.get(0).getPagina_inicial());
		// remover finds the row by key alone, since nome and pagina_inicial are null here.
		dao.remover(padaces("P1", null, null));
		assertEquals(0, dao.listar().size());
	}

	@Test
	public void camposChaveERecusas() {
		// Holds 101 characters: substring(86) gives 15 for padaces, substring(50) gives 51 for
		// nome, and the whole string is used for pagina_inicial.
		String x = "x".repeat(101);
		assertEquals("Campo padaces não informado.", erro(() -> dao.incluir(padaces("", "Um", null))));
		assertEquals("Tamanho do campo padaces não permitido.", erro(() -> dao.incluir(padaces(x.substring(86), null, null))));
		assertEquals("Tamanho do campo nome não permitido.", erro(() -> dao.incluir(padaces("P1", x.substring(50), null))));
		assertEquals("Tamanho do campo pagina_inicial não permitido.", erro(() -> dao.incluir(padaces("P1", null, x))));
		dao.incluir(padaces("P1", "Um", null));
		assertEquals("Padaces já cadastrado.", erro(() -> dao.incluir(padaces("P1", "Dois", null))));
		// alterar with an unknown key P2 is refused the same way as remover.
		assertEquals("Padaces não cadastrado.", erro(() -> dao.alterar(padaces("P2", null, null), padaces("P2", "Dois", null))));
		assertEquals("Padaces não cadastrado.", erro(() -> dao.remover(padaces("P2", null, null))));
	}

	@Test
	public void remocaoRecusadaComPadraoEmUso() {
		String[] usos = { "INSERT INTO HD_PADPROC (PADACES, SIS, PROCESSO) VALUES (?, 'HD', 'PR')",
				"INSERT INTO HD_PADTRANS (PADACES, SIS, TRANS) VALUES (?, 'HD', 'TR')",
				"INSERT INTO HD_PADUSUARIO (PADACES, USUARIO) VALUES (?, 'ANA')",
				"INSERT INTO HD_PADREC (PADACES, SIS, RECURSO, PODEALT, PODECAD, PODEREM, TIPO_RECURSO) VALUES (?, 'HD', 'R', 'S', 'S', 'S', 'T')" };
		String[] tabelas = { "Padproc", "Padtrans", "Padusuario", "Padrec" };
		// Each pass uses its own pattern, P0 to P3, with one referring row, so each message names
		// exactly the table that blocks the removal.
		for (int i = 0; i < usos.length; i++) {
			String p = "P" + i;
			jdbc.update("INSERT INTO HD_PADACES (PADACES) VALUES (?)", p);
			jdbc.update(usos[i], p);
			assertEquals("Remoção não permitida: existe Padaces associado a " + tabelas[i] + ".", erro(() -> dao.remover(padaces(p, null, null))));
		}
	}
}
