/*
 * Lists Hd_padaces rows linked to transactions and decides whether a user may run a transaction.
 * verificaPadraoDeAcesso first reads the transaction's TRANSACAO row and copies its form name into
 * formulario. A public transaction or a privileged caller is accepted at once. Otherwise two
 * counts over the user's PADUSUARIO links are run: first links that allow changes, then any link.
 * The method either returns normally or throws HadesException when the transaction is not
 * registered or the user has no link to it.
 */
package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.td.FormularioTD;
import techne.hades.util.Validacoes;

@Service("servicoPadraoDeAcesso")
public class ServicoPadraoDeAcessoImpl implements ServicoPadraoDeAcesso {

	private Repositorio repositorio;

	@Autowired
	public void setRepositorio(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	/**
	 * DISTINCT is needed because a row linked to several transactions would otherwise appear once
	 * per join match.
	 */
	@Override
	public List<DataMap> listarPadaces(String sistema, String modulo) {
		// @formatter:off
		StringBuilder sql = new StringBuilder(
			"select distinct p.padaces,p.nome,p.pagina_inicial"+
			" from hd_padaces p"+
			" inner join hd_padtrans tp on p.padaces=tp.padaces"+
			" inner join HD_TRANSACAO t on tp.SIS=t.SIS and tp.TRANS=t.TRANS"+
			" where (:sis is null or t.SIS=:sis) "
		);
		// @formatter:on

		HashMap<String, Object> pars = new HashMap<String, Object>();
		// sis is always bound; when sistema is null, ":sis is null" makes the filter match every
		// system.
		pars.put("sis", sistema);
		// The module filter is appended only when modulo is given, so a null modulo lists every
		// module.
		if (modulo != null) {
			sql.append(" and t.MODULO=:modulo ");
			pars.put("modulo", modulo);
		}

		return repositorio.buscarSqlMap(sql.toString(), pars);
	}

	@Override
	public void verificaPadraoDeAcesso(String sistema,
			String usuario,
			Boolean privilegiado,
			String transacao,
			//Os resultados da consulta:
			FormularioTD formulario,
			Boolean acessoOk,
			Boolean podeAlterar,
			Boolean logging) {
		//Obtem dados da transação
		Map<String, Object> paramTransacao = new HashMap<>();
		paramTransacao.put("sistema", sistema);
		// Upper-casing the parameter and comparing it with UPPER(TRANS) makes the transaction
		// match case-insensitive. A null transacao throws NullPointerException here.
		paramTransacao.put("transacao", transacao.toUpperCase());
		// @formatter:off
		StringBuilder queryTransacao = new StringBuilder(
			" select    PUBLICATRANS as publicaTrans,    FORMTRANS as fromTrans,    LOGGING as logging  FROM    TRANSACAO  WHERE    SIS = :sistema AND   UPPER(TRANS) = :transacao "
		);
		// @formatter:on
		List<DataMap> resultTransacao = repositorio.buscarSqlMap(queryTransacao.toString(), paramTransacao);
		// An empty or null result means the transaction is not registered for this system.
		if (Validacoes.ehNullOuVazio(resultTransacao)) {
			throw new HadesException(MensagemHades.get("hades.padaces.transacao.nao.cadastrada.no.sistema"));
		} else {
			//Verifica se a transação é pública
			DataMap mapTransacao = resultTransacao.get(0);
			String loggingStrLocal = mapTransacao.getString("logging");
			String publicaTransStrLocal = mapTransacao.getString("publicaTrans");
			String formularioStr = mapTransacao.getString("fromTrans");
			if (formulario != null) {
				formulario.setFormulario(formularioStr);
			}
			logging = loggingStrLocal == null ? null : loggingStrLocal.equals("S");
			// A flag reads "S" as true and any other text as false; a null column stays null.
			Boolean publicaTransLocal = publicaTransStrLocal == null ? null : publicaTransStrLocal.equals("S");
			// Boolean.TRUE.equals treats a null privilegiado or a null public flag as false.
			if (Boolean.TRUE.equals(publicaTransLocal) || Boolean.TRUE.equals(privilegiado)) {
				acessoOk = Boolean.TRUE;
				podeAlterar = Boolean.TRUE;
				return;
			} else {
				Map<String, Object> paramPadraoAcesso = new HashMap<>();
				// One parameter map serves both count queries below.
				paramPadraoAcesso.put("usuario", usuario);
				paramPadraoAcesso.put("transacao", transacao.toUpperCase());
				paramPadraoAcesso.put("sistema", sistema);
				// @formatter:off
				StringBuilder queryPadraoAcessoPodeAlterar = new StringBuilder(
					" SELECT    COUNT(*) AS total  FROM    PADUSUARIO,    PADACES,    TRANSPADACES  WHERE    PADUSUARIO.PADACES = PADACES.PADACES AND   "+
					"PADACES.PADACES = TRANSPADACES.PADACES AND    PADUSUARIO.USUARIO = :usuario AND    UPPER(TRANSPADACES.TRANS) = :transacao AND    TRANSPADACES.SIS = :sistema AND   "+
					"TRANSPADACES.PODEALT = 'S' "
				);
				// @formatter:on
				Integer total = (Integer) repositorio.buscaPrimeiroCampoSql(queryPadraoAcessoPodeAlterar.toString(), paramPadraoAcesso);
				// At least one of the user's links to this transaction with PODEALT = 'S' grants
				// full access, and the second query is skipped.
				if (total > 0) {
					acessoOk = Boolean.TRUE;
					podeAlterar = Boolean.TRUE;
					return;
				} else {
					// @formatter:off
					StringBuilder queryPadraoAcessoAssociado = new StringBuilder(
						" SELECT    COUNT(*) AS total  FROM    PADUSUARIO,    PADACES,    TRANSPADACES  WHERE    PADUSUARIO.PADACES = PADACES.PADACES AND    PADACES.PADACES = "+
						"TRANSPADACES.PADACES AND    PADUSUARIO.USUARIO = :usuario AND    UPPER(TRANSPADACES.TRANS) = :transacao AND    TRANSPADACES.SIS = :sistema "
					);
					// @formatter:on
					Integer totalAssociado = (Integer) repositorio.buscaPrimeiroCampoSql(queryPadraoAcessoAssociado.toString(), paramPadraoAcesso);
					// The second count drops the PODEALT condition. For example, a user whose only
					// link has PODEALT 'N' gets 0 from the first count and 1 here, so access is
					// granted without the right to change.
					if (totalAssociado == 0) { //Não possui autorização para executar essa transação.
						throw new HadesException(MensagemHades.get("hades.padaces.usuario.nao.possui.autorizacao.executar.transacao",
								new Object[] { usuario }));
					} else {
						acessoOk = Boolean.TRUE;
						podeAlterar = Boolean.FALSE;
						return;
					}
				}
			}
		}
	}

}
