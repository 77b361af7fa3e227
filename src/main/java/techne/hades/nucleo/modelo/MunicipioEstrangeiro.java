/*
 * Maps HD_MUNICIPIO_ESTRANGEIRO with property access. It holds a code key, a required name and
 * country, and an optional postal code and region. The region is stored as plain text in estado
 * and nomeEstado, not as a relation.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Município de outro país. Tabela HD_MUNICIPIO_ESTRANGEIRO.
 */
@Entity
@Table(name = "HD_MUNICIPIO_ESTRANGEIRO")
public class MunicipioEstrangeiro implements Serializable {

	private static final long serialVersionUID = 1L;
	private String municipioEstrangeiro;
	private String nome;
	private Pais pais;
	private String cep;
	private String estado;
	private String nomeEstado;

	public MunicipioEstrangeiro() {
	}

	/**
	 * The key is limited to 10 characters.
	 */
	@Id
	@Column(name = "MUNICIPIO_ESTRANGEIRO", unique = true, nullable = false, length = 10)
	public String getMunicipioEstrangeiro() {
		return this.municipioEstrangeiro;
	}

	public void setMunicipioEstrangeiro(String municipioEstrangeiro) {
		this.municipioEstrangeiro = municipioEstrangeiro;
	}

	/**
	 * nullable=false describes the column. Whether a null name is rejected depends on the database
	 * constraint.
	 */
	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * Every row needs a country. It is loaded lazily, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PAIS", nullable = false)
	public Pais getPais() {
		return this.pais;
	}

	public void setPais(Pais pais) {
		this.pais = pais;
	}

	@Column(name = "CEP", length = 10)
	public String getCep() {
		return this.cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	/**
	 * The region code and name are plain columns that no join checks.
	 */
	@Column(name = "ESTADO", length = 10)
	public String getEstado() {
		return this.estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	@Column(name = "NOME_ESTADO", length = 50)
	public String getNomeEstado() {
		return this.nomeEstado;
	}

	public void setNomeEstado(String nomeEstado) {
		this.nomeEstado = nomeEstado;
	}
}
