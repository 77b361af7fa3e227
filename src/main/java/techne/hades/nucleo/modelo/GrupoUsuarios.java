/*
 * JPA entity for HD_GRUPO_USUARIOS, identified by its own string GRUPOUSU of up to 30 characters,
 * with a lazily loaded inverse set of Usuario rows.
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
@Table(name = "HD_GRUPO_USUARIOS")
public class GrupoUsuarios implements Serializable {

	private static final long serialVersionUID = 1L;
	private String grupousu;
	/**
	 * Empty rather than null by default. The two-argument constructor replaces it with the
	 * caller's set itself.
	 */
	private Set<Usuario> usuarios = new HashSet<Usuario>(0);

	public GrupoUsuarios() {
	}

	public GrupoUsuarios(String grupousu) {
		this.grupousu = grupousu;
	}

	public GrupoUsuarios(String grupousu, Set<Usuario> usuarios) {
		this.grupousu = grupousu;
		this.usuarios = usuarios;
	}

	@Id
	@Column(name = "GRUPOUSU", unique = true, nullable = false, length = 30)
	public String getGrupousu() {
		return this.grupousu;
	}

	public void setGrupousu(String grupousu) {
		this.grupousu = grupousu;
	}

	/**
	 * Usuario owns the link through its grupoUsuarios property, so changes made only to this set
	 * are not persisted.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "grupoUsuarios")
	public Set<Usuario> getUsuarios() {
		return this.usuarios;
	}

	public void setUsuarios(Set<Usuario> usuarios) {
		this.usuarios = usuarios;
	}

}
