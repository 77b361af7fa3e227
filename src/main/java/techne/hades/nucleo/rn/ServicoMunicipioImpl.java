/*
 * Answers municipality lookups through the constructor-injected Repositorio, using JPQL over
 * Municipio and its uf association. Lookups by code return one row, the state abbreviation or a
 * yes/no answer, while the name search and the multi-filter listing return lists of DataMaps. The
 * methods differ on empty results, returning an empty DataMap, an exception, an empty list, null
 * or false, so each caller must handle its own case.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import techne.data.DataMap;
import techne.data.Repositorio;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.util.Validacoes;

@Service("servicoMunicipio")
public class ServicoMunicipioImpl implements ServicoMunicipio {

	private Repositorio repositorio;

	@Autowired
	public ServicoMunicipioImpl(Repositorio repositorio) {
		this.repositorio = repositorio;
	}
	
	/**
	 *  Nome da cidade e o nome do estado a partir do Id 
	 *  
	 */
	public DataMap nomeCidadeEstadoPorIdMunicipio(String idMunicipio) {
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("idMunicipio", idMunicipio);
		
		// Only the first matching row is used; the key uf holds m.uf.nome, the state's name,
		// alongside codMunicipio, cidade and ufSigla.
		List<DataMap> listaResultados = repositorio.buscarJPQLMap("SELECT m.municipio as codMunicipio, m.uf.nome as uf, m.nome as cidade, uf.uf as ufSigla " +
				" FROM Municipio m   " +
	    " WHERE m.municipio = :idMunicipio ", params);
		
		if (!listaResultados.isEmpty()) {
			return listaResultados.get(0);
		}
		
		// No match yields a new empty DataMap rather than null.
		return new DataMap();
	}
	
	/**
	 * Recupera a UF do município correspondente ao código passado por parâmetro
	 * @param codMunicipio código do município desejado
	 * @return String UF correspondente ao município codMunicipio
	 */
	@Transactional
	public String obterUfPorCodMunicipio(String codMunicipio){
		// Null or empty input returns null without querying.
		if(Validacoes.ehNullOuVazio(codMunicipio)){
			return null;
		}
		
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("codMunicipio", codMunicipio);
		String uf = (String)repositorio.buscarPrimeiroCampo("SELECT m.uf.uf as uf FROM Municipio m WHERE m.municipio = :codMunicipio ",
						params);
		
		// A code with no municipality or no UF raises HadesException, and its message includes the
		// code.
		if(Validacoes.ehNullOuVazio(uf)){
			throw new HadesException(MensagemHades.get("hades.municipio.nao.existe.uf", codMunicipio));
		}
		
		return uf;
	}

	/**
	 * Método que busca as cidades a partir de um nome informado
	 */
	public List<DataMap> buscarCidade(String nomeMunicipio) {
		
		String hql = "SELECT "
				   + " m.nome as nomeMunicipio, "
				   + "                 m.uf.uf as uf, "
				   + "                 m.municipio as codMunicipio "
				   + " FROM "
				   + "   Municipio m "
				   + " WHERE "
				   + "  m.nome LIKE :nomeMunicipio ";
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		// This is a prefix match only: "São" becomes "São%", finding names that start with it.
		params.put("nomeMunicipio", nomeMunicipio + "%");
		
		List<DataMap> resultadosCidades = repositorio.buscarJPQLMap(hql, params);
		
		if (resultadosCidades.size() == 0) {
			return new ArrayList<DataMap>();
		}
		
		// Changes the returned rows so the display name carries the UF, e.g. Campinas and SP give
		// "Campinas - SP".
		for (DataMap cidade : resultadosCidades) {
				    
			cidade.put("nomeMunicipio", cidade.get("nomeMunicipio") + " - " + cidade.get("uf"));
		}
		
		return resultadosCidades;
	}
	
	/**
	 * Método que lista os municipios a partir do código do municipio,
	 * nome, cep e uf
	 */
	public List<DataMap> listarMunicipios(String codMunicipio, String nome, String cep, String uf) {

		StringBuilder consulta = new StringBuilder("SELECT DISTINCT m.municipio as municipio, m.nome as nome, m.cep as cep, m.uf.uf as uf, m.uf.nome as nomeUf FROM Municipio m ");
		Map<String, Object> pars = new HashMap<String, Object>();
		List<DataMap> dadosMunicipios = null;

		// With no filter at all, every municipality is listed.
		if (codMunicipio == null && nome == null && cep == null && uf == null) {
			dadosMunicipios = repositorio.buscarJPQLMap(consulta.toString());
		} else {
			consulta.append("WHERE ");

			// Flag so that AND is written only between conditions; with nome and uf set the clause
			// becomes WHERE m.nome like :nome AND m.uf.uf = :uf.
			boolean maisDeUmParametro = false;
			if (codMunicipio != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("m.municipio = :codMunicipio ");
				pars.put("codMunicipio", codMunicipio);
				maisDeUmParametro = true;
			}
			
			if (nome != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("m.nome like :nome ");
				pars.put("nome", "%" + nome + "%");
				maisDeUmParametro = true;
			}
			
			if (cep != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("m.cep = :cep ");
				pars.put("cep", cep);
				maisDeUmParametro = true;
			}
			
			if (uf != null) {
				if (maisDeUmParametro == true)
					consulta.append("AND ");
				consulta.append("m.uf.uf = :uf ");
				pars.put("uf", uf);
				maisDeUmParametro = true;
			}

			dadosMunicipios = repositorio.buscarJPQLMap(consulta.toString(), pars);
		}

		// Empty results become null here, unlike the empty list from buscarCidade.
		if (dadosMunicipios == null || dadosMunicipios.isEmpty()) {
			return null;
		}

		return dadosMunicipios;
	}
	
	/**
	 * Método que verifica se o município existe a partir do 
	 * código do município
	 */
	public boolean existeMunicipio(String codigo) {
		
		// The code is passed to the data layer's required-field check before the query.
		techne.data.util.Validacoes.validarCampoObrigatorio(codigo, "Código do Município");
		
		Map<String, Object> params = new HashMap<String, Object>();
		
		params.put("codMunicipio", codigo);		
		List<DataMap> municipios = repositorio.buscarJPQLMap("SELECT 1 FROM Municipio m " +
				"WHERE m.municipio = :codMunicipio ", params);
		
		// Any returned row means the municipality exists.
		if (municipios.size() == 0) {
			return false;
		} 

		return true;		
	}

}
