/*
 * Tests the location and bank queries of LocalON, ServicoMunicipio and ServicoBanco against rows
 * inserted through jdbc. The rows cover HD_PAIS, HD_UF, municipalities, foreign municipalities,
 * street sections by CEP, bairros, banks and agencies. The insert helpers seed each table
 * directly. assertErro runs a call that must fail and compares the first message and field of the
 * TechneApplicationException. Several listings return null, not an empty list, when their filters
 * match nothing, while buscarCidade and nomeCidadeEstadoPorIdMunicipio return empty results
 * instead.
 */
package techne.hades.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.TechneApplicationException;
import techne.data.DataMap;
import techne.hades.TesteBase;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.rn.ServicoBanco;
import techne.hades.nucleo.rn.ServicoMunicipio;
import techne.hades.nucleo.rn.servicos.LocalON;

public class LocalONTest extends TesteBase {

	@Autowired
	private LocalON localON;
	@Autowired
	private ServicoMunicipio servicoMunicipio;
	@Autowired
	private ServicoBanco servicoBanco;

	private void municipio(String cod, String uf, String nome, String cep) {
		// MERGE keyed on UF lets several municipalities share one state without a duplicate key.
		// The state name is always "Estado " plus the code, which later asserts read back.
		jdbc.update("MERGE INTO HD_UF (UF, NOME) KEY (UF) VALUES (?, ?)", uf, "Estado " + uf);
		jdbc.update("INSERT INTO HD_MUNICIPIO (MUNICIPIO, UF, NOME, CEP) VALUES (?, ?, ?, ?)", cod, uf, nome, cep);
	}

	private void pais(String cod, String nome) {
		jdbc.update("INSERT INTO HD_PAIS (PAIS, NOME) VALUES (?, ?)", cod, nome);
	}

	private void bairro(String mun, String cod, String nome, int ix) {
		jdbc.update("INSERT INTO HD_BAIRRO (MUNICIPIO, BAIRRO, NOME, IX_BUSCATEXTO) VALUES (?, ?, ?, ?)", mun, cod, nome, ix);
	}

	/**
	 * Every section covers numbers 1 to 99 with VERNUMVALIDO 'N'; only the keys, bairro and CEP
	 * vary.
	 */
	private void trecho(String mun, String logr, String trecho, String bairro, String cep) {
		jdbc.update("INSERT INTO HD_TRECHO_LOGRADOURO (MUNICIPIO, LOGRADOURO, TRECHO_LOGR, BAIRRO, NUM_INICIO, NUM_FIM, CEP, VERNUMVALIDO)"
				+ " VALUES (?, ?, ?, ?, 1, 99, ?, 'N')", mun, logr, trecho, bairro, cep);
	}

	private static void assertErro(Runnable job, String mensagem, String campo) {
		try {
			job.run();
			// fail throws an AssertionError, which the catch does not take, so a call that
			// succeeds fails the test.
			fail("esperava " + mensagem);
		} catch (TechneApplicationException e) {
			// Only the first message and the first field are compared; any others are ignored.
			assertEquals(mensagem, e.getMessages().get(0));
			assertEquals(campo, e.getFields().get(0));
		}
	}

	@Test
	public void paises() {
		pais("BR", "Brasil");
		pais("AR", "Argentina");
		List<DataMap> todos = localON.listarPaises(null, null);
		// With no filter both countries come back, Argentina first even though it was inserted
		// second.
		assertEquals("Argentina", todos.get(0).getString("nome"));
		assertEquals(2, todos.size());
		// Code and part of the name filter together, with "ras" matching inside Brasil.
		List<DataMap> um = localON.listarPaises("BR", "ras");
		assertEquals(1, um.size());
		assertEquals("BR", um.get(0).getString("pais"));
		// No match yields null, not an empty list.
		assertNull(localON.listarPaises("AR", "ras"));
		assertTrue(localON.existePaisPorNome("Brasil"));
		// A part of the name such as Bras is not enough, and a null name gives false rather than
		// an error.
		assertFalse(localON.existePaisPorNome("Bras"));
		assertFalse(localON.existePaisPorNome(null));
	}

	@Test
	public void ufsPorParteDoNome() {
		jdbc.update("INSERT INTO HD_UF (UF, NOME) VALUES (?, ?), (?, ?)", "SC", "Santa Catarina", "PR", "Parana");
		List<DataMap> ufs = localON.listarUfs(null, "Catar");
		assertEquals(1, ufs.size());
		assertEquals("SC", ufs.get(0).getString("uf"));
		// PR exists but its name does not contain Catar, so the two filters together match nothing
		// and null comes back.
		assertNull(localON.listarUfs("PR", "Catar"));
	}

