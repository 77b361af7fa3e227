/*
 * Four-part composite key for NumeroValido: three strings locating a street segment plus an int
 * number. Both equals and hashCode use all four fields, so instances built from the same column
 * values are interchangeable as persistence keys and as hash map keys.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class NumeroValidoId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String municipio;
	private String logradouro;
	private String trechoLogr;
	/**
	 * A primitive int, so an instance built with the default constructor already has numero 0
	 * rather than null.
	 */
	private int numero;

	// Constructors

	/** default constructor */
	public NumeroValidoId() {
	}

	/** full constructor */
	public NumeroValidoId(String municipio, String logradouro, String trechoLogr, int numero) {
		this.municipio = municipio;
		this.logradouro = logradouro;
		this.trechoLogr = trechoLogr;
		this.numero = numero;
	}

	// Property accessors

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

	@Column(name = "TRECHO_LOGR", nullable = false, length = 10)
	public String getTrechoLogr() {
		return this.trechoLogr;
	}

	public void setTrechoLogr(String trechoLogr) {
		this.trechoLogr = trechoLogr;
	}

	/**
	 * Precision 6 limits stored values to 999999, even though an int accepts far more.
	 */
	@Column(name = "NUMERO", nullable = false, precision = 6, scale = 0)
	public int getNumero() {
		return this.numero;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

	public boolean equals(Object other) {

		if (this == other)
			return true;

		if ((other == null))
			return false;

		if (!(other instanceof NumeroValidoId))
			return false;

		NumeroValidoId castOther = (NumeroValidoId) other;

		// Strings match when both are the same reference (both null included) or both are non-null
		// and equal. The number is compared with ==.
		return ((this.getMunicipio() == castOther.getMunicipio()) || (this.getMunicipio() != null &&
				castOther.getMunicipio() != null && this.getMunicipio().equals(castOther.getMunicipio())))
				&& ((this.getLogradouro() == castOther.getLogradouro()) || (this.getLogradouro() != null &&
						castOther.getLogradouro() != null && this.getLogradouro().equals(castOther.getLogradouro())))
				&& ((this.getTrechoLogr() == castOther.getTrechoLogr()) || (this.getTrechoLogr() != null &&
						castOther.getTrechoLogr() != null && this.getTrechoLogr().equals(castOther.getTrechoLogr())))
				&& (this.getNumero() == castOther.getNumero());

	}

	public int hashCode() {

		int result = 17;

		result = 37 * result + (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());

		result = 37 * result + (getLogradouro() == null ? 0 : this.getLogradouro().hashCode());

		result = 37 * result + (getTrechoLogr() == null ? 0 : this.getTrechoLogr().hashCode());

		// The number is added as is. With all strings null and numero 5, the steps give 629, 23273
		// and 861101, and finally 37 * 861101 + 5 = 31860742. On long strings the int arithmetic
		// wraps on overflow, which still keeps equal keys hashing equal.
		result = 37 * result + this.getNumero();

		return result;

	}
}
