/*
 * Logradouro is a JPA entity stored in HD_LOGRADOURO. Its key is the composite LogradouroId, made
 * of the MUNICIPIO and LOGRADOURO columns. The MUNICIPIO column is shared between the embedded id
 * and the read-only municipio relation, so the stored municipality value always comes from the id.
 * The three collections are inverse sides, mapped by a "logradouro" property on the child
 * entities. Because the annotations sit on the getters, the provider reads and writes state
 * through the getters and setters rather than through the fields directly.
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
import javax.persistence.UniqueConstraint;

/**
 * ixBuscatexto is declared unique twice, here and on its column, so inserting two rows with the
 * same value fails in the database.
 */
@Entity
@Table(name = "HD_LOGRADOURO", uniqueConstraints = @UniqueConstraint(columnNames = "IX_BUSCATEXTO"))
public class Logradouro implements Serializable {

	private static final long serialVersionUID = 1L;
	private LogradouroId id;
	private TipoLogradouro tipoLogradouro;
	private Municipio municipio;
	private String nome;
	private char oficial;
	private String sinonimos;
	private long ixBuscatexto;
	/**
	 * The sets start empty so that getters on a new instance never return null. The full
	 * constructor can replace them with whatever is passed in, including null.
	 */
	private Set<TrechoLogradouro> trechoLogradouros = new HashSet<TrechoLogradouro>(
			0);
	private Set<SinonimoLogradouro> sinonimoLogradouros = new HashSet<SinonimoLogradouro>(
			0);
	private Set<Setor> setors = new HashSet<Setor>(0);

	public Logradouro() {
	}

	/**
	 * Takes only the values for non-null columns and the relations. sinonimos stays null and the
	 * three sets stay empty.
	 */
	public Logradouro(LogradouroId id, TipoLogradouro tipoLogradouro,
			Municipio municipio, String nome, char oficial, long ixBuscatexto) {
		this.id = id;
		this.tipoLogradouro = tipoLogradouro;
		this.municipio = municipio;
		this.nome = nome;
		this.oficial = oficial;
		this.ixBuscatexto = ixBuscatexto;
	}

	/**
	 * Stores each given set reference as-is, without copying it.
	 */
	public Logradouro(LogradouroId id, TipoLogradouro tipoLogradouro,
			Municipio municipio, String nome, char oficial, String sinonimos,
			long ixBuscatexto, Set<TrechoLogradouro> trechoLogradouros,
			Set<SinonimoLogradouro> sinonimoLogradouros, Set<Setor> setors) {
		this.id = id;
		this.tipoLogradouro = tipoLogradouro;
		this.municipio = municipio;
		this.nome = nome;
		this.oficial = oficial;
		this.sinonimos = sinonimos;
		this.ixBuscatexto = ixBuscatexto;
		this.trechoLogradouros = trechoLogradouros;
		this.sinonimoLogradouros = sinonimoLogradouros;
		this.setors = setors;
	}

	/**
	 * The overrides pin the two key parts to MUNICIPIO and LOGRADOURO, each of length 10.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "municipio", column = @Column(name = "MUNICIPIO", nullable = false, length = 10) ),
			@AttributeOverride(name = "logradouro", column = @Column(name = "LOGRADOURO", nullable = false, length = 10) ) })
	public LogradouroId getId() {
		return this.id;
	}

	public void setId(LogradouroId id) {
		this.id = id;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TIPO_LOGR", nullable = false)
	public TipoLogradouro getTipoLogradouro() {
		return this.tipoLogradouro;
	}

	public void setTipoLogradouro(TipoLogradouro tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	/**
	 * MUNICIPIO is already written through the id, so this mapping is read-only. To move a street
	 * to another municipality, change id.municipio; calling setMunicipio alone does not change the
	 * stored column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "MUNICIPIO", nullable = false, insertable = false, updatable = false)
	public Municipio getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(Municipio municipio) {
		this.municipio = municipio;
	}

	@Column(name = "NOME", nullable = false, length = 100)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "OFICIAL", nullable = false, length = 1)
	public char getOficial() {
		return this.oficial;
	}

	public void setOficial(char oficial) {
		this.oficial = oficial;
	}

	@Column(name = "SINONIMOS", length = 300)
	public String getSinonimos() {
		return this.sinonimos;
	}

	public void setSinonimos(String sinonimos) {
		this.sinonimos = sinonimos;
	}

	/**
	 * Precision 18 with scale 0 allows up to 18 decimal digits, which fits within the range of a
	 * long.
	 */
	@Column(name = "IX_BUSCATEXTO", unique = true, nullable = false, precision = 18, scale = 0)
	public long getIxBuscatexto() {
		return this.ixBuscatexto;
	}

	public void setIxBuscatexto(long ixBuscatexto) {
		this.ixBuscatexto = ixBuscatexto;
	}

	/**
	 * This is the inverse side, and the foreign key is owned by TrechoLogradouro.logradouro.
	 * Adding to this set without setting that property persists nothing.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "logradouro")
	public Set<TrechoLogradouro> getTrechoLogradouros() {
		return this.trechoLogradouros;
	}

	public void setTrechoLogradouros(Set<TrechoLogradouro> trechoLogradouros) {
		this.trechoLogradouros = trechoLogradouros;
	}

	/**
	 * Inverse side, owned by SinonimoLogradouro.logradouro, with the same persistence rule as the
	 * other collections.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "logradouro")
	public Set<SinonimoLogradouro> getSinonimoLogradouros() {
		return this.sinonimoLogradouros;
	}

	public void setSinonimoLogradouros(
			Set<SinonimoLogradouro> sinonimoLogradouros) {
		this.sinonimoLogradouros = sinonimoLogradouros;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "logradouro")
	public Set<Setor> getSetors() {
		return this.setors;
	}

	public void setSetors(Set<Setor> setors) {
		this.setors = setors;
	}

}
