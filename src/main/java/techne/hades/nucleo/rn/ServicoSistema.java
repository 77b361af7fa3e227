/*
 * Declares a single operation returning the systems as DataMap rows.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoSistema
{
	
	List<DataMap> listarSistemas();

}
