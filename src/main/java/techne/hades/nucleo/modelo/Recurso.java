/*
 * Maps HD_RECURSO as an entity whose mapped columns all lie inside the composite RecursoId,
 * including the nullable URL and TRANS. The row has no non-key state, so changing any stored value
 * means a different key.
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
@Table(name = "HD_RECURSO")
public class Recurso implements Serializable {

	private static final long serialVersionUID = 1L;
	private RecursoId id;

	public Recurso() {
	}

	public Recurso(RecursoId id) {
		this.id = id;
	}

	/**
	 * URL and TRANS are overridden without nullable = false, so they may be null while still
	 * forming part of the key.
	 */
	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "recurso", column = @Column(name = "RECURSO", nullable = false, length = 100)),
			@AttributeOverride(name = "tipoRecurso", column = @Column(name = "TIPO_RECURSO", nullable = false, length = 50)),
			@AttributeOverride(name = "nome", column = @Column(name = "NOME", nullable = false, length = 100)),
			@AttributeOverride(name = "url", column = @Column(name = "URL", length = 200)),
			@AttributeOverride(name = "trans", column = @Column(name = "TRANS", length = 100)) })
	public RecursoId getId() {
		return this.id;
	}

	public void setId(RecursoId id) {
		this.id = id;
	}

}
