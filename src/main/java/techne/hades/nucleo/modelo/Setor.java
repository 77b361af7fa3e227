/*
 * Maps HD_SETOR with property access. The parent sector is a plain code in SETORPAI rather than a
 * relation, so no join checks it here. MUNICIPIO is written only through municipio. bairro,
 * logradouro and trechoLogradouro reuse it read-only together with BAIRRO, LOGRADOURO and
 * TRECHO_LOGR, and this mapping writes none of those three columns.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Setor da instituição. Tabela HD_SETOR, a mesma que ServicoSetor lê e grava.
 */
@Entity
@Table(name = "HD_SETOR")
public class Setor implements Serializable {

	private static final long serialVersionUID = 1L;
	private String setor;
	private String nome;
	private String setorpai;
	private Date dtIni;
	private Date dtFim;
	private Pais pais;
	private Municipio municipio;
	private Bairro bairro;
	private Logradouro logradouro;
	private TrechoLogradouro trechoLogradouro;

	public Setor() {
	}

	/**
	 * The sector code is limited to 15 characters.
	 */
	@Id
	@Column(name = "SETOR", unique = true, nullable = false, length = 15)
	public String getSetor() {
		return this.setor;
	}

	public void setSetor(String setor) {
		this.setor = setor;
	}

	@Column(name = "NOME", length = 100)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * The parent is held as the same 15-character code as SETOR, with no join behind it.
	 */
	@Column(name = "SETORPAI", length = 15)
	public String getSetorpai() {
		return this.setorpai;
	}

	public void setSetorpai(String setorpai) {
		this.setorpai = setorpai;
	}

	/**
	 * TIMESTAMP keeps the time of day. The length attribute applies only to string columns, so it
	 * has no effect here.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DTINI", length = 23)
	public Date getDtIni() {
		return this.dtIni;
	}

	public void setDtIni(Date dtIni) {
		this.dtIni = dtIni;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DTFIM", length = 23)
	public Date getDtFim() {
		return this.dtFim;
	}

	public void setDtFim(Date dtFim) {
		this.dtFim = dtFim;
	}

	/**
	 * The country is loaded lazily, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PAIS")
	public Pais getPais() {
		return this.pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	/**
	 * This is the one writable MUNICIPIO mapping, so the sector's municipality is set here.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "MUNICIPIO")
	public Municipio getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// Setting a Bairro from another municipality changes neither column.
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", insertable = false, updatable = false),
			@JoinColumn(name = "BAIRRO", referencedColumnName = "BAIRRO", insertable = false, updatable = false) })
	public Bairro getBairro() {
		return this.bairro;
	}

	public void setBairro(Bairro bairro) {
		this.bairro = bairro;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// LOGRADOURO is read here and never written by this mapping.
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", insertable = false, updatable = false),
			@JoinColumn(name = "LOGRADOURO", referencedColumnName = "LOGRADOURO", insertable = false, updatable = false) })
	public Logradouro getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(Logradouro logradouro) {
		this.logradouro = logradouro;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// Each join column names its referenced column, so the order of the three pairs does
			// not matter.
			@JoinColumn(name = "LOGRADOURO", referencedColumnName = "LOGRADOURO", insertable = false, updatable = false),
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", insertable = false, updatable = false),
			@JoinColumn(name = "TRECHO_LOGR", referencedColumnName = "TRECHO_LOGR", insertable = false, updatable = false) })
	public TrechoLogradouro getTrechoLogradouro() {
		return this.trechoLogradouro;
	}

	public void setTrechoLogradouro(TrechoLogradouro trechoLogradouro) {
		this.trechoLogradouro = trechoLogradouro;
	}
}
