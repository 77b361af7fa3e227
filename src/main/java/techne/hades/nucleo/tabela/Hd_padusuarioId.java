package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe para montagem do ID da entidade Hd_padusuario.
 */
@Embeddable
public class Hd_padusuarioId implements Serializable {
	
	private static final long serialVersionUID = 1L;
	

	/**
	 * The order is padaces, then usuario. Both are String, so swapping them still compiles.
	 */
	public Hd_padusuarioId(String padaces, String usuario) {
		this.padaces = padaces;
		this.usuario = usuario;
	}

	/**
	 * JPA needs this constructor to instantiate the key class. Both parts stay null until set.
	 */
	public Hd_padusuarioId() {
	}


	/**
	 * Codigo do padrao de acesso
	 */
	private String padaces;

	/**
	 * Código do usuário
	 */
	private String usuario;

	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		return padaces;
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	/**
	 * Recupera o atributo referente ao campo "USUARIO" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "USUARIO", nullable = false, length = 15)
	@NotNull
	@Size(max = 15, message = "deve ter no máximo {max} caracteres")
	public String getUsuario() {
		// The 15-character limit repeats the one on Hd_padusuario. The two are independent
		// declarations.
		return usuario;
	}

	/**
	 * Seta o atributo referente ao campo "USUARIO" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @param usuario
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Hd_padusuarioId))
			return false;
		Hd_padusuarioId castOther = (Hd_padusuarioId) other;
		return Objects.equals(padaces, castOther.padaces) && Objects.equals(usuario, castOther.usuario);
	}

	@Override
	public int hashCode() {
		return Objects.hash(padaces, usuario);
	}
}
