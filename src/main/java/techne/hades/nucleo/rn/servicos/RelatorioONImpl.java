/*
 * Serves report administration as a Spring bean named "RelatorioON". Each call goes to one of four
 * services: ServicoSistema for the system list, ServicoRelatorioDAO for reports, groups, types and
 * URLs, ServicoParametroRelatorioDAO for report parameters, and ServicoRelatorioArquivoDAO for
 * report files. No method adds checks, so results and exceptions come straight from those
 * services. All four dependencies come through setter injection, so each field is null until
 * Spring calls its setter.
 */
package techne.hades.nucleo.rn.servicos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.hades.nucleo.rn.ServicoParametroRelatorioDAO;
import techne.hades.nucleo.rn.ServicoRelatorioArquivoDAO;
import techne.hades.nucleo.rn.ServicoRelatorioDAO;
import techne.hades.nucleo.rn.ServicoSistema;
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorioId;
import techne.hades.nucleo.tabela.Hd_relatorio_arquivo;

/**
 * The bean name starts with an upper-case letter, unlike "localON", so lookups by name must use
 * this exact spelling.
 */
@Service("RelatorioON")
public class RelatorioONImpl implements RelatorioON {

	/**
	 * Read only by listarSistemas.
	 */
	private ServicoSistema servicoSistema;
	/**
	 * Backs the group, URL, type and single-report listings, plus create, update, remove and
	 * incluirRelatorioRegistroSujo for reports.
	 */
	private ServicoRelatorioDAO servicoRelatorioDAO;
	/**
	 * Backs the parameter listing, the SQL-driven parameter results, the parameter types, and
	 * create, update and remove for parameters.
	 */
	private ServicoParametroRelatorioDAO servicoParametroRelatorioDAO;
	/**
	 * Backs the file listing and create, update and remove for report files.
	 */
	private ServicoRelatorioArquivoDAO servicoRelatorioArquivoDAO;

	@Autowired
	public void setServicoSistema(ServicoSistema servicoSistema) {
		this.servicoSistema =  servicoSistema;
	}

	@Autowired
	public void setServicoRelatorioDAO(ServicoRelatorioDAO servicoRelatorioDAO) {
		this.servicoRelatorioDAO =  servicoRelatorioDAO;
	}

	@Autowired
	public void setServicoParametroRelatorioDAO(ServicoParametroRelatorioDAO servicoParametroRelatorioDAO) {
		this.servicoParametroRelatorioDAO =  servicoParametroRelatorioDAO;
	}

	@Autowired
	public void setServicoRelatorioArquivoDAO(ServicoRelatorioArquivoDAO servicoRelatorioArquivoDAO) {
		this.servicoRelatorioArquivoDAO =  servicoRelatorioArquivoDAO;
	}

	@Override
	public List<DataMap> listarSistemas() {
		return servicoSistema.listarSistemas();
	}

	@Override
	public List<DataMap> listarGruposRelatorios(String sis) {
		return servicoRelatorioDAO.listarGruposRelatorios(sis);
	}

	@Override
	public List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario) {
		return servicoRelatorioDAO.listarRelatoriosUrl(sis, grupoRelat, usuario);
	}

	/**
	 * Passes padAcess unchanged to the DAO's four-argument overload. The three-argument form calls
	 * the DAO's own three-argument overload rather than this one with null.
	 */
	@Override
	public List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario, String[] padAcess) {
		return servicoRelatorioDAO.listarRelatoriosUrl(sis, grupoRelat, usuario, padAcess);
	}

	@Override
	public List<DataMap> listarRelatoriosDoGrupo(String sistema, String grupoRelatorio) {
		return servicoRelatorioDAO.listarRelatoriosDoGrupo(sistema, grupoRelatorio);
	}

	@Override
	public List<DataMap> listarTiposRelatorio() {
		return servicoRelatorioDAO.listarTiposRelatorio();
	}

	@Override
	public List<Hd_parametro_relatorio> listarParametrosRelatorio(String sistema, String grupoRelatorio, String relatorio) {
		return servicoParametroRelatorioDAO.listarParametrosRelatorio(sistema, grupoRelatorio, relatorio);
	}

	/**
	 * Forwards all seven arguments in the same order, including both filter arrays and
	 * queryAttributes, with no check that the arrays match in length.
	 */
	@Override
	public List<DataMap> listarResultadoParametroRelatorioSQL(String sistema, String grupoRelatorio, String relatorio, String parametro, String[] filtroParametros, String[] filtroValores, QueryAttributes queryAttributes) {
		return servicoParametroRelatorioDAO.listarResultadoParametroRelatorioSQL(sistema, grupoRelatorio, relatorio, parametro, filtroParametros, filtroValores, queryAttributes);
	}

	@Override
	public List<DataMap> listarTiposParametroRelatorio() {
		return servicoParametroRelatorioDAO.listarTiposParametroRelatorio();
	}

	@Override
	public Hd_relatorio incluirRelatorio(Hd_relatorio novo) {
		return servicoRelatorioDAO.incluir(novo);
	}

	/**
	 * Passes the previous and the new entity and returns whatever the DAO returns; the parameter
	 * and file update methods follow the same pattern.
	 */
	@Override
	public Hd_relatorio alterarRelatorio(Hd_relatorio velho, Hd_relatorio novo) {
		return servicoRelatorioDAO.alterar(velho, novo);
	}

	@Override
	public void removerRelatorio(Hd_relatorio velho) {
		servicoRelatorioDAO.remover(velho);
	}

	@Override
	public Hd_parametro_relatorio incluirParametroRelatorio(Hd_parametro_relatorio novo) {
		return servicoParametroRelatorioDAO.incluir(novo);
	}

	@Override
	public Hd_parametro_relatorio alterarParametroRelatorio(Hd_parametro_relatorio velho, Hd_parametro_relatorio novo) {
		return servicoParametroRelatorioDAO.alterar(velho, novo);
	}

	@Override
	public void removerParametroRelatorio(Hd_parametro_relatorio velho) {
		servicoParametroRelatorioDAO.remover(velho);
	}
	
	/**
	 * Returns a DataMap for the three keys, unlike listarRelatorio, which returns an entity.
	 */
	@Override
	public DataMap listarArquivoRelatorio(String sistema, String grupoRelatorio, String relatorio) {
		return servicoRelatorioArquivoDAO.listarArquivoRelatorio(sistema, grupoRelatorio, relatorio);
	}

	@Override
	public Hd_relatorio_arquivo incluirArquivoRelatorio(Hd_relatorio_arquivo novo) {
		return servicoRelatorioArquivoDAO.incluir(novo);
	}

	@Override
	public Hd_relatorio_arquivo alterarArquivoRelatorio(Hd_relatorio_arquivo velho, Hd_relatorio_arquivo novo) {
		return servicoRelatorioArquivoDAO.alterar(velho, novo);
	}

	@Override
	public void removerArquivoRelatorio(Hd_relatorio_arquivo velho) {
		servicoRelatorioArquivoDAO.remover(velho);
	}

	@Override
	public Hd_relatorio listarRelatorio(String sistema, String grupoRelatorio, String relatorio) {
		return servicoRelatorioDAO.listarRelatorio(sistema, grupoRelatorio, relatorio);
	}

	@Override
	public void incluirRelatorioRegistroSujo(Hd_relatorioId idEntidadeVelha, Hd_relatorio entidadeNova) {
		// Hands the old key and the new entity to the DAO together in one call.
		servicoRelatorioDAO.incluirRelatorioRegistroSujo(idEntidadeVelha, entidadeNova);
	}

	
	
}
