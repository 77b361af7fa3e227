package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoRelatorioArquivoDAOBase;
import techne.hades.nucleo.tabela.Hd_relatorio_arquivo;

/**
 * Implementação em rotinas de negócio para persistência de objetos do tipo Hd_relatorio_arquivo
 */
@Service("servicoRelatorioArquivoDAO")
public class ServicoRelatorioArquivoDAOImpl extends ServicoRelatorioArquivoDAOBase implements ServicoRelatorioArquivoDAO {

	@Override
	protected void validarOperacao(Hd_relatorio_arquivo entidadeVelha, Hd_relatorio_arquivo entidadeNova, OperacaoDAO operacao) {
		// Não é necessário implementar nenhuma validação
	}

	/**
	 * The report's file (its bytes in arquivo) and its details, or an empty DataMap when the
	 * report has no file.
	 */
	@Override
	public DataMap listarArquivoRelatorio(String sistema, String grupoRelatorio, String relatorio) {
		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT SIS AS sis, GRUPORELAT AS gruporelat, RELATORIO AS relatorio, ");
		sql.append("    ARQUIVO AS arquivo, SQL_TEXTO AS sql_texto ");
		sql.append(" FROM HD_RELATORIO_ARQUIVO ");
		sql.append(" WHERE SIS = :sistema AND GRUPORELAT = :grupoRelatorio AND RELATORIO = :relatorio ");

		Map<String, Object> pars = new HashMap<String, Object>();
		pars.put("sistema", sistema);
		pars.put("grupoRelatorio", grupoRelatorio);
		pars.put("relatorio", relatorio);

		return getRepositorio().buscaResultadoUnicoSql(sql.toString(), pars);
	}
}
