/*
 * Composite key of an audit event parameter, made of the event number and the parameter name.
 * equals and hashCode both use the two fields, so at most one parameter per name per event maps to
 * a given key.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * AuditEventoParametro composite key.
 * 
 */
@Embeddable
public class AuditEventoParametroId implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private long evento;
	private String parametro;

	// Constructors

	/**
	 * default constructor
	 */
	public AuditEventoParametroId() {
	}

	/**
	 * full constructor
	 */
	public AuditEventoParametroId(long evento, String parametro) {
		this.evento = evento;
		this.parametro = parametro;
	}

	// Property accessors

	@Column(name = "EVENTO", nullable = false, precision = 18, scale = 0)
	public long getEvento() {
		return this.evento;
	}

	public void setEvento(long evento) {
		this.evento = evento;
	}

	@Column(name = "PARAMETRO", nullable = false, length = 100)
	public String getParametro() {
		return this.parametro;
	}

	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AuditEventoParametroId))
			return false;
		AuditEventoParametroId castOther = (AuditEventoParametroId) other;

		// The name is compared null-safely, so two null names match; the event number is compared
		// with ==.
		return (this.getEvento() == castOther.getEvento())
				&& ((this.getParametro() == castOther.getParametro()) || (this
						.getParametro() != null
						&& castOther.getParametro() != null && this
						.getParametro().equals(castOther.getParametro())));
	}

	@Override
	public int hashCode() {
		int result = 17;

		// Only the low 32 bits of the event number are used. For event 3 and a null name: 17*37+3
		// = 632, then 632*37+0 = 23384.
		result = 37 * result + (int) this.getEvento();
		result = 37
				* result
				+ (getParametro() == null ? 0 : this.getParametro().hashCode());
		return result;
	}

}
