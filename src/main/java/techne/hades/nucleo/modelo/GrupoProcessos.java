/*
 * JPA entity for HD_GRUPO_PROCESSOS, keyed by the embedded two-column GrupoProcessosId. It has a
 * lazy link to a Sistema and an inverse set of Processo rows. The SIS column is written only
 * through the key, because the Sistema join is read-only, so the key's sis must name the same
 * Sistema that is set here.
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
@Table(name = "HD_GRUPO_PROCESSOS")
public class GrupoProcessos implements Serializable {

	private static final long serialVersionUID = 1L;
	private GrupoProcessosId id;
	private Sistema sistema;
	private String descricao;
	/**
	 * Starts as an empty set, so getProcessos returns non-null unless a constructor or
	 * setProcessos supplies null.
	 */
	private Set<Processo> processos = new HashSet<Processo>(0);

	public GrupoProcessos() {
	}

	public GrupoProcessos(GrupoProcessosId id, Sistema sistema) {
		this.id = id;
		this.sistema = sistema;
	}

	public GrupoProcessos(GrupoProcessosId id, Sistema sistema,
			String descricao, Set<Processo> processos) {
		this.id = id;
		this.sistema = sistema;
		this.descricao = descricao;
		// Keeps the caller's set itself rather than a copy.
		this.processos = processos;
	}

	/**
	 * The override names must match the properties of GrupoProcessosId, sis and grupoproc, or the
	 * mapping fails to resolve.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "grupoproc", column = @Column(name = "GRUPOPROC", nullable = false, length = 50)) })
	public GrupoProcessosId getId() {
		return this.id;
	}

	public void setId(GrupoProcessosId id) {
		this.id = id;
	}

	/**
	 * Lazy loading may defer the Sistema fetch until first access, which then needs an open
	 * persistence context. Calling setSistema never rewrites SIS.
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

	/**
	 * Inverse side: Processo owns the link through its grupoProcessos property, so adding to or
	 * removing from this set alone writes nothing.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "grupoProcessos")
	public Set<Processo> getProcessos() {
		return this.processos;
	}

	public void setProcessos(Set<Processo> processos) {
		this.processos = processos;
	}

}
