/*
 * Holds one row of HD_TABELAITEM, a single entry of a lookup table. It is keyed by the pair tabela
 * and item, mapped through Hd_tabelaitemId. getPK fills a new Hd_tabelaitemId from those two
 * values. Storage goes through the inherited Entidade keyed accessors like the other entities.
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
 * Item de uma tabela de lookup 
 */
@Entity
@IdClass(Hd_tabelaitemId.class)
@Table(name = "HD_TABELAITEM")
public class Hd_tabelaitem extends Entidade implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Código da tabela 
	 */
	@Id
	@Column(name = "TABELA", nullable = false, length = 20)
	@NotNull
	@Size(max = 20, message = "deve ter no máximo {max} caracteres")
	public String getTabela() { return super.getString("tabela"); }
	public void setTabela(String tabela) { super.put("tabela", tabela); }

	/**
	 * Código do item 
	 */
	@Id
	@Column(name = "ITEM", nullable = false, length = 40)
	@NotNull
	@Size(max = 40, message = "deve ter no máximo {max} caracteres")
	public String getItem() { return super.getString("item"); }
	/**
	 * Second key part, up to 40 characters. Item codes need to be unique only within one tabela.
	 */
	public void setItem(String item) { super.put("item", item); }

	/**
	 * Descrição do item 
	 */
	@Column(name = "DESCR", length = 180)
	@Size(max = 180, message = "deve ter no máximo {max} caracteres")
	public String getDescr() { return super.getString("descr"); }
	public void setDescr(String descr) { super.put("descr", descr); }


	@Override
	@Transient
	public Serializable getPK() {
		Hd_tabelaitemId pk = new Hd_tabelaitemId();
		pk.setTabela(getTabela());
		pk.setItem(getItem());
		return pk;
	}

} //Hd_tabelaitem
