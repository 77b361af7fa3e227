/*
 * Exercises TabelaON's lookups and ServicoTabelaitemDAO's include, change and remove rules on
 * HD_TABELA and HD_TABELAITEM. Before each test, inserirItens seeds tables T1 and T2 with the
 * items T1/A, T1/B and T2/A, and every count asserted below assumes exactly these rows. DAO
 * changes are read back through descr with plain SQL, and refused operations are checked both by
 * message and by the stored row staying as it was.
 */
package techne.hades.tabela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.data.DataMap;
import techne.hades.TesteBase;
import techne.hades.nucleo.modelo.Tabelaitem;
import techne.hades.nucleo.rn.ServicoTabelaitemDAO;
import techne.hades.nucleo.rn.servicos.TabelaON;
import techne.hades.nucleo.tabela.Hd_tabelaitem;

public class TabelaTest extends TesteBase {

	@Autowired
	private TabelaON tabelaON;
	@Autowired
	private ServicoTabelaitemDAO servicoTabelaitemDAO;

	/**
	 * Item code A exists in both tables, so a search by item alone finds two rows.
	 */
	@Before
	public void inserirItens() {
		jdbc.update("INSERT INTO HD_TABELA (TABELA, DESCR) VALUES (?, ?)", "T1", "Tabela um");
		jdbc.update("INSERT INTO HD_TABELA (TABELA, DESCR) VALUES (?, ?)", "T2", "Tabela dois");
		item("T1", "A", "Alfa");
		item("T1", "B", "Beta");
		item("T2", "A", "Outro");
	}

	private void item(String tabela, String item, String descr) {
		jdbc.update("INSERT INTO HD_TABELAITEM (TABELA, ITEM, DESCR) VALUES (?, ?, ?)", tabela, item, descr);
	}

	private static Hd_tabelaitem novo(String tabela, String item, String descr) {
		Hd_tabelaitem t = new Hd_tabelaitem();
		t.setTabela(tabela);
		t.setItem(item);
		t.setDescr(descr);
		return t;
	}

	/**
	 * Returns null when no row matches, so tests can assert that a removal or a refused insert
	 * left nothing behind.
	 */
	private String descr(String tabela, String item) {
		List<String> d = jdbc.queryForList("SELECT DESCR FROM HD_TABELAITEM WHERE TABELA = ? AND ITEM = ?", String.class, tabela, item);
		return d.isEmpty() ? null : d.get(0);
	}

	@Test
	public void buscarTabelaItemFiltraPorCadaCodigoInformado() {
		// Each code that is given narrows the search and a null leaves that column unfiltered: T1
		// alone gives 2, A alone gives 2, and neither gives all 3.
		List<Tabelaitem> itens = tabelaON.buscarTabelaItem("T1", "A");
		assertEquals(1, itens.size());
		assertEquals("Alfa", itens.get(0).getDescr());
		assertEquals(2, tabelaON.buscarTabelaItem("T1", null).size());
		assertEquals(2, tabelaON.buscarTabelaItem(null, "A").size());
		assertEquals(3, tabelaON.buscarTabelaItem(null, null).size());
		assertTrue(tabelaON.buscarTabelaItem("T9", null).isEmpty());
	}

	@Test
	public void buscarTabelaItemMapDevolveDescricao() {
		// The map form returns DESCR under the key "descricao".
		List<DataMap> itens = tabelaON.buscarTabelaItemMap("T1", "B");
		assertEquals(1, itens.size());
		assertEquals("T1", itens.get(0).getString("tabela"));
		assertEquals("B", itens.get(0).getString("item"));
		assertEquals("Beta", itens.get(0).getString("descricao"));
	}

	@Test
	public void listarTabelasItemPorDescricaoParcialOuExata() {
		// The fragment "lf" as third argument matches "Alfa"; the fourth argument is given the
		// whole description "Outro" together with item A, which picks T2.
		List<DataMap> itens = tabelaON.listarTabelasItem("T1", null, "lf", null);
		assertEquals(1, itens.size());
		assertEquals("Alfa", itens.get(0).getString("descr"));
		itens = tabelaON.listarTabelasItem(null, "A", null, "Outro");
		assertEquals(1, itens.size());
		assertEquals("T2", itens.get(0).getString("tabela"));
	}

