/*
 * Maps HD_NACIONALIDADE as a code key of up to 10 characters and a required name. The annotations
 * are on the getters, so JPA reads and writes through them.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Nacionalidade. Tabela HD_NACIONALIDADE.
 */
@Entity
@Table(name = "HD_NACIONALIDADE")
public class Nacionalidade implements Serializable {

	private static final long serialVersionUID = 1L;
	private String nacionalidade;
	private String nome;

	public Nacionalidade() {
	}

	@Id
	@Column(name = "NACIONALIDADE", unique = true, nullable = false, length = 10)
	public String getNacionalidade() {
		return this.nacionalidade;
	}

	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}

	/**
	 * Names are limited to 50 characters.
	 */
	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
