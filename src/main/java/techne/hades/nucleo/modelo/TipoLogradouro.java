/*
 * Lookup entity for HD_TIPO_LOGRADOURO, identified by a code of up to five characters and carrying
 * a required description of up to fifteen. It is the inverse side of a lazy one-to-many to
 * Logradouro, whose tipoLogradouro property owns the foreign key.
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
@Table(name = "HD_TIPO_LOGRADOURO")
public class TipoLogradouro implements Serializable {
	private static final long serialVersionUID = 1L;
	private String tipoLogr;
	private String descricao;
	/**
	 * Starts as an empty set, so a new instance returns a non-null set unless the three-argument
	 * constructor or the setter passes null.
	 */
	private Set<Logradouro> logradouros = new HashSet<Logradouro>(0);

	public TipoLogradouro() {}

	public TipoLogradouro(String tipoLogr, String descricao) {
		this.tipoLogr = tipoLogr;
		this.descricao = descricao;
	}

	public TipoLogradouro(String tipoLogr, String descricao,
			Set<Logradouro> logradouros) {
		this.tipoLogr = tipoLogr;
		this.descricao = descricao;
		this.logradouros = logradouros;
	}

	@Id
	@Column(name = "TIPO_LOGR", unique = true, nullable = false, length = 5)
	public String getTipoLogr() {
		return this.tipoLogr;
	}

	public void setTipoLogr(String tipoLogr) {
		this.tipoLogr = tipoLogr;
	}

	@Column(name = "DESCRICAO", nullable = false, length = 15)
	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Adding to this set alone writes nothing; the link is saved through each Logradouro's
	 * tipoLogradouro.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "tipoLogradouro")
	public Set<Logradouro> getLogradouros() {
		return this.logradouros;
	}

	public void setLogradouros(Set<Logradouro> logradouros) {
		this.logradouros = logradouros;
	}

}
