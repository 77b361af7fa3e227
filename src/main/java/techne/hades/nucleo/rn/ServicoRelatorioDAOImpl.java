/*
 * Lists report groups and reports of a system with named-parameter SQL through the inherited
 * repository, keeping only group codes that end in "NG" regardless of case. The report listings
 * build one of two SQL shapes from the user's PRIVILEGIADO flag. Privileged users see every report
 * of the system. Others see only reports reached through access patterns tied to them or, in the
 * overload, to given access pattern codes. incluirRelatorioRegistroSujo copies an existing report
 * under a new key and then copies its parameters through the injected parameter DAO. The overrides
 * block removal of a report that still has rows in HD_RELATORIO_ARQUIVO, and after an insert or
 * update they add a readable type description and the group description to the entity.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.OperacaoDAO;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.dao.ServicoRelatorioDAOBase;
import techne.hades.nucleo.constantes.TipoRelatorio;
import techne.hades.nucleo.tabela.Hd_parametro_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorio;
import techne.hades.nucleo.tabela.Hd_relatorioId;
import techne.hades.util.Formatador;
import techne.hades.util.Validacoes;

/**
 * Implementação em rotinas de negócio para persistência de objetos do tipo Hd_relatorio
 * 
 */
@Service("servicoRelatorioDAO")
public class ServicoRelatorioDAOImpl extends ServicoRelatorioDAOBase implements ServicoRelatorioDAO 
{
	
	/**
	 * Parameter DAO used only by incluirRelatorioRegistroSujo, to read the base report's
	 * parameters and insert re-keyed copies; it is set by the setter below.
	 */
	private ServicoParametroRelatorioDAO servicoParametroRelatorioDAO;
	
	@Autowired
	public void setServicoParametroRelatorioDAO(
			ServicoParametroRelatorioDAO servicoParametroRelatorioDAO) 
	{
		this.servicoParametroRelatorioDAO = servicoParametroRelatorioDAO;
	}
	
	@Override
	public List<DataMap> listarGruposRelatorios(String sis)
	{
		List<DataMap> consulta = null;
		Map<String, Object> param = new HashMap<String, Object>();
		
		StringBuilder aSQL = new StringBuilder("SELECT DISTINCT SIS, ");
		aSQL.append("GRUPORELAT, ");
		aSQL.append("DESCRICAO ");
		aSQL.append("FROM HD_GRUPO_RELATORIOS ");
		aSQL.append("WHERE SIS = :sis ");
		// Upper-casing before LIKE '%NG' makes the suffix test case-insensitive, so "FINNG" and
		// "finng" pass while "NGFIN" does not; DISTINCT drops duplicate group rows.
		aSQL.append("  AND UPPER(GRUPORELAT) LIKE '%NG' ");
		aSQL.append("ORDER BY GRUPORELAT ");
		
		param.put("sis", sis);
		
		consulta = getRepositorio().buscarSqlMap(aSQL.toString(), param);
		
		return consulta;
	}

