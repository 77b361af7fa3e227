/*
 * Composite key (TIPO_REGIAO, REGIAO) for HD_REGIAO, made of two non-null strings of up to 10
 * characters, with null-safe value equality.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RegiaoId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tipoRegiao;
	private String regiao;

	public RegiaoId() {
	}

	public RegiaoId(String tipoRegiao, String regiao) {
		this.tipoRegiao = tipoRegiao;
		this.regiao = regiao;
	}

	@Column(name = "TIPO_REGIAO", nullable = false, length = 10)
	public String getTipoRegiao() {
		return this.tipoRegiao;
	}

	public void setTipoRegiao(String tipoRegiao) {
		this.tipoRegiao = tipoRegiao;
	}

	@Column(name = "REGIAO", nullable = false, length = 10)
	public String getRegiao() {
		return this.regiao;
	}

	public void setRegiao(String regiao) {
		this.regiao = regiao;
	}

	/**
	 * Equal only when both parts match by String.equals or are both null. An object that is not a
	 * RegiaoId is never equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof RegiaoId))
			return false;
		RegiaoId castOther = (RegiaoId) other;

		return ((this.getTipoRegiao() == castOther.getTipoRegiao()) || (this.getTipoRegiao() != null
				&& castOther.getTipoRegiao() != null && this.getTipoRegiao().equals(castOther.getTipoRegiao())))
				&& ((this.getRegiao() == castOther.getRegiao()) || (this.getRegiao() != null && castOther.getRegiao() != null && this
						.getRegiao().equals(castOther.getRegiao())));
	}

	/**
	 * Hash built from the same two parts as equals; with both parts null it gives 23273. Changing
	 * a part while the key is held in a hashed collection makes it unreachable there.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getTipoRegiao() == null ? 0 : this.getTipoRegiao().hashCode());
		result = 37 * result + (getRegiao() == null ? 0 : this.getRegiao().hashCode());
		return result;
	}

}
