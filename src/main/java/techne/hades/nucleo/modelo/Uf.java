/*
 * Maps HD_UF rows, keyed by a two-character code and carrying a required name of up to 50
 * characters. Its six collections are the inverse sides of links owned elsewhere: four are on
 * HdPessoa through different properties, one is on Municipio and one is on Agencia. Because the
 * other entities own those links, changing these sets alone writes no foreign keys. The owning
 * property on the other side must be set.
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
@Table(name = "HD_UF")
public class Uf implements Serializable {

	private static final long serialVersionUID = 1L;
	private String uf;
	private String nome;
	/**
	 * Each set starts empty, so a new Uf never returns null from its getter unless a constructor
	 * or setter passes null in.
	 */
	private Set<HdPessoa> pessoasForTiteleituf = new HashSet<HdPessoa>(0);
	private Set<HdPessoa> pessoasForUf = new HashSet<HdPessoa>(0);
	private Set<Municipio> municipios = new HashSet<Municipio>(0);
	private Set<HdPessoa> pessoasForRguf = new HashSet<HdPessoa>(0);
	private Set<HdPessoa> pessoasForCarttrabuf = new HashSet<HdPessoa>(0);
	private Set<Agencia> agencias = new HashSet<Agencia>(0);

	public Uf() {
	}

	/**
	 * Fills only the two required columns; all six collections keep their empty defaults.
	 */
	public Uf(String uf, String nome) {
		this.uf = uf;
		this.nome = nome;
	}

	/**
	 * Stores each given set by reference and replaces the empty defaults; a null argument leaves
	 * that collection null.
	 */
	public Uf(String uf, String nome, Set<HdPessoa> pessoasForTiteleituf,
			Set<HdPessoa> pessoasForUf, Set<Municipio> municipios,
			Set<HdPessoa> pessoasForRguf, Set<HdPessoa> pessoasForCarttrabuf,
			Set<Agencia> agencias) {
		this.uf = uf;
		this.nome = nome;
		this.pessoasForTiteleituf = pessoasForTiteleituf;
		this.pessoasForUf = pessoasForUf;
		this.municipios = municipios;
		this.pessoasForRguf = pessoasForRguf;
		this.pessoasForCarttrabuf = pessoasForCarttrabuf;
		this.agencias = agencias;
	}

	/**
	 * No generator is declared, so the code must be set before the entity is persisted.
	 */
	@Id
	@Column(name = "UF", unique = true, nullable = false, length = 2)
	public String getUf() {
		return this.uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * mappedBy names the property on HdPessoa that owns this link; renaming that property there
	 * breaks this mapping, and the same holds for the other three HdPessoa sets.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ufByTiteleituf")
	public Set<HdPessoa> getPessoasForTiteleituf() {
		return this.pessoasForTiteleituf;
	}

	public void setPessoasForTiteleituf(Set<HdPessoa> pessoasForTiteleituf) {
		this.pessoasForTiteleituf = pessoasForTiteleituf;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ufByUf")
	public Set<HdPessoa> getPessoasForUf() {
		return this.pessoasForUf;
	}

	public void setPessoasForUf(Set<HdPessoa> pessoasForUf) {
		this.pessoasForUf = pessoasForUf;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uf")
	public Set<Municipio> getMunicipios() {
		return this.municipios;
	}

	public void setMunicipios(Set<Municipio> municipios) {
		this.municipios = municipios;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ufByRguf")
	public Set<HdPessoa> getPessoasForRguf() {
		return this.pessoasForRguf;
	}

	public void setPessoasForRguf(Set<HdPessoa> pessoasForRguf) {
		this.pessoasForRguf = pessoasForRguf;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ufByCarttrabuf")
	public Set<HdPessoa> getPessoasForCarttrabuf() {
		return this.pessoasForCarttrabuf;
	}

	public void setPessoasForCarttrabuf(Set<HdPessoa> pessoasForCarttrabuf) {
		this.pessoasForCarttrabuf = pessoasForCarttrabuf;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "uf")
	public Set<Agencia> getAgencias() {
		return this.agencias;
	}

	public void setAgencias(Set<Agencia> agencias) {
		this.agencias = agencias;
	}

}
