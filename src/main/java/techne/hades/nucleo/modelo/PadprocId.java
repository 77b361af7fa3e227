/*
 * Composite key for Padproc made of three string columns: PADACES (up to 14 characters), SIS (up
 * to 12) and PROCESSO (up to 50). equals and hashCode both use all three fields, so two keys that
 * match field by field count as the same row in sets, maps and the persistence context.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PadprocId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String padaces;
	private String sis;
	private String processo;

	public PadprocId() {
	}

	public PadprocId(String padaces, String sis, String processo) {
		this.padaces = padaces;
		this.sis = sis;
		this.processo = processo;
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

	@Column(name = "PROCESSO", nullable = false, length = 50)
	public String getProcesso() {
		return this.processo;
	}

	public void setProcesso(String processo) {
		this.processo = processo;
	}

	/**
	 * Fields match when both are null, or when both are non-null and String.equals holds. Because
	 * the check uses instanceof, subclasses of PadprocId can also compare equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PadprocId))
			return false;
		PadprocId castOther = (PadprocId) other;

		return ((this.getPadaces() == castOther.getPadaces()) || (this
				.getPadaces() != null && castOther.getPadaces() != null && this
				.getPadaces().equals(castOther.getPadaces())))
				&& ((this.getSis() == castOther.getSis()) || (this.getSis() != null
						&& castOther.getSis() != null && this.getSis().equals(
						castOther.getSis())))
				&& ((this.getProcesso() == castOther.getProcesso()) || (this
						.getProcesso() != null
						&& castOther.getProcesso() != null && this
						.getProcesso().equals(castOther.getProcesso())));
	}

	/**
	 * Mixes the fields in the order padaces, sis, processo as result = 37 * result + field hash,
	 * counting null as 0. An all-null key goes 17, 629, 23273 and ends at 861101. A non-null field
	 * adds its String hash at its own step, and int overflow simply wraps.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getPadaces() == null ? 0 : this.getPadaces().hashCode());
		result = 37 * result
				+ (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result
				+ (getProcesso() == null ? 0 : this.getProcesso().hashCode());
		return result;
	}

}
