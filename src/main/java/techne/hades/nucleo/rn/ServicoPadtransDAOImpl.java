/*
 * Implements the Hd_padtrans DAO on top of ServicoPadtransDAOBase and adds no operation checks.
 * listar joins HD_PADTRANS with HD_TRANSACAO so that each row also carries its transaction's name.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoPadtransDAOBase;
import techne.hades.nucleo.tabela.Hd_padtrans;

@Service("servicoPadtransDAO")
public class ServicoPadtransDAOImpl extends ServicoPadtransDAOBase implements ServicoPadtransDAO {

	/**
	 * Left empty, so every operation the base class validates is accepted as is.
	 */
	@Override
	protected void validarOperacao(Hd_padtrans entidadeVelha, Hd_padtrans entidadeNova, OperacaoDAO operacao) {
		// Não é necessário implementar nenhuma validação
	}

	@Override
	public List<Hd_padtrans> listar(String padaces) {
		List<Hd_padtrans> lista = new ArrayList<Hd_padtrans>();
		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT p.PADACES AS padaces, ");
		sql.append("    p.SIS AS sis, ");
		sql.append("    p.TRANS AS trans, ");
		sql.append("    t.NOME AS nome, ");
		// ISNULL turns a null permission flag into 'N' in this and the next two columns.
		sql.append("    ISNULL(p.PODEALT, 'N') AS podealt, ");
		sql.append("    ISNULL(p.PODECAD, 'N') AS podecad, ");
		sql.append("    ISNULL(p.PODEREM, 'N') AS poderem ");
		// The inner join drops any HD_PADTRANS row that has no matching HD_TRANSACAO row.
		sql.append(" FROM HD_PADTRANS p INNER JOIN HD_TRANSACAO t ON t.SIS = p.SIS and t.TRANS = p.TRANS ");
		// A null or empty padaces adds no WHERE clause, so all rows are listed.
		if (padaces != null && !padaces.isEmpty()) {
			Map<String, Object> parametros = new HashMap<String, Object>();
			parametros.put("padaces", padaces);
			sql.append(" WHERE p.PADACES = :padaces ");
			lista = getRepositorio().buscarSQLDTO(sql.toString(), parametros, Hd_padtrans.class);
		}
		else {
			lista = getRepositorio().buscarSQLDTO(sql.toString(), Hd_padtrans.class);
		}

		return lista;
	}
}
