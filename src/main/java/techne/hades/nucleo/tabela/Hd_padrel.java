package techne.hades.nucleo.tabela;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

/**
 * Entidade para encapsular a tabela de relatório permitidos no padrão de acesso.
 * <p>
 * <b>Tabela:</b> HD_PADREL
 * </p>
 */
@Entity
@IdClass(Hd_padrelId.class)
@Table(name = "HD_PADREL")
public class Hd_padrel extends Entidade implements Serializable {
	
	/**
	 * Fixed at 1L. Changing it breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		// Four columns form the key: PADACES, SIS, GRUPORELAT and RELATORIO. The same report name
		// under two different groups gives two distinct rows.
		return super.getString("padaces");
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		super.put("padaces", padaces);
	}


	/**
	 * Recupera o atributo referente ao campo "SIS" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		return super.getString("sis");
	}

	/**
	 * Seta o atributo referente ao campo "SIS" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param sis
	 */
	public void setSis(String sis) {
		super.put("sis", sis);
	}


	/**
	 * Recupera o atributo referente ao campo "GRUPORELAT" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "GRUPORELAT", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getGruporelat() {
		// With max = 50, a longer group name fails with "deve ter no máximo 50 caracteres". The
		// {max} placeholder is filled from the annotation.
		return super.getString("gruporelat");
	}

	/**
	 * Seta o atributo referente ao campo "GRUPORELAT" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param gruporelat
	 */
	public void setGruporelat(String gruporelat) {
		super.put("gruporelat", gruporelat);
	}


	/**
	 * Recupera o atributo referente ao campo "RELATORIO" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "RELATORIO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getRelatorio() {
		return super.getString("relatorio");
	}

	/**
	 * Seta o atributo referente ao campo "RELATORIO" na tabela de relatório permitidos no padrão de acesso.
	 * 
	 * @param relatorio
	 */
	public void setRelatorio(String relatorio) {
		super.put("relatorio", relatorio);
	}


	@Transient
	@Override
	public Serializable getPK() {
		// A fresh Hd_padrelId is built per call and holds the four current values. It does not
		// track later setter calls.
		Hd_padrelId pk = new Hd_padrelId();
		pk.setPadaces(this.getPadaces());
		pk.setSis(this.getSis());
		pk.setGruporelat(this.getGruporelat());
		// All four parts must be copied. Leaving one out yields a key with a null part.
		pk.setRelatorio(this.getRelatorio());
		return pk;
	}

}
