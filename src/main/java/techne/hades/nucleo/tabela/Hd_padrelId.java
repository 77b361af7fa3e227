package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe para montagem do ID da entidade Hd_padrel.
 */
@Embeddable
public class Hd_padrelId implements Serializable {
	
	private static final long serialVersionUID = 1L;
	

	/**
	 * The order is padaces, sis, gruporelat, relatorio. All are String, so a swapped call compiles
	 * and builds a wrong key.
	 */
	public Hd_padrelId(String padaces, String sis, String gruporelat, String relatorio) {
		this.padaces = padaces;
		this.sis = sis;
		this.gruporelat = gruporelat;
		this.relatorio = relatorio;
	}

	/**
	 * JPA needs this constructor to create the key reflectively. Each part stays null until its
	 * setter runs.
	 */
	public Hd_padrelId() {
	}


	/**
	 * Codigo do padrao de acesso
	 */
	private String padaces;

	/**
	 * Sistema
	 */
	private String sis;

	/**
	 * Nome do grupo de relatório
	 */
	private String gruporelat;

	/**
	 * Nome do relatório
	 */
	private String relatorio;

	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		// Field-backed, unlike Hd_padrel, which stores values in the Entidade map. These
		// annotations duplicate those on Hd_padrel and are kept in step only by hand.
		return padaces;
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	/**
	 * Recupera o atributo referente ao campo "SIS" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		return sis;
	}

	/**
	 * Seta o atributo referente ao campo "SIS" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param sis
	 */
	public void setSis(String sis) {
		this.sis = sis;
	}

	/**
	 * Recupera o atributo referente ao campo "GRUPORELAT" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "GRUPORELAT", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getGruporelat() {
		// GRUPORELAT and RELATORIO each allow 50 characters, against 14 for PADACES and 12 for
		// SIS.
		return gruporelat;
	}

	/**
	 * Seta o atributo referente ao campo "GRUPORELAT" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param gruporelat
	 */
	public void setGruporelat(String gruporelat) {
		this.gruporelat = gruporelat;
	}

	/**
	 * Recupera o atributo referente ao campo "RELATORIO" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "RELATORIO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getRelatorio() {
		return relatorio;
	}

	/**
	 * Seta o atributo referente ao campo "RELATORIO" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param relatorio
	 */
	public void setRelatorio(String relatorio) {
		this.relatorio = relatorio;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Hd_padrelId))
			return false;
		Hd_padrelId castOther = (Hd_padrelId) other;
		return Objects.equals(padaces, castOther.padaces)
				&& Objects.equals(sis, castOther.sis)
				&& Objects.equals(gruporelat, castOther.gruporelat)
				&& Objects.equals(relatorio, castOther.relatorio);
	}

	@Override
	public int hashCode() {
		return Objects.hash(padaces, sis, gruporelat, relatorio);
	}
}
