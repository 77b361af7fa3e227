package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoMunicipio {
	
	/**
	 * Returns an empty DataMap, not null, when no municipality matches.
	 */
	public DataMap nomeCidadeEstadoPorIdMunicipio(String idMunicipio);
	
	/**
	 * Recupera a UF do município correspondente ao código passado por parâmetro
	 * @param codMunicipio código do município desejado
	 * @return String UF correspondente ao município codMunicipio
	 */
	public String obterUfPorCodMunicipio(String codMunicipio);
	
	public List<DataMap> buscarCidade(String nomeMunicipio);
	
	/**
	 * Null filters are ignored; no match returns null rather than an empty list.
	 */
	public List<DataMap> listarMunicipios(String codMunicipio, String nome, String cep, String uf);
	
	public boolean existeMunicipio(String codigo);

}
