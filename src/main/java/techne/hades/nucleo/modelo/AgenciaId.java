/*
 * Composite key for an agency row, made of the agency code and the bank number, embedded into an
 * entity's identifier by JPA. equals and hashCode use both fields, so two instances with the same
 * pair count as the same key in sets, maps and the persistence context.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Agencia composite key.
 * 
 */
@Embeddable
public class AgenciaId implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private String agencia;
	private short banco;

	// Constructors

	/**
	 * default constructor
	 */
	public AgenciaId() {
	}

	/**
	 * full constructor
	 */
	public AgenciaId(String agencia, short banco) {
		this.agencia = agencia;
		this.banco = banco;
	}

	// Property accessors

	@Column(name = "AGENCIA", nullable = false, length = 7)
	public String getAgencia() {
		return this.agencia;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	@Column(name = "BANCO", nullable = false, precision = 3, scale = 0)
	public short getBanco() {
		return this.banco;
	}

	public void setBanco(short banco) {
		this.banco = banco;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AgenciaId))
			return false;
		AgenciaId castOther = (AgenciaId) other;

		// The agency code is compared null-safely, so two null codes match; the bank, a primitive,
		// is compared with ==.
		return ((this.getAgencia() == castOther.getAgencia()) || (this
				.getAgencia() != null
				&& castOther.getAgencia() != null && this.getAgencia().equals(
				castOther.getAgencia())))
				&& (this.getBanco() == castOther.getBanco());
	}

	@Override
	public int hashCode() {
		int result = 17;

		// Null agency counts as 0. For agency null and bank 1: 17*37+0 = 629, then 629*37+1 =
		// 23274.
		result = 37 * result
				+ (getAgencia() == null ? 0 : this.getAgencia().hashCode());
		result = 37 * result + this.getBanco();
		return result;
	}

}
