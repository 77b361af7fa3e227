/*
 * Embeddable pair of strings, SIS (up to 12 characters) and GRUPORELAT (up to 50), used as a
 * composite identifier. Value-based equals and hashCode let the persistence context match key
 * instances. Its setters exist for the provider and must not be used on a key that is already
 * stored in a hash-based set or map.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrupoRelatoriosId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String gruporelat;

	public GrupoRelatoriosId() {
	}

	public GrupoRelatoriosId(String sis, String gruporelat) {
		this.sis = sis;
		this.gruporelat = gruporelat;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "GRUPORELAT", nullable = false, length = 50)
	public String getGruporelat() {
		return this.gruporelat;
	}

	public void setGruporelat(String gruporelat) {
		this.gruporelat = gruporelat;
	}

	/**
	 * Equal only when both sis and gruporelat match by value, with both null counting as a match.
	 * The instanceof check lets subclasses compare equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GrupoRelatoriosId))
			return false;
		GrupoRelatoriosId castOther = (GrupoRelatoriosId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null
				&& castOther.getSis() != null && this.getSis().equals(
				castOther.getSis())))
				&& ((this.getGruporelat() == castOther.getGruporelat()) || (this
						.getGruporelat() != null
						&& castOther.getGruporelat() != null && this
						.getGruporelat().equals(castOther.getGruporelat())));
	}

	/**
	 * Starts at 17 and multiplies by 37 before adding each field's hash, with 0 for null. For
	 * example, both fields null yields 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37
				* result
				+ (getGruporelat() == null ? 0 : this.getGruporelat().hashCode());
		return result;
	}

}
