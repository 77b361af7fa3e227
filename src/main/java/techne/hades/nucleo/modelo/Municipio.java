/*
 * Municipio is an entity stored in HD_MUNICIPIO, keyed by a single string code in MUNICIPIO. It
 * owns only one relation, to Uf, which is written through the UF column. Its five collections are
 * inverse sides, each mapped by a "municipio" property on the other entity, so their membership is
 * decided by those entities and not by adding to these sets.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_MUNICIPIO")
public class Municipio implements Serializable {

	private static final long serialVersionUID = 1L;
	private String municipio;
	private Uf uf;
	private String nome;
	/**
	 * These flags use the Character wrapper, so a NULL in their nullable one-character columns
	 * reads back as null. The primitive char used by Logradouro.oficial cannot hold null.
	 */
	private Character verbairro;
	private Character verlog;
	private String cep;
	private Character desvincBairroLogr;
	private String codigoIBGE;
	/**
	 * The sets start empty so that getters on a new instance never return null.
	 */
	private Set<HdPessoa> pessoas = new HashSet<HdPessoa>(0);
	private Set<Logradouro> logradouros = new HashSet<Logradouro>(0);
	private Set<Agencia> agencias = new HashSet<Agencia>(0);
	private Set<Bairro> bairros = new HashSet<Bairro>(0);
	private Set<Setor> setors = new HashSet<Setor>(0);

	public Municipio() {
	}

	/**
	 * Takes the three values for non-null columns. The optional fields stay null and every set
	 * stays empty.
	 */
	public Municipio(String municipio, Uf uf, String nome) {
		this.municipio = municipio;
		this.uf = uf;
		this.nome = nome;
	}

	/**
	 * Stores each set reference exactly as given.
	 */
	public Municipio(String municipio, Uf uf, String nome, Character verbairro,
			Character verlog, String cep, Character desvincBairroLogr,
                         String codigoIBGE,
			Set<HdPessoa> pessoas, Set<Logradouro> logradouros,
			Set<Agencia> agencias, Set<Bairro> bairros, Set<Setor> setors) {
		this.municipio = municipio;
		this.uf = uf;
		this.nome = nome;
		this.verbairro = verbairro;
		this.verlog = verlog;
		this.cep = cep;
		this.desvincBairroLogr = desvincBairroLogr;
		this.codigoIBGE = codigoIBGE;
		this.pessoas = pessoas;
		this.logradouros = logradouros;
		this.agencias = agencias;
		this.bairros = bairros;
		this.setors = setors;
	}

	/**
	 * The key is text of length 10, the same size as the MUNICIPIO column that Logradouro uses to
	 * join to it.
	 */
	@Id
	@Column(name = "MUNICIPIO", unique = true, nullable = false, length = 10)
	public String getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	/**
	 * This is the only owning relation in the entity. setUf changes the UF column that gets
	 * written, and the column may not be null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UF", nullable = false)
	public Uf getUf() {
		return this.uf;
	}

	public void setUf(Uf uf) {
		this.uf = uf;
	}

	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "VERBAIRRO", length = 1)
	public Character getVerbairro() {
		return this.verbairro;
	}

	public void setVerbairro(Character verbairro) {
		this.verbairro = verbairro;
	}

	@Column(name = "VERLOG", length = 1)
	public Character getVerlog() {
		return this.verlog;
	}

	public void setVerlog(Character verlog) {
		this.verlog = verlog;
	}

	/**
	 * CEP allows at most 8 characters.
	 */
	@Column(name = "CEP", length = 8)
	public String getCep() {
		return this.cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	@Column(name = "DESVINC_BAIRRO_LOGR", length = 1)
	public Character getDesvincBairroLogr() {
		return this.desvincBairroLogr;
	}

	public void setDesvincBairroLogr(Character desvincBairroLogr) {
		this.desvincBairroLogr = desvincBairroLogr;
	}
        
        /**
         * nullable = true is already the JPA default for this column.
         */
        @Column(name = "CODIGO_IBGE", nullable = true, length = 20)
	public String getCodigoIBGE() {
		return this.codigoIBGE;
	}

	public void setCodigoIBGE(String codigoIBGE) {
		this.codigoIBGE = codigoIBGE;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "municipio")
	public Set<HdPessoa> getPessoas() {
		return this.pessoas;
	}

	public void setPessoas(Set<HdPessoa> pessoas) {
		this.pessoas = pessoas;
	}

	/**
	 * Logradouro's side of this relation is read-only, so a street belongs to this set according
	 * to its LogradouroId.municipio value.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "municipio")
	public Set<Logradouro> getLogradouros() {
		return this.logradouros;
	}

	public void setLogradouros(Set<Logradouro> logradouros) {
		this.logradouros = logradouros;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "municipio")
	public Set<Agencia> getAgencias() {
		return this.agencias;
	}

	public void setAgencias(Set<Agencia> agencias) {
		this.agencias = agencias;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "municipio")
	public Set<Bairro> getBairros() {
		return this.bairros;
	}

	public void setBairros(Set<Bairro> bairros) {
		this.bairros = bairros;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "municipio")
	public Set<Setor> getSetors() {
		return this.setors;
	}

	public void setSetors(Set<Setor> setors) {
		this.setors = setors;
	}

}
