/*
 * Maps HD_REGIAO as an entity keyed by (TIPO_REGIAO, REGIAO). It has a lazy link to its TipoRegiao
 * through the shared TIPO_REGIAO key column and an inverse collection of TrechoRegiao rows. The id
 * writes TIPO_REGIAO, while the association only reads it.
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

@Entity
@Table(name = "HD_REGIAO")
public class Regiao implements Serializable {

	private static final long serialVersionUID = 1L;
	private RegiaoId id;
	private TipoRegiao tipoRegiao;
	private String nome;
	/**
	 * Empty by default, so a new entity returns a non-null set here unless the full constructor or
	 * the setter passes null.
	 */
	private Set<TrechoRegiao> trechoRegiaos = new HashSet<>(0);

	public Regiao() {
	}

	public Regiao(RegiaoId id, TipoRegiao tipoRegiao, String nome) {
		this.id = id;
		this.tipoRegiao = tipoRegiao;
		this.nome = nome;
	}

	public Regiao(RegiaoId id, TipoRegiao tipoRegiao, String nome, Set<TrechoRegiao> trechoRegiaos) {
		this.id = id;
		this.tipoRegiao = tipoRegiao;
		this.nome = nome;
		this.trechoRegiaos = trechoRegiaos;
	}

	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "tipoRegiao", column = @Column(name = "TIPO_REGIAO", nullable = false, length = 10)),
			@AttributeOverride(name = "regiao", column = @Column(name = "REGIAO", nullable = false, length = 10)) })
	public RegiaoId getId() {
		return this.id;
	}

	public void setId(RegiaoId id) {
		this.id = id;
	}

	/**
	 * The join column is marked not insertable or updatable because the id already writes
	 * TIPO_REGIAO. Setting this field alone does not change the stored column; the id's tipoRegiao
	 * string decides it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TIPO_REGIAO", nullable = false, insertable = false, updatable = false)
	public TipoRegiao getTipoRegiao() {
		return this.tipoRegiao;
	}

	public void setTipoRegiao(TipoRegiao tipoRegiao) {
		this.tipoRegiao = tipoRegiao;
	}

	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * Inverse side: the regiao property of TrechoRegiao owns the relationship, so only changes
	 * made there are stored.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "regiao")
	public Set<TrechoRegiao> getTrechoRegiaos() {
		return this.trechoRegiaos;
	}

	public void setTrechoRegiaos(Set<TrechoRegiao> trechoRegiaos) {
		this.trechoRegiaos = trechoRegiaos;
	}

}
