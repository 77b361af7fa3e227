/*
 * Holds one row of HD_TABELA, which describes a lookup table identified by its code, tabela. With
 * a single-column key, getPK returns that code directly and no @IdClass is declared. The other
 * properties describe the owning system, the size of an entry, a type flag, and the name and
 * column of a search table. All values go through the inherited Entidade storage under their
 * lowercase names.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

/**
 * Tabela com as descrições das tabelas de lookup 
 */
@Entity
@Table(name = "HD_TABELA")
public class Hd_tabela extends Entidade implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Código da tabela 
	 */
	@Id
	@Column(name = "TABELA", nullable = false, length = 20)
	@NotNull
	@Size(max = 20, message = "deve ter no máximo {max} caracteres")
	public String getTabela() { return super.getString("tabela"); }
	/**
	 * Up to 20 characters. The same code forms the first key part of Hd_tabelaitem.
	 */
	public void setTabela(String tabela) { super.put("tabela", tabela); }

	/**
	 * Sistema que cadastrou esta tabela 
	 */
	@Column(name = "SIS", length = 12)
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() { return super.getString("sis"); }
	/**
	 * Unlike the report tables, sis is neither a key part nor required here, so null is valid.
	 */
	public void setSis(String sis) { super.put("sis", sis); }

	/**
	 * Descrição da tabela 
	 */
	@Column(name = "DESCR", length = 160)
	@Size(max = 160, message = "deve ter no máximo {max} caracteres")
	public String getDescr() { return super.getString("descr"); }
	public void setDescr(String descr) { super.put("descr", descr); }

	/**
	 * Tamanho da informação 
	 */
	@Column(name = "TAMINFO", precision = 2, scale = 0)
	@Digits(integer = 2, fraction = 0)
	public Byte getTaminfo() { return super.getByte("taminfo"); }
	public void setTaminfo(Byte taminfo) { super.put("taminfo", taminfo); }

	/**
	 * Tipo da tabela 
	 */
	@Column(name = "TIPO", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getTipo() { return super.getString("tipo"); }
	public void setTipo(String tipo) { super.put("tipo", tipo); }

	/**
	 * Nome da tabela de pesquisa 
	 */
	@Column(name = "NOME_TABELA", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getNome_tabela() { return super.getString("nome_tabela"); }
	public void setNome_tabela(String nome_tabela) { super.put("nome_tabela", nome_tabela); }

	/**
	 * Coluna da tabela de pesquisa 
	 */
	@Column(name = "COLUNA_TABELA", length = 50)
	@Size(max = 50, message = "deve ter no máximo {max} caracteres")
	public String getColuna_tabela() { return super.getString("coluna_tabela"); }
	/**
	 * This and nome_tabela are nullable. A lookup table can leave both unset.
	 */
	public void setColuna_tabela(String coluna_tabela) { super.put("coluna_tabela", coluna_tabela); }


	/**
	 * Returns the code itself as the key, null until setTabela runs.
	 */
	@Override
	@Transient
	public Serializable getPK() {
		return getTabela();
	}

} //Hd_tabela
