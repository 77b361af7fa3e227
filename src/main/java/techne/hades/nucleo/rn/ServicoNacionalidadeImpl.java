/*
 * Lists nationalities by running a JPQL query over Nacionalidade through the injected Repositorio.
 * It adds an exact code filter and a substring name filter only for arguments that are non-null.
 * Unlike the neighbourhood and municipality listings, an empty result comes back as an empty list.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;

/**
 * Métodos de negócio para referentes a TABELA NACIONALIDADES do banco de dados
 * de acordo com o parâmetro
 *
 */

@Service("servicoNacionalidade")
public class ServicoNacionalidadeImpl implements ServicoNacionalidade {

	/**
	 * Only the Autowired constructor sets it.
	 */
	private Repositorio repositorio;

	public ServicoNacionalidadeImpl(){
	};

	@Autowired
	public ServicoNacionalidadeImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}

	/**
	 * Método que lista as nacionalidades a partir do código e nome 
	 */
	public List<DataMap> listarNacionalidades(String codNacionalidade, String nome) {

		StringBuilder consulta = new StringBuilder("SELECT DISTINCT n.nacionalidade as nacionalidade, n.nome as nome FROM Nacionalidade n ");
		Map<String, Object> pars = new HashMap<String, Object>();
		List<DataMap> dadosNacionalidades = null;

		// When both arguments are null, all nationalities are listed without parameters.
		if (codNacionalidade == null && nome == null) {
			dadosNacionalidades = repositorio.buscarJPQLMap(consulta.toString());
		} else {
			consulta.append("WHERE ");

			// Written before each later condition, so both filters join as WHERE n.nacionalidade =
			// :codNacionalidade AND n.nome like :nome.
			boolean maisDeUmParametro = false;
			if (codNacionalidade != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("n.nacionalidade = :codNacionalidade ");
				pars.put("codNacionalidade", codNacionalidade);
				maisDeUmParametro = true;
			}
			
			if (nome != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("n.nome like :nome ");
				pars.put("nome", "%" + nome + "%");
				maisDeUmParametro = true;
			}

			dadosNacionalidades = repositorio.buscarJPQLMap(consulta.toString(), pars);
		}

		if (dadosNacionalidades == null || dadosNacionalidades.isEmpty()) {
			// Callers always get a list here, never null.
			return new ArrayList<DataMap>();
		}

		return dadosNacionalidades;
	}
}
