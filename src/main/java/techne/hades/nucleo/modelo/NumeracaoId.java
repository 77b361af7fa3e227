/*
 * Composite key of Numeracao made of two strings, tipo and base. Both equals and hashCode use both
 * fields, so the persistence provider and hash-based collections treat two instances with the same
 * pair as the same key.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NumeracaoId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String tipo;
	private String base;

	// Constructors

	/** default constructor */
	public NumeracaoId() {
	}

	/** full constructor */
	public NumeracaoId(String tipo, String base) {
		this.tipo = tipo;
		this.base = base;
	}

	// Property accessors

	@Column(name = "TIPO", nullable = false, length = 20)
	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	@Column(name = "BASE", nullable = false, length = 28)
	public String getBase() {
		return this.base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public boolean equals(Object other) {

		if (this == other)
			return true;

		if ((other == null))
			return false;

		if (!(other instanceof NumeracaoId))
			return false;

		NumeracaoId castOther = (NumeracaoId) other;

		// A field matches when both sides are the same reference, including both null, or when
		// both are non-null and equal. One null against a value never matches.
		return ((this.getTipo() == castOther.getTipo()) || (this.getTipo() != null &&
				castOther.getTipo() != null && this.getTipo().equals(castOther.getTipo())))
				&& ((this.getBase() == castOther.getBase()) || (this.getBase() != null &&
						castOther.getBase() != null && this.getBase().equals(castOther.getBase())));

	}

	public int hashCode() {

		// With both fields null, the hash is 37 * (37 * 17) = 23273.
		int result = 17;

		result = 37 * result + (getTipo() == null ? 0 : this.getTipo().hashCode());

		result = 37 * result + (getBase() == null ? 0 : this.getBase().hashCode());

		return result;

	}
}
