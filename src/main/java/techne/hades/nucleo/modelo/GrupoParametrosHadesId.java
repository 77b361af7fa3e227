/*
 * Composite key for an embedding JPA entity, made of two non-null strings: SIS (up to 12
 * characters) and GRUPO (up to 50). The persistence context compares and hashes these two values,
 * so a key must not be changed through its setters once it sits in a hash-based collection or is
 * in use.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GrupoParametrosHadesId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String grupo;

	public GrupoParametrosHadesId() {
	}

	public GrupoParametrosHadesId(String sis, String grupo) {
		this.sis = sis;
		this.grupo = grupo;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "GRUPO", nullable = false, length = 50)
	public String getGrupo() {
		return this.grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	/**
	 * Each field matches when both sides hold the same reference, including both null, or are
	 * non-null and equal by value. The instanceof test also accepts subclasses.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof GrupoParametrosHadesId))
			return false;
		GrupoParametrosHadesId castOther = (GrupoParametrosHadesId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null
				&& castOther.getSis() != null && this.getSis().equals(
				castOther.getSis())))
				&& ((this.getGrupo() == castOther.getGrupo()) || (this
						.getGrupo() != null
						&& castOther.getGrupo() != null && this.getGrupo()
						.equals(castOther.getGrupo())));
	}

	/**
	 * A null field adds 0, which keeps the hash consistent with equals. With both fields null the
	 * result is 37 * (37 * 17) = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result + (getGrupo() == null ? 0 : this.getGrupo().hashCode());
		return result;
	}

}
