/*
 * Declares a DAO for Hd_padtrans rows with a listing optionally filtered by padaces.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_padtrans;

public interface ServicoPadtransDAO extends IServicoDAO<Hd_padtrans> {
    List<Hd_padtrans> listar(String padaces);
}
