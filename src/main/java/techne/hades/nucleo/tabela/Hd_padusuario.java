package techne.hades.nucleo.tabela;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

/**
 * Entidade para encapsular a tabela de usuários permitidos no padrão de acesso.
 * <p>
 * <b>Tabela:</b> HD_PADUSUARIO
 * </p>
 * Define quais usuários pertencem ao padrão.
 */
@Entity
@IdClass(Hd_padusuarioId.class)
@Table(name = "HD_PADUSUARIO")
public class Hd_padusuario extends Entidade implements Serializable {
	
	/**
	 * Fixed at 1L. Changing it breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		return super.getString("padaces");
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		super.put("padaces", padaces);
	}


	/**
	 * Recupera o atributo referente ao campo "USUARIO" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "USUARIO", nullable = false, length = 15)
	@NotNull
	@Size(max = 15, message = "deve ter no máximo {max} caracteres")
	public String getUsuario() {
		// USUARIO allows 15 characters, one more than PADACES. A 16-character code fails with
		// "deve ter no máximo 15 caracteres".
		return super.getString("usuario");
	}

	/**
	 * Seta o atributo referente ao campo "USUARIO" na tabela de usuários permitidos no padrão de acesso.
	 * 
	 * @param usuario
	 */
	public void setUsuario(String usuario) {
		super.put("usuario", usuario);
	}


	/**
	 * The key has two parts. Each call builds a new Hd_padusuarioId holding the current PADACES
	 * and USUARIO.
	 */
	@Transient
	@Override
	public Serializable getPK() {
		Hd_padusuarioId pk = new Hd_padusuarioId();
		pk.setPadaces(this.getPadaces());
		pk.setUsuario(this.getUsuario());
		return pk;
	}

}
