/*
 * Exercises SetorON through its own insert method rather than raw SQL, passing sector data as
 * DataMap entries keyed setor, nomeSetor and paiSetor. Listings, subordinate queries,
 * single-sector reads, updates and existence checks then read back what was inserted. One test
 * also loads the Setor entity through the EntityManager to check the mapped fields.
 */
package techne.hades.setor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.hades.TesteBase;
import techne.hades.nucleo.modelo.Setor;
import techne.hades.nucleo.rn.servicos.SetorON;

public class SetorONTest extends TesteBase {

	@Autowired
	private SetorON setorON;
	@PersistenceContext
	private EntityManager em;

	/**
	 * Builds the minimal input map; a null pai makes a top-level sector.
	 */
	private DataMap setor(String codigo, String nome, String pai) {
		DataMap dados = new DataMap();
		dados.put("setor", codigo);
		dados.put("nomeSetor", nome);
		dados.put("paiSetor", pai);
		return dados;
	}

	private void inserir(String codigo, String nome, String pai) {
		setorON.inserirDadosSetor(setor(codigo, nome, pai));
	}

	@Test
	public void listarSetores() {
		// B goes in before A, yet A is listed first, so the listing does not follow insertion
		// order.
		inserir("B", "Bravo", null);
		inserir("A", "Alfa", null);
		List<DataMap> setores = setorON.listarSetores();
		assertEquals(2, setores.size());
		assertEquals("A", setores.get(0).getString("setor"));
		// The listing exposes the name as "nome", whereas input and listaDadosSetor use
		// "nomeSetor".
		assertEquals("Alfa", setores.get(0).getString("nome"));
	}

	@Test
	public void listarSetoresSubordinados() {
		inserir("A", "Alfa", null);
		inserir("A1", "Alfa um", "A");
		inserir("A2", "Alfa dois", "A");
		inserir("A11", "Alfa um um", "A1");
		// Only direct children of A are returned, not the grandchild A11; "subordinado" is 1 for
		// A1, which has the child A11, and null rather than 0 for A2, which has none.
		List<DataMap> filhos = setorON.listarSetoresSubordinados("A", null);
		assertEquals(2, filhos.size());
		assertEquals("A1", filhos.get(0).getString("setor"));
		assertEquals(1, filhos.get(0).getLong("subordinado").longValue());
		assertNull(filhos.get(1).get("subordinado"));
		// With no parent given, all four sectors come back.
		assertEquals(4, setorON.listarSetoresSubordinados(null, null).size());
		// By name descending, "Alfa um" (A1) precedes "Alfa dois" (A2), and the paging values 1, 1
		// return only the second, A2.
		List<DataMap> pagina = setorON.listarSetoresSubordinados("A", new QueryAttributes("nome desc", 1, 1));
		assertEquals(1, pagina.size());
		assertEquals("A2", pagina.get(0).getString("setor"));
	}

	@Test
	public void listaDadosSetor() {
		DataMap dados = setor("A", "Alfa", null);
		dados.put("tipoSetor", "ADM");
		dados.put("cep", "88000000");
		setorON.inserirDadosSetor(dados);
		DataMap lido = setorON.listaDadosSetor("A");
		assertEquals("Alfa", lido.getString("nomeSetor"));
		assertEquals("ADM", lido.getString("tipoSetor"));
		assertEquals("88000000", lido.getString("cep"));
		// Null and empty codes both give an empty map rather than an error.
		assertTrue(setorON.listaDadosSetor(null).isEmpty());
		assertTrue(setorON.listaDadosSetor("").isEmpty());
	}

	@Test
	public void inserirDadosSetor() {
		inserir("A", "Alfa", null);
		DataMap dados = setor("A1", "Alfa um", "A");
		dados.put("dataIni", Timestamp.valueOf("2020-01-02 03:04:05"));
		setorON.inserirDadosSetor(dados);
		Setor entidade = em.find(Setor.class, "A1");
		assertEquals("Alfa um", entidade.getNome());
		assertEquals("A", entidade.getSetorpai());
		// Compared as milliseconds so the check does not depend on which Date subtype the entity
		// holds.
		assertEquals(Timestamp.valueOf("2020-01-02 03:04:05").getTime(), entidade.getDtIni().getTime());
		// A second insert of A1 must throw PersistenceException, and the first row's name must
		// remain.
		try {
			inserir("A1", "Repetido", null);
			fail();
		} catch (PersistenceException e) {
			assertEquals("Alfa um", setorON.listaDadosSetor("A1").getString("nomeSetor"));
		}
	}

	@Test
	public void atualizarDadosSetor() {
		inserir("A", "Alfa", null);
		// Starts from the map read back, so the update receives every other stored value unchanged
		// while nomeSetor is replaced and uf is added.
		DataMap dados = setorON.listaDadosSetor("A");
		dados.put("nomeSetor", "Alfa novo");
		dados.put("uf", "SC");
		setorON.atualizarDadosSetor(dados);
		DataMap lido = setorON.listaDadosSetor("A");
		assertEquals("Alfa novo", lido.getString("nomeSetor"));
		assertEquals("SC", lido.getString("uf"));
	}

	@Test
	public void existeSetor() {
		inserir("A", "Alfa", null);
		assertTrue(setorON.existeSetor("A"));
		assertFalse(setorON.existeSetor("Z"));
	}
}
