package techne.hades.nucleo.rn;

import java.util.List;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;

/**
 * Data access for Hd_parametro_relatorio, with extra queries for report parameters and their
 * types.
 */
public interface ServicoParametroRelatorioDAO extends IServicoDAO<Hd_parametro_relatorio> {

	/**
	 * Lista parâmetros do relatório
	 *
	 * @param sistema o identificador do software.
	 * @param grupoRelatorio o grupo do relatório.
	 * @param relatorio o nome do relatório.
	 *
	 * @return Lista com dados de parâmetros do relatório
	 */
	List<Hd_parametro_relatorio> listarParametrosRelatorio(String sistema, String grupoRelatorio, String relatorio);

	/**
	 * Lista resultados da consulta de um parâmetro do relatório
	 *
	 * @param sistema o identificador do software.
	 * @param grupoRelatorio o grupo do relatório.
	 * @param relatorio o nome do relatório.
	 * @param parametro o nome do Parametro Relatorio.
	 *
	 * @param nomes os nomes dos campos
	 *
	 * @param valores os valores dos campos.
	 *
	 * @return Lista com os resultados da consulta do parâmetro
	 */
	List<DataMap> listarResultadoParametroRelatorioSQL(
			String sistema,
			String grupoRelatorio,
			String relatorio,
			String parametro,
			String[] nomes,
			String[] valores,
			QueryAttributes queryAttributes);

	/**
	 * Lista todos os tipos de Parametro do Relatorio existentes
	 */
	List<DataMap> listarTiposParametroRelatorio();

}
