/*
 * Holds one row of HD_RELATORIO, a report registered for a system. Values are kept in the
 * inherited Entidade storage and accessed through annotated getters. The report is identified by
 * the three @Id properties sis, gruporelat and relatorio. getPK copies them into a new
 * Hd_relatorioId, the class named in @IdClass.
 */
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
 * Relatório cadastrado para um sistema 
 */
@Entity
@IdClass(Hd_relatorioId.class)
@Table(name = "HD_RELATORIO")
public class Hd_relatorio extends Entidade implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Sistema do usuário 
	 */
	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() { return super.getString("sis"); }
	/**
	 * The getter and setter share the key "sis". Every pair below follows the same rule.
	 */
	public void setSis(String sis) { super.put("sis", sis); }

	/**
	 * Grupo/pasta do relatório 
	 */
	@Id
	@Column(name = "GRUPORELAT", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getGruporelat() { return super.getString("gruporelat"); }
	public void setGruporelat(String gruporelat) { super.put("gruporelat", gruporelat); }

	/**
	 * Id do relatório 
	 */
	@Id
	@Column(name = "RELATORIO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getRelatorio() { return super.getString("relatorio"); }
	/**
	 * The same sis/gruporelat/relatorio triple is the whole key of Hd_relatorio_arquivo and the
	 * first three key parts of Hd_parametro_relatorio.
	 */
	public void setRelatorio(String relatorio) { super.put("relatorio", relatorio); }

	/**
	 * Descrição do relatório 
	 */
	@Column(name = "DESCRICAO", length = 200)
	@Size(max = 200, message = "deve ter no máximo {max} caracteres")
	public String getDescricao() { return super.getString("descricao"); }
	public void setDescricao(String descricao) { super.put("descricao", descricao); }

	/**
	 * Nome do arquivo do relatório 
	 */
	@Column(name = "ARQUIVO", length = 200)
	@Size(max = 200, message = "deve ter no máximo {max} caracteres")
	public String getArquivo() { return super.getString("arquivo"); }
	/**
	 * Here ARQUIVO is a file name of at most 200 characters. In Hd_relatorio_arquivo, a column
	 * with the same name holds the file content as bytes.
	 */
	public void setArquivo(String arquivo) { super.put("arquivo", arquivo); }

	/**
	 * Se o sistema deve auditar este relatório (gravar log) 
	 */
	@Column(name = "AUDITAR", nullable = false, length = 1)
	@NotNull
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getAuditar() { return super.getString("auditar"); }
	/**
	 * The only required non-key property. Validation allows at most one character and rejects
	 * null.
	 */
	public void setAuditar(String auditar) { super.put("auditar", auditar); }

	/**
	 * Método para gerar o relatório 
	 */
	@Column(name = "FUNCAO", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getFuncao() { return super.getString("funcao"); }
	public void setFuncao(String funcao) { super.put("funcao", funcao); }

	/**
	 * Tipo do relatório 
	 */
	@Column(name = "TIPO", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getTipo() { return super.getString("tipo"); }
	/**
	 * Kept as a String of up to 50 characters, whereas the tipo of Hd_parametro_relatorio is a
	 * two-digit Byte.
	 */
	public void setTipo(String tipo) { super.put("tipo", tipo); }


	@Override
	@Transient
	public Serializable getPK() {
		Hd_relatorioId pk = new Hd_relatorioId();
		pk.setSis(getSis());
		pk.setGruporelat(getGruporelat());
		pk.setRelatorio(getRelatorio());
		return pk;
	}

} //Hd_relatorio
