package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe para montagem do ID da entidade Hd_padproc.
 */
@Embeddable
public class Hd_padprocId implements Serializable {
	
	private static final long serialVersionUID = 1L;
	

	/**
	 * The argument order is padaces, sis, processo. All three are String, so a swapped call still
	 * compiles and builds a wrong key.
	 */
	public Hd_padprocId(String padaces, String sis, String processo) {
		this.padaces = padaces;
		this.sis = sis;
		this.processo = processo;
	}

	/**
	 * JPA needs this no-argument constructor to instantiate the key class. Every part stays null
	 * until its setter runs.
	 */
	public Hd_padprocId() {
	}


	/**
	 * Codigo do padrao de acesso
	 */
	private String padaces;

	/**
	 * Sistema
	 */
	private String sis;

	/**
	 * Nome do processo
	 */
	private String processo;

	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de processos não ligados a transação.
	 * 
	 * @return
	 */
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		// Plain fields back this class, unlike the map-based Hd_padproc. Column names and lengths
		// repeat those on Hd_padproc, and the two declarations are not linked.
		return padaces;
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de processos não ligados a transação.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	/**
	 * Recupera o atributo referente ao campo "SIS" na tabela de processos não ligados a transação.
	 * 
	 * @return
	 */
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		return sis;
	}

	/**
	 * Seta o atributo referente ao campo "SIS" na tabela de processos não ligados a transação.
	 * 
	 * @param sis
	 */
	public void setSis(String sis) {
		this.sis = sis;
	}

	/**
	 * Recupera o atributo referente ao campo "PROCESSO" na tabela de processos não ligados a transação.
	 * 
	 * @return
	 */
	@Column(name = "PROCESSO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getProcesso() {
		return processo;
	}

	/**
	 * Seta o atributo referente ao campo "PROCESSO" na tabela de processos não ligados a transação.
	 * 
	 * @param processo
	 */
	public void setProcesso(String processo) {
		this.processo = processo;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Hd_padprocId))
			return false;
		Hd_padprocId castOther = (Hd_padprocId) other;
		return Objects.equals(padaces, castOther.padaces)
				&& Objects.equals(sis, castOther.sis)
				&& Objects.equals(processo, castOther.processo);
	}

	@Override
	public int hashCode() {
		return Objects.hash(padaces, sis, processo);
	}
}
