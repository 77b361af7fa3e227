/*
 * Declares report administration operations. These list systems, report groups, reports, report
 * types and parameter types. They read a report's parameters, file and record, and resolve
 * parameter values through SQL with filters. They also create, update and remove reports,
 * parameters and files. Reports and their parameters and files are addressed by the three keys
 * sistema, grupoRelatorio and relatorio.
 */
package techne.hades.nucleo.rn.servicos;

import java.util.List;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorioId;
import techne.hades.nucleo.tabela.Hd_relatorio_arquivo;

public interface RelatorioON {

	List<DataMap> listarSistemas();
	
	List<DataMap> listarGruposRelatorios(String sis);
	
	List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario);
	
	/**
	 * Same listing as the three-argument form, with an extra padAcess array.
	 */
	List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario, String[] padAcess);

	List<DataMap> listarRelatoriosDoGrupo(String sistema, String grupoRelatorio);
	
	List<DataMap> listarTiposRelatorio();
	
	List<Hd_parametro_relatorio> listarParametrosRelatorio(String sistema, String grupoRelatorio, String relatorio);

	/**
	 * Takes the three report keys and a parameter name, plus the filtroParametros and
	 * filtroValores arrays and queryAttributes.
	 */
	List<DataMap> listarResultadoParametroRelatorioSQL(String sistema, String grupoRelatorio, String relatorio, String parametro, String[] filtroParametros, String[] filtroValores, QueryAttributes queryAttributes);

	List<DataMap> listarTiposParametroRelatorio();

	Hd_relatorio incluirRelatorio(Hd_relatorio novo);

	/**
	 * Update methods receive both the existing entity and the new one; remove methods receive only
	 * the existing entity.
	 */
	Hd_relatorio alterarRelatorio(Hd_relatorio velho, Hd_relatorio novo);
	
	void removerRelatorio(Hd_relatorio velho);
	
	Hd_parametro_relatorio incluirParametroRelatorio(Hd_parametro_relatorio novo);

	Hd_parametro_relatorio alterarParametroRelatorio(Hd_parametro_relatorio velho, Hd_parametro_relatorio novo);

	void removerParametroRelatorio(Hd_parametro_relatorio velho);
	
	DataMap listarArquivoRelatorio(String sistema, String grupoRelatorio, String relatorio);

	Hd_relatorio_arquivo incluirArquivoRelatorio(Hd_relatorio_arquivo novo);

	Hd_relatorio_arquivo alterarArquivoRelatorio(Hd_relatorio_arquivo velho, Hd_relatorio_arquivo novo);
	
	void removerArquivoRelatorio(Hd_relatorio_arquivo velho);
	
	/**
	 * Returns one Hd_relatorio entity, while listarArquivoRelatorio returns a DataMap for the same
	 * three keys.
	 */
	Hd_relatorio listarRelatorio(String sistema, String grupoRelatorio, String relatorio);

	/**
	 * Takes the key of the existing report separately from the new entity.
	 */
	void incluirRelatorioRegistroSujo(Hd_relatorioId idEntidadeVelha, Hd_relatorio entidadeNova);

	
}
