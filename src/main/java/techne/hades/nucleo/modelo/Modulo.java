/*
 * Modulo is an entity stored in HD_MODULO, keyed by ModuloId (SIS plus MODULO). It links to its
 * Sistema through the SIS column that the key also uses, so that relation is read-only and the
 * system value is written from the id. Its transacaos set is the inverse side, owned by
 * Transacao.modulo.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_MODULO")
public class Modulo implements Serializable {

	private static final long serialVersionUID = 1L;
	private ModuloId id;
	private Sistema sistema;
	private Set<Transacao> transacaos = new HashSet<Transacao>(0);

	public Modulo() {
	}

	/**
	 * Takes only the key and the system. The transacaos set stays empty.
	 */
	public Modulo(ModuloId id, Sistema sistema) {
		this.id = id;
		this.sistema = sistema;
	}

	/**
	 * Keeps the passed set reference, which may be null.
	 */
	public Modulo(ModuloId id, Sistema sistema, Set<Transacao> transacaos) {
		this.id = id;
		this.sistema = sistema;
		this.transacaos = transacaos;
	}

	/**
	 * The key parts are SIS (length 12) and MODULO (length 30).
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12) ),
			@AttributeOverride(name = "modulo", column = @Column(name = "MODULO", nullable = false, length = 30) ) })
	public ModuloId getId() {
		return this.id;
	}

	public void setId(ModuloId id) {
		this.id = id;
	}

	/**
	 * SIS is written through the id, so this relation is read-only. Moving a module to another
	 * system means changing id.sis.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SIS", nullable = false, insertable = false, updatable = false)
	public Sistema getSistema() {
		return this.sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	/**
	 * Inverse side. A Transacao joins this set in the database only once its own modulo property
	 * is set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "modulo")
	public Set<Transacao> getTransacaos() {
		return this.transacaos;
	}

	public void setTransacaos(Set<Transacao> transacaos) {
		this.transacaos = transacaos;
	}

}
