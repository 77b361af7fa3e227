/*
 * Three-part composite key, LOGRADOURO, MUNICIPIO and TRECHO_LOGR, each a required string of up to
 * ten characters, embedded as the identifier of TrechoLogradouro. equals and hashCode read the
 * same three parts in the same order, so equal keys always hash alike.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TrechoLogradouroId implements Serializable {
	private static final long serialVersionUID = 1L;
	private String logradouro;
	private String municipio;
	private String trechoLogr;

	/**
	 * JPA needs this constructor to create the embeddable; all parts start null.
	 */
	public TrechoLogradouroId() {}

	public TrechoLogradouroId(String logradouro, String municipio, String trechoLogr) {
		this.logradouro = logradouro;
		this.municipio = municipio;
		this.trechoLogr = trechoLogr;
	}

	@Column(name = "LOGRADOURO", nullable = false, length = 10)
	public String getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	@Column(name = "MUNICIPIO", nullable = false, length = 10)
	public String getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	@Column(name = "TRECHO_LOGR", nullable = false, length = 10)
	public String getTrechoLogr() {
		return this.trechoLogr;
	}

	public void setTrechoLogr(String trechoLogr) {
		this.trechoLogr = trechoLogr;
	}

	@Override
	public boolean equals(Object other) {
		// Each part must be null on both sides or hold equal strings, and all three must match;
		// the instanceof check lets subclasses compare equal.
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof TrechoLogradouroId))
			return false;
		TrechoLogradouroId castOther = (TrechoLogradouroId) other;

		return ((this.getLogradouro() == castOther.getLogradouro()) || (this.getLogradouro() != null
				&& castOther.getLogradouro() != null && this.getLogradouro().equals(
				castOther.getLogradouro())))
				&& ((this.getMunicipio() == castOther.getMunicipio()) || (this
						.getMunicipio() != null
						&& castOther.getMunicipio() != null && this
						.getMunicipio().equals(castOther.getMunicipio())))
				&& ((this.getTrechoLogr() == castOther.getTrechoLogr()) || (this
						.getTrechoLogr() != null
						&& castOther.getTrechoLogr() != null && this
						.getTrechoLogr().equals(castOther.getTrechoLogr())));
	}

	@Override
	public int hashCode() {
		// Folds the parts in order as 37 * result + hash, with null as 0; three null parts give 17
		// * 37^3 = 861101, and swapping two differing non-null values usually changes the result.
		int result = 17;

		result = 37 * result
				+ (getLogradouro() == null ? 0 : this.getLogradouro().hashCode());
		result = 37 * result
				+ (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
		result = 37 * result
				+ (getTrechoLogr() == null ? 0 : this.getTrechoLogr().hashCode());
		return result;
	}
}
