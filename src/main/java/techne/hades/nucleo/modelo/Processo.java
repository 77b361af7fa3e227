/*
 * Maps a row of HD_PROCESSO as a JPA entity keyed by the two-column ProcessoId. It has lazy
 * many-to-one links to Sistema and GrupoProcessos, and two lazy one-to-many collections whose
 * relationship is owned by the element side. The SIS key column is shared: the id writes it and
 * both associations only read it. Annotations on the getters make JPA use property access.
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
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_PROCESSO")
public class Processo implements Serializable {

	private static final long serialVersionUID = 1L;
	private ProcessoId id;
	private Sistema sistema;
	private GrupoProcessos grupoProcessos;
	private String descricao;
	private String arquivo;
	private char auditar;
	/**
	 * Starts as an empty set, so a newly built entity returns a non-null collection. The full
	 * constructor replaces it with whatever set is passed, including null.
	 */
	private Set<Padproc> padprocs = new HashSet<>(0);
	private Set<ParametroProcesso> parametroProcessos = new HashSet<>(0);

	public Processo() {
	}

	/**
	 * Fills the key, both parents and the non-null AUDITAR column. DESCRICAO and ARQUIVO stay null
	 * and both collections stay empty.
	 */
	public Processo(ProcessoId id, Sistema sistema, GrupoProcessos grupoProcessos, char auditar) {
		this.id = id;
		this.sistema = sistema;
		this.grupoProcessos = grupoProcessos;
		this.auditar = auditar;
	}

	public Processo(ProcessoId id, Sistema sistema, GrupoProcessos grupoProcessos, String descricao, String arquivo,
			char auditar, Set<Padproc> padprocs, Set<ParametroProcesso> parametroProcessos) {
		this.id = id;
		this.sistema = sistema;
		this.grupoProcessos = grupoProcessos;
		this.descricao = descricao;
		this.arquivo = arquivo;
		this.auditar = auditar;
		this.padprocs = padprocs;
		this.parametroProcessos = parametroProcessos;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "processo", column = @Column(name = "PROCESSO", nullable = false, length = 50)) })
	public ProcessoId getId() {
		return this.id;
	}

	public void setId(ProcessoId id) {
		this.id = id;
	}

	/**
	 * SIS is both part of the key and this join column. It is marked not insertable or updatable
	 * so that only the id writes it.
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
	 * Both join columns are marked insertable = false and updatable = false. Assigning a different
	 * grupoProcessos therefore changes neither SIS nor GRUPOPROC when the entity is written; on
	 * load the association is filled from the stored columns.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "SIS", referencedColumnName = "SIS", insertable = false, updatable = false),
			@JoinColumn(name = "GRUPOPROC", referencedColumnName = "GRUPOPROC", insertable = false, updatable = false) })
	public GrupoProcessos getGrupoProcessos() {
		return this.grupoProcessos;
	}

	public void setGrupoProcessos(GrupoProcessos grupoProcessos) {
		this.grupoProcessos = grupoProcessos;
	}

	@Column(name = "DESCRICAO", length = 100)
	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Column(name = "ARQUIVO", length = 100)
	public String getArquivo() {
		return this.arquivo;
	}

	public void setArquivo(String arquivo) {
		this.arquivo = arquivo;
	}

	@Column(name = "AUDITAR", nullable = false, length = 1)
	public char getAuditar() {
		return this.auditar;
	}

	public void setAuditar(char auditar) {
		this.auditar = auditar;
	}

	/**
	 * mappedBy makes the processo property of Padproc the owner of this link. Adding to this set
	 * alone does not store the relationship; the Padproc side must be set for it to be written.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "processo")
	public Set<Padproc> getPadprocs() {
		return this.padprocs;
	}

	public void setPadprocs(Set<Padproc> padprocs) {
		this.padprocs = padprocs;
	}

	/**
	 * Same inverse mapping as padprocs: the link is stored through the processo property of each
	 * ParametroProcesso.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "processo")
	public Set<ParametroProcesso> getParametroProcessos() {
		return this.parametroProcessos;
	}

	public void setParametroProcessos(Set<ParametroProcesso> parametroProcessos) {
		this.parametroProcessos = parametroProcessos;
	}

}
