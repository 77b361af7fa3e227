/*
 * Composite key for Padrec holding seven string columns: PADACES, SIS, RECURSO, the one-character
 * PODEALT, PODECAD and PODEREM, and TIPO_RECURSO. Equality and hashing both run over all seven
 * fields in the same order, so two keys are equal exactly when every field agrees. The column
 * names and lengths declared here are restated in the overrides on Padrec.getId, so a change to
 * either must be made in both places.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PadrecId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String padaces;
	private String sis;
	private String recurso;
	/**
	 * The flags are kept here as one-character strings, while Padtrans stores flags under the same
	 * column names as Character.
	 */
	private String podealt;
	private String podecad;
	private String poderem;
	private String tipoRecurso;

	public PadrecId() {
	}

	/**
	 * Argument order matches field order. Since every parameter is a String, swapping podealt,
	 * podecad or poderem still compiles without any warning.
	 */
	public PadrecId(String padaces, String sis, String recurso, String podealt,
			String podecad, String poderem, String tipoRecurso) {
		this.padaces = padaces;
		this.sis = sis;
		this.recurso = recurso;
		this.podealt = podealt;
		this.podecad = podecad;
		this.poderem = poderem;
		this.tipoRecurso = tipoRecurso;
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

	@Column(name = "RECURSO", nullable = false, length = 100)
	public String getRecurso() {
		return this.recurso;
	}

	public void setRecurso(String recurso) {
		this.recurso = recurso;
	}

	@Column(name = "PODEALT", nullable = false, length = 1)
	public String getPodealt() {
		return this.podealt;
	}

	public void setPodealt(String podealt) {
		this.podealt = podealt;
	}

	@Column(name = "PODECAD", nullable = false, length = 1)
	public String getPodecad() {
		return this.podecad;
	}

	public void setPodecad(String podecad) {
		this.podecad = podecad;
	}

	@Column(name = "PODEREM", nullable = false, length = 1)
	public String getPoderem() {
		return this.poderem;
	}

	public void setPoderem(String poderem) {
		this.poderem = poderem;
	}

	@Column(name = "TIPO_RECURSO", nullable = false, length = 50)
	public String getTipoRecurso() {
		return this.tipoRecurso;
	}

	public void setTipoRecurso(String tipoRecurso) {
		this.tipoRecurso = tipoRecurso;
	}

	/**
	 * Each field passes when both sides are null, or when both are non-null and String.equals
	 * holds, which is case-sensitive. The chain of && stops at the first field that differs.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PadrecId))
			return false;
		PadrecId castOther = (PadrecId) other;

		return ((this.getPadaces() == castOther.getPadaces()) || (this
				.getPadaces() != null && castOther.getPadaces() != null && this
				.getPadaces().equals(castOther.getPadaces())))
				&& ((this.getSis() == castOther.getSis()) || (this.getSis() != null
						&& castOther.getSis() != null && this.getSis().equals(
						castOther.getSis())))
				&& ((this.getRecurso() == castOther.getRecurso()) || (this
						.getRecurso() != null
						&& castOther.getRecurso() != null && this.getRecurso()
						.equals(castOther.getRecurso())))
				&& ((this.getPodealt() == castOther.getPodealt()) || (this
						.getPodealt() != null
						&& castOther.getPodealt() != null && this.getPodealt()
						.equals(castOther.getPodealt())))
				&& ((this.getPodecad() == castOther.getPodecad()) || (this
						.getPodecad() != null
						&& castOther.getPodecad() != null && this.getPodecad()
						.equals(castOther.getPodecad())))
				&& ((this.getPoderem() == castOther.getPoderem()) || (this
						.getPoderem() != null
						&& castOther.getPoderem() != null && this.getPoderem()
						.equals(castOther.getPoderem())))
				&& ((this.getTipoRecurso() == castOther.getTipoRecurso()) || (this
						.getTipoRecurso() != null
						&& castOther.getTipoRecurso() != null && this
						.getTipoRecurso().equals(castOther.getTipoRecurso())));
	}

	/**
	 * Folds the seven fields in declaration order as result = 37 * result + hash, counting null as
	 * 0. An all-null key goes 17, 629, 23273, and so on, and the value wraps on int overflow from
	 * the sixth step. Because order matters, swapping two unequal fields usually changes the hash.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getPadaces() == null ? 0 : this.getPadaces().hashCode());
		result = 37 * result
				+ (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result
				+ (getRecurso() == null ? 0 : this.getRecurso().hashCode());
		result = 37 * result
				+ (getPodealt() == null ? 0 : this.getPodealt().hashCode());
		result = 37 * result
				+ (getPodecad() == null ? 0 : this.getPodecad().hashCode());
		result = 37 * result
				+ (getPoderem() == null ? 0 : this.getPoderem().hashCode());
		result = 37 * result
				+ (getTipoRecurso() == null ? 0 : this.getTipoRecurso()
						.hashCode());
		return result;
	}

}
