/*
 * Contract for user operations on Hd_usuario: changing a password with its confirmation, checking
 * privilege, existence and sector access, and fetching or searching users as entities or DataMap
 * rows, including the users with access to a transaction in a sector.
 */
package techne.hades.nucleo.rn;

import java.util.List;

import techne.data.DataMap;
import techne.hades.nucleo.tabela.Hd_usuario;

public interface ServicoUsuarioHD {

  void alteraSenha(String codigo, String senhaAtual, String senhaNova, String confirmacaoSenha);

  Boolean ehPrivilegiado(String codigo);

  List<DataMap> listarUsuariosComAcessoATransacao(String codSetor, String transacao);

  Hd_usuario obterUsuario(String codUsuario);

  Boolean verificaSeUsuarioPossuiAcessoAoSetor(String codUsuario, String codSetor);

  Boolean existeUsuario(String codUsuario);

  List<DataMap> buscarUsuario(String nome);

  DataMap obterNomeUsuarioPeloCodigo(String usucod);

  List<DataMap> listarUsuarios(String usuario, String nome);

}
