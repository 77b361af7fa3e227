/*
 * Contract for CEP lookups on street-segment data, returning either the single match or every
 * match.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;

public interface ServicoTrechoLogradouro {

  DataMap obterTrechoLogradouroPorCep(final String cep);

  List<DataMap> obterListaTrechoLogradouroPorCep(final String cep);

}
