/*
 * Composite key for Logradouro, made of a municipality code and a street code. equals and hashCode
 * compare by value, so two separately built ids with the same parts identify the same row, both in
 * the persistence context and in hash-based collections.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class LogradouroId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String municipio;
	private String logradouro;

	public LogradouroId() {
	}

	public LogradouroId(String municipio, String logradouro) {
		this.municipio = municipio;
		this.logradouro = logradouro;
	}

	@Column(name = "MUNICIPIO", nullable = false, length = 10)
	public String getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	@Column(name = "LOGRADOURO", nullable = false, length = 10)
	public String getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	/**
	 * Each part matches when both are null, or when both are non-null and equal under
	 * String.equals. Because the check uses instanceof, subclass instances can compare equal.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof LogradouroId))
			return false;
		LogradouroId castOther = (LogradouroId) other;

		return ((this.getMunicipio() == castOther.getMunicipio()) || (this
				.getMunicipio() != null
				&& castOther.getMunicipio() != null && this.getMunicipio()
				.equals(castOther.getMunicipio())))
				&& ((this.getLogradouro() == castOther.getLogradouro()) || (this
						.getLogradouro() != null
						&& castOther.getLogradouro() != null && this
						.getLogradouro().equals(castOther.getLogradouro())));
	}

	/**
	 * Starts at 17, then multiplies by 37 and adds each part's hash, with a null part counting as
	 * 0. Example: with both parts null, 17*37 = 629, then 629*37 = 23273. Equal ids always produce
	 * equal hashes because both methods read the same two parts.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
		result = 37
				* result
				+ (getLogradouro() == null ? 0 : this.getLogradouro()
						.hashCode());
		return result;
	}

}
