/*
 * Implements the Hd_padaces DAO on top of ServicoPadacesDAOBase. It adds no checks to insert,
 * update or delete operations. It lists every HD_PADACES row as an Hd_padaces object.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoPadacesDAOBase;
import techne.hades.nucleo.tabela.Hd_padaces;

@Service("servicoPadacesDAO")
public class ServicoPadacesDAOImpl extends ServicoPadacesDAOBase implements ServicoPadacesDAO {

	/**
	 * Left empty, so every operation the base class validates is accepted as is.
	 */
	@Override
	protected void validarOperacao(Hd_padaces entidadeVelha, Hd_padaces entidadeNova, OperacaoDAO operacao) {
		// Não é necessário implementar nenhuma validação
	}

	@Override
	public List<Hd_padaces> listar() {
		List<Hd_padaces> lista = new ArrayList<Hd_padaces>();
		StringBuilder sql = new StringBuilder();
		sql.append(" SELECT PADACES AS padaces, ");
		sql.append("    NOME AS nome, ");
		sql.append("    PAGINA_INICIAL AS pagina_inicial ");
		sql.append(" FROM HD_PADACES ");

		// The query has no WHERE clause, so every row is returned; the empty list created above is
		// replaced.
		lista = getRepositorio().buscarSQLDTO(sql.toString(), Hd_padaces.class);

		return lista;
	}
}
