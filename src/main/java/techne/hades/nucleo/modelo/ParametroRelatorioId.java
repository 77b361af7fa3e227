/*
 * Composite primary key for HD_PARAMETRO_RELATORIO, made of four non-null string columns. Its
 * value-based equals and hashCode let two instances holding the same four strings stand for the
 * same row, both in a persistence context and in hashed collections.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ParametroRelatorioId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sis;
	private String gruporelat;
	private String relatorio;
	private String parametro;

	public ParametroRelatorioId() {
	}

	public ParametroRelatorioId(String sis, String gruporelat, String relatorio, String parametro) {
		this.sis = sis;
		this.gruporelat = gruporelat;
		this.relatorio = relatorio;
		this.parametro = parametro;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "GRUPORELAT", nullable = false, length = 50)
	public String getGruporelat() {
		return this.gruporelat;
	}

	public void setGruporelat(String gruporelat) {
		this.gruporelat = gruporelat;
	}

	@Column(name = "RELATORIO", nullable = false, length = 50)
	public String getRelatorio() {
		return this.relatorio;
	}

	public void setRelatorio(String relatorio) {
		this.relatorio = relatorio;
	}

	@Column(name = "PARAMETRO", nullable = false, length = 50)
	public String getParametro() {
		return this.parametro;
	}

	public void setParametro(String parametro) {
		this.parametro = parametro;
	}

	/**
	 * Compares the four parts in declaration order and stops at the first mismatch. Two nulls
	 * count as equal, but a null against a non-null does not. The == test also covers identical
	 * references.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof ParametroRelatorioId))
			return false;
		ParametroRelatorioId castOther = (ParametroRelatorioId) other;

		return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis()
				.equals(castOther.getSis())))
				&& ((this.getGruporelat() == castOther.getGruporelat()) || (this.getGruporelat() != null
						&& castOther.getGruporelat() != null && this.getGruporelat().equals(castOther.getGruporelat())))
				&& ((this.getRelatorio() == castOther.getRelatorio()) || (this.getRelatorio() != null
						&& castOther.getRelatorio() != null && this.getRelatorio().equals(castOther.getRelatorio())))
				&& ((this.getParametro() == castOther.getParametro()) || (this.getParametro() != null
						&& castOther.getParametro() != null && this.getParametro().equals(castOther.getParametro())));
	}

	/**
	 * Folds the same four parts as equals with the 17/37 scheme, so equal keys give equal hashes.
	 * With every part null, the result is 17 × 37^4 = 31860737. Changing a part after the key is
	 * placed in a HashSet or HashMap changes its hash, and lookups there will no longer find it.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result + (getGruporelat() == null ? 0 : this.getGruporelat().hashCode());
		result = 37 * result + (getRelatorio() == null ? 0 : this.getRelatorio().hashCode());
		result = 37 * result + (getParametro() == null ? 0 : this.getParametro().hashCode());
		return result;
	}

}
