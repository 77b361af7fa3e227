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
 * Entidade para encapsular a tabela de processos não ligados a transação.
 * <p>
 * <b>Tabela:</b> HD_PADPROC
 * </p>
 * Registra processos, não necessariamente vinculados a uma transação, que fazem parte de um padrão de acesso.
 */
@Entity
@IdClass(Hd_padprocId.class)
@Table(name = "HD_PADPROC")
public class Hd_padproc extends Entidade implements Serializable {
	
	/**
	 * Fixed at 1L. Changing it breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de processos não ligados a transação.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		// PADACES, SIS and PROCESSO together identify a row. @IdClass requires each @Id getter
		// here to match a property of the same name in Hd_padprocId.
		return super.getString("padaces");
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de processos não ligados a transação.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		super.put("padaces", padaces);
	}


	/**
	 * Recupera o atributo referente ao campo "SIS" na tabela de processos não ligados a transação.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		return super.getString("sis");
	}

	/**
	 * Seta o atributo referente ao campo "SIS" na tabela de processos não ligados a transação.
	 * 
	 * @param sis
	 */
	public void setSis(String sis) {
		super.put("sis", sis);
	}


	/**
	 * Recupera o atributo referente ao campo "PROCESSO" na tabela de processos não ligados a transação.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "PROCESSO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getProcesso() {
		return super.getString("processo");
	}

	/**
	 * Seta o atributo referente ao campo "PROCESSO" na tabela de processos não ligados a transação.
	 * 
	 * @param processo
	 */
	public void setProcesso(String processo) {
		super.put("processo", processo);
	}


	@Transient
	@Override
	public Serializable getPK() {
		// A new Hd_padprocId is built on every call. The returned key holds the values read at
		// that moment, and later setter calls on this entity do not change it.
		Hd_padprocId pk = new Hd_padprocId();
		pk.setPadaces(this.getPadaces());
		pk.setSis(this.getSis());
		// All three parts are copied even when null. @NotNull on the getters is checked only by
		// validation, not here.
		pk.setProcesso(this.getProcesso());
		return pk;
	}

}
