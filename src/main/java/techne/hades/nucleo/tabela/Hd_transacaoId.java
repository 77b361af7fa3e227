/*
 * Composite key for HD_TRANSACAO rows, pairing sis (at most 12 characters) and trans (at most
 * 100), both required. Its property names and types match the @Id getters of Hd_transacao, as JPA
 * requires of an id class. equals and hashCode rest on both parts together.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class Hd_transacaoId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sis;
	private String trans;

	public Hd_transacaoId(String sis, String trans) {
		this.sis = sis;
		this.trans = trans;
	}

	public Hd_transacaoId() {
	}

	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "TRANS", nullable = false, length = 100)
	@NotNull
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getTrans() {
		return this.trans;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Hd_transacaoId))
			return false;
		Hd_transacaoId castOther = (Hd_transacaoId) other;
		// Both parts must match: sis "A" with trans "x" differs from sis "A" with trans "y", and a
		// null part equals only null.
		return Objects.equals(sis, castOther.sis) && Objects.equals(trans, castOther.trans);
	}

	@Override
	public int hashCode() {
		return Objects.hash(sis, trans);
	}
}
