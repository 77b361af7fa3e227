/*
 * Declares sector operations: listing all sectors or the subordinates of one sector with
 * QueryAttributes, reading a sector's data as a DataMap, updating or inserting sector data from a
 * DataMap, and checking whether a sector exists.
 */
package techne.hades.nucleo.rn.servicos;

import java.util.List;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;

public interface SetorON {

	List<DataMap> listarSetores();

	List<DataMap> listarSetoresSubordinados(String setor, QueryAttributes queryAttributes);

	DataMap listaDadosSetor(String setor);

	void atualizarDadosSetor(DataMap dados);

	void inserirDadosSetor(DataMap dados);
	
	Boolean existeSetor(String setor);
}
