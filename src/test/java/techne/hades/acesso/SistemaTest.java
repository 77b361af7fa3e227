/*
 * Tests system handling at two levels: ServicoSistema.listarSistemas returns DataMap rows, while
 * ServicoSistemaDAO includes, alters, lists, checks and removes Hd_sistema entities. The DAO
 * rejects bad input with messages compared through erro. The helper sistema builds an entity with
 * key and name. tamanho starts from a valid HD/Hades entity, overrides one field and returns the
 * message of including it, so each length case has only one bad field. Rows inserted through jdbc
 * skip the DAO checks, which lets the last test set up a system already used by a dependent table.
 */
package techne.hades.acesso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.data.DataMap;
import techne.hades.TesteBase;
import techne.hades.nucleo.rn.ServicoSistema;
import techne.hades.nucleo.rn.ServicoSistemaDAO;
import techne.hades.nucleo.tabela.Hd_sistema;

public class SistemaTest extends TesteBase {

	@Autowired
	private ServicoSistema servicoSistema;
	@Autowired
	private ServicoSistemaDAO dao;

	private static Hd_sistema sistema(String sis, String nome) {
		Hd_sistema s = new Hd_sistema();
		s.setSis(sis);
		s.setNome(nome);
		return s;
	}

	private String tamanho(Consumer<Hd_sistema> campo) {
		Hd_sistema s = sistema("HD", "Hades");
		campo.accept(s);
		return erro(() -> dao.incluir(s));
	}

