package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

/**
 * Looks up countries in the Pais entity.
 */
public interface ServicoPais {

	public static final String NOME_PAIS_DEFAULT = "BRASIL";

	/**
	 * Retorna a lista de Países, filtrada pelo código e pelo nome quando informados,
	 * ou null se não houver resultados
	 */
	List<DataMap> listarPaises(String codPais, String nome);

	/**
	 * Verifica se Pais com nome existe ou nao
	 */
	boolean existePaisPorNome(String nomePais);

}
