package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe para montagem do ID da entidade Hd_padtrans.
 */
@Embeddable
public class Hd_padtransId implements Serializable {
	
	private static final long serialVersionUID = 1L;
	

	/**
	 * The order is padaces, sis, trans. All are String, so a swapped call compiles and builds a
	 * wrong key.
	 */
	public Hd_padtransId(String padaces, String sis, String trans) {
		this.padaces = padaces;
		this.sis = sis;
		this.trans = trans;
	}

	/**
	 * JPA needs this constructor to instantiate the key class. Each part stays null until set.
	 */
	public Hd_padtransId() {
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
	 * Transação
	 */
	private String trans;

	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de transações permitidos no padrão de acesso.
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
	 * Seta o atributo referente ao campo "PADACES" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	/**
	 * Recupera o atributo referente ao campo "SIS" na tabela de transações permitidos no padrão de acesso.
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
	 * Seta o atributo referente ao campo "SIS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param sis
	 */
	public void setSis(String sis) {
		this.sis = sis;
	}

	/**
	 * Recupera o atributo referente ao campo "TRANS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "TRANS", nullable = false, length = 100)
	@NotNull
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getTrans() {
		// The 100-character limit repeats the one on Hd_padtrans. The two are independent
		// declarations.
		return trans;
	}

	/**
	 * Seta o atributo referente ao campo "TRANS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param trans
	 */
	public void setTrans(String trans) {
		this.trans = trans;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Hd_padtransId))
			return false;
		Hd_padtransId castOther = (Hd_padtransId) other;
		return Objects.equals(padaces, castOther.padaces)
				&& Objects.equals(sis, castOther.sis)
				&& Objects.equals(trans, castOther.trans);
	}

	@Override
	public int hashCode() {
		return Objects.hash(padaces, sis, trans);
	}
}
