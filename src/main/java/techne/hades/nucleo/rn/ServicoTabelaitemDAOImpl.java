/*
 * Spring DAO bean for HD_TABELAITEM built on ServicoTabelaitemDAOBase: its validation hook is
 * empty, and listar selects every column of the rows whose TABELA equals the given code, mapping
 * them to Hd_tabelaitem through the inherited repository.
 */
package techne.hades.nucleo.rn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

import techne.data.OperacaoDAO;
import techne.hades.dao.ServicoTabelaitemDAOBase;
import techne.hades.nucleo.tabela.Hd_tabelaitem;

@Service("servicoTabelaitemDAO")
public class ServicoTabelaitemDAOImpl extends ServicoTabelaitemDAOBase implements ServicoTabelaitemDAO {

  @Override
  protected void validarOperacao(Hd_tabelaitem entidadeVelha, Hd_tabelaitem entidadeNova, OperacaoDAO operacao) {
    // Nenhum tipo de validação
  }

  @Override
  public List<Hd_tabelaitem> listar(String tabela) {
    List<Hd_tabelaitem> lista = new ArrayList<Hd_tabelaitem>();
    
    HashMap<String, Object> pars = new HashMap<String, Object>();
    // Unlike listar in the sibling DAOs, a null tabela is still bound here instead of dropping the
    // filter.
    pars.put("tabela", tabela);
    
    StringBuilder consultaSQL = new StringBuilder();
    consultaSQL.append(" SELECT ti.* ");
    consultaSQL.append(" FROM HD_TABELAITEM ti ");
    consultaSQL.append(" WHERE ti.TABELA = :tabela ");
     
    lista = getRepositorio().buscarSQLDTO(consultaSQL.toString(), pars, Hd_tabelaitem.class);
    return lista;
  }
}
