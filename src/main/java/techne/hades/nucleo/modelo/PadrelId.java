/*
 * Composite key for Padrel built from four string columns: PADACES (14), SIS (12), GRUPORELAT (50)
 * and RELATORIO (50). equals and hashCode cover the same four fields, so equal keys always hash
 * alike in sets, maps and the persistence context.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PadrelId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String padaces;
	private String sis;
	private String gruporelat;
	private String relatorio;

	public PadrelId() {
	}

	/**
	 * Parameters follow field order. All of them are String, so passing gruporelat and relatorio
	 * swapped still compiles.
	 */
	public PadrelId(String padaces, String sis, String gruporelat,
			String relatorio) {
		this.padaces = padaces;
		this.sis = sis;
		this.gruporelat = gruporelat;
		this.relatorio = relatorio;
	}

	@Column(name = "PADACES", nullable = false, length = 14)
	public String getPadaces() {
		return this.padaces;
	}

	public void setPadaces(String padaces) {
		this.padaces = padaces;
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

	@Column(name = "RELATORIO", nullable = false, length = 50)
	public String getRelatorio() {
		return this.relatorio;
	}

	public void setRelatorio(String relatorio) {
		this.relatorio = relatorio;
	}

	/**
	 * Compares field by field in declaration order. Two nulls match, a null against a value does
	 * not, and otherwise String.equals decides; instanceof also accepts subclasses.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PadrelId))
			return false;
		PadrelId castOther = (PadrelId) other;

		return ((this.getPadaces() == castOther.getPadaces()) || (this
				.getPadaces() != null && castOther.getPadaces() != null && this
				.getPadaces().equals(castOther.getPadaces())))
				&& ((this.getSis() == castOther.getSis()) || (this.getSis() != null
						&& castOther.getSis() != null && this.getSis().equals(
						castOther.getSis())))
				&& ((this.getGruporelat() == castOther.getGruporelat()) || (this
						.getGruporelat() != null
						&& castOther.getGruporelat() != null && this
						.getGruporelat().equals(castOther.getGruporelat())))
				&& ((this.getRelatorio() == castOther.getRelatorio()) || (this
						.getRelatorio() != null
						&& castOther.getRelatorio() != null && this
						.getRelatorio().equals(castOther.getRelatorio())));
	}

	/**
	 * Uses the same 17 and 37 scheme as the other key classes, counting null as 0. An all-null key
	 * goes 17, 629, 23273, 861101 and ends at 31860737. A non-null field adds its String hash at
	 * its own step, and int overflow wraps.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getPadaces() == null ? 0 : this.getPadaces().hashCode());
		result = 37 * result
				+ (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37
				* result
				+ (getGruporelat() == null ? 0 : this.getGruporelat()
						.hashCode());
		result = 37 * result
				+ (getRelatorio() == null ? 0 : this.getRelatorio().hashCode());
		return result;
	}

}
