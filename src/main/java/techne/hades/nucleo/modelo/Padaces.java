/*
 * Entity for table HD_PADACES, identified by the string PADACES and carrying a name and an initial
 * page path. It is the inverse side of four lazy one-to-many relations, to Padusuario, Padproc,
 * Padrel and Padtrans. Each relation is owned by a padaces property on the child entity, so links
 * are written from the children.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_PADACES")
public class Padaces implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private String padaces;
	private String nome;
	private String paginaInicial;
	/**
	 * The collections start empty so a new instance can be used without null checks. Only the full
	 * constructor replaces them, possibly with null.
	 */
	private Set<Padusuario> padusuarios = new HashSet<Padusuario>(0);
	private Set<Padproc> padprocs = new HashSet<Padproc>(0);
	private Set<Padrel> padrels = new HashSet<Padrel>(0);
	private Set<Padtrans> padtranses = new HashSet<Padtrans>(0);

	// Constructors

	/** default constructor */
	public Padaces() {
	}

	/** minimal constructor */
	public Padaces(String padaces) {
		this.padaces = padaces;
	}

	/** full constructor */
	public Padaces(String padaces, String nome, String paginaInicial, Set<Padusuario> padusuarios, Set<Padproc> padprocs, Set<Padrel> padrels, Set<Padtrans> padtranses) {
		this.padaces = padaces;
		this.nome = nome;
		this.paginaInicial = paginaInicial;
		this.padusuarios = padusuarios;
		this.padprocs = padprocs;
		this.padrels = padrels;
		this.padtranses = padtranses;
	}

	// Property accessors
	@Id
	@Column(name = "PADACES", unique = true, nullable = false, length = 14)
	public String getPadaces() {
		// The key is limited to 14 characters and must be set before persisting, since nothing
		// here generates it.
		return this.padaces;
	}

	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	@Column(name = "NOME", length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * PAGINA_INICIAL allows up to 100 characters and may be null.
	 */
	@Column(name = "PAGINA_INICIAL", length = 100)
	public String getPaginaInicial() {
		return this.paginaInicial;
	}

	public void setPaginaInicial(String paginaInicial) {
		this.paginaInicial = paginaInicial;
	}

	/**
	 * The provider may defer loading this collection until first access. Changing it here does not
	 * update the foreign key held by the Padusuario rows.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "padaces")
	public Set<Padusuario> getPadusuarios() {
		return this.padusuarios;
	}

	public void setPadusuarios(Set<Padusuario> padusuarios) {
		this.padusuarios = padusuarios;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "padaces")
	public Set<Padproc> getPadprocs() {
		return this.padprocs;
	}

	public void setPadprocs(Set<Padproc> padprocs) {
		this.padprocs = padprocs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "padaces")
	public Set<Padrel> getPadrels() {
		return this.padrels;
	}

	public void setPadrels(Set<Padrel> padrels) {
		this.padrels = padrels;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "padaces")
	public Set<Padtrans> getPadtranses() {
		return this.padtranses;
	}

	public void setPadtranses(Set<Padtrans> padtranses) {
		this.padtranses = padtranses;
	}

}
