package techne.hades.nucleo.rn.servicos;

import java.util.List;

import techne.data.DataMap;
import techne.hades.nucleo.modelo.Tabelaitem;

/**
 * Esta interface declara serviços que devem ser implementados para
 * a consulta de itens de tabela e de nacionalidades.
 */
public interface TabelaON {

	/**
	 * Busca os items de uma determinada tabela.
	 * @param codTabela - Código da Tabela
	 * @param codItem - Código do item
	 * @return Lista com os itens da tabela.
	 */
	List<Tabelaitem> buscarTabelaItem(String codTabela, String codItem);

	/**
	 * Buscar os items de uma determinada tabela.
	 * @param codTabela
	 * @param codItem
	 * @return Lista com os itens da tabela.
	 */
	List<DataMap> buscarTabelaItemMap(String codTabela, String codItem);

	/**
	 * Retorna uma lista com os registros da tabela.
	 * @param codTabela Código da Tabela.
	 * @param codItem Código do item.
	 * @param descricaoItemLike Descrição do item(LIKE).
	 * @param descricaoItemExato Descrição exata do item.
	 * @return Lista com os itens da tabela procurado.
	 */
	List<DataMap> listarTabelasItem(String codTabela, String codItem,
			String descricaoItemLike, String descricaoItemExato);

	/**
	 * Lista as nacionalidades conforme os parâmetros informados.
	 * @param codNacionalidade Código da nacionalidade.
	 * @param nome Nome da nacionalidade.
	 * @return Lista com as nacionalidades.
	 */
	List<DataMap> listarNacionalidades(String codNacionalidade,
			String nome);

}
