/*
 * Lists Uf entities as DataMap rows of uf and nome through a JPQL query on the injected
 * Repositorio, adding an exact code filter and a name substring filter only for the arguments that
 * are non-null.
 */
package techne.hades.nucleo.rn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;

@Service("servicoUf")
public class ServicoUfImpl implements ServicoUf {
  private Repositorio repositorio;

  @Autowired
  public ServicoUfImpl(Repositorio repositorio) {
    this.repositorio = repositorio;
  }

  @Override
  public List<DataMap> listarUfs(final String codUf, final String nome) {
    StringBuilder consulta = new StringBuilder("SELECT DISTINCT u.uf as uf, u.nome as nome FROM Uf u ");
    Map<String, Object> pars = new HashMap<String, Object>();
    List<DataMap> dadosUfs = null;

    if (codUf == null && nome == null) {
      dadosUfs = repositorio.buscarJPQLMap(consulta.toString());
    } else {
      consulta.append("WHERE ");
      // The AND prefix goes only before the second condition, giving for example 'WHERE u.uf =
      // :codUf AND u.nome like :nome'.
      boolean maisDeUmParametro = false;
      if (codUf != null) {
        if (maisDeUmParametro) {
          consulta.append("AND ");
        }
        consulta.append("u.uf = :codUf ");
        pars.put("codUf", codUf);
        maisDeUmParametro = true;
      }

      if (nome != null) {
        if (maisDeUmParametro) {
          consulta.append("AND ");
        }
        consulta.append("u.nome like :nome ");
        // A nome of 'Para' becomes '%Para%' and matches any name containing it.
        pars.put("nome", "%" + nome + "%");
        maisDeUmParametro = true;
      }

      dadosUfs = repositorio.buscarJPQLMap(consulta.toString(), pars);
    }
    // No match returns null rather than an empty list, so callers must check for null.
    if (dadosUfs == null || dadosUfs.isEmpty()) {
      return null;
    }
    return dadosUfs;
  }

}
