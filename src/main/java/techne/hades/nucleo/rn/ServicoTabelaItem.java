/*
 * Contract for looking up table items by table and item code, as Tabelaitem entities or DataMap
 * rows, with optional description filters.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;
import techne.hades.nucleo.modelo.Tabelaitem;

public interface ServicoTabelaItem {

  List<Tabelaitem> buscarTabelaItem(String codTabela, String codItem);

  List<DataMap> buscarTabelaItemMap(String codTabela, String codItem);

  List<DataMap> listarTabelasItem(String codTabela, String codItem, String descricaoItemLike, String descricaoItemExato);

}
