/*
 * Maps table HD_PADREC as an entity whose whole row is its PadrecId, so it has no columns outside
 * the key and no links to other entities. Every column is part of the identity, including the
 * three one-character flags and TIPO_RECURSO. Changing any value therefore means a different row
 * rather than an update of the same one.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "HD_PADREC")
public class Padrec implements Serializable {

	private static final long serialVersionUID = 1L;
	private PadrecId id;

	public Padrec() {
	}

	public Padrec(PadrecId id) {
		this.id = id;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "padaces", column = @Column(name = "PADACES", nullable = false, length = 14)), @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)), @AttributeOverride(name = "recurso", column = @Column(name = "RECURSO", nullable = false, length = 100)), @AttributeOverride(name = "podealt", column = @Column(name = "PODEALT", nullable = false, length = 1)), @AttributeOverride(name = "podecad", column = @Column(name = "PODECAD", nullable = false, length = 1)), @AttributeOverride(name = "poderem", column = @Column(name = "PODEREM", nullable = false, length = 1)), @AttributeOverride(name = "tipoRecurso", column = @Column(name = "TIPO_RECURSO", nullable = false, length = 50)) })
	public PadrecId getId() {
		return this.id;
	}

	public void setId(PadrecId id) {
		this.id = id;
	}

}
