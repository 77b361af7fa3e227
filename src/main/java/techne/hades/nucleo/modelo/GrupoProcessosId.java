/*
 * Two-part embeddable key for the GrupoProcessos entity, made of SIS (up to 12 characters) and
 * GRUPOPROC (up to 50), both non-null. The persistence context uses equals and hashCode to find
 * entities by key, so a key placed in a hash-based collection must not be changed.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrupoProcessosId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String grupoproc;

	public GrupoProcessosId() {
	}

	public GrupoProcessosId(String sis, String grupoproc) {
		this.sis = sis;
		this.grupoproc = grupoproc;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "GRUPOPROC", nullable = false, length = 50)
	public String getGrupoproc() {
		return this.grupoproc;
	}

	public void setGrupoproc(String grupoproc) {
		this.grupoproc = grupoproc;
	}

	/**
	 * Compares sis, then grupoproc. Two nulls count as equal, while a null and a non-null value do
	 * not.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GrupoProcessosId))
			return false;
		GrupoProcessosId castOther = (GrupoProcessosId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null
				&& castOther.getSis() != null && this.getSis().equals(
				castOther.getSis())))
				&& ((this.getGrupoproc() == castOther.getGrupoproc()) || (this
						.getGrupoproc() != null
						&& castOther.getGrupoproc() != null && this
						.getGrupoproc().equals(castOther.getGrupoproc())));
	}

	/**
	 * Mixes the two hashes as 37 * (37 * 17 + h(sis)) + h(grupoproc), where h is 0 for null. Keys
	 * that are equal therefore always hash alike.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result
				+ (getGrupoproc() == null ? 0 : this.getGrupoproc().hashCode());
		return result;
	}

}