	@Test
	public void municipios() {
		municipio("M1", "SC", "Florianopolis", "88000000");
		municipio("M2", "SC", "Blumenau", "89000000");
		municipio("M3", "PR", "Curitiba", "80000000");
		assertEquals(3, localON.listarMunicipios(null, null, null, null).size());
		// All four filters must hold: code, part of the name, CEP and UF. The row also carries the
		// state name joined from HD_UF.
		List<DataMap> lista = localON.listarMunicipios("M1", "polis", "88000000", "SC");
		assertEquals(1, lista.size());
		assertEquals("Estado SC", lista.get(0).getString("nomeUf"));
		// Blu matches Blumenau, but the UF filter PR excludes it.
		assertNull(localON.listarMunicipios(null, "Blu", null, "PR"));

		List<DataMap> cidades = servicoMunicipio.buscarCidade("Blu");
		assertEquals(1, cidades.size());
		// buscarCidade joins name and UF into one label and returns the code separately.
		assertEquals("Blumenau - SC", cidades.get(0).getString("nomeMunicipio"));
		assertEquals("M2", cidades.get(0).getString("codMunicipio"));
		// menau lies inside Blumenau but is not its start, and buscarCidade finds nothing, unlike
		// listarMunicipios, which matched polis at the end of a name. The empty result here is a
		// list, not null.
		assertTrue(servicoMunicipio.buscarCidade("menau").isEmpty());

		assertTrue(servicoMunicipio.existeMunicipio("M3"));
		assertFalse(servicoMunicipio.existeMunicipio("M9"));
		// A blank code is refused, and the field reported is the label Código do Município.
		assertErro(() -> servicoMunicipio.existeMunicipio(" "), "Campo obrigatório não informado: Código do Município.",
				"Código do Município");
	}

	@Test
	public void ufENomesDoMunicipio() {
		municipio("M0", "PR", "Curitiba", null);
		municipio("M1", "SC", "Florianopolis", null);
		assertEquals("SC", localON.obterUfPorCodMunicipio("M1"));
		// An empty code gives null without an error, while an unknown code M9 raises an error with
		// no field.
		assertNull(localON.obterUfPorCodMunicipio(""));
		assertErro(() -> localON.obterUfPorCodMunicipio("M9"), "Não existe UF cadastrada para o município M9.", null);

		DataMap nomes = localON.nomeCidadeEstadoPorIdMunicipio("M1");
		assertEquals("Florianopolis", nomes.getString("cidade"));
		assertEquals("Estado SC", nomes.getString("uf"));
		assertEquals("SC", nomes.getString("ufSigla"));
		// For an unknown municipality the result is an empty DataMap, not null.
		assertTrue(localON.nomeCidadeEstadoPorIdMunicipio("M9").isEmpty());
	}

	@Test
	public void municipiosEstrangeiros() {
		pais("FR", "Franca");
		pais("IT", "Italia");
		jdbc.update("INSERT INTO HD_MUNICIPIO_ESTRANGEIRO (MUNICIPIO_ESTRANGEIRO, NOME, PAIS, CEP, ESTADO, NOME_ESTADO)"
				+ " VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)", "E1", "Paris", "FR", "75000", "IDF", "Ile-de-France", "E2", "Roma",
				"IT", "00100", "LAZ", "Lazio");
		assertEquals(2, localON.listarMunicipiosEstrangeiros(null, null, null, null, null, null).size());
		// Each of the six filters holds for Paris: code, part of the name, country, CEP, state
		// code, and France as part of the state name.
		List<DataMap> lista = localON.listarMunicipiosEstrangeiros("E1", "ari", "FR", "75000", "IDF", "France");
		assertEquals(1, lista.size());
		assertEquals("Ile-de-France", lista.get(0).getString("nomeEstado"));
		// Roma exists, but in IT, so the FR filter leaves nothing and null comes back.
		assertNull(localON.listarMunicipiosEstrangeiros(null, "Roma", "FR", null, null, null));

		// Code and country name must match together: E1 is in Franca, so the same code with Italia
		// gives false. A null code also gives false rather than an error.
		assertTrue(localON.existeMunicipioEstrangeiroPorCodigoPorNomePais("E1", "Franca"));
		assertFalse(localON.existeMunicipioEstrangeiroPorCodigoPorNomePais("E1", "Italia"));
		assertFalse(localON.existeMunicipioEstrangeiroPorCodigoPorNomePais(null, "Franca"));
	}

