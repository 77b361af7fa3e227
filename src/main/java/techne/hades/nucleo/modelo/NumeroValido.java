/*
 * Entity for table HD_NUMERO_VALIDO with a four-part key from NumeroValidoId: municipio,
 * logradouro, trechoLogr and numero. Each row ties one number to a TrechoLogradouro. That link
 * reuses three of the key columns as read-only join columns, so the stored columns always come
 * from the id, and the association is only read back from them.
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
@Table(name = "HD_NUMERO_VALIDO")
public class NumeroValido implements Serializable {

	private static final long serialVersionUID = 1L;
	// Fields

	private NumeroValidoId id;
	private TrechoLogradouro trechoLogradouro;

	// Constructors

	/** default constructor */
	public NumeroValido() {
	}

	/** full constructor */
	public NumeroValido(NumeroValidoId id, TrechoLogradouro trechoLogradouro) {
		// The id and trechoLogradouro are kept separately and not compared here, so a caller must
		// pass a segment whose keys match the first three id fields.
		this.id = id;
		this.trechoLogradouro = trechoLogradouro;
	}

	// Property accessors

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "municipio", column = @Column(name = "MUNICIPIO", nullable = false, length = 10)),
			@AttributeOverride(name = "logradouro", column = @Column(name = "LOGRADOURO", nullable = false, length = 10)),
			@AttributeOverride(name = "trechoLogr", column = @Column(name = "TRECHO_LOGR", nullable = false, length = 10)),
			@AttributeOverride(name = "numero", column = @Column(name = "NUMERO", nullable = false, precision = 6, scale = 0)) })
	public NumeroValidoId getId() {
		return this.id;
	}

	public void setId(NumeroValidoId id) {
		this.id = id;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			// Each join column names its referencedColumnName, so the listed order need not follow
			// the key order of TrechoLogradouro.
			@JoinColumn(name = "LOGRADOURO", referencedColumnName = "LOGRADOURO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "TRECHO_LOGR", referencedColumnName = "TRECHO_LOGR", nullable = false, insertable = false, updatable = false) })
	public TrechoLogradouro getTrechoLogradouro() {
		return this.trechoLogradouro;
	}

	public void setTrechoLogradouro(TrechoLogradouro trechoLogradouro) {
		this.trechoLogradouro = trechoLogradouro;
	}

}
