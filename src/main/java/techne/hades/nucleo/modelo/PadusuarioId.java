/*
 * Composite key for Padusuario made of PADACES (up to 14 characters) and USUARIO (up to 15).
 * equals and hashCode both use the two fields, so a key built from the same pair of strings finds
 * the same row.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PadusuarioId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String padaces;
	private String usuario;

	public PadusuarioId() {
	}

	public PadusuarioId(String padaces, String usuario) {
		this.padaces = padaces;
		this.usuario = usuario;
	}

	@Column(name = "PADACES", nullable = false, length = 14)
	public String getPadaces() {
		return this.padaces;
	}

	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	@Column(name = "USUARIO", nullable = false, length = 15)
	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * Fields match when both are null or both are equal strings; a null against a value makes the
	 * keys differ.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PadusuarioId))
			return false;
		PadusuarioId castOther = (PadusuarioId) other;

		return ((this.getPadaces() == castOther.getPadaces()) || (this
				.getPadaces() != null && castOther.getPadaces() != null && this
				.getPadaces().equals(castOther.getPadaces())))
				&& ((this.getUsuario() == castOther.getUsuario()) || (this
						.getUsuario() != null
						&& castOther.getUsuario() != null && this.getUsuario()
						.equals(castOther.getUsuario())));
	}

	/**
	 * With null counted as 0, an all-null key gives 17 * 37 = 629 and then 629 * 37 = 23273.
	 * Otherwise the result is 37 * (629 + padaces hash) + usuario hash, wrapping on int overflow.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getPadaces() == null ? 0 : this.getPadaces().hashCode());
		result = 37 * result
				+ (getUsuario() == null ? 0 : this.getUsuario().hashCode());
		return result;
	}

}
