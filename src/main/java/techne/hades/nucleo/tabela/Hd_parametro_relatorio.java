/*
 * Holds one row of HD_PARAMETRO_RELATORIO, a parameter belonging to a report. Each property is
 * read and written through the inherited Entidade storage under a lowercase string key rather than
 * through a field. The mapping annotations sit on the getters, so the persistence provider reads
 * and writes through these accessors. The four @Id properties sis, gruporelat, relatorio and
 * parametro form the composite key, which JPA maps through Hd_parametro_relatorioId. getPK copies
 * those four values into a new instance of that class.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

/**
 * Parâmetro de um relatório 
 */
@Entity
@IdClass(Hd_parametro_relatorioId.class)
@Table(name = "HD_PARAMETRO_RELATORIO")
public class Hd_parametro_relatorio extends Entidade implements Serializable {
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
	 * Writes under the key "sis", the same string getSis reads. Every getter/setter pair in this
	 * class must use one shared key, or a stored value would never come back from its getter.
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
	public void setRelatorio(String relatorio) { super.put("relatorio", relatorio); }

	/**
	 * Nome deste dado 
	 */
	@Id
	@Column(name = "PARAMETRO", nullable = false, length = 50)
	@NotNull
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getParametro() { return super.getString("parametro"); }
	/**
	 * The fourth key part. Two rows with the same sis, gruporelat and relatorio differ only by
	 * this name, so saving a second parameter with the same name for one report collides on the
	 * key.
	 */
	public void setParametro(String parametro) { super.put("parametro", parametro); }

	/**
	 * Ordem de apresentação 
	 */
	@Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
	@NotNull
	@Digits(integer = 2, fraction = 0)
	public Byte getOrdem() { return super.getByte("ordem"); }
	public void setOrdem(Byte ordem) { super.put("ordem", ordem); }

	/**
	 * Tipo do parâmetro 
	 */
	@Column(name = "TIPO", nullable = false, precision = 2, scale = 0)
	@NotNull
	@Digits(integer = 2, fraction = 0)
	public Byte getTipo() { return super.getByte("tipo"); }
	/**
	 * Same bound as ordem: a Byte outside -99..99 passes the setter but is rejected by validation.
	 */
	public void setTipo(Byte tipo) { super.put("tipo", tipo); }

	/**
	 * Descrição do parâmetro 
	 */
	@Column(name = "DESCRICAO", length = 200)
	@Size(max = 200, message = "deve ter no máximo {max} caracteres")
	public String getDescricao() { return super.getString("descricao"); }
	public void setDescricao(String descricao) { super.put("descricao", descricao); }

	/**
	 * Se este parâmetro é obrigatório 
	 */
	@Column(name = "OBRIGATORIO", nullable = false, length = 1)
	@NotNull
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getObrigatorio() { return super.getString("obrigatorio"); }
	public void setObrigatorio(String obrigatorio) { super.put("obrigatorio", obrigatorio); }

	/**
	 * Valores deste parâmetro enviado para o relatório 
	 */
	@Column(name = "VALOR", length = 200)
	@Size(max = 200, message = "deve ter no máximo {max} caracteres")
	public String getValor() { return super.getString("valor"); }
	public void setValor(String valor) { super.put("valor", valor); }

	/**
	 * SQL para listar os valores se for uma lista 
	 */
	@Column(name = "SQL_TEXTO", length = 200)
	@Size(max = 200, message = "deve ter no máximo {max} caracteres")
	public String getSql_texto() { return super.getString("sql_texto"); }
	/**
	 * This and the three column-name properties below are nullable. A parameter that is not a list
	 * can leave all four unset.
	 */
	public void setSql_texto(String sql_texto) { super.put("sql_texto", sql_texto); }

	/**
	 * Nome da coluna que terá o valor do resultado do SQL para este parâmetro 
	 */
	@Column(name = "COL_VALOR", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getCol_valor() { return super.getString("col_valor"); }
	public void setCol_valor(String col_valor) { super.put("col_valor", col_valor); }

	/**
	 * Nome da coluna que terá o valor do resultado do SQL para a descrição deste parâmetro 
	 */
	@Column(name = "COL_DESCR", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getCol_descr() { return super.getString("col_descr"); }
	public void setCol_descr(String col_descr) { super.put("col_descr", col_descr); }

	/**
	 * Nomes das colunas do resultado do SQL para este parâmetro 
	 */
	@Column(name = "NOMES_COLUNAS", length = 100)
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getNomes_colunas() { return super.getString("nomes_colunas"); }
	public void setNomes_colunas(String nomes_colunas) { super.put("nomes_colunas", nomes_colunas); }

	/**
	 * Se este parâmetro aceita múltiplos valores 
	 */
	@Column(name = "MULTIPLOS_VALORES", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getMultiplos_valores() { return super.getString("multiplos_valores"); }
	public void setMultiplos_valores(String multiplos_valores) { super.put("multiplos_valores", multiplos_valores); }


	@Override
	@Transient
	public Serializable getPK() {
		Hd_parametro_relatorioId pk = new Hd_parametro_relatorioId();
		pk.setSis(getSis());
		pk.setGruporelat(getGruporelat());
		pk.setRelatorio(getRelatorio());
		pk.setParametro(getParametro());
		return pk;
	}

} //Hd_parametro_relatorio
