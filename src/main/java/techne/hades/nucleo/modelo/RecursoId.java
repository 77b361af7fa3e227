/*
 * Six-column composite key for HD_RECURSO, with null-safe value equality and a hash built from the
 * same parts. Four parts are mapped non-null, while url and trans may be null yet still take part
 * in equality. Two keys that differ only in url therefore identify different rows.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RecursoId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String recurso;
	private String tipoRecurso;
	private String nome;
	private String url;
	private String trans;

	public RecursoId() {
	}

	/**
	 * Leaves url and trans null. Such a key equals only another key whose url and trans are also
	 * null.
	 */
	public RecursoId(String sis, String recurso, String tipoRecurso, String nome) {
		this.sis = sis;
		this.recurso = recurso;
		this.tipoRecurso = tipoRecurso;
		this.nome = nome;
	}

	public RecursoId(String sis, String recurso, String tipoRecurso, String nome, String url, String trans) {
		this.sis = sis;
		this.recurso = recurso;
		this.tipoRecurso = tipoRecurso;
		this.nome = nome;
		this.url = url;
		this.trans = trans;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "RECURSO", nullable = false, length = 100)
	public String getRecurso() {
		return this.recurso;
	}

	public void setRecurso(String recurso) {
		this.recurso = recurso;
	}

	@Column(name = "TIPO_RECURSO", nullable = false, length = 50)
	public String getTipoRecurso() {
		return this.tipoRecurso;
	}

	public void setTipoRecurso(String tipoRecurso) {
		this.tipoRecurso = tipoRecurso;
	}

	@Column(name = "NOME", nullable = false, length = 100)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "URL", length = 200)
	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Column(name = "TRANS", length = 100)
	public String getTrans() {
		return this.trans;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}

	/**
	 * Checks all six parts in declaration order and stops at the first mismatch. Each part counts
	 * as equal when both values are null or String.equals holds.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof RecursoId))
			return false;
		RecursoId castOther = (RecursoId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis()
				.equals(castOther.getSis())))
				&& ((this.getRecurso() == castOther.getRecurso()) || (this.getRecurso() != null
						&& castOther.getRecurso() != null && this.getRecurso().equals(castOther.getRecurso())))
				&& ((this.getTipoRecurso() == castOther.getTipoRecurso()) || (this.getTipoRecurso() != null
						&& castOther.getTipoRecurso() != null && this.getTipoRecurso().equals(castOther.getTipoRecurso())))
				&& ((this.getNome() == castOther.getNome()) || (this.getNome() != null && castOther.getNome() != null && this
						.getNome().equals(castOther.getNome())))
				&& ((this.getUrl() == castOther.getUrl()) || (this.getUrl() != null && castOther.getUrl() != null && this.getUrl()
						.equals(castOther.getUrl())))
				&& ((this.getTrans() == castOther.getTrans()) || (this.getTrans() != null && castOther.getTrans() != null && this
						.getTrans().equals(castOther.getTrans())));
	}

	/**
	 * Folds the six parts in the same order as equals, using int arithmetic that wraps on
	 * overflow. With every part null, 17 × 37^6 = 43617348953, which wraps to 667675993. Setting
	 * any part, including url or trans, while the key sits in a hashed collection changes its hash
	 * and hides it from lookups there.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result + (getRecurso() == null ? 0 : this.getRecurso().hashCode());
		result = 37 * result + (getTipoRecurso() == null ? 0 : this.getTipoRecurso().hashCode());
		result = 37 * result + (getNome() == null ? 0 : this.getNome().hashCode());
		result = 37 * result + (getUrl() == null ? 0 : this.getUrl().hashCode());
		result = 37 * result + (getTrans() == null ? 0 : this.getTrans().hashCode());
		return result;
	}

}
