/*
 * Persistent row of HD_TRECHO_LOGRADOURO, keyed by logradouro, municipio and trechoLogr. It links
 * lazily to a Bairro through MUNICIPIO and BAIRRO and to a Logradouro through MUNICIPIO and
 * LOGRADOURO. It is also the inverse side of lazy sets of TrechoRegiao, NumeroValido and Setor.
 * The optional start and end numbers, side and CEP columns describe the row, while vernumvalido is
 * a required one-character value.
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
@Table(name = "HD_TRECHO_LOGRADOURO")
public class TrechoLogradouro implements Serializable {
	private static final long serialVersionUID = 1L;
	private TrechoLogradouroId id;
	private Bairro bairro;
	private Logradouro logradouro;
	private Integer numInicio;
	private Integer numFim;
	private Character lado;
	private String cep;
	/**
	 * Primitive char, so it can never be null, matching the NOT NULL column; the no-argument
	 * constructor leaves it at the char zero value until it is set.
	 */
	private char vernumvalido;
	/**
	 * The sets start empty so a new instance exposes non-null collections; the full constructor
	 * replaces them with the sets passed in.
	 */
	private Set<TrechoRegiao> trechoRegiaos = new HashSet<TrechoRegiao>(0);
	private Set<NumeroValido> numeroValidos = new HashSet<NumeroValido>(0);
	private Set<Setor> setors = new HashSet<Setor>(0);

	public TrechoLogradouro() {}

	/**
	 * Short constructor covering only the key, both parent links and the required vernumvalido;
	 * the optional columns stay null.
	 */
	public TrechoLogradouro(TrechoLogradouroId id, Bairro bairro, Logradouro logradouro, char vernumvalido) {
		this.id = id;
		this.bairro = bairro;
		this.logradouro = logradouro;
		this.vernumvalido = vernumvalido;
	}

	public TrechoLogradouro(TrechoLogradouroId id, Bairro bairro, Logradouro logradouro, Integer numInicio,
			Integer numFim, Character lado, String cep, char vernumvalido, Set<TrechoRegiao> trechoRegiaos,
			Set<NumeroValido> numeroValidos, Set<Setor> setors) {
		this.id = id;
		this.bairro = bairro;
		this.logradouro = logradouro;
		this.numInicio = numInicio;
		this.numFim = numFim;
		this.lado = lado;
		this.cep = cep;
		this.vernumvalido = vernumvalido;
		this.trechoRegiaos = trechoRegiaos;
		this.numeroValidos = numeroValidos;
		this.setors = setors;
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "logradouro", column = @Column(name = "LOGRADOURO", nullable = false, length = 10)),
			@AttributeOverride(name = "municipio", column = @Column(name = "MUNICIPIO", nullable = false, length = 10)),
			@AttributeOverride(name = "trechoLogr", column = @Column(name = "TRECHO_LOGR", nullable = false, length = 10)) })
	public TrechoLogradouroId getId() {
		return this.id;
	}

	public void setId(TrechoLogradouroId id) {
		this.id = id;
	}

	/**
	 * MUNICIPIO is shared with the embedded id and the logradouro link, so this join is read-only;
	 * unlike the logradouro join, it is also optional.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", insertable = false, updatable = false),
			@JoinColumn(name = "BAIRRO", referencedColumnName = "BAIRRO", insertable = false, updatable = false) })
	public Bairro getBairro() {
		return this.bairro;
	}

	public void setBairro(Bairro bairro) {
		this.bairro = bairro;
	}

	/**
	 * Declared nullable false and read-only: MUNICIPIO and LOGRADOURO come from the id, so the
	 * linked Logradouro is the one matching id.municipio and id.logradouro.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "LOGRADOURO", referencedColumnName = "LOGRADOURO", nullable = false, insertable = false, updatable = false) })
	public Logradouro getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(Logradouro logradouro) {
		this.logradouro = logradouro;
	}

	/**
	 * Precision 6 with scale 0 allows whole numbers of up to six digits for the range ends.
	 */
	@Column(name = "NUM_INICIO", precision = 6, scale = 0)
	public Integer getNumInicio() {
		return this.numInicio;
	}

	public void setNumInicio(Integer numInicio) {
		this.numInicio = numInicio;
	}

	@Column(name = "NUM_FIM", precision = 6, scale = 0)
	public Integer getNumFim() {
		return this.numFim;
	}

	public void setNumFim(Integer numFim) {
		this.numFim = numFim;
	}

	@Column(name = "LADO", length = 1)
	public Character getLado() {
		return this.lado;
	}

	public void setLado(Character lado) {
		this.lado = lado;
	}

	@Column(name = "CEP", length = 8)
	public String getCep() {
		return this.cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	@Column(name = "VERNUMVALIDO", nullable = false, length = 1)
	public char getVernumvalido() {
		return this.vernumvalido;
	}

	public void setVernumvalido(char vernumvalido) {
		this.vernumvalido = vernumvalido;
	}

	/**
	 * Inverse sides: TrechoRegiao, NumeroValido and Setor each own the link through their
	 * trechoLogradouro property, so edits must be made there to be persisted.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "trechoLogradouro")
	public Set<TrechoRegiao> getTrechoRegiaos() {
		return this.trechoRegiaos;
	}

	public void setTrechoRegiaos(Set<TrechoRegiao> trechoRegiaos) {
		this.trechoRegiaos = trechoRegiaos;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "trechoLogradouro")
	public Set<NumeroValido> getNumeroValidos() {
		return this.numeroValidos;
	}

	public void setNumeroValidos(Set<NumeroValido> numeroValidos) {
		this.numeroValidos = numeroValidos;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "trechoLogradouro")
	public Set<Setor> getSetors() {
		return this.setors;
	}

	public void setSetors(Set<Setor> setors) {
		this.setors = setors;
	}

}
