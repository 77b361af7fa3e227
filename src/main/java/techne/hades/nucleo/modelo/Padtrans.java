/*
 * Maps table HD_PADTRANS, keyed by PadtransId over PADACES, SIS and TRANS, with lazy many-to-one
 * links to Padaces and Transacao. It also has three optional one-character columns, PODEALT,
 * PODECAD and PODEREM. Unlike the key columns, these flags are ordinary columns, so they can
 * change on an existing row. The links share the key columns with insertable and updatable off, so
 * the id alone supplies those values on write.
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
@Table(name = "HD_PADTRANS")
public class Padtrans implements Serializable {

	private static final long serialVersionUID = 1L;
	private PadtransId id;
	private Padaces padaces;
	private Transacao transacao;
	/**
	 * The flags are boxed Character so that a null flag maps to SQL NULL; their columns are
	 * declared without nullable=false.
	 */
	private Character podealt;
	private Character podecad;
	private Character poderem;

	public Padtrans() {
	}

	/**
	 * Leaves the three flags null, which the nullable columns allow.
	 */
	public Padtrans(PadtransId id, Padaces padaces, Transacao transacao) {
		this.id = id;
		this.padaces = padaces;
		this.transacao = transacao;
	}

	/**
	 * Flags given here are stored as they are; nothing in this class limits them to particular
	 * characters.
	 */
	public Padtrans(PadtransId id, Padaces padaces, Transacao transacao,
			Character podealt, Character podecad, Character poderem) {
		this.id = id;
		this.padaces = padaces;
		this.transacao = transacao;
		this.podealt = podealt;
		this.podecad = podecad;
		this.poderem = poderem;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "padaces", column = @Column(name = "PADACES", nullable = false, length = 14)), @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)), @AttributeOverride(name = "trans", column = @Column(name = "TRANS", nullable = false, length = 100)) })
	public PadtransId getId() {
		return this.id;
	}

	public void setId(PadtransId id) {
		this.id = id;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PADACES", nullable = false, insertable = false, updatable = false)
	public Padaces getPadaces() {
		return this.padaces;
	}

	public void setPadaces(Padaces padaces) {
		this.padaces = padaces;
	}

	/**
	 * Transacao is joined on SIS plus TRANS, the same columns written through id.sis and id.trans.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false), @JoinColumn(name = "TRANS", referencedColumnName = "TRANS", nullable = false, insertable = false, updatable = false) })
	public Transacao getTransacao() {
		return this.transacao;
	}

	public void setTransacao(Transacao transacao) {
		this.transacao = transacao;
	}

	@Column(name = "PODEALT", length = 1)
	public Character getPodealt() {
		return this.podealt;
	}

	public void setPodealt(Character podealt) {
		this.podealt = podealt;
	}

	@Column(name = "PODECAD", length = 1)
	public Character getPodecad() {
		return this.podecad;
	}

	public void setPodecad(Character podecad) {
		this.podecad = podecad;
	}

	@Column(name = "PODEREM", length = 1)
	public Character getPoderem() {
		return this.poderem;
	}

	public void setPoderem(Character poderem) {
		this.poderem = poderem;
	}

}
