/*
 * Declares the report service over Hd_relatorio on top of the generic DAO: listings of groups, a
 * group's reports and report types, a lookup of one report, and an insertion that takes the old
 * key beside the new entity.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;
import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorioId;

public interface ServicoRelatorioDAO extends IServicoDAO<Hd_relatorio> {

	List<DataMap> listarGruposRelatorios(String sis);

	List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario);

	/**
	 * Overload of the three-argument listing that also takes an array of padAcess codes.
	 */
	List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario, String[] padAcess);

	List<DataMap> listarRelatoriosDoGrupo(String sistema, String grupoRelatorio);

	List<DataMap> listarTiposRelatorio();

	Hd_relatorio listarRelatorio(String sistema, String grupoRelatorio, String relatorio);

	void incluirRelatorioRegistroSujo(Hd_relatorioId idEntidadeVelha, Hd_relatorio entidadeNova);

}
