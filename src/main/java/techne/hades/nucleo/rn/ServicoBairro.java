/*
 * Declares the neighbourhood lookup filtered by municipality, code and name.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoBairro {

	List<DataMap> listarBairrosPorMunicipio(String codMunicipio, String codBairro, String nomeBairro);
	
}
