/*
 * Maps HD_GRUPO_RELATORIOS with property access, keyed by the system code and group name held in
 * GrupoRelatoriosId. SIS belongs to both the key and the sistema join, and the join is read-only,
 * so a group's system can be changed only through its id.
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
 * Grupo de relatórios de um sistema. Tabela HD_GRUPO_RELATORIOS.
 */
@Entity
@Table(name = "HD_GRUPO_RELATORIOS")
public class GrupoRelatorios implements Serializable {

	private static final long serialVersionUID = 1L;
	private GrupoRelatoriosId id;
	private Sistema sistema;
	private String descricao;

	public GrupoRelatorios() {
	}

	@EmbeddedId
	@AttributeOverrides({
			// The key parts are limited to 12 and 50 characters.
			@AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "gruporelat", column = @Column(name = "GRUPORELAT", nullable = false, length = 50)) })
	public GrupoRelatoriosId getId() {
		return this.id;
	}

	public void setId(GrupoRelatoriosId id) {
		this.id = id;
	}

	/**
	 * sistema is loaded lazily, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SIS", nullable = false, insertable = false, updatable = false)
	public Sistema getSistema() {
		return this.sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	@Column(name = "DESCRICAO", length = 200)
	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
