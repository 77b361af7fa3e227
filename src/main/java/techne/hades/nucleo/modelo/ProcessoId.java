/*
 * Two-part composite key (SIS, PROCESSO) for HD_PROCESSO with null-safe value equality and a
 * matching hash.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ProcessoId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String processo;

	public ProcessoId() {
	}

	public ProcessoId(String sis, String processo) {
		this.sis = sis;
		this.processo = processo;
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
	 * Equal only when sis and processo each match by String.equals or are both null. An object
	 * that is not a ProcessoId is never equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ProcessoId))
			return false;
		ProcessoId castOther = (ProcessoId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis()
				.equals(castOther.getSis())))
				&& ((this.getProcesso() == castOther.getProcesso()) || (this.getProcesso() != null
						&& castOther.getProcesso() != null && this.getProcesso().equals(castOther.getProcesso())));
	}

	/**
	 * Uses the same two parts as equals, so equal keys hash alike. For example, with both parts
	 * null the result is 37 × (37 × 17 + 0) + 0 = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result + (getProcesso() == null ? 0 : this.getProcesso().hashCode());
		return result;
	}

}