	@Test
	public void trechosPorCep() {
		municipio("M1", "SC", "Florianopolis", null);
		bairro("M1", "B1", "Centro", 1);
		jdbc.update("INSERT INTO HD_TIPO_LOGRADOURO (TIPO_LOGR, DESCRICAO) VALUES (?, ?)", "R", "Rua");
		jdbc.update("INSERT INTO HD_LOGRADOURO (MUNICIPIO, LOGRADOURO, TIPO_LOGR, NOME, OFICIAL, IX_BUSCATEXTO) VALUES (?, ?, ?, ?, 'S', 1)",
				"M1", "L1", "R", "Felipe Schmidt");
		// T1 is stored with a seven-digit CEP. T2 and T3 share one CEP so that a single-row lookup
		// meets two rows.
		trecho("M1", "L1", "T1", "B1", "8801000");
		trecho("M1", "L1", "T2", "B1", "88020000");
		trecho("M1", "L1", "T3", "B1", "88020000");

		// The eight-digit 08801000 finds the row stored as 8801000, so the leading zero does not
		// stop the match.
		DataMap trecho = localON.obterTrechoLogradouroPorCep("08801000");
		assertEquals("T1", trecho.getString("trechoLogr"));
		assertEquals("Felipe Schmidt", trecho.getString("nomeLogradouro"));
		assertEquals("Centro", trecho.getString("nomeBairro"));
		assertEquals("Rua", trecho.getString("descricaoTipoLogradouro"));
		// The result joins the section with its street name, bairro, street type and the
		// municipality's UF.
		assertEquals("SC", trecho.getString("ufSigla"));
		assertEquals(2, localON.obterListaTrechoLogradouroPorCep("88020000").size());
		// An unknown CEP gives null, while a CEP shared by two sections raises the error below
		// instead of picking one.
		assertNull(localON.obterTrechoLogradouroPorCep("11111111"));
		assertErro(() -> localON.obterTrechoLogradouroPorCep("88020000"),
				MensagemHades.get("hades.trecho.logradouro.mais.de.um.cep", "88020000"), null);
		// The list lookup refuses a null CEP and reports the field cep.
		assertErro(() -> localON.obterListaTrechoLogradouroPorCep(null), MensagemHades.getParametroObrigatorio("CEP"), "cep");
	}

	@Test
	public void bairrosDoMunicipio() {
		municipio("M1", "SC", "Florianopolis", null);
		bairro("M1", "B1", "Centro", 1);
		bairro("M1", "B2", "Trindade", 2);
		// M2 has no municipality row, and its bairro B1 shares a code with M1's, so it must not be
		// counted for M1.
		bairro("M2", "B1", "Centro", 3);
		assertEquals(2, localON.listarBairrosPorMunicipio("M1", null, null).size());
		List<DataMap> lista = localON.listarBairrosPorMunicipio("M1", "B2", "rind");
		assertEquals(1, lista.size());
		assertEquals("Trindade", lista.get(0).getString("nome"));
		// B1 exists but its name Centro does not contain rind, so nothing matches and null comes
		// back.
		assertNull(localON.listarBairrosPorMunicipio("M1", "B1", "rind"));
		// An empty municipality code is refused with the field codigoMunicipio, unlike the label
		// that existeMunicipio reports.
		assertErro(() -> localON.listarBairrosPorMunicipio("", null, null),
				MensagemHades.getParametroObrigatorio("Código do Município"), "codigoMunicipio");
	}

	@Test
	public void bancosEAgencias() {
		jdbc.update("INSERT INTO HD_BANCO (BANCO, NOME) VALUES (?, ?), (?, ?)", 1, "Banco do Brasil", 104, "Caixa");
		jdbc.update("INSERT INTO HD_AGENCIA (AGENCIA, BANCO, NOME) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)", "0002", 1, "Centro", "0001",
				1, "Sede", "0001", 104, "Matriz");
		List<DataMap> bancos = localON.listarBancos();
		assertEquals("Banco do Brasil", bancos.get(0).getString("nomeDoBanco"));
		// The bank code comes back as text: 104 reads as "104".
		assertEquals("104", bancos.get(1).getString("codBanco"));
		assertEquals("Caixa", localON.nomeBancoPorId((short) 104));

		List<DataMap> agencias = localON.listarAgencias((short) 1);
		assertEquals(2, agencias.size());
		// Sede comes first, although Centro was inserted first and sorts first by name. Ascending
		// agency code, 0001 before 0002, gives this order.
		assertEquals("Sede", agencias.get(0).getString("nomeDaAgencia"));
		assertTrue(servicoBanco.existeAgenciaParaBanco((short) 104, "0001"));
		// Agency 0002 exists only for bank 1, so bank and agency must match together.
		assertFalse(servicoBanco.existeAgenciaParaBanco((short) 104, "0002"));
	}
}
