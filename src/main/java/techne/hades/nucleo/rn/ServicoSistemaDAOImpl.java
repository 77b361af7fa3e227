/*
 * Spring DAO bean that reads HD_SISTEMA through the repository inherited from
 * ServicoSistemaDAOBase, mapping each aliased column onto Hd_sistema. listar can narrow the query
 * to a list of system codes, and verificarExisteSistema fetches one row by code to report whether
 * it exists. The validarOperacao hook has an empty body, so it rejects no operation.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoSistemaDAOBase;
import techne.hades.nucleo.tabela.Hd_sistema;

@Service("servicoSistemaDAO")
public class ServicoSistemaDAOImpl extends ServicoSistemaDAOBase implements ServicoSistemaDAO {

  @Override
  protected void validarOperacao(Hd_sistema entidadeVelha, Hd_sistema entidadeNova, OperacaoDAO operacao) {
    // Nenhum tipo de validação
  }

  @Override
  public List<Hd_sistema> listar(List<String> sistemas) {
    List<Hd_sistema> lista = new ArrayList<Hd_sistema>();
    StringBuilder sql = new StringBuilder();
    sql.append(" SELECT SIS AS sis, ");
    sql.append("    NOME AS nome, ");
    sql.append("    VERSAO AS versao, ");
    sql.append("    TAKE AS take, ");
    sql.append("    HABILITADO AS habilitado, ");
    sql.append("    URL AS url, ");
    sql.append("    P AS p, ");
    sql.append("    U AS u ");
    sql.append(" FROM HD_SISTEMA ");

    // A null or empty list takes the unfiltered branch and returns every system rather than none;
    // a non-empty list is bound whole to :sistema for the IN clause.
    if (sistemas != null && !sistemas.isEmpty()) {
      Map<String, Object> parametros = new HashMap<String, Object>();
      parametros.put("sistema", sistemas);
      sql.append(" WHERE SIS IN (:sistema) ");

      lista = getRepositorio().buscarSQLDTO(sql.toString(), parametros, Hd_sistema.class);
    }
    else {
      lista = getRepositorio().buscarSQLDTO(sql.toString(), Hd_sistema.class);
    }
    return lista;
  }

  @Override
  public Boolean verificarExisteSistema(String codSistema) {
    Map<String, Object> parametros = new HashMap<String, Object>();
    parametros.put("codSistema", codSistema);
    String sql = " SELECT *" +
        " FROM HD_SISTEMA" +
        " WHERE SIS = :codSistema ";
    Hd_sistema hd_sistema = getRepositorio().buscarResultadoUnicoSQLDTO(sql, parametros, Hd_sistema.class);

    // The result is FALSE both when no row comes back and when the returned object reports
    // isEmpty().
    if (hd_sistema != null && !hd_sistema.isEmpty()) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

}
