/*
 * Declares an existence check by code and country name and a multi-filter listing of foreign
 * municipalities.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoMunicipioEstrangeiro {

	public boolean existeMunicipioEstrangeiroPorCodigoPorNomePais(String codMunicipioEstrangeiro, String nomePais);
	
	public List<DataMap> listarMunicipiosEstrangeiros(String municipioEstrangeiro, String nome, String pais, String cep, String estado, String nomeEstado);
}
