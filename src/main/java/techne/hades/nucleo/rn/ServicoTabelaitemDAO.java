/*
 * DAO contract for Hd_tabelaitem, adding a listing of the items of one table.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_tabelaitem;

public interface ServicoTabelaitemDAO extends IServicoDAO<Hd_tabelaitem> {

  List<Hd_tabelaitem> listar(String tabela);

}
