/*
 * JPA entity for HD_PESSOA with one row per numeric PESSOA key. It holds personal and document
 * data as columns, plus lazy many-to-one links to Uf, Bairro, Municipio and Pais rows. The
 * annotations sit on the getters, so the provider reads and writes state through these accessors,
 * and each getter and setter pair must stay matched to its column. Only PESSOA, NOME and SEXO are
 * declared non-null, which is why most optional numbers and characters use wrapper types. The
 * MUNICIPIO column is shared: the Bairro join writes it, and the Municipio link only reads it.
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

@Entity
@Table(name = "HD_PESSOA")
public class HdPessoa implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long, so a fresh instance reports 0 until a constructor or setPessoa assigns the
	 * key.
	 */
	private long pessoa;
	private Uf ufByTiteleituf;
	private Uf ufByRguf;
	private Bairro bairro;
	private Uf ufByCarttrabuf;
	private Municipio municipio;
	private Uf ufByUf;
	private Pais pais;
	private String nome;
	private String mae;
	private Date datanasc;
	private String municipionasc;
	private String pai;
	/**
	 * Primitive char, so it holds the zero character after the no-argument constructor, even
	 * though the SEXO column is non-null.
	 */
	private char sexo;
	private String email;
	private String celular;
	private String rgnum;
	private String rgtipoorg;
	private String rgemissor;
	/**
	 * Long rather than Integer because the column allows 11 digits, and 99999999999 exceeds
	 * Integer.MAX_VALUE, which is 2147483647.
	 */
	private Long cpf;
	private String docprofis;
	private String docprofistipo;
	private Integer carttrab;
	private Integer carttrabserie;
	private Long docmilinum;
	private Character docmiliser;
	private Boolean docmilicateg;
	private Long titeleitor;
	private Short titeleitzona;
	private Short titeleitsessao;
	private Short anochegbrasil;
	private String estadocivil;
	private Integer certnascnum;
	private String certnasclivro;
	private Long certnascfolha;
	private String certnasccartorio;
	/**
	 * One array holds the image bytes. The getter and setter pass the same reference through, so a
	 * caller that edits the array edits this entity's state.
	 */
	private byte[] foto;
	private String gruposang;
	private String escolaridade;
	private String raca;
	private Character deficiente;
	private String endereco;
	private String cep;

	/**
	 * Needed by JPA to build instances when rows are loaded. It leaves every field at its default.
	 */
	public HdPessoa() {
	}

	/**
	 * Sets exactly the three values whose columns are non-null, the minimum needed before an
	 * insert.
	 */
	public HdPessoa(long pessoa, String nome, char sexo) {
		this.pessoa = pessoa;
		this.nome = nome;
		this.sexo = sexo;
	}

	/**
	 * Assigns every argument as given, with no checks. Related entities, the Date and the foto
	 * array are kept by reference.
	 */
	public HdPessoa(long pessoa, Uf ufByTiteleituf, Uf ufByRguf,
			Bairro bairro, Uf ufByCarttrabuf, Municipio municipio, Uf ufByUf,
			Pais pais, String nome, String mae, Date datanasc,
			String municipionasc, String pai, char sexo, String email,
			String celular, String rgnum, String rgtipoorg, String rgemissor,
			Long cpf, String docprofis, String docprofistipo, Integer carttrab,
			Integer carttrabserie, Long docmilinum, Character docmiliser,
			Boolean docmilicateg, Long titeleitor, Short titeleitzona,
			Short titeleitsessao, Short anochegbrasil, String estadocivil,
			Integer certnascnum, String certnasclivro, Long certnascfolha,
			String certnasccartorio, byte[] foto, String gruposang,
			String escolaridade, String raca, Character deficiente,
			String endereco, String cep) {
		this.pessoa = pessoa;
		this.ufByTiteleituf = ufByTiteleituf;
		this.ufByRguf = ufByRguf;
		this.bairro = bairro;
		this.ufByCarttrabuf = ufByCarttrabuf;
		this.municipio = municipio;
		this.ufByUf = ufByUf;
		this.pais = pais;
		this.nome = nome;
		this.mae = mae;
		this.datanasc = datanasc;
		this.municipionasc = municipionasc;
		this.pai = pai;
		this.sexo = sexo;
		this.email = email;
		this.celular = celular;
		this.rgnum = rgnum;
		this.rgtipoorg = rgtipoorg;
		this.rgemissor = rgemissor;
		this.cpf = cpf;
		this.docprofis = docprofis;
		this.docprofistipo = docprofistipo;
		this.carttrab = carttrab;
		this.carttrabserie = carttrabserie;
		this.docmilinum = docmilinum;
		this.docmiliser = docmiliser;
		this.docmilicateg = docmilicateg;
		this.titeleitor = titeleitor;
		this.titeleitzona = titeleitzona;
		this.titeleitsessao = titeleitsessao;
		this.anochegbrasil = anochegbrasil;
		this.estadocivil = estadocivil;
		this.certnascnum = certnascnum;
		this.certnasclivro = certnasclivro;
		this.certnascfolha = certnascfolha;
		this.certnasccartorio = certnasccartorio;
		this.foto = foto;
		this.gruposang = gruposang;
		this.escolaridade = escolaridade;
		this.raca = raca;
		this.deficiente = deficiente;
		this.endereco = endereco;
		this.cep = cep;
	}

	/**
	 * No generation strategy is declared, so the caller must assign pessoa before persisting.
	 * Precision 12 allows values up to 999999999999.
	 */
	@Id
	@Column(name = "PESSOA", unique = true, nullable = false, precision = 12, scale = 0)
	public long getPessoa() {
		return this.pessoa;
	}

	public void setPessoa(long pessoa) {
		this.pessoa = pessoa;
	}

	/**
	 * There are four independent Uf links, each with its own foreign-key column. The property
	 * names join ufBy to the column name to tell them apart.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TITELEITUF")
	public Uf getUfByTiteleituf() {
		return this.ufByTiteleituf;
	}

	public void setUfByTiteleituf(Uf ufByTiteleituf) {
		this.ufByTiteleituf = ufByTiteleituf;
	}

	/**
	 * Reads and writes RGUF alone, unrelated to the other three Uf links.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "RGUF")
	public Uf getUfByRguf() {
		return this.ufByRguf;
	}

	public void setUfByRguf(Uf ufByRguf) {
		this.ufByRguf = ufByRguf;
	}

	/**
	 * A Bairro is found by the MUNICIPIO and BAIRRO pair, and this association is the one that
	 * writes both columns.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO"),
			@JoinColumn(name = "BAIRRO", referencedColumnName = "BAIRRO") })
	public Bairro getBairro() {
		return this.bairro;
	}

	public void setBairro(Bairro bairro) {
		this.bairro = bairro;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CARTTRABUF")
	public Uf getUfByCarttrabuf() {
		return this.ufByCarttrabuf;
	}

	public void setUfByCarttrabuf(Uf ufByCarttrabuf) {
		this.ufByCarttrabuf = ufByCarttrabuf;
	}

	/**
	 * Read-only view of MUNICIPIO. setMunicipio changes only the in-memory object, and the stored
	 * value follows the key of the assigned Bairro.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "MUNICIPIO", insertable = false, updatable = false)
	public Municipio getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UF")
	public Uf getUfByUf() {
		return this.ufByUf;
	}

	public void setUfByUf(Uf ufByUf) {
		this.ufByUf = ufByUf;
	}

	/**
	 * The pais property is stored in column PAISNACIONALID.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PAISNACIONALID")
	public Pais getPais() {
		return this.pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	/**
	 * Non-null, with a limit of 100 characters that applies in the database; this class performs
	 * no length check.
	 */
	@Column(name = "NOME", nullable = false, length = 100)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "MAE", length = 100)
	public String getMae() {
		return this.mae;
	}

	public void setMae(String mae) {
		this.mae = mae;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date, so two values from the same day can
	 * differ.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATANASC", length = 23)
	public Date getDatanasc() {
		// Returns the mutable Date held here, not a copy, so changes a caller makes to it alter
		// the entity.
		return this.datanasc;
	}

	public void setDatanasc(Date datanasc) {
		this.datanasc = datanasc;
	}

	@Column(name = "MUNICIPIONASC", length = 50)
	public String getMunicipionasc() {
		return this.municipionasc;
	}

	public void setMunicipionasc(String municipionasc) {
		this.municipionasc = municipionasc;
	}

	@Column(name = "PAI", length = 100)
	public String getPai() {
		return this.pai;
	}

	public void setPai(String pai) {
		this.pai = pai;
	}

	/**
	 * setSexo accepts any char; the column stores one character.
	 */
	@Column(name = "SEXO", nullable = false, length = 1)
	public char getSexo() {
		return this.sexo;
	}

	public void setSexo(char sexo) {
		this.sexo = sexo;
	}

	@Column(name = "EMAIL", length = 100)
	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "CELULAR", length = 30)
	public String getCelular() {
		return this.celular;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	@Column(name = "RGNUM", length = 15)
	public String getRgnum() {
		return this.rgnum;
	}

	public void setRgnum(String rgnum) {
		this.rgnum = rgnum;
	}

	@Column(name = "RGTIPOORG", length = 30)
	public String getRgtipoorg() {
		return this.rgtipoorg;
	}

	public void setRgtipoorg(String rgtipoorg) {
		this.rgtipoorg = rgtipoorg;
	}

	@Column(name = "RGEMISSOR", length = 30)
	public String getRgemissor() {
		return this.rgemissor;
	}

	public void setRgemissor(String rgemissor) {
		this.rgemissor = rgemissor;
	}

	@Column(name = "CPF", precision = 11, scale = 0)
	public Long getCpf() {
		return this.cpf;
	}

	public void setCpf(Long cpf) {
		this.cpf = cpf;
	}

	@Column(name = "DOCPROFIS", length = 10)
	public String getDocprofis() {
		return this.docprofis;
	}

	public void setDocprofis(String docprofis) {
		this.docprofis = docprofis;
	}

	@Column(name = "DOCPROFISTIPO", length = 10)
	public String getDocprofistipo() {
		return this.docprofistipo;
	}

	public void setDocprofistipo(String docprofistipo) {
		this.docprofistipo = docprofistipo;
	}

	/**
	 * Integer covers the 8 digits allowed here, as it does the 5 digits of carttrabserie.
	 */
	@Column(name = "CARTTRAB", precision = 8, scale = 0)
	public Integer getCarttrab() {
		return this.carttrab;
	}

	public void setCarttrab(Integer carttrab) {
		this.carttrab = carttrab;
	}

	@Column(name = "CARTTRABSERIE", precision = 5, scale = 0)
	public Integer getCarttrabserie() {
		return this.carttrabserie;
	}

	public void setCarttrabserie(Integer carttrabserie) {
		this.carttrabserie = carttrabserie;
	}

	/**
	 * Long is needed for 12 digits, as it is for titeleitor and certnascfolha.
	 */
	@Column(name = "DOCMILINUM", precision = 12, scale = 0)
	public Long getDocmilinum() {
		return this.docmilinum;
	}

	public void setDocmilinum(Long docmilinum) {
		this.docmilinum = docmilinum;
	}

	/**
	 * The Character wrapper lets this single-character column stay null, unlike sexo.
	 */
	@Column(name = "DOCMILISER", length = 1)
	public Character getDocmiliser() {
		return this.docmiliser;
	}

	public void setDocmiliser(Character docmiliser) {
		this.docmiliser = docmiliser;
	}

	/**
	 * A Boolean stored in a one-digit numeric column; null leaves the column empty.
	 */
	@Column(name = "DOCMILICATEG", precision = 1, scale = 0)
	public Boolean getDocmilicateg() {
		return this.docmilicateg;
	}

	public void setDocmilicateg(Boolean docmilicateg) {
		this.docmilicateg = docmilicateg;
	}

	@Column(name = "TITELEITOR", precision = 12, scale = 0)
	public Long getTiteleitor() {
		return this.titeleitor;
	}

	public void setTiteleitor(Long titeleitor) {
		this.titeleitor = titeleitor;
	}

	/**
	 * Short is enough: 3 digits here, and 4 for titeleitsessao and anochegbrasil, all stay below
	 * Short.MAX_VALUE, which is 32767.
	 */
	@Column(name = "TITELEITZONA", precision = 3, scale = 0)
	public Short getTiteleitzona() {
		return this.titeleitzona;
	}

	public void setTiteleitzona(Short titeleitzona) {
		this.titeleitzona = titeleitzona;
	}

	@Column(name = "TITELEITSESSAO", precision = 4, scale = 0)
	public Short getTiteleitsessao() {
		return this.titeleitsessao;
	}

	public void setTiteleitsessao(Short titeleitsessao) {
		this.titeleitsessao = titeleitsessao;
	}

	@Column(name = "ANOCHEGBRASIL", precision = 4, scale = 0)
	public Short getAnochegbrasil() {
		return this.anochegbrasil;
	}

	public void setAnochegbrasil(Short anochegbrasil) {
		this.anochegbrasil = anochegbrasil;
	}

	@Column(name = "ESTADOCIVIL", length = 30)
	public String getEstadocivil() {
		return this.estadocivil;
	}

	public void setEstadocivil(String estadocivil) {
		this.estadocivil = estadocivil;
	}

	/**
	 * Integer covers the 6 digits allowed.
	 */
	@Column(name = "CERTNASCNUM", precision = 6, scale = 0)
	public Integer getCertnascnum() {
		return this.certnascnum;
	}

	public void setCertnascnum(Integer certnascnum) {
		this.certnascnum = certnascnum;
	}

	@Column(name = "CERTNASCLIVRO", length = 10)
	public String getCertnasclivro() {
		return this.certnasclivro;
	}

	public void setCertnasclivro(String certnasclivro) {
		this.certnasclivro = certnasclivro;
	}

	@Column(name = "CERTNASCFOLHA", precision = 12, scale = 0)
	public Long getCertnascfolha() {
		return this.certnascfolha;
	}

	public void setCertnascfolha(Long certnascfolha) {
		this.certnascfolha = certnascfolha;
	}

	@Column(name = "CERTNASCCARTORIO", length = 100)
	public String getCertnasccartorio() {
		return this.certnasccartorio;
	}

	public void setCertnasccartorio(String certnasccartorio) {
		this.certnasccartorio = certnasccartorio;
	}

	@Column(name = "FOTO")
	public byte[] getFoto() {
		// Returns the held array itself, not a copy.
		return this.foto;
	}

	public void setFoto(byte[] foto) {
		this.foto = foto;
	}

	@Column(name = "GRUPOSANG", length = 3)
	public String getGruposang() {
		return this.gruposang;
	}

	public void setGruposang(String gruposang) {
		this.gruposang = gruposang;
	}

	@Column(name = "ESCOLARIDADE", length = 30)
	public String getEscolaridade() {
		return this.escolaridade;
	}

	public void setEscolaridade(String escolaridade) {
		this.escolaridade = escolaridade;
	}

	@Column(name = "RACA", length = 30)
	public String getRaca() {
		return this.raca;
	}

	public void setRaca(String raca) {
		this.raca = raca;
	}

	/**
	 * Uses the same nullable single-character form as docmiliser.
	 */
	@Column(name = "DEFICIENTE", length = 1)
	public Character getDeficiente() {
		return this.deficiente;
	}

	public void setDeficiente(Character deficiente) {
		this.deficiente = deficiente;
	}

	@Column(name = "ENDERECO", length = 100)
	public String getEndereco() {
		return this.endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	/**
	 * Held as a String of up to 8 characters, so leading zeros are kept, which a numeric type
	 * would drop.
	 */
	@Column(name = "CEP", length = 8)
	public String getCep() {
		return this.cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

}
