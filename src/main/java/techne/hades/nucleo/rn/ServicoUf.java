package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoUf {

  /**
   * Null codUf and nome mean no filter. nome matches by substring.
   */
  List<DataMap> listarUfs(final String codUf, final String nome);
}
