/*
 * DAO contract for Hd_transacao, adding a per-system listing and a listing joined with HD_PADTRANS
 * for a given padaces.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.IServicoDAO;
import techne.hades.nucleo.tabela.Hd_transacao;

public interface ServicoTransacaoDAO extends IServicoDAO<Hd_transacao> {

  List<Hd_transacao> listar(String sistema);

  List<Hd_transacao> listarTransacoesPadraoAcesso(String sistema, String padaces);
}
