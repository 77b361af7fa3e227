/*
 * Declares lookups for countries, states, domestic and foreign municipalities, address segments
 * and neighbourhoods by postal code, and banks with their agencies, returning DataMap rows or
 * single values.
 */
package techne.hades.nucleo.rn.servicos;

import java.util.List;

import techne.data.DataMap;

public interface LocalON {

	boolean existeMunicipioEstrangeiroPorCodigoPorNomePais(String codMunicipioEstrangeiro, String nomePais);

	String obterUfPorCodMunicipio(String codMunicipio);

	List<DataMap> listarPaises(String codPais, String nome);

	boolean existePaisPorNome(String nomePais);

	List<DataMap> listarUfs(String codUf, String nome);

	List<DataMap> listarMunicipios(String codMunicipio, String nome, String cep, String uf);

	/**
	 * Two forms for one postal code: a single DataMap here and a list of DataMap rows below.
	 */
	DataMap obterTrechoLogradouroPorCep(String cep);

	List<DataMap> obterListaTrechoLogradouroPorCep(String cep);

	List<DataMap> listarBairrosPorMunicipio(String codMunicipio, String codBairro, String nomeBairro);

	List<DataMap> listarMunicipiosEstrangeiros(String codMunicipioEstrangeiro, String nome, String pais, String cep, String estado, String nomeEstado);

	DataMap nomeCidadeEstadoPorIdMunicipio(String codMunicipio);

	List<DataMap> listarBancos();

	String nomeBancoPorId(Short id);

	List<DataMap> listarAgencias(Short codBanco);

}