	@Test
	public void listarNacionalidadesPorCodigoENome() {
		jdbc.update("INSERT INTO HD_NACIONALIDADE (NACIONALIDADE, NOME) VALUES (?, ?)", "BR", "Brasileira");
		jdbc.update("INSERT INTO HD_NACIONALIDADE (NACIONALIDADE, NOME) VALUES (?, ?)", "AR", "Argentina");
		// The code is matched as given while the name matches a fragment: "entin" finds Argentina.
		List<DataMap> lista = tabelaON.listarNacionalidades("BR", null);
		assertEquals(1, lista.size());
		assertEquals("Brasileira", lista.get(0).getString("nome"));
		lista = tabelaON.listarNacionalidades(null, "entin");
		assertEquals(1, lista.size());
		assertEquals("AR", lista.get(0).getString("nacionalidade"));
		assertTrue(tabelaON.listarNacionalidades("XX", null).isEmpty());
	}

	@Test
	public void listarDaoDevolveOsItensDaTabela() {
		List<Hd_tabelaitem> lista = servicoTabelaitemDAO.listar("T1");
		assertEquals(2, lista.size());
		// The order of the two items is not assumed, so B is picked out by its code.
		Hd_tabelaitem b = lista.get(0).getItem().equals("B") ? lista.get(0) : lista.get(1);
		assertEquals("T1", b.getTabela());
		assertEquals("Beta", b.getDescr());
	}

	@Test
	public void incluirAlterarERemoverItem() {
		// Each step is checked with direct SQL; the entity passed for removal has a null descr.
		servicoTabelaitemDAO.incluir(novo("T1", "C", "Gama"));
		assertEquals("Gama", descr("T1", "C"));
		servicoTabelaitemDAO.alterar(novo("T1", "C", "Gama"), novo("T1", "C", "Gama nova"));
		assertEquals("Gama nova", descr("T1", "C"));
		servicoTabelaitemDAO.remover(novo("T1", "C", null));
		assertEquals(null, descr("T1", "C"));
	}

	@Test
	public void camposObrigatoriosETamanhos() {
		// An empty tabela and a null item both count as missing, and lengths of 21, 41 and 181
		// characters are refused with the field's name in the message.
		assertEquals("Campo tabela não informado.", erro(() -> servicoTabelaitemDAO.incluir(novo("", "C", null))));
		assertEquals("Campo item não informado.", erro(() -> servicoTabelaitemDAO.incluir(novo("T1", null, null))));
		assertEquals("Tamanho do campo tabela não permitido.",
				erro(() -> servicoTabelaitemDAO.incluir(novo("T".repeat(21), "C", null))));
		assertEquals("Tamanho do campo item não permitido.",
				erro(() -> servicoTabelaitemDAO.incluir(novo("T1", "C".repeat(41), null))));
		assertEquals("Tamanho do campo descr não permitido.",
				erro(() -> servicoTabelaitemDAO.incluir(novo("T1", "C", "d".repeat(181)))));
		// None of the refused inserts left a T1/C row.
		assertEquals(null, descr("T1", "C"));
	}

	@Test
	public void chaveJaCadastradaOuAusente() {
		// T1/A is seeded, so including it again is refused; Z is absent, so changing or removing
		// it is refused, and A keeps its description.
		assertEquals("Tabelaitem já cadastrado.", erro(() -> servicoTabelaitemDAO.incluir(novo("T1", "A", "x"))));
		assertEquals("Tabelaitem não cadastrado.",
				erro(() -> servicoTabelaitemDAO.alterar(novo("T1", "Z", null), novo("T1", "Z", "x"))));
		assertEquals("Tabelaitem não cadastrado.", erro(() -> servicoTabelaitemDAO.remover(novo("T1", "Z", null))));
		assertEquals("Alfa", descr("T1", "A"));
	}

	@Test
	public void tabelaPaiInexistente() {
		// T9 is not in HD_TABELA, so an item cannot be inserted under it.
		assertEquals("Inserção não permitida: não existe Tabela associado a Tabelaitem.",
				erro(() -> servicoTabelaitemDAO.incluir(novo("T9", "A", null))));
		// an item already stored under a table that HD_TABELA lacks: moving T1/A onto it is refused
		item("T9", "A", "Orfao");
		assertEquals("Alteração não permitida: não existe Tabela associado a Tabelaitem.",
				erro(() -> servicoTabelaitemDAO.alterar(novo("T1", "A", "Alfa"), novo("T9", "A", "Novo"))));
		// The refused change leaves the existing T9/A row as it was.
		assertEquals("Orfao", descr("T9", "A"));
	}
}
