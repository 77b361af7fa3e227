package techne.hades.nucleo.rn.servicos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.hades.nucleo.modelo.Tabelaitem;
import techne.hades.nucleo.rn.ServicoNacionalidade;
import techne.hades.nucleo.rn.ServicoTabelaItem;

/**
 * Esta classe implementa a interface TabelaON. Esta classe é anotada com
 * a anotação @Service seguida do nome do bean.
 */
@Service("tabelaON")
public class TabelaONImpl implements TabelaON {
	
	/**
	 * Atributo da classe que implementa a interface ServicoTabelaItem.
	 * Este objeto é injetado via injeção de dependência.
	 */
	private ServicoTabelaItem servicoTabelaItem;
	
	/**
	 * Atributo da classe que implementa a interface ServicoNacionalidade.
	 * Este objeto é injetado via injeção de dependência.
	 */
	private ServicoNacionalidade servicoNacionalidade;

	/**
	 * Construtor da classe TabelaONImpl.
	 * 
	 * @param servicoTabelaItem
	 * @param servicoNacionalidade
	 */
	@Autowired
	public TabelaONImpl(ServicoTabelaItem servicoTabelaItem,
			ServicoNacionalidade servicoNacionalidade) {
		// Both delegates are set only here. Table items go to servicoTabelaItem and nationalities
		// to servicoNacionalidade, and the two are never mixed.
		this.servicoTabelaItem = servicoTabelaItem;
		this.servicoNacionalidade = servicoNacionalidade;
	}
	
	/**
	 * Busca os items de uma determinada tabela.
	 * @param codTabela - Código da Tabela
	 * @param codItem - Código do item
	 * @return Lista com os itens da tabela.
	 */
	@Override
	public List<Tabelaitem> buscarTabelaItem(String codTabela, String codItem) {
		// Takes the same two arguments as buscarTabelaItemMap. At this layer the only difference
		// is the element type, Tabelaitem rather than DataMap.
		return servicoTabelaItem.buscarTabelaItem(codTabela, codItem);
	}

	/**
	 * Buscar os items de uma determinada tabela.
	 * @param codTabela
	 * @param codItem
	 * @return Lista com os itens da tabela.
	 */
	@Override
	public List<DataMap> buscarTabelaItemMap(String codTabela,
			String codItem) {
		return servicoTabelaItem.buscarTabelaItemMap(codTabela, codItem);
	}

	/**
	 * Retorna uma lista com os registros da tabela.
	 * @param codTabela Código da Tabela.
	 * @param codItem Código do item.
	 * @param descricaoItemLike Descrição do item(LIKE).
	 * @param descricaoItemExato Descrição exata do item.
	 * @return Lista com os itens da tabela procurado.
	 */
	@Override
	public List<DataMap> listarTabelasItem(String codTabela,
			String codItem, String descricaoItemLike, String descricaoItemExato) {
		// Both description filters are forwarded side by side and unchanged. This layer neither
		// combines nor drops either one, and gives null no special treatment.
		return servicoTabelaItem.listarTabelasItem(codTabela, codItem,
				descricaoItemLike, descricaoItemExato);
	}

	/**
	 * Lista as nacionalidades conforme os parâmetros informados.
	 * @param codNacionalidade Código da nacionalidade.
	 * @param nome Nome da nacionalidade.
	 * @return Lista com as nacionalidades.
	 */
	@Override
	public List<DataMap> listarNacionalidades(String codNacionalidade,
			String nome) {
		// Nationality queries skip servicoTabelaItem entirely and use the second injected
		// delegate.
		return servicoNacionalidade.listarNacionalidades(codNacionalidade,
				nome);
	}

}
