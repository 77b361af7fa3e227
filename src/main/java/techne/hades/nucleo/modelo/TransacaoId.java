/*
 * Composite key for Transacao made of a system code SIS (up to 12 characters) and a transaction
 * code TRANS (up to 100), both required by their column mappings.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TransacaoId implements Serializable {
	private static final long serialVersionUID = 1L;
	private String sis;
	private String trans;

	public TransacaoId() {}

	public TransacaoId(String sis, String trans) {
		this.sis = sis;
		this.trans = trans;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "TRANS", nullable = false, length = 100)
	public String getTrans() {
		return this.trans;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}

	@Override
	public boolean equals(Object other) {
		// Parts are compared null-safely: two nulls match, a null against a value does not, and
		// otherwise String.equals decides.
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof TransacaoId))
			return false;
		TransacaoId castOther = (TransacaoId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null
				&& castOther.getSis() != null && this.getSis().equals(
				castOther.getSis())))
				&& ((this.getTrans() == castOther.getTrans()) || (this
						.getTrans() != null
						&& castOther.getTrans() != null && this.getTrans()
						.equals(castOther.getTrans())));
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal keys hash alike; for example, both parts null
		// gives 17 * 37 * 37 = 23273.
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result + (getTrans() == null ? 0 : this.getTrans().hashCode());
		return result;
	}

}
