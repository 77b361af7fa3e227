/*
 * Composite key value for Hd_relatorio_arquivo, with the same three string parts as Hd_relatorioId
 * but as a separate type. Field names match the entity's @Id properties for @IdClass. equals and
 * hashCode use all three parts. Because equals checks instanceof this class, a Hd_relatorioId with
 * identical values is never equal to it.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class Hd_relatorio_arquivoId implements Serializable {
	private static final long serialVersionUID = 1L;


	/**
	 * Stores the three parts in key order without checking for null.
	 */
	public Hd_relatorio_arquivoId(String sis, String gruporelat, String relatorio) {
		this.sis = sis;
		this.gruporelat = gruporelat;
		this.relatorio = relatorio;
	}

	/**
	 * No-argument constructor for JPA, also used by Hd_relatorio_arquivo.getPK before filling the
	 * parts.
	 */
	public Hd_relatorio_arquivoId() { }

	/**
	 * Sistema do usuário 
	 */
	private String sis;
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() { return sis; }
	public void setSis(String sis) { this.sis = sis; }

	/**
	 * Grupo/pasta do relatório 
	 */
	private String gruporelat;
	@Column(name = "GRUPORELAT", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getGruporelat() { return gruporelat; }
	public void setGruporelat(String gruporelat) { this.gruporelat = gruporelat; }

	/**
	 * Id do relatório 
	 */
	private String relatorio;
	@Column(name = "RELATORIO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getRelatorio() { return relatorio; }
	public void setRelatorio(String relatorio) { this.relatorio = relatorio; }

	@Override
	public boolean equals(Object other) {
		// Rejects null and every other type, including Hd_relatorioId.
		if (!(other instanceof Hd_relatorio_arquivoId))
			return false;
		Hd_relatorio_arquivoId castOther = (Hd_relatorio_arquivoId) other;
		// Null-safe comparison: both null counts as a match. For example, ("S1", "G", null) equals
		// ("S1", "G", null).
		return Objects.equals(sis, castOther.sis)
				&& Objects.equals(gruporelat, castOther.gruporelat)
				&& Objects.equals(relatorio, castOther.relatorio);
	}

	@Override
	public int hashCode() {
		// Same three fields as equals, so equal keys give equal hashes.
		return Objects.hash(sis, gruporelat, relatorio);
	}
}
