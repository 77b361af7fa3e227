/*
 * JPA entity for one named parameter value recorded with an audit event. The key pairs the event
 * number with the parameter name, so an event holds at most one value per name. The link back to
 * AuditEvento reuses the EVENTO key column read-only, so the key, not the link, decides which
 * event a stored row belongs to.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * AuditEventoParametro entity.
 * 
 */
@Entity
@Table(name = "HD_AUDIT_EVENTO_PARAMETRO")
public class AuditEventoParametro implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Embedded key of event number and parameter name; it must be set before persisting.
	 */
	private AuditEventoParametroId id;
	private AuditEvento auditEvento;
	private String valor;

	// Constructors

	/**
	 * default constructor
	 */
	public AuditEventoParametro() {
	}

	/**
	 * full constructor
	 */
	public AuditEventoParametro(AuditEventoParametroId id,
			AuditEvento auditEvento, String valor) {
		this.id = id;
		this.auditEvento = auditEvento;
		this.valor = valor;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Maps the key fields to EVENTO and PARAMETRO; EVENTO doubles as the join column
			// below.
			@AttributeOverride(name = "evento", column = @Column(name = "EVENTO", nullable = false, precision = 18, scale = 0)),
			@AttributeOverride(name = "parametro", column = @Column(name = "PARAMETRO", nullable = false, length = 100)) })
	public AuditEventoParametroId getId() {
		return this.id;
	}

	public void setId(AuditEventoParametroId id) {
		this.id = id;
	}

	/**
	 * Not insertable or updatable, so setting auditEvento writes nothing; id.evento must carry the
	 * same event number.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EVENTO", nullable = false, insertable = false, updatable = false)
	public AuditEvento getAuditEvento() {
		return this.auditEvento;
	}

	public void setAuditEvento(AuditEvento auditEvento) {
		this.auditEvento = auditEvento;
	}

	/**
	 * Declared not null and at most 2000 characters.
	 */
	@Column(name = "VALOR", nullable = false, length = 2000)
	public String getValor() {
		return this.valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
