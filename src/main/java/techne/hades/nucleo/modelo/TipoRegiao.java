/*
 * Lookup entity for HD_TIPO_REGIAO, keyed by a code of up to ten characters and carrying a
 * required description of up to fifty. It is the inverse side of a lazy one-to-many to Regiao.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_TIPO_REGIAO")
public class TipoRegiao implements Serializable {
	private static final long serialVersionUID = 1L;
	private String tipoRegiao;
	private String descricao;
	/**
	 * Initialised empty so getRegiaos does not return null for a new instance; the three-argument
	 * constructor and the setter store whatever set they are given.
	 */
	private Set<Regiao> regiaos = new HashSet<Regiao>(0);

	public TipoRegiao() {}

	public TipoRegiao(String tipoRegiao, String descricao) {
		this.tipoRegiao = tipoRegiao;
		this.descricao = descricao;
	}

	public TipoRegiao(String tipoRegiao, String descricao, Set<Regiao> regiaos) {
		this.tipoRegiao = tipoRegiao;
		this.descricao = descricao;
		this.regiaos = regiaos;
	}

	@Id
	@Column(name = "TIPO_REGIAO", unique = true, nullable = false, length = 10)
	public String getTipoRegiao() {
		return this.tipoRegiao;
	}

	public void setTipoRegiao(String tipoRegiao) {
		this.tipoRegiao = tipoRegiao;
	}

	@Column(name = "DESCRICAO", nullable = false, length = 50)
	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * mappedBy makes Regiao.tipoRegiao the owner, so changes must be made there to reach the
	 * database.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "tipoRegiao")
	public Set<Regiao> getRegiaos() {
		return this.regiaos;
	}

	public void setRegiaos(Set<Regiao> regiaos) {
		this.regiaos = regiaos;
	}

}
