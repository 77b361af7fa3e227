/*
 * JPA entity for one numbered text line attached to an audit event. Its key embeds the event
 * number and a line number, and the link back to AuditEvento reuses the same EVENTO column
 * read-only, so the key alone decides which event a stored line belongs to. A line without text is
 * allowed, since TEXTO is nullable.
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
 * AuditEventoDetalhe entity.
 * 
 */
@Entity
@Table(name = "HD_AUDIT_EVENTO_DETALHE")
public class AuditEventoDetalhe implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Embedded key of event number and line number; it must be set before persisting.
	 */
	private AuditEventoDetalheId id;
	private AuditEvento auditEvento;
	private String texto;

	// Constructors

	/**
	 * default constructor
	 */
	public AuditEventoDetalhe() {
	}

	/**
	 * minimal constructor
	 */
	public AuditEventoDetalhe(AuditEventoDetalheId id, AuditEvento auditEvento) {
		this.id = id;
		this.auditEvento = auditEvento;
	}

	/**
	 * full constructor
	 */
	public AuditEventoDetalhe(AuditEventoDetalheId id,
			AuditEvento auditEvento, String texto) {
		this.id = id;
		this.auditEvento = auditEvento;
		this.texto = texto;
	}

	// Property accessors
	@EmbeddedId
	@AttributeOverrides( {
			// Maps the key fields to EVENTO and LINHA; EVENTO is also the join column below.
			@AttributeOverride(name = "evento", column = @Column(name = "EVENTO", nullable = false, precision = 18, scale = 0)),
			@AttributeOverride(name = "linha", column = @Column(name = "LINHA", nullable = false, precision = 18, scale = 0)) })
	public AuditEventoDetalheId getId() {
		return this.id;
	}

	public void setId(AuditEventoDetalheId id) {
		this.id = id;
	}

	/**
	 * insertable and updatable are false, so changing auditEvento never moves the row; keep
	 * id.evento equal to auditEvento's number or the object and the row disagree.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EVENTO", nullable = false, insertable = false, updatable = false)
	public AuditEvento getAuditEvento() {
		return this.auditEvento;
	}

	public void setAuditEvento(AuditEvento auditEvento) {
		this.auditEvento = auditEvento;
	}

	@Column(name = "TEXTO", length = 2000)
	public String getTexto() {
		return this.texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

}
