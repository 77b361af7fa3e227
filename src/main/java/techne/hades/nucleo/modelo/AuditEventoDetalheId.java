/*
 * Composite key of an audit detail line: the owning event's number plus a line number within it.
 * equals and hashCode both use the two longs, so a line is identified by the pair.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * AuditEventoDetalhe composite key.
 * 
 */
@Embeddable
public class AuditEventoDetalheId implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private long evento;
	private long linha;

	// Constructors

	/**
	 * default constructor
	 */
	public AuditEventoDetalheId() {
	}

	/**
	 * full constructor
	 */
	public AuditEventoDetalheId(long evento, long linha) {
		this.evento = evento;
		this.linha = linha;
	}

	// Property accessors

	@Column(name = "EVENTO", nullable = false, precision = 18, scale = 0)
	public long getEvento() {
		return this.evento;
	}

	public void setEvento(long evento) {
		this.evento = evento;
	}

	@Column(name = "LINHA", nullable = false, precision = 18, scale = 0)
	public long getLinha() {
		return this.linha;
	}

	public void setLinha(long linha) {
		this.linha = linha;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AuditEventoDetalheId))
			return false;
		AuditEventoDetalheId castOther = (AuditEventoDetalheId) other;

		return (this.getEvento() == castOther.getEvento())
				&& (this.getLinha() == castOther.getLinha());
	}

	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getEvento();
		result = 37 * result + (int) this.getLinha();
		return result;
	}

}
