package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import techne.control.description.QueryAttributes;
import techne.data.DataMap;
import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoParametroRelatorioDAOBase;
import techne.hades.nucleo.constantes.TipoParametroRelatorio;
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;

/**
 * Implementação em rotinas de negócio para persistência de objetos do tipo Hd_parametro_relatorio
 */
@Service("servicoParametroRelatorioDAO")
public class ServicoParametroRelatorioDAOImpl extends ServicoParametroRelatorioDAOBase implements ServicoParametroRelatorioDAO {

	@Override
	protected void validarOperacao(Hd_parametro_relatorio entidadeVelha, Hd_parametro_relatorio entidadeNova, OperacaoDAO operacao) {
		// Não é necessário implementar nenhuma validação
	}

	/**
	 * The parameters of one report, in their order.
	 */
	@Override
	public List<Hd_parametro_relatorio> listarParametrosRelatorio(String sistema, String grupoRelatorio, String relatorio) {
		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT pr.* ");
		sql.append(" FROM HD_PARAMETRO_RELATORIO pr ");
		sql.append(" WHERE pr.SIS = :sistema AND pr.GRUPORELAT = :grupoRelatorio AND pr.RELATORIO = :relatorio ");
		sql.append(" ORDER BY pr.ORDEM, pr.PARAMETRO ");

		Map<String, Object> pars = new HashMap<String, Object>();
		pars.put("sistema", sistema);
		pars.put("grupoRelatorio", grupoRelatorio);
		pars.put("relatorio", relatorio);

		return getRepositorio().buscarSQLDTO(sql.toString(), pars, Hd_parametro_relatorio.class);
	}

	/**
	 * Runs the lookup SQL held by the parameter (SQL_TEXTO). Each filter name is a column of that
	 * SQL's result, matched with LIKE against the value of the same position. The sort and paging
	 * of queryAttributes apply. A parameter without SQL gives an empty list.
	 */
	@Override
	public List<DataMap> listarResultadoParametroRelatorioSQL(String sistema, String grupoRelatorio, String relatorio,
			String parametro, String[] nomes, String[] valores, QueryAttributes queryAttributes) {
		Map<String, Object> pars = new HashMap<String, Object>();
		pars.put("sistema", sistema);
		pars.put("grupoRelatorio", grupoRelatorio);
		pars.put("relatorio", relatorio);
		pars.put("parametro", parametro);
		String sqlParametro = (String) getRepositorio().buscaPrimeiroCampoSql(
				" SELECT SQL_TEXTO FROM HD_PARAMETRO_RELATORIO "
				+ " WHERE SIS = :sistema AND GRUPORELAT = :grupoRelatorio AND RELATORIO = :relatorio AND PARAMETRO = :parametro ", pars);
		if (sqlParametro == null || sqlParametro.trim().isEmpty()) {
			return new ArrayList<DataMap>();
		}

		StringBuilder sql = new StringBuilder(" SELECT * FROM ( ").append(sqlParametro).append(" ) consulta WHERE 1 = 1 ");
		Map<String, Object> filtros = new HashMap<String, Object>();
		for (int i = 0; nomes != null && i < nomes.length; i++) {
			if (!nomes[i].matches("[A-Za-z_][A-Za-z0-9_]*")) {
				throw new IllegalArgumentException("Nome de filtro inválido: " + nomes[i]);
			}
			sql.append(" AND consulta.").append(nomes[i]).append(" LIKE :filtro").append(i).append(' ');
			filtros.put("filtro" + i, valores[i]);
		}

		return getRepositorio().buscarSqlMap(sql.toString(), filtros, queryAttributes);
	}

	/**
	 * A fixed list of the parameter types, in the order of TipoParametroRelatorio.
	 */
	@Override
	public List<DataMap> listarTiposParametroRelatorio() {
		List<DataMap> ret = new ArrayList<>();
		for (TipoParametroRelatorio tipo : TipoParametroRelatorio.values()) {
			DataMap dmTipo = new DataMap();
			dmTipo.put("tipo", tipo.valueOf());
			dmTipo.put("descricao", tipo.toString());
			ret.add(dmTipo);
		}
		return ret;
	}
}
