package techne.hades.nucleo.rn;

import java.util.List;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;

/**
 * Regras de negócio para consultar / gerenciar os Setores
 *
 */
public interface ServicoSetor {
	/**
	 * Lista todos os setores
	 * @return Lista de "setor e nome"
	 */
	List<DataMap> listarSetores();

	/***
	 * Obtém a lista de setores subordinados a um dado setor
	 * @param setor Setor subordinante para uma gama de subordinados
	 * @param qa Atributos da consulta
	 * @return Lista de "setor, nome, datainicio, datafim, quantidade de subordinados" dos setores subordinados ao setor indicado
	 */
	List<DataMap> listarSetoresSubordinados(String setor, QueryAttributes qa);

	/***
	 * Obter dados de um determinado setor
	 * @param setor Código do setor
	 * @return "setor, nome, pai, tipo, datainicio, datafim, endereço, contato, obs"
	 */
	DataMap listaDadosSetor(String setor);
	/***
	 * Atualizar dados de um determinado setor
	 * @param setor Dados do setor
	 */
	void atualizarDadosSetor(DataMap setor);
	
	/***
	 * Incluir novo setor e dados de um determinado setor
	 * @param setor Dados do setor
	 */
	void inserirDadosSetor(DataMap setor);
	/**
	 * Returns true only when the lookup for this sector code finds a non-empty row, and false
	 * otherwise.
	 */
	Boolean existeSetor(String setor);

}
