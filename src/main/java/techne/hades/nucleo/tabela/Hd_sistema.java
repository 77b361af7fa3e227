/*
 * Holds one row of HD_SISTEMA, a registered system keyed by a single column, sis. Because the key
 * has one part, there is no @IdClass, and getPK returns the sis string itself. Every property is
 * stored in the inherited Entidade storage under its lowercase name and read back through the
 * annotated getters.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

/**
 * Tabela de sistemas cadastrados neste Hades 
 */
@Entity
@Table(name = "HD_SISTEMA")
public class Hd_sistema extends Entidade implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Sistema 
	 */
	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() { return super.getString("sis"); }
	/**
	 * The only key column. Its 12-character limit matches the sis key part used by the report and
	 * parameter tables.
	 */
	public void setSis(String sis) { super.put("sis", sis); }

	/**
	 * Descrição do sistema 
	 */
	@Column(name = "NOME", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getNome() { return super.getString("nome"); }
	/**
	 * Required, up to 50 characters. Validation rejects null.
	 */
	public void setNome(String nome) { super.put("nome", nome); }

	/**
	 * Versão do sistema 
	 */
	@Column(name = "VERSAO", length = 11)
	@Size(max = 11, message = "deve ter no máximo {max} caracteres")
	public String getVersao() { return super.getString("versao"); }
	/**
	 * Stored as a free string of at most 11 characters. It is not parsed here.
	 */
	public void setVersao(String versao) { super.put("versao", versao); }

	/**
	 * Data que esta versão foi colocada em produção 
	 */
	@Column(name = "TAKE", length = 23)
	public Date getTake() { return super.getDate("take"); }
	/**
	 * Read back through getDate. No validation annotation applies, so null is allowed.
	 */
	public void setTake(Date take) { super.put("take", take); }

	/**
	 * Se este sistema está sendo usado ou não 
	 */
	@Column(name = "HABILITADO", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getHabilitado() { return super.getString("habilitado"); }
	/**
	 * At most one character and nullable, so readers must handle a missing value as well as the
	 * stored flag.
	 */
	public void setHabilitado(String habilitado) { super.put("habilitado", habilitado); }

	/**
	 * URL do sistema 
	 */
	@Column(name = "URL", length = 200)
	@Size(max = 200, message = "deve ter no máximo {max} caracteres")
	public String getUrl() { return super.getString("url"); }
	public void setUrl(String url) { super.put("url", url); }

	/**
	 * Nome do 'package' base deste sistema 
	 */
	@Column(name = "P", length = 30)
	@Size(max = 30, message = "deve ter no máximo {max} caracteres")
	public String getP() { return super.getString("p"); }
	/**
	 * Stored under key "p" in column P, at most 30 characters.
	 */
	public void setP(String p) { super.put("p", p); }

	/**
	 * Nome do 'servidor/context' base deste sistema
	 */
	@Column(name = "U", length = 30)
	@Size(max = 30, message = "deve ter no máximo {max} caracteres")
	public String getU() { return super.getString("u"); }
	/**
	 * Stored under key "u" in column U, at most 30 characters.
	 */
	public void setU(String u) { super.put("u", u); }


	/**
	 * Returns the sis value itself rather than a key object, so the key is null until setSis is
	 * called.
	 */
	@Override
	@Transient
	public Serializable getPK() {
		return getSis();
	}

} //Hd_sistema
