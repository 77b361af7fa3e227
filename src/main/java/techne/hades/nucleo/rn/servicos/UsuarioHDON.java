package techne.hades.nucleo.rn.servicos;

import java.util.List;

import techne.data.DataMap;

/**
 * Esta interface declara serviços que devem ser implementados para
 * a manipulação de usuários.
 */
public interface UsuarioHDON {
	
	/**
	 * Altera a senha de um usuário.
	 * @param usuario Usuario a ter a senha trocada.
	 * @param senhaAtual Senha atual do usuário.
	 * @param senhaNova Senha nova para ser usada a partir da troca.
	 * @param confirmaSenhaNova Confirmação da nova senha.
	 */
	void alteraSenha(String usuario, String senhaAtual, String senhaNova,
			String confirmaSenhaNova);

	/**
	 * Lista todos os usuários que têm acesso a uma transação.
	 * @param codSetor Setor a ser filtrado os usuário.
	 * @param transacao Código da transação a se filtrado os usuários.
	 * @return Usuários que têm acesso à transação.
	 */
	List<DataMap> listarUsuariosComAcessoATransacao(
			String codSetor, String transacao);

	/**
	 * Busca os dados do usuário pelo nome.
	 * @param nomeUsuario Nome do usuário.
	 * @return Lista com os dados do usuário.
	 */
	List<DataMap> buscarUsuario(String nomeUsuario);

	/**
	 * Obter o nome do usuário pelo código.
	 * @param usuario Código do usuário.
	 * @return Dados do usuário.
	 */
	DataMap obterNomeUsuarioPeloCodigo(String usuario);

	/**
	 * Listar os usuários conforme o código e o nome do usuário.
	 * @param usuario Código do usuário.
	 * @param nome Nome do usuário.
	 * @return Lista com os usuários.
	 */
	List<DataMap> listarUsuarios(String usuario, String nome);

}
