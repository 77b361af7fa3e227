/*
 * Builds a JPQL query over Bairro that always filters by municipality and can also narrow by exact
 * neighbourhood code and partial name. It runs the query through the injected Repositorio and
 * returns the rows as DataMaps.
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
import techne.hades.util.Validacoes;

/**
 * Métodos de negócio para referentes a TABELA BAIRROS do banco de dados de acordo com o parâmetro
 *
 */

@Service("servicoBairro")
public class ServicoBairroImpl implements ServicoBairro {

	/**
	 * Set only by the Autowired constructor; the no-argument constructor leaves it null.
	 */
	private Repositorio repositorio;

	public ServicoBairroImpl(){
	};

	@Autowired
	public ServicoBairroImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	/**
	 * Método que lista os bairros por municipio a partir do código e nome do
	 * bairro
	 */
	public List<DataMap> listarBairrosPorMunicipio(String codMunicipio, String codBairro, String nomeBairro) {

		StringBuilder consulta = new StringBuilder("SELECT DISTINCT b.id.bairro as bairro, b.id.municipio as municipio, b.nome as nome FROM Bairro b ")
				.append("WHERE b.id.municipio = :codMunicipio ");
		Map<String, Object> pars = new HashMap<String, Object>();
		List<DataMap> dadosBairros = null;

		// A missing or empty municipality code is rejected before any query runs, and the error is
		// tied to the codigoMunicipio field.
		if (Validacoes.ehNullOuVazio(codMunicipio))
			throw new HadesException(MensagemHades.getParametroObrigatorio("Código do Município"), "codigoMunicipio");
		
		pars.put("codMunicipio", codMunicipio);
		
		// Null means no filter, but an empty string is still bound, so codBairro "" matches only
		// an empty code.
		if (codBairro != null) {
			consulta.append("AND b.id.bairro = :codBairro ");
			pars.put("codBairro", codBairro);
		}

		if (nomeBairro != null) {
			consulta.append("AND b.nome like :nome ");
			// Wrapping in % gives a contains match, e.g. "Centro" becomes "%Centro%".
			pars.put("nome", "%" + nomeBairro + "%");
		}

		dadosBairros = repositorio.buscarJPQLMap(consulta.toString(), pars);

		// Callers get null, not an empty list, when nothing matches.
		if (dadosBairros == null || dadosBairros.isEmpty()) {
			return null;
		}

		return dadosBairros;
	}

}
