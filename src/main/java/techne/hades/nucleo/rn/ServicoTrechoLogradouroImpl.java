/*
 * Resolves a CEP to address data by joining TRECHO_LOGRADOURO with its LOGRADOURO, MUNICIPIO,
 * MBAIRRO and TIPO_LOGRADOURO rows in one native SQL query run through the injected Repositorio.
 * obterListaTrechoLogradouroPorCep returns every matching segment as DataMap rows, and
 * obterTrechoLogradouroPorCep calls it and accepts at most one match.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.data.Repositorio;
import techne.hades.HadesException;
import techne.hades.apresentacao.texto.MensagemHades;

@Service("servicoTrechoLogradouro")
public class ServicoTrechoLogradouroImpl implements ServicoTrechoLogradouro {
  private Repositorio repositorio;

  /**
   * Leaves repositorio null; queries need the instance built by the autowired constructor.
   */
  public ServicoTrechoLogradouroImpl() {
  }

  @Autowired
  public ServicoTrechoLogradouroImpl(Repositorio repositorio) {
    this.repositorio = repositorio;
  }

  @Override
  public DataMap obterTrechoLogradouroPorCep(final String cep) {
    List<DataMap> listaTrechosLogradouro = obterListaTrechoLogradouroPorCep(cep);

    if (listaTrechosLogradouro != null && !listaTrechosLogradouro.isEmpty()) {
      // More than one segment for the same CEP raises HadesException with the CEP as the message
      // argument, while zero matches return null.
      if (listaTrechosLogradouro.size() > 1) {
        throw new HadesException(MensagemHades.get("hades.trecho.logradouro.mais.de.um.cep", new Object[] { cep }));
      }

      return listaTrechosLogradouro.get(0);
    }

    return null;
  }

  @Override
  public List<DataMap> obterListaTrechoLogradouroPorCep(final String cep) {
    // A null CEP is rejected before any query with a required-parameter HadesException naming the
    // cep field; an empty string is not rejected here.
    if (cep == null) {
      throw new HadesException(MensagemHades.getParametroObrigatorio("CEP"), "cep");
    }

    // Both the stored and the given CEP are right-trimmed, prefixed with eight zeros and cut to
    // their last 8 characters, so '1234567' and '01234567' both become '01234567' and match; a
    // longer value keeps only its last 8 characters.
    StringBuilder consulta = new StringBuilder("SELECT " 
        + " TRECHO_LOGRADOURO.CODIGO as trechoLogr, " 
        + "    TRECHO_LOGRADOURO.LOGRADOURO_CODIGO as logradouro, " 
        + "    LOGRADOURO.NOME as nomeLogradouro, " 
        + "    MUNICIPIO.CODIGO as municipio, " 
        + "    MUNICIPIO.NOME as nomeMunicipio, " 
        + "    MBAIRRO.CODIGO as bairro, " 
        + "    MBAIRRO.NOME as nomeBairro, " 
        + "    TRECHO_LOGRADOURO.CEP as cep, " 
        + "    TRECHO_LOGRADOURO.NUM_INICIO as numInicio, " 
        + "    TRECHO_LOGRADOURO.NUM_FIM as numFim, " 
        + "    TIPO_LOGRADOURO.DESCRICAO as descricaoTipoLogradouro, " 
        + "    MUNICIPIO.UF_SIGLA as  ufSigla " 
        + "   FROM MUNICIPIO, LOGRADOURO, TRECHO_LOGRADOURO, MBAIRRO, TIPO_LOGRADOURO " 
        + "   WHERE MUNICIPIO.CODIGO = LOGRADOURO.MUNICIPIO_CODIGO " 
        + "    AND MUNICIPIO.CODIGO = TRECHO_LOGRADOURO.LOGR_MUNICIPIO_CODIGO " 
        + "    AND MUNICIPIO.CODIGO = MBAIRRO.MUNICIPIO_CODIGO " 
        + "    AND LOGRADOURO.CODIGO = TRECHO_LOGRADOURO.LOGRADOURO_CODIGO " 
        + "    AND TRECHO_LOGRADOURO.MBAIRRO_CODIGO = MBAIRRO.CODIGO " 
        + "    AND LOGRADOURO.TIPOLOGR_CODIGO = TIPO_LOGRADOURO.CODIGO " 
        + "    AND RIGHT('00000000'+ RTRIM(TRECHO_LOGRADOURO.CEP), 8) = RIGHT('00000000'+ RTRIM(:cep), 8) ");

    DataMap params = new DataMap();
    params.put("cep", cep);

    return repositorio.buscarSqlMap(consulta.toString(), params);
  }

}
