package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_sistema;

/**
 * Rotinas de negócio específicas para persistência de objetos de tipo sistema
 * 
 */
public interface ServicoSistemaDAO extends IServicoDAO<Hd_sistema> {
	
	/**
	 * Returns the Hd_sistema records for the given list of system codes.
	 */
	List<Hd_sistema> listar(List<String> sistemas);

	
	/**
	 * Verifica se existe sistema com o código informado.
	 * 
	 * @param sis Sistema para procurar
	 * @return true se existe o sistema. False se não.
	 * 
	 */
	public Boolean verificarExisteSistema(String sis);
	
}
