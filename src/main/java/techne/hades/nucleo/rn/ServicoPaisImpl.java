/*
 * Looks up countries in the Pais entity with JPQL. One method lists countries, optionally filtered
 * by code and by part of the name. The other checks whether a country with an exact name exists.
 */
package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;

@Service("servicoPais")
public class ServicoPaisImpl implements ServicoPais {

	private Repositorio repositorio;

	public ServicoPaisImpl() {

	}

	@Autowired
	public ServicoPaisImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	@Override
	public List<DataMap> listarPaises(String codPais, String nome) {
		StringBuilder consulta = new StringBuilder("SELECT DISTINCT p.pais as pais, p.nome as nome FROM Pais p ");
		Map<String, Object> pars = new HashMap<>();
		List<DataMap> dadosPaises = null;

		// With no filters the query has no WHERE clause and returns every country, ordered by
		// name.
		if (codPais == null && nome == null) {
			consulta.append(" ORDER BY p.nome ");
			dadosPaises = repositorio.buscarJPQLMap(consulta.toString());
		}
		else {
			consulta.append("WHERE ");
			// Records whether a condition has already been written, so that "AND " goes only
			// between two conditions.
			boolean maisDeUmParametro = false;
			if (codPais != null) {
				if (maisDeUmParametro) {
					consulta.append("AND ");
				}
				consulta.append("p.pais = :codPais ");
				pars.put("codPais", codPais);
				maisDeUmParametro = true;
			}
			if (nome != null) {
				if (maisDeUmParametro) {
					consulta.append("AND ");
				}
				consulta.append("p.nome like :nome ");
				// The name is wrapped in % for a substring match; for example "ARG" becomes
				// "%ARG%" and matches "ARGENTINA".
				pars.put("nome", "%" + nome + "%");
				maisDeUmParametro = true;
			}
			consulta.append(" ORDER BY p.nome ");
			dadosPaises = repositorio.buscarJPQLMap(consulta.toString(), pars);
		}

		// An empty result is returned as null, so callers must test for null rather than for an
		// empty list.
		if (dadosPaises == null || dadosPaises.isEmpty()) {
			return null;
		}
		else {
			return dadosPaises;
		}

	}

	@Override
	public boolean existePaisPorNome(String nomePais) {
		Map<String, Object> params = new HashMap<>();
		// A null name returns false without running a query.
		if (nomePais == null) {
			return false;
		}
		else {
			params.put("nomePais", nomePais);
			// Uses exact equality, unlike the like match in listarPaises.
			return repositorio.existeRegistro("SELECT 1 FROM Pais p WHERE p.nome = :nomePais ", params);
		}
	}

}
