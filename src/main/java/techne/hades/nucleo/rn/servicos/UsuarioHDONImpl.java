package techne.hades.nucleo.rn.servicos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.hades.nucleo.rn.ServicoUsuarioHD;

/**
 * Esta classe implementa a interface UsuarioHDON. Esta classe é anotada com
 * a anotação @Service seguida do nome do bean.
 */
@Service("usuarioHDON")
public class UsuarioHDONImpl implements UsuarioHDON {
	
	/**
	 * Atributo da classe que implementa a interface ServicoUsuarioHD.
	 * Este objeto é injetado via injeção de dependência.
	 */
	private ServicoUsuarioHD servicoUsuarioHD;
	
	/**
	 * Construtor da classe UsuarioHDONImpl.
	 * 
	 * @param servicoUsuarioHD
	 */
	@Autowired
	public UsuarioHDONImpl(ServicoUsuarioHD servicoUsuarioHD) {
		// Set once here by Spring. Nothing else in this class reassigns the delegate.
		this.servicoUsuarioHD = servicoUsuarioHD;
	}

	/**
	 * Altera a senha de um usuário.
	 * @param usuario Usuario a ter a senha trocada.
	 * @param senhaAtual Senha atual do usuário.
	 * @param senhaNova Senha nova para ser usada a partir da troca.
	 * @param confirmaSenhaNova Confirmação da nova senha.
	 */
	@Override
	public void alteraSenha(String usuario, String senhaAtual,
			String senhaNova, String confirmaSenhaNova){
		// This layer neither compares senhaNova with confirmaSenhaNova nor checks senhaAtual. All
		// four strings go to the service unchanged, so callers see only the service's outcome.
		servicoUsuarioHD.alteraSenha(usuario, senhaAtual, senhaNova,
				confirmaSenhaNova);
	}

	/**
	 * Lista todos os usuários que têm acesso a uma transação.
	 * @param codSetor Setor a ser filtrado os usuário.
	 * @param transacao Código da transação a se filtrado os usuários.
	 * @return Usuários que têm acesso à transação.
	 */
	@Override
	public List<DataMap> listarUsuariosComAcessoATransacao(
			String codSetor, String transacao){
		// The argument order is codSetor, then transacao. Both are String, so swapping them still
		// compiles and silently filters on the wrong values.
		return servicoUsuarioHD.listarUsuariosComAcessoATransacao(codSetor,
				transacao);
	}

	/**
	 * Busca os dados do usuário pelo nome.
	 * @param nomeUsuario Nome do usuário.
	 * @return Lista com os dados do usuário.
	 */
	@Override
	public List<DataMap> buscarUsuario(String nomeUsuario) {
		return servicoUsuarioHD.buscarUsuario(nomeUsuario);
	}

	/**
	 * Obter o nome do usuário pelo código.
	 * @param usuario Código do usuário.
	 * @return Dados do usuário.
	 */
	@Override
	public DataMap obterNomeUsuarioPeloCodigo(String usuario) {
		return servicoUsuarioHD.obterNomeUsuarioPeloCodigo(usuario);
	}

	/**
	 * Listar os usuários conforme o código e o nome do usuário.
	 * @param usuario Código do usuário.
	 * @param nome Nome do usuário.
	 * @return Lista com os usuários.
	 */
	@Override
	public List<DataMap> listarUsuarios(String usuario, String nome) {
		// The order is usuario (code), then nome. Both are String, so a swapped call compiles
		// without warning.
		return servicoUsuarioHD.listarUsuarios(usuario, nome);
	}

}
