/*
 * Three-string composite key for OrigemEvento (sis, categoria, origem). Both equals and hashCode
 * are null-safe and use all three fields, so equal column values give equal keys.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class OrigemEventoId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String sis;
	private String categoria;
	private String origem;

	// Constructors

	/** default constructor */
	public OrigemEventoId() {
	}

	/** full constructor */
	public OrigemEventoId(String sis, String categoria, String origem) {
		this.sis = sis;
		this.categoria = categoria;
		this.origem = origem;
	}

	// Property accessors

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "CATEGORIA", nullable = false, length = 50)
	public String getCategoria() {
		return this.categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	@Column(name = "ORIGEM", nullable = false, length = 100)
	public String getOrigem() {
		return this.origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public boolean equals(Object other) {

		if (this == other)
			return true;

		if ((other == null))
			return false;

		if (!(other instanceof OrigemEventoId))
			return false;

		OrigemEventoId castOther = (OrigemEventoId) other;

		// Each field matches when both sides are the same reference (both null included) or when
		// both are non-null and equal. A null against a value makes the whole comparison false.
		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null &&
				this.getSis().equals(castOther.getSis()))) &&
				((this.getCategoria() == castOther.getCategoria()) ||
						(this.getCategoria() != null && castOther.getCategoria() != null &&
								this.getCategoria().equals(castOther.getCategoria())))
				&& ((this.getOrigem() == castOther.getOrigem()) || (this.getOrigem() != null &&
						castOther.getOrigem() != null && this.getOrigem().equals(castOther.getOrigem())));

	}

	public int hashCode() {

		// Each field folds in as 37 * result + fieldHash, with 0 for null. With all three fields
		// null, the result is 37 * 37 * 37 * 17 = 861101. Any int overflow wraps without breaking
		// consistency with equals.
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());

		result = 37 * result + (getCategoria() == null ? 0 : this.getCategoria().hashCode());

		result = 37 * result + (getOrigem() == null ? 0 : this.getOrigem().hashCode());

		return result;

	}
}
