/*
 * Composite key for Modulo, made of a system code and a module code. Equality and hashing compare
 * both strings by value, and null is allowed in either part.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ModuloId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String modulo;

	public ModuloId() {
	}

	public ModuloId(String sis, String modulo) {
		this.sis = sis;
		this.modulo = modulo;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "MODULO", nullable = false, length = 30)
	public String getModulo() {
		return this.modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	/**
	 * Each part matches when both are null, or when both are non-null and equal under
	 * String.equals. Both parts must match for the ids to be equal.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ModuloId))
			return false;
		ModuloId castOther = (ModuloId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null
				&& castOther.getSis() != null && this.getSis().equals(
				castOther.getSis())))
				&& ((this.getModulo() == castOther.getModulo()) || (this
						.getModulo() != null
						&& castOther.getModulo() != null && this.getModulo()
						.equals(castOther.getModulo())));
	}

	/**
	 * Example: with sis "A" (hash 65) and modulo null, the result is (629 + 65)*37 + 0 = 25678.
	 * Because a null part adds 0, a null part and a part whose hash is 0 give the same result.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result
				+ (getModulo() == null ? 0 : this.getModulo().hashCode());
		return result;
	}

}
