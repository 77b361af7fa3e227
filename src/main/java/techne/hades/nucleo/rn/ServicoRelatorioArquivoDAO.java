/*
 * Declares the Hd_relatorio_arquivo DAO, adding one DataMap lookup of a report's file by system,
 * group and report.
 */
package techne.hades.nucleo.rn;

import techne.data.DataMap;
import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_relatorio_arquivo;

public interface ServicoRelatorioArquivoDAO extends IServicoDAO<Hd_relatorio_arquivo> {

	DataMap listarArquivoRelatorio(String sistema, String grupoRelatorio, String relatorio);

}
