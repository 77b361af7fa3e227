/*
 * Maps each row of HD_TRECHO_REGIAO, which links a TrechoLogradouro to a Regiao, to an entity
 * identified only by the five-column key in TrechoRegiaoId. The same key columns are mapped a
 * second time as two lazy many-to-one links: three columns lead to TrechoLogradouro and the other
 * two lead to Regiao. Those links are read-only, so the stored values come from the id. Because
 * the annotations sit on the getters, JPA uses property access through the accessors.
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
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HD_TRECHO_REGIAO")
public class TrechoRegiao implements Serializable {

	private static final long serialVersionUID = 1L;
	private TrechoRegiaoId id;
	private TrechoLogradouro trechoLogradouro;
	private Regiao regiao;

	public TrechoRegiao() {
	}

	/**
	 * Nothing checks that id holds the same key values as trechoLogradouro and regiao; only the id
	 * values are written, so any mismatch is stored the way the id says.
	 */
	public TrechoRegiao(TrechoRegiaoId id, TrechoLogradouro trechoLogradouro,
			Regiao regiao) {
		this.id = id;
		this.trechoLogradouro = trechoLogradouro;
		this.regiao = regiao;
	}

	/**
	 * These overrides repeat the column settings declared on TrechoRegiaoId, so a change to a key
	 * column has to be made in both places.
	 */
	@EmbeddedId
	@AttributeOverrides( {
			@AttributeOverride(name = "municipio", column = @Column(name = "MUNICIPIO", nullable = false, length = 10)),
			@AttributeOverride(name = "logradouro", column = @Column(name = "LOGRADOURO", nullable = false, length = 10)),
			@AttributeOverride(name = "trechoLogr", column = @Column(name = "TRECHO_LOGR", nullable = false, length = 10)),
			@AttributeOverride(name = "regiao", column = @Column(name = "REGIAO", nullable = false, length = 10)),
			@AttributeOverride(name = "tipoRegiao", column = @Column(name = "TIPO_REGIAO", nullable = false, length = 10)) })
	public TrechoRegiaoId getId() {
		return this.id;
	}

	public void setId(TrechoRegiaoId id) {
		this.id = id;
	}

	/**
	 * insertable and updatable are false because LOGRADOURO, MUNICIPIO and TRECHO_LOGR are already
	 * written through the id; without that, the provider would see each of these columns mapped
	 * twice for writing.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns( {
			@JoinColumn(name = "LOGRADOURO", referencedColumnName = "LOGRADOURO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "TRECHO_LOGR", referencedColumnName = "TRECHO_LOGR", nullable = false, insertable = false, updatable = false) })
	public TrechoLogradouro getTrechoLogradouro() {
		return this.trechoLogradouro;
	}

	public void setTrechoLogradouro(TrechoLogradouro trechoLogradouro) {
		this.trechoLogradouro = trechoLogradouro;
	}

	/**
	 * The two join columns are paired with Regiao's key by referencedColumnName, not by their
	 * order in this list, and like the other link they are never written through this property.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns( {
			@JoinColumn(name = "TIPO_REGIAO", referencedColumnName = "TIPO_REGIAO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "REGIAO", referencedColumnName = "REGIAO", nullable = false, insertable = false, updatable = false) })
	public Regiao getRegiao() {
		return this.regiao;
	}

	public void setRegiao(Regiao regiao) {
		this.regiao = regiao;
	}

}
