/*
 * Spring DAO bean reading HD_TRANSACAO through the repository inherited from
 * ServicoTransacaoDAOBase, mapping aliased columns onto Hd_transacao. listar returns the
 * transactions of one system, or of all systems when none is given. listarTransacoesPadraoAcesso
 * left-joins each transaction with its HD_PADTRANS row for one padaces, so transactions without
 * such a row still appear. validarOperacao is an empty hook.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoTransacaoDAOBase;
import techne.hades.nucleo.tabela.Hd_transacao;

@Service("servicoTransacaoDAO")
public class ServicoTransacaoDAOImpl extends ServicoTransacaoDAOBase implements ServicoTransacaoDAO {

  @Override
  protected void validarOperacao(Hd_transacao entidadeVelha, Hd_transacao entidadeNova, OperacaoDAO operacao) {
    // Nenhum tipo de validação
  }

  @Override
  public List<Hd_transacao> listar(String sistema) {
    List<Hd_transacao> lista = new ArrayList<Hd_transacao>();
    StringBuilder sql = new StringBuilder();
    sql.append(" SELECT SIS AS sis, ");
    sql.append("    TRANS AS trans, ");
    sql.append("    NOME AS nome, ");
    sql.append("    PUBLICA AS publica, ");
    sql.append("    ACESSOANONIMO AS acessoanonimo, ");
    sql.append("    PAGINAWEB AS paginaweb, ");
    sql.append("    FORM AS form, ");
    sql.append("    ITEMMENU AS itemmenu, ");
    sql.append("    AUDITAR AS auditar, ");
    sql.append("    MODULO AS modulo ");
    sql.append(" FROM HD_TRANSACAO ");
    // A null or empty sistema drops the WHERE clause, so the transactions of every system are
    // returned.
    if (sistema != null && !sistema.isEmpty()) {
      Map<String, Object> parametros = new HashMap<String, Object>();
      parametros.put("sistema", sistema);
      sql.append(" WHERE SIS = :sistema ");

      lista = getRepositorio().buscarSQLDTO(sql.toString(), parametros, Hd_transacao.class);
    }
    else {
      lista = getRepositorio().buscarSQLDTO(sql.toString(), Hd_transacao.class);
    }
    return lista;
  }

  @Override
  public List<Hd_transacao> listarTransacoesPadraoAcesso(String sistema, String padaces) {
    List<Hd_transacao> lista = new ArrayList<Hd_transacao>();
    Map<String, Object> parametros = new HashMap<String, Object>();
    parametros.put("padaces", padaces);
    StringBuilder sql = new StringBuilder();
    sql.append(" SELECT tr.SIS AS sis, ");
    sql.append("    tr.TRANS AS trans, ");
    sql.append("    tr.NOME AS nome, ");
    sql.append("    pt.PADACES AS padaces, ");
    // For transactions with no matching HD_PADTRANS row, ISNULL turns podecad, podealt and poderem
    // into 'N' while padaces itself comes back null.
    sql.append("    ISNULL(pt.PODECAD, 'N') AS podecad, ");
    sql.append("    ISNULL(pt.PODEALT, 'N') AS podealt, ");
    sql.append("    ISNULL(pt.PODEREM, 'N') AS poderem ");
    sql.append(" FROM HD_TRANSACAO tr ");
    sql.append(" LEFT OUTER JOIN HD_PADTRANS pt ON tr.SIS = pt.SIS ");
    sql.append("    AND tr.TRANS = pt.TRANS ");
    // The padaces filter sits in the ON clause, not in WHERE, so it limits which HD_PADTRANS rows
    // join without removing transactions that lack one.
    sql.append("    AND pt.PADACES = :padaces ");
    // Without a system code the transactions of every system are listed; padaces is bound in both
    // cases.
    if (sistema != null && !sistema.isEmpty()) {
      parametros.put("sistema", sistema);

      sql.append(" WHERE tr.SIS = :sistema ");

    }

    lista = getRepositorio().buscarSQLDTO(sql.toString(), parametros, Hd_transacao.class);

    return lista;
  }

}
