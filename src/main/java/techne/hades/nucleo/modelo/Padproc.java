/*
 * Maps rows of table HD_PADPROC. Each row is keyed by a PadprocId holding the PADACES, SIS and
 * PROCESSO columns, and has lazy many-to-one links to Padaces and to Processo. Both links read key
 * columns with insertable and updatable off, so those columns are written only through the id.
 * Because the mapping annotations sit on getters, JPA uses property access and goes through these
 * getters and setters.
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
@Table(name = "HD_PADPROC")
public class Padproc implements Serializable {

	private static final long serialVersionUID = 1L;
	private PadprocId id;
	private Processo processo;
	private Padaces padaces;

	public Padproc() {
	}

	/**
	 * Passing processo and padaces does not write their keys. The id must already carry matching
	 * SIS, PROCESSO and PADACES values, or the stored row and the loaded links will disagree.
	 */
	public Padproc(PadprocId id, Processo processo, Padaces padaces) {
		this.id = id;
		this.processo = processo;
		this.padaces = padaces;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "padaces", column = @Column(name = "PADACES", nullable = false, length = 14)), @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)), @AttributeOverride(name = "processo", column = @Column(name = "PROCESSO", nullable = false, length = 50)) })
	public PadprocId getId() {
		return this.id;
	}

	public void setId(PadprocId id) {
		this.id = id;
	}

	/**
	 * Processo is joined on the pair SIS plus PROCESSO, both read from the same columns the id
	 * writes.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false), @JoinColumn(name = "PROCESSO", referencedColumnName = "PROCESSO", nullable = false, insertable = false, updatable = false) })
	public Processo getProcesso() {
		return this.processo;
	}

	public void setProcesso(Processo processo) {
		this.processo = processo;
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
