/*
 * Entity for table HD_ORIGEM_EVENTO, keyed by the three-string OrigemEventoId (SIS, CATEGORIA,
 * ORIGEM). It has two lazy one-to-many collections, of ParametroEvento and AuditEvento rows. Both
 * collections are the inverse side of a relation owned by an origemEvento property on the child
 * entities.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_ORIGEM_EVENTO")
public class OrigemEvento implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private OrigemEventoId id;
	/**
	 * Starting as empty sets lets new instances add children without a null check. The full
	 * constructor can still replace them with null.
	 */
	private Set<ParametroEvento> parametroEventos = new HashSet<ParametroEvento>(0);
	private Set<AuditEvento> auditEventos = new HashSet<AuditEvento>(0);

	// Constructors

	/** default constructor */
	public OrigemEvento() {
	}

	/** minimal constructor */
	public OrigemEvento(OrigemEventoId id) {
		this.id = id;
	}

	/** full constructor */
	public OrigemEvento(OrigemEventoId id, Set<ParametroEvento> parametroEventos, Set<AuditEvento> auditEventos) {
		this.id = id;
		this.parametroEventos = parametroEventos;
		this.auditEventos = auditEventos;
	}

	// Property accessors
	@EmbeddedId

	@AttributeOverrides({
			// These overrides repeat the column names, lengths and non-null rules declared in
			// OrigemEventoId.
			@AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "categoria", column = @Column(name = "CATEGORIA", nullable = false, length = 50)),
			@AttributeOverride(name = "origem", column = @Column(name = "ORIGEM", nullable = false, length = 100)) })
	public OrigemEventoId getId() {
		return this.id;
	}

	public void setId(OrigemEventoId id) {
		this.id = id;
	}

	/**
	 * With mappedBy, the foreign key is written from each child's origemEvento, so adding to this
	 * set alone does not persist the link.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "origemEvento")
	public Set<ParametroEvento> getParametroEventos() {
		return this.parametroEventos;
	}

	public void setParametroEventos(Set<ParametroEvento> parametroEventos) {
		this.parametroEventos = parametroEventos;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "origemEvento")
	public Set<AuditEvento> getAuditEventos() {
		return this.auditEventos;
	}

	public void setAuditEventos(Set<AuditEvento> auditEventos) {
		this.auditEventos = auditEventos;
	}

}