	@Test
	public void listarSistemas() {
		// C is disabled with HABILITADO 'N', and B is inserted before A, so that both the filter
		// and the ordering are checked.
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME, VERSAO, HABILITADO) VALUES ('B', 'Beta', '2', 'S'), ('A', 'Alfa', '1', 'S'), ('C', 'Cesar', '3', 'N')");
		List<DataMap> lista = servicoSistema.listarSistemas();
		// Only the two enabled systems come back, with A first even though it was inserted after
		// B.
		assertEquals(2, lista.size());
		// These DataMaps are read with upper-case keys, matching the column names.
		assertEquals("Alfa 1", lista.get(0).getString("NOME") + " " + lista.get(0).getString("VERSAO"));
		assertEquals("B", lista.get(1).getString("SIS"));
	}

	@Test
	public void listarVerificarEManutencao() {
		Timestamp take = Timestamp.valueOf("2024-05-06 07:08:09");
		// A gets a take timestamp and B none. Only A is listed below, where its take must survive
		// the round trip.
		jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME, TAKE) VALUES ('A', 'Alfa', ?), ('B', 'Beta', NULL)", take);
		Hd_sistema hd = sistema("HD", "Hades");
		hd.setUrl("http://hades");
		dao.incluir(hd);
		Hd_sistema novo = sistema("HD", "Hades 2");
		novo.setVersao("2.0");
		// The new entity has no url, and the check below reads url back as null. So alterar writes
		// the new entity's fields, nulls included, rather than keeping the old url.
		dao.alterar(sistema("HD", "Hades"), novo);
		// Only the keys given are listed, so B is left out.
		List<Hd_sistema> lista = dao.listar(Arrays.asList("HD", "A"));
		assertEquals(2, lista.size());
		// The test does not rely on the order of the listed rows; it picks out A and HD by key.
		Hd_sistema a = lista.get(0).getSis().equals("A") ? lista.get(0) : lista.get(1);
		Hd_sistema h = lista.get(0) == a ? lista.get(1) : lista.get(0);
		assertEquals(take.getTime(), a.getTake().getTime());
		assertEquals("Hades 2 2.0 null", h.getNome() + " " + h.getVersao() + " " + h.getUrl());
		// A null filter lists every system: all three come back.
		assertEquals(3, dao.listar(null).size());
		assertTrue(dao.verificarExisteSistema("HD"));
		dao.remover(sistema("HD", "Hades 2"));
		assertFalse(dao.verificarExisteSistema("HD"));
	}

	@Test
	public void camposChave() {
		// x has 201 characters. substring(188) leaves 13 for sis, 150 leaves 51 for nome, 189
		// leaves 12 for versao and 170 leaves 31 for p and u. url takes all 201 and habilitado
		// gets two.
		String x = "x".repeat(201);
		// An empty sis counts as not informed, just like null.
		assertEquals("Campo sis não informado.", erro(() -> dao.incluir(sistema("", "Hades"))));
		assertEquals("Campo nome não informado.", erro(() -> dao.incluir(sistema("HD", null))));
		assertEquals("Tamanho do campo sis não permitido.", tamanho(s -> s.setSis(x.substring(188))));
		assertEquals("Tamanho do campo nome não permitido.", tamanho(s -> s.setNome(x.substring(150))));
		assertEquals("Tamanho do campo versao não permitido.", tamanho(s -> s.setVersao(x.substring(189))));
		assertEquals("Tamanho do campo habilitado não permitido.", tamanho(s -> s.setHabilitado("SS")));
		assertEquals("Tamanho do campo url não permitido.", tamanho(s -> s.setUrl(x)));
		assertEquals("Tamanho do campo p não permitido.", tamanho(s -> s.setP(x.substring(170))));
		assertEquals("Tamanho do campo u não permitido.", tamanho(s -> s.setU(x.substring(170))));
		dao.incluir(sistema("HD", "Hades"));
		// The same key with another name is still a duplicate.
		assertEquals("Sistema já cadastrado.", erro(() -> dao.incluir(sistema("HD", "Outro"))));
		// XX was never included, so alterar and remover both report it as not registered.
		assertEquals("Sistema não cadastrado.", erro(() -> dao.alterar(sistema("XX", "X"), sistema("XX", "Y"))));
		assertEquals("Sistema não cadastrado.", erro(() -> dao.remover(sistema("XX", "X"))));
	}

	@Test
	public void remocaoRecusadaComSistemaEmUso() {
		String[][] usos = { { "GrupoParametrosHades", "INSERT INTO HD_GRUPO_PARAMETROS_HADES (SIS, GRUPO) VALUES (?, 'G')" },
				{ "GrupoProcessos", "INSERT INTO HD_GRUPO_PROCESSOS (SIS, GRUPOPROC) VALUES (?, 'G')" },
				{ "GrupoRelatorios", "INSERT INTO HD_GRUPO_RELATORIOS (SIS, GRUPORELAT) VALUES (?, 'G')" },
				{ "OpcoesGrupo", "INSERT INTO HD_OPCOES_GRUPO (SIS) VALUES (?)" },
				{ "Menu", "INSERT INTO HD_MENU (SIS, MENU) VALUES (?, 'MN')" },
				{ "Modulo", "INSERT INTO HD_MODULO (SIS, MODULO) VALUES (?, 'M')" },
				{ "Noticia", "INSERT INTO HD_NOTICIA (SIS, STAMP) VALUES (?, CURRENT_TIMESTAMP)" },
				{ "Processo", "INSERT INTO HD_PROCESSO (SIS, PROCESSO, AUDITAR) VALUES (?, 'PR', 'N')" },
				{ "Tabela", "INSERT INTO HD_TABELA (SIS, TABELA) VALUES (?, 'T')" },
				{ "Transacao", "INSERT INTO HD_TRANSACAO (SIS, TRANS) VALUES (?, 'TR')" },
				{ "Usuario", "INSERT INTO HD_USUARIO (SIS, USUARIO, NOME, PRIVILEGIADO, HABILITADO) VALUES (?, 'ANA', 'Ana', 'N', 'S')" },
				{ "Recurso", "INSERT INTO HD_RECURSO (SIS, RECURSO, TIPO_RECURSO, NOME) VALUES (?, 'R', 'T', 'N')" } };
		// Each dependent table gets its own system, S0 to S11, with exactly one row. Each removal
		// therefore meets only that table's check, and the message names it.
		for (int i = 0; i < usos.length; i++) {
			String sis = "S" + i;
			jdbc.update("INSERT INTO HD_SISTEMA (SIS, NOME) VALUES (?, 'Sistema')", sis);
			jdbc.update(usos[i][1], sis);
			// The message names the dependent entity as written in usos. For example, S8 with an
			// HD_TABELA row gives the message ending in "associado a Tabela."
			assertEquals("Remoção não permitida: existe Sistema associado a " + usos[i][0] + ".", erro(() -> dao.remover(sistema(sis, "Sistema"))));
		}
	}
}
