/*
 * Declares a nationality listing filtered by optional code and partial name.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoNacionalidade {

	public List<DataMap> listarNacionalidades(String codNacionalidade, String nome);
	
}
