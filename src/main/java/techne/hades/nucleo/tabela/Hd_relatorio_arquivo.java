/*
 * Holds one row of HD_RELATORIO_ARQUIVO: the stored content of a report file and its main SQL
 * text. It is keyed by the same sis/gruporelat/relatorio triple as Hd_relatorio. Values live in
 * the inherited Entidade storage, and getPK returns them as a new Hd_relatorio_arquivoId.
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

@Entity
@IdClass(Hd_relatorio_arquivoId.class)
@Table(name = "HD_RELATORIO_ARQUIVO")
public class Hd_relatorio_arquivo extends Entidade implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Sistema do usuário 
	 */
	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() { return super.getString("sis"); }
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
	public void setRelatorio(String relatorio) { super.put("relatorio", relatorio); }

	/**
	 * Conteúdo do arquivo do relatório 
	 */
	@Column(name = "ARQUIVO", nullable = false)
	@NotNull
	public byte[] getArquivo() { return (byte[]) super.get("arquivo"); }
	public void setArquivo(byte[] arquivo) { super.put("arquivo", arquivo); }

	/**
	 * Texto do SQL principal 
	 */
	@Column(name = "SQL_TEXTO", nullable = false, length = 2000)
	@NotNull
	@Size(max = 2000, message = "deve ter no máximo {max} caracteres")
	public String getSql_texto() { return super.getString("sql_texto"); }
	/**
	 * Required and allows up to 2000 characters, ten times the 200 allowed for sql_texto in
	 * Hd_parametro_relatorio.
	 */
	public void setSql_texto(String sql_texto) { super.put("sql_texto", sql_texto); }


	@Override
	@Transient
	public Serializable getPK() {
		Hd_relatorio_arquivoId pk = new Hd_relatorio_arquivoId();
		pk.setSis(getSis());
		pk.setGruporelat(getGruporelat());
		pk.setRelatorio(getRelatorio());
		return pk;
	}

} //Hd_relatorio_arquivo
