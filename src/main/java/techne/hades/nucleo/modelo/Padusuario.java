/*
 * Maps table HD_PADUSUARIO, keyed by PadusuarioId over PADACES and USUARIO, with lazy many-to-one
 * links to Usuario and Padaces that reuse those same columns. The links have insertable and
 * updatable off, so writes take both values from the id. No other column is mapped.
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

@Entity
@Table(name = "HD_PADUSUARIO")
public class Padusuario implements Serializable {

	private static final long serialVersionUID = 1L;
	private PadusuarioId id;
	private Usuario usuario;
	private Padaces padaces;

	public Padusuario() {
	}

	/**
	 * Passing usuario and padaces does not set the key. The id must already hold their USUARIO and
	 * PADACES values.
	 */
	public Padusuario(PadusuarioId id, Usuario usuario, Padaces padaces) {
		this.id = id;
		this.usuario = usuario;
		this.padaces = padaces;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "padaces", column = @Column(name = "PADACES", nullable = false, length = 14)), @AttributeOverride(name = "usuario", column = @Column(name = "USUARIO", nullable = false, length = 15)) })
	public PadusuarioId getId() {
		return this.id;
	}

	public void setId(PadusuarioId id) {
		this.id = id;
	}

	/**
	 * Joined by the single column USUARIO, with no referencedColumnName given.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIO", nullable = false, insertable = false, updatable = false)
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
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
