/*
 * Maps HD_AGENCIA with property access, keyed by an embedded branch code and bank. BANCO belongs
 * to both the key and the banco join, and the join is read-only, so the key's bank value is the
 * one written. MUNICIPIO feeds both municipio and bairro, but only municipio writes it. Nothing in
 * this mapping writes BAIRRO.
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

/**
 * Agência bancária. Tabela HD_AGENCIA.
 */
@Entity
@Table(name = "HD_AGENCIA")
public class Agencia implements Serializable {

	private static final long serialVersionUID = 1L;
	private AgenciaId id;
	private Banco banco;
	private String nome;
	private Municipio municipio;
	private Bairro bairro;
	private Uf uf;

	public Agencia() {
	}

	@EmbeddedId
	@AttributeOverrides({
			// These overrides rename the AgenciaId fields to their columns. BANCO holds up to
			// three digits with no decimals.
			@AttributeOverride(name = "agencia", column = @Column(name = "AGENCIA", nullable = false, length = 7)),
			@AttributeOverride(name = "banco", column = @Column(name = "BANCO", nullable = false, precision = 3, scale = 0)) })
	public AgenciaId getId() {
		return this.id;
	}

	public void setId(AgenciaId id) {
		this.id = id;
	}

	/**
	 * banco is loaded lazily on first access, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "BANCO", nullable = false, insertable = false, updatable = false)
	public Banco getBanco() {
		return this.banco;
	}

	public void setBanco(Banco banco) {
		this.banco = banco;
	}

	@Column(name = "NOME", length = 100)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * This is the one mapping that writes MUNICIPIO.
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
			// Both join columns are read-only. Setting a Bairro from another municipality changes
			// neither column.
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", insertable = false, updatable = false),
			@JoinColumn(name = "BAIRRO", referencedColumnName = "BAIRRO", insertable = false, updatable = false) })
	public Bairro getBairro() {
		return this.bairro;
	}

	public void setBairro(Bairro bairro) {
		this.bairro = bairro;
	}

	/**
	 * UF is a separate, writable join column that is loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "UF")
	public Uf getUf() {
		return this.uf;
	}

	public void setUf(Uf uf) {
		this.uf = uf;
	}
}
