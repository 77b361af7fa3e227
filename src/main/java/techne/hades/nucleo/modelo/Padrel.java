/*
 * Maps table HD_PADREL, keyed by a PadrelId over PADACES, SIS, GRUPORELAT and RELATORIO, with lazy
 * many-to-one links to Relatorio and Padaces. Both links read key columns with insertable and
 * updatable off, so inserts and updates take those values only from the id, and the links are
 * filled in on load. Placing the annotations on getters selects property access.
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
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HD_PADREL")
public class Padrel implements Serializable {

	private static final long serialVersionUID = 1L;
	private PadrelId id;
	private Relatorio relatorio;
	private Padaces padaces;

	public Padrel() {
	}

	/**
	 * The relatorio and padaces passed here are not used to write the key. The id must hold
	 * matching SIS, GRUPORELAT, RELATORIO and PADACES values.
	 */
	public Padrel(PadrelId id, Relatorio relatorio, Padaces padaces) {
		this.id = id;
		this.relatorio = relatorio;
		this.padaces = padaces;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "padaces", column = @Column(name = "PADACES", nullable = false, length = 14)), @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)), @AttributeOverride(name = "gruporelat", column = @Column(name = "GRUPORELAT", nullable = false, length = 50)), @AttributeOverride(name = "relatorio", column = @Column(name = "RELATORIO", nullable = false, length = 50)) })
	public PadrelId getId() {
		return this.id;
	}

	public void setId(PadrelId id) {
		this.id = id;
	}

	/**
	 * Relatorio is joined on three columns, SIS, GRUPORELAT and RELATORIO, each shared with the
	 * id.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false), @JoinColumn(name = "GRUPORELAT", referencedColumnName = "GRUPORELAT", nullable = false, insertable = false, updatable = false), @JoinColumn(name = "RELATORIO", referencedColumnName = "RELATORIO", nullable = false, insertable = false, updatable = false) })
	public Relatorio getRelatorio() {
		return this.relatorio;
	}

	public void setRelatorio(Relatorio relatorio) {
		this.relatorio = relatorio;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PADACES", nullable = false, insertable = false, updatable = false)
	public Padaces getPadaces() {
		return this.padaces;
	}

	public void setPadaces(Padaces padaces) {
		this.padaces = padaces;
	}

}
