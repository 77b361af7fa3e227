/*
 * Queries MunicipioEstrangeiro through the injected Repositorio in two ways. An existence test
 * matches a code against the country's name. A listing builds its WHERE clause from whichever of
 * its six filters are non-null; the name and state-name filters match by substring and the rest by
 * equality. A call with every filter null lists every row, and an empty result comes back as null.
 */
package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;

/**
 * Métodos de negócio para referentes a TABELA MUNICIPIO ESTRANGEIRO do banco
 * de dados de acordo com o parâmetro
 *
 */

@Service("servicoMunicipioEstrangeiro")
public class ServicoMunicipioEstrangeiroImpl implements ServicoMunicipioEstrangeiro {
	
	/**
	 * Set by the Autowired constructor; the no-argument constructor leaves it null.
	 */
	private Repositorio repositorio;
	
	public ServicoMunicipioEstrangeiroImpl(){
	};
	
	@Autowired
	public ServicoMunicipioEstrangeiroImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}
	
	/**
	 * Método que verifica se o município estrangeiro para um dado país existe a partir do 
	 * código do município e do nome do país
	 */
	public boolean existeMunicipioEstrangeiroPorCodigoPorNomePais(String codMunicipioEstrangeiro, String nomePais) {
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		// If either argument is missing the method answers false without running a query.
		if(codMunicipioEstrangeiro == null) {
			return false;
		}
		
		if(nomePais == null) {
			return false;
		}
		
		params.put("codMunicipioEstrangeiro", codMunicipioEstrangeiro);
		params.put("nomePais", nomePais);
		
		// The country is compared by its name through the pais association, not by its code.
		List<DataMap> municipios = repositorio.buscarJPQLMap("SELECT 1 FROM MunicipioEstrangeiro m " +
				"WHERE m.municipioEstrangeiro = :codMunicipioEstrangeiro AND m.pais.nome = :nomePais ", params);
		
		// Any returned row means the pair exists, so duplicate rows still give true.
		if (municipios.size() == 0) {
			return false;
		} 

		return true;	
		
	}
	
	/**
	 * Método que lista o município estrangeiro a partir do código do município,
	 * nome, país, cep, estado e seu nome
	 */
	public List<DataMap> listarMunicipiosEstrangeiros(String codMunicipioEstrangeiro, String nome, String pais, String cep, String estado, String nomeEstado) {

		StringBuilder consulta = new StringBuilder("SELECT me.municipioEstrangeiro as municipioEstrangeiro, me.nome as nome, me.pais.pais as pais, me.cep as cep, me.estado as estado, me.nomeEstado as nomeEstado FROM MunicipioEstrangeiro me ");
		Map<String, Object> pars = new HashMap<String, Object>();
		List<DataMap> dadosMunicipiosEstrangeiros = null;

		// With no filter at all the query runs with no WHERE clause and no parameters, returning
		// every row.
		if (codMunicipioEstrangeiro == null && nome == null && pais == null && cep == null && estado == null && nomeEstado == null) {
			dadosMunicipiosEstrangeiros = repositorio.buscarJPQLMap(consulta.toString());
		} else {
			consulta.append("WHERE ");

			// Tracks whether a condition has already been written, so AND goes only between
			// conditions: nome and cep give WHERE me.nome like :nome AND me.cep = :cep.
			boolean maisDeUmParametro = false;
			if (codMunicipioEstrangeiro != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("me.municipioEstrangeiro = :codMunicipioEstrangeiro ");
				pars.put("codMunicipioEstrangeiro", codMunicipioEstrangeiro);
				maisDeUmParametro = true;
			}
			
			if (nome != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("me.nome like :nome ");
				pars.put("nome", "%" + nome + "%");
				maisDeUmParametro = true;
			}
			
			if (pais != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				// Here pais filters by the country's code, unlike the existence check, which uses
				// the country's name.
				consulta.append("me.pais.pais = :pais ");
				pars.put("pais", pais);
				maisDeUmParametro = true;
			}
			
			if (cep != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("me.cep = :cep ");
				pars.put("cep", cep);
				maisDeUmParametro = true;
			}
			
			if (estado != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("me.estado = :estado ");
				pars.put("estado", estado);
				maisDeUmParametro = true;
			}
			
			if (nomeEstado != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("me.nomeEstado like :nomeEstado ");
				// Substring match, e.g. "Para" becomes "%Para%".
				pars.put("nomeEstado", "%" + nomeEstado + "%");
				maisDeUmParametro = true;
			}

			dadosMunicipiosEstrangeiros = repositorio.buscarJPQLMap(consulta.toString(), pars);
		}

		// No match returns null, so callers must test for null rather than for an empty list.
		if (dadosMunicipiosEstrangeiros == null || dadosMunicipiosEstrangeiros.isEmpty()) {
			return null;
		}

		return dadosMunicipiosEstrangeiros;
	}

}
