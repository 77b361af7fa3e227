/*
 * Declares a DAO for Hd_padaces rows that adds an unfiltered listar to IServicoDAO.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_padaces;

public interface ServicoPadacesDAO extends IServicoDAO<Hd_padaces> {

	List<Hd_padaces> listar();

}
