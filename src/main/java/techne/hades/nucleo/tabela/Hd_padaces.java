package techne.hades.nucleo.tabela;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

/**
 * Entidade para encapsular a tabela de padrão de acesso.
 * <p>
 * <b>Tabela:</b> HD_PADACES
 * </p>
 * Um padrão de acesso agrupa os acessos de usuários.
 */
@Entity
@Table(name = "HD_PADACES")
public class Hd_padaces extends Entidade implements Serializable {
	
	/**
	 * Fixed at 1L. Changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		// Values live in the Entidade map under lowercase keys. The getter and setter must use the
		// same key, here "padaces", or the getter will not see what the setter stored.
		return super.getString("padaces");
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		super.put("padaces", padaces);
	}


	/**
	 * Recupera o atributo referente ao campo "NOME" na tabela de padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "NOME", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getNome() {
		// With max = 50, a longer name fails with "deve ter no máximo 50 caracteres". A null name
		// passes, since @Size treats null as valid and the column is nullable.
		return super.getString("nome");
	}

	/**
	 * Seta o atributo referente ao campo "NOME" na tabela de padrão de acesso.
	 * 
	 * @param nome
	 */
	public void setNome(String nome) {
		super.put("nome", nome);
	}


	/**
	 * Recupera o atributo referente ao campo "PAGINA_INICIAL" na tabela de padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "PAGINA_INICIAL", length = 100)
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getPagina_inicial() {
		return super.getString("pagina_inicial");
	}

	/**
	 * Seta o atributo referente ao campo "PAGINA_INICIAL" na tabela de padrão de acesso.
	 * 
	 * @param pagina_inicial
	 */
	public void setPagina_inicial(String pagina_inicial) {
		super.put("pagina_inicial", pagina_inicial);
	}


	@Transient
	@Override
	public Serializable getPK() {
		return getPadaces();
	}

}
