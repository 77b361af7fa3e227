/*
 * Answers bank and branch queries through the field-injected Repositorio. Banks are read with
 * JPQL, while branches are listed with native SQL and checked with a native SELECT 1. Each method
 * is one repository call and keeps no state of its own.
 */
package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;
import techne.hades.nucleo.modelo.Banco;

@Service("servicoBanco")
public class ServicoBancoImpl implements ServicoBanco {

	@Autowired
	private Repositorio repositorio;

	@Override
	public List<DataMap> listarBancos() {
		// The JPQL aliases become the DataMap keys nomeDoBanco and codBanco, ordered by bank name;
		// the empty DataMap binds no parameters.
		StringBuilder query = new StringBuilder(" SELECT ").append(" nome as nomeDoBanco, banco as codBanco ").append(" FROM Banco ").append(" ORDER BY nome ");
		return repositorio.buscarJPQLMap(query.toString(), new DataMap());
	}

	@Override
	public String nomeBancoPorId(Short id) {
		// Looks the entity up by primary key and returns only its name.
		Banco banco = repositorio.buscarPorId(id, Banco.class);
		return banco.getNome();
	}

	@Override
	public List<DataMap> listarAgencias(Short codBanco) {		
		StringBuilder query = new StringBuilder(" SELECT ")
				.append(  " nome as nomeDaAgencia, agencia as codAgencia ")
				.append(  " FROM Agencias")
				.append(  " WHERE banco = :banco ")
				.append(  " ORDER BY codAgencia ");
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("banco", codBanco);
		
		// This is native SQL, so Agencias and banco are table and column names, not entity names.
		return repositorio.buscarSqlMap(query.toString(), params);
	}

	@Override
	public boolean existeAgenciaParaBanco(Short codBanco, String codAgencia) {
		
		//VALIDAR SE EXISTE ALGUM CÓDIGO DE AGÊNCIA QUE CONTENHA NO BANCO PARAMETRO
		
		String query = " SELECT 1 FROM HD_AGENCIA WHERE BANCO = :codBanco AND AGENCIA = :codAgencia ";	
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("codBanco", codBanco);
		params.put("codAgencia", codAgencia);
		
		// True when the SELECT 1 returns any row for the bank and branch pair.
		return repositorio.existeRegistroSql(query, params);
	}

}
