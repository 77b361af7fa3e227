/*
 * Builds table-item queries from whichever filter arguments are non-null and runs them through the
 * autowired Repositorio. buscarTabelaItem returns Tabelaitem entities via JPQL,
 * buscarTabelaItemMap returns tabela, item and descricao via JPQL as DataMap rows, and
 * listarTabelasItem queries HD_TABELAITEM with native SQL, adding description filters by substring
 * or exact match. Each supplied filter adds one condition together with its named parameter, so
 * query text and parameter map stay in step; with no filters the bare query runs.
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
import techne.hades.nucleo.modelo.Tabelaitem;

@Service("servicoTabelaItem")
public class ServicoTabelaItemImpl implements ServicoTabelaItem {

  @Autowired
  private Repositorio repositorio;

  @Override
  public List<Tabelaitem> buscarTabelaItem(String codTabela, String codItem) {
    StringBuilder consulta = new StringBuilder("SELECT t FROM Tabelaitem t ");
    Map<String, Object> parametros = new HashMap<String, Object>();
    List<Tabelaitem> resultado = null;

    // With both codes null there is no WHERE; otherwise each non-null code adds one equality, so
    // passing only codItem gives 'WHERE t.id.item = :codItem'.
    if (codTabela == null && codItem == null) {
      resultado = repositorio.buscarJPQL(consulta.toString());
    } else {
      consulta.append("WHERE ");
      // Records whether a condition was already written so the next one gets an AND prefix; both
      // codes give 'WHERE t.id.tabela = :codTabela AND t.id.item = :codItem'.
      boolean maisDeUmParametro = false;
      if (codTabela != null) {
        if (maisDeUmParametro) {
          consulta.append("AND ");
        }
        consulta.append("t.id.tabela = :codTabela ");
        parametros.put("codTabela", codTabela);
        maisDeUmParametro = true;
      }
      if (codItem != null) {
        if (maisDeUmParametro) {
          consulta.append("AND ");
        }
        if (codItem != null) {
          consulta.append("t.id.item = :codItem ");
          parametros.put("codItem", codItem);
          maisDeUmParametro = true;
        }
      }
      resultado = repositorio.buscarJPQL(consulta.toString(), parametros);
    }
    // A null or empty repository result becomes a new empty list, so this method never returns
    // null.
    if (resultado == null || resultado.isEmpty()) {
      return new ArrayList<Tabelaitem>();
    }
    return resultado;
  }

  @Override
  public List<DataMap> buscarTabelaItemMap(String codTabela, String codItem) {
    StringBuilder consulta = new StringBuilder("SELECT t.id.tabela as tabela, t.id.item as item, t.descr as descricao FROM Tabelaitem t ");
    Map<String, Object> pars = new HashMap<String, Object>();
    List<DataMap> dadosTabelasitem = null;
    if (codTabela == null && codItem == null) {
      dadosTabelasitem = repositorio.buscarJPQLMap(consulta.toString());
    } else {
      consulta.append("WHERE ");
      boolean maisDeUmParametro = false;

      if (codTabela != null) {
        if (maisDeUmParametro) {
          consulta.append("AND ");
        }
        consulta.append("t.id.tabela = :codTabela ");
        pars.put("codTabela", codTabela);
        maisDeUmParametro = true;
      }

      if (codItem != null) {
        if (maisDeUmParametro) {
          consulta.append("AND ");
        }
        consulta.append("t.id.item = :codItem ");
        pars.put("codItem", codItem);
        maisDeUmParametro = true;
      }

      dadosTabelasitem = repositorio.buscarJPQLMap(consulta.toString(), pars);
    }
    // Only a null result is replaced; an empty list from the repository is returned as it is.
    if (dadosTabelasitem == null) {
      return new ArrayList<DataMap>();
    }
    return dadosTabelasitem;
  }

  @Override
  public List<DataMap> listarTabelasItem(String codTabela, String codItem, String descricaoItemLike, String descricaoItemExato) {
    StringBuilder consulta = new StringBuilder("SELECT DISTINCT t.TABELA as tabela, t.ITEM as item, t.DESCR as descr FROM HD_TABELAITEM t ");
    Map<String, Object> pars = new HashMap<String, Object>();

    // Unlike the other two methods, both paths return the repository result directly, with no
    // conversion of null to an empty list.
    if (codTabela == null && codItem == null && descricaoItemLike == null && descricaoItemExato == null) {
      return repositorio.buscarSqlMap(consulta.toString());
    }

    // The constant true condition lets every filter below start with AND without tracking which
    // one comes first.
    consulta.append("WHERE 1 = 1 ");

    if (codTabela != null) {
      consulta.append("AND t.TABELA = :codTabela ");
      pars.put("codTabela", codTabela);
    }

    if (codItem != null) {
      consulta.append("AND t.ITEM = :codItem ");
      pars.put("codItem", codItem);
    }

    if (descricaoItemLike != null) {
      consulta.append("AND t.DESCR like :descricaoItem ");
      // The value is wrapped in % on both sides, so 'ABC' matches any description containing ABC;
      // a % or _ inside the argument keeps its LIKE meaning.
      pars.put("descricaoItem", "%" + descricaoItemLike + "%");
    }

    // Both description filters may be given at once, in which case both conditions must hold.
    if (descricaoItemExato != null) {
      consulta.append("AND t.DESCR = :descricaoItemExato ");
      pars.put("descricaoItemExato", descricaoItemExato);
    }

    return repositorio.buscarSqlMap(consulta.toString(), pars);

  }
}