	@Override
	public List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario)
	{
		// Both sistema and usuario are mandatory here; grupoRelat may be null or empty, which
		// means no group filter.
		Validacoes.validarCampoObrigatorio(sis,"Sistema.");
		Validacoes.validarCampoObrigatorio(usuario,"Usuário.");
		
		List<DataMap> consulta = null;
		Map<String, Object> params = new HashMap<String, Object>();

		
		StringBuilder aSQL = new StringBuilder("");
		
		String sqlUsuario = 
				  "SELECT PRIVILEGIADO "
				+ "FROM HD_USUARIO "
				+ "WHERE USUARIO = :usuario ";
		Map<String, Object> paramUsuario = new HashMap<>();
		paramUsuario.put("usuario", usuario);
		
		// Reads the user's PRIVILEGIADO flag; a null result, such as for an unknown user, counts
		// as not privileged, and a non-null value must be a Character or the cast fails.
		Object ehPrivilegiadoObj = getRepositorio().buscaPrimeiroCampoSql(sqlUsuario, paramUsuario);
		Boolean ehPrivilegiado = 
				ehPrivilegiadoObj == null ? 
						false : Formatador.charToBoolean( (Character) ehPrivilegiadoObj);
		// Privileged shape: every report joined to its group, with no access pattern tables
		// involved.
		if (ehPrivilegiado) {
			aSQL.append("SELECT DISTINCT HD_RELATORIO.*, ");
			aSQL.append("                HD_GRUPO_RELATORIOS.DESCRICAO AS DESCRICAO_GRUPORELAT ");
			aSQL.append("FROM HD_RELATORIO INNER JOIN ");
			aSQL.append("     HD_GRUPO_RELATORIOS ON HD_RELATORIO.GRUPORELAT = HD_GRUPO_RELATORIOS.GRUPORELAT ");
		}
		else {
			// Non-privileged shape: a report reaches the user only through an HD_PADREL row
			// linking it to an access pattern held in HD_PADUSUARIO; DISTINCT folds a report
			// granted by several patterns into one row.
			aSQL.append("SELECT DISTINCT HD_RELATORIO.*, ");
			aSQL.append("                HD_GRUPO_RELATORIOS.DESCRICAO AS DESCRICAO_GRUPORELAT ");
			aSQL.append("FROM HD_PADREL INNER JOIN ");
			aSQL.append("     HD_PADACES ON HD_PADREL.padaces = HD_PADACES.padaces INNER JOIN ");
			aSQL.append("     HD_PADUSUARIO ON HD_PADACES.padaces = HD_PADUSUARIO.padaces INNER JOIN ");
			aSQL.append("     HD_RELATORIO ON HD_RELATORIO.sis = HD_PADREL.sis ");
			aSQL.append("                 AND HD_RELATORIO.gruporelat = HD_PADREL.gruporelat ");
			aSQL.append("                 AND HD_RELATORIO.relatorio = HD_PADREL.relatorio INNER JOIN ");
			aSQL.append("     HD_GRUPO_RELATORIOS ON HD_RELATORIO.gruporelat = HD_GRUPO_RELATORIOS.gruporelat INNER JOIN ");
			aSQL.append("     HD_SISTEMA ON HD_GRUPO_RELATORIOS.sis = HD_SISTEMA.sis ");
		}
		// The WHERE clause is shared by both shapes; the join above compares only GRUPORELAT, so
		// the SIS match is what stops a same-named group of another system from joining in.
		aSQL.append(" WHERE UPPER(HD_RELATORIO.GRUPORELAT) LIKE '%NG' ");
		aSQL.append(" AND HD_RELATORIO.sis = :sistema ");
		aSQL.append(" AND HD_GRUPO_RELATORIOS.SIS = HD_RELATORIO.SIS ");
		params.put("sistema", sis);
		
		// Only the non-privileged shape joins HD_PADUSUARIO, so the user filter and its parameter
		// are added only there.
		if (!ehPrivilegiado) {
			aSQL.append("AND HD_PADUSUARIO.usuario = :usuario ");
			params.put("usuario",usuario);
		}
		if (!Validacoes.ehNullOuVazio(grupoRelat)) {
			if (!grupoRelat.equals("<Todos>")) {
				aSQL.append("AND HD_RELATORIO.GRUPORELAT = :grupoRelat ");
				params.put("grupoRelat", grupoRelat);
			}
		}
		
		aSQL.append("ORDER BY HD_RELATORIO.GRUPORELAT, HD_RELATORIO.RELATORIO ");
		
		consulta = getRepositorio().buscarSqlMap(aSQL.toString(), params);
		
		return consulta;
	}

	@Override
	public List<DataMap> listarRelatoriosUrl(String sis, String grupoRelat, String usuario, String[] padAcess)
	{
		Validacoes.validarCampoObrigatorio(sis,"Sistema.");
		
		// usuario may be empty when padAcess is given; the mandatory check on usuario runs only
		// when usuario is empty and padAcess is null, so an empty array skips it.
		if(Validacoes.ehNullOuVazio(usuario) && padAcess == null) {
			Validacoes.validarCampoObrigatorio(usuario,"Usuário.");
		}
		
		List<DataMap> consulta = null;
		Map<String, Object> params = new HashMap<String, Object>();
		
		StringBuilder aSQL = new StringBuilder("");
		
		String sqlUsuario = 
				  "SELECT PRIVILEGIADO "
				+ "FROM HD_USUARIO "
				+ "WHERE USUARIO = :usuario ";
		Map<String, Object> paramUsuario = new HashMap<>();
		paramUsuario.put("usuario", usuario);
		
		Object ehPrivilegiadoObj = getRepositorio().buscaPrimeiroCampoSql(sqlUsuario, paramUsuario);
		Boolean ehPrivilegiado = 
				ehPrivilegiadoObj == null ? 
						false : Formatador.charToBoolean( (Character) ehPrivilegiadoObj);
		if (ehPrivilegiado) {
			aSQL.append("SELECT DISTINCT HD_RELATORIO.*, ");
			aSQL.append("                HD_GRUPO_RELATORIOS.DESCRICAO AS DESCRICAO_GRUPORELAT ");
			aSQL.append("FROM HD_RELATORIO INNER JOIN ");
			aSQL.append("     HD_GRUPO_RELATORIOS ON HD_RELATORIO.GRUPORELAT = HD_GRUPO_RELATORIOS.GRUPORELAT ");
		}
		else {
			aSQL.append("SELECT DISTINCT HD_RELATORIO.*, ");
			aSQL.append("                HD_GRUPO_RELATORIOS.DESCRICAO AS DESCRICAO_GRUPORELAT ");
			aSQL.append("FROM HD_PADREL INNER JOIN ");
			// Unlike the other overload, HD_PADUSUARIO is LEFT JOINed, so an access pattern with
			// no users still yields its reports when filtering by padAcess.
			aSQL.append("     HD_PADACES ON HD_PADREL.padaces = HD_PADACES.padaces LEFT JOIN ");
			aSQL.append("     HD_PADUSUARIO ON HD_PADACES.padaces = HD_PADUSUARIO.padaces INNER JOIN ");
			aSQL.append("     HD_RELATORIO ON HD_RELATORIO.sis = HD_PADREL.sis ");
			aSQL.append("                 AND HD_RELATORIO.gruporelat = HD_PADREL.gruporelat ");
			aSQL.append("                 AND HD_RELATORIO.relatorio = HD_PADREL.relatorio INNER JOIN ");
			aSQL.append("     HD_GRUPO_RELATORIOS ON HD_RELATORIO.gruporelat = HD_GRUPO_RELATORIOS.gruporelat INNER JOIN ");
			aSQL.append("     HD_SISTEMA ON HD_GRUPO_RELATORIOS.sis = HD_SISTEMA.sis ");
		}
		aSQL.append(" WHERE UPPER(HD_RELATORIO.GRUPORELAT) LIKE '%NG' ");
		aSQL.append(" AND HD_RELATORIO.sis = :sistema ");
		aSQL.append(" AND HD_GRUPO_RELATORIOS.SIS = HD_RELATORIO.SIS ");
		params.put("sistema", sis);
		
		// A non-empty usuario takes precedence over padAcess, which is used only when usuario is
		// empty; if neither branch applies, no access filter is added and the non-privileged join
		// returns reports linked to any access pattern.
		if (!ehPrivilegiado && !Validacoes.ehNullOuVazio(usuario)) {
			aSQL.append("AND HD_PADUSUARIO.usuario = :usuario ");
			params.put("usuario",usuario);
		}else if(!ehPrivilegiado && !Validacoes.ehNullOuVazio(padAcess)) { //padrao de acesso
			
			// um parâmetro nomeado por padrão de acesso
			String padrao = "";
			// Generates one placeholder per code, e.g. {"A","B","C"} gives
			// ":padAcess0,:padAcess1,:padAcess2" with padAcess0="A", padAcess1="B", padAcess2="C";
			// only generated names enter the SQL text, and the values are bound.
			int i = 0;
			for(String item : padAcess) {
				if(i == 0) {
					padrao = ":padAcess" + i;
				}else {
					padrao = padrao + ",:padAcess" + i;
				}
				params.put("padAcess" + i, item);
				i++;
			}
			
			// Filters on the access pattern in HD_PADREL, not on HD_PADUSUARIO.
			aSQL.append("AND HD_PADREL.PADACES in (" + padrao + ") ");
		}
		
		if (!Validacoes.ehNullOuVazio(grupoRelat)) {
			if (!grupoRelat.equals("<Todos>")) {
				aSQL.append("AND HD_RELATORIO.GRUPORELAT = :grupoRelat ");
				params.put("grupoRelat", grupoRelat);
			}
		}
		
		aSQL.append("ORDER BY HD_RELATORIO.GRUPORELAT, HD_RELATORIO.RELATORIO ");
		
		consulta = getRepositorio().buscarSqlMap(aSQL.toString(), params);
		
		return consulta;
	}
	
	/**
	 * Unlike the listings above, there is no NG suffix filter and no access check; only the system
	 * and group are matched.
	 */
	@Override
	public List<DataMap> listarRelatoriosDoGrupo(String sistema, String grupoRelatorio)
	{
		Validacoes.validarCampoObrigatorio(sistema,"Sistema");
		Validacoes.validarCampoObrigatorio(grupoRelatorio,"Grupo Relatório");
		
		String sql = "SELECT sis, "
				+ "       gruporelat, "
				+ "       relatorio, "
				+ "       descricao, "
				+ "       arquivo, "
				+ "       auditar, "
				+ "       funcao "
				+ "FROM HD_RELATORIO "
				+ "WHERE sis = :sistema "
				+ "AND       gruporelat = :grupoRelatorio ";
		
		Map<String, Object> params = new HashMap<>();
		params.put("sistema", sistema);
		params.put("grupoRelatorio", grupoRelatorio);
		
		return getRepositorio().buscarSqlMap(sql, params);
	}

	@Override
	public List<DataMap> listarTiposRelatorio()
	{
		// Builds a fixed list of four entries in the order SQLServer, Oracle, Jasper, Word, each
		// holding the constant's valueOf() as "tipo" and its toString() as "descricao".
		List<DataMap> ret = new ArrayList<>();
		
		DataMap dmTipoSql = new DataMap();
		dmTipoSql.put("tipo", TipoRelatorio.SQLServer.valueOf());
		dmTipoSql.put("descricao", TipoRelatorio.SQLServer.toString());
		
		DataMap dmTipoOracle = new DataMap();
		dmTipoOracle.put("tipo", TipoRelatorio.Oracle.valueOf());
		dmTipoOracle.put("descricao", TipoRelatorio.Oracle.toString());
		
		DataMap dmTipoJasper = new DataMap();
		dmTipoJasper.put("tipo", TipoRelatorio.Jasper.valueOf());
		dmTipoJasper.put("descricao", TipoRelatorio.Jasper.toString());
		
		DataMap dmTipoWord = new DataMap();
		dmTipoWord.put("tipo", TipoRelatorio.Word.valueOf());
		dmTipoWord.put("descricao", TipoRelatorio.Word.toString());
		
		ret.add(dmTipoSql);
		ret.add(dmTipoOracle);
		ret.add(dmTipoJasper);
		ret.add(dmTipoWord);
		
		return ret;
	}
	
	@Override
	public Hd_relatorio listarRelatorio(String sistema, String grupoRelatorio, String relatorio)
	{
		Validacoes.validarCampoObrigatorio(sistema, "Sistema");
		Validacoes.validarCampoObrigatorio(grupoRelatorio, "Grupo Relatório");
		Validacoes.validarCampoObrigatorio(relatorio, "Relatório");
		
		// g.SIS = r.SIS is needed because the join compares only GRUPORELAT, and without it the
		// group row of another system could be picked.
		String sqlRelat = "SELECT r.*, "
				+ "       g.DESCRICAO AS DESCRICAO_GRUPORELAT "
				+ "FROM HD_RELATORIO r INNER JOIN "
				+ "     HD_GRUPO_RELATORIOS g ON r.GRUPORELAT = g.GRUPORELAT "
				+ "WHERE r.SIS = :sis "
				+ "  AND r.GRUPORELAT = :grupo "
				+ "  AND r.RELATORIO = :relatorio "
				+ "  AND g.SIS = r.SIS ";
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sis", sistema);
		params.put("grupo", grupoRelatorio);
		params.put("relatorio", relatorio);
		
		// Maps the single matching row to Hd_relatorio; incluirRelatorioRegistroSujo treats a null
		// or empty result as "base report not found".
		return getRepositorio().buscarResultadoUnicoSQLDTO(sqlRelat, params, Hd_relatorio.class);
	}

	@Override
	public void incluirRelatorioRegistroSujo(Hd_relatorioId idEntidadeVelha, Hd_relatorio entidadeNova)
	{
		Validacoes.validarCampoObrigatorio(idEntidadeVelha, "Relatório base");
		Validacoes.validarCampoObrigatorio(entidadeNova, "Relatório novo");
		
		Hd_relatorio entidadeVelhaACopiar = 
				listarRelatorio(idEntidadeVelha.getSis(), idEntidadeVelha.getGruporelat(), idEntidadeVelha.getRelatorio());
		
		// The base report must exist; otherwise HadesException is thrown before anything is
		// written.
		if (Validacoes.ehNullOuVazio(entidadeVelhaACopiar)) {
			throw new HadesException(
					MensagemHades.get("servicorelatoriodao.incluir.relatorio.registro.sujo.relatorio.base.nao.encontrado"));
		}
		
		// Only the report code is compared, so a copy with the same code is refused even when it
		// targets another system or group.
		if (entidadeVelhaACopiar.getRelatorio().equals(entidadeNova.getRelatorio())) {
			throw new HadesException(
					MensagemHades.get("servicorelatoriodao.incluir.relatorio.registro.sujo.relatorio.novo.nome.igual.base"));
		}
		
		/* copia os valores informados no relatório novo sobre a cópia do relatório antigo
		 */
		entidadeVelhaACopiar.copyFrom(entidadeNova);
		
		//inclui efetivamente o registro
		incluir(entidadeVelhaACopiar);
		
		//agora pega os parâmetros do relatório velho
		List<Hd_parametro_relatorio> parametros = 
				servicoParametroRelatorioDAO.listarParametrosRelatorio(idEntidadeVelha.getSis(), idEntidadeVelha.getGruporelat(), idEntidadeVelha.getRelatorio());
		
		// After the insert, each parameter read by the old key is mutated in place to the new
		// report's sis, group and code, then inserted; a base report without parameters inserts
		// none.
		if (!Validacoes.ehNullOuVazio(parametros)) {
			for (Hd_parametro_relatorio parametro:parametros) {
				parametro.setSis(entidadeVelhaACopiar.getSis());
				parametro.setGruporelat(entidadeVelhaACopiar.getGruporelat());
				parametro.setRelatorio(entidadeVelhaACopiar.getRelatorio());
				servicoParametroRelatorioDAO.incluir(parametro);
			}
		}
	}
	
	@Override
	protected void validarOperacao( Hd_relatorio entidadeVelha, 
			   						Hd_relatorio entidadeNova, 
			   						OperacaoDAO operacao )
	{
		// Only removal is checked; a report still referenced in HD_RELATORIO_ARQUIVO by the same
		// sis, group and code cannot be removed.
		if (operacao.equals(OperacaoDAO.REMOCAO)) {
			String verificaArquivoRelat =
					"SELECT 1 "
				+ "FROM HD_RELATORIO_ARQUIVO "
				+ "WHERE SIS = :sis "
				+ "  AND GRUPORELAT = :grupoRelat "
				+ "  AND RELATORIO = :relatorio ";
			
			Map<String, Object> params = new HashMap<>();
			params.put("sis", entidadeVelha.getSis());
			params.put("grupoRelat", entidadeVelha.getGruporelat());
			params.put("relatorio", entidadeVelha.getRelatorio());
			
			if (getRepositorio().existeRegistroSql(verificaArquivoRelat, params)) {
				throw new HadesException(
						MensagemHades.get("servicorelatoriodao.remover.relatorio.com.arquivo.relatorio.associado"));
			}
		}
	}
	
	@Override
	protected void posOperacao(Hd_relatorio entidadeVelha, Hd_relatorio entidadeNova, OperacaoDAO operacao)
	{
		// Inserts and updates only: tipo_descr is added only when the stored type code maps to a
		// TipoRelatorio, and DESCRICAO_GRUPORELAT takes whatever the group lookup returns, cast to
		// String.
		if (operacao.equals(OperacaoDAO.INSERCAO) || operacao.equals(OperacaoDAO.ALTERACAO)) {
			//adicionar o tipo de retorno por extenso
			if (TipoRelatorio.fromString(entidadeNova.getTipo()) != null) {
				entidadeNova.put("tipo_descr", TipoRelatorio.fromString(entidadeNova.getTipo()).toString());
			}
			
			//adicionar a descrição do grupo de relatórios
			String sqlDescrGR = 
					"SELECT DESCRICAO FROM HD_GRUPO_RELATORIOS "
						+ "WHERE SIS = :sis "
						+ "  AND GRUPORELAT = :grupoRelat ";
			
			Map<String, Object> params = new HashMap<>();
			params.put("sis", entidadeNova.getSis());
			params.put("grupoRelat", entidadeNova.getGruporelat());
				
			entidadeNova.put("DESCRICAO_GRUPORELAT",
								(String) getRepositorio().buscaPrimeiroCampoSql(sqlDescrGR, params));
		}
	}

}
