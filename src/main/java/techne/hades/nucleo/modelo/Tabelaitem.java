/*
 * Item row of HD_TABELAITEM, keyed by a TabelaitemId that pairs a table code with an item code,
 * and linked lazily to its Tabela. The TABELA column serves both the key and the link, so the key
 * is what gets written and the link only reads that column.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HD_TABELAITEM")
public class Tabelaitem implements Serializable {
	private static final long serialVersionUID = 1L;
	private TabelaitemId id;
	private Tabela tabela;
	private String descr;

	public Tabelaitem() {}

	public Tabelaitem(TabelaitemId id, Tabela tabela) {
		this.id = id;
		this.tabela = tabela;
	}

	public Tabelaitem(TabelaitemId id, Tabela tabela, String descr) {
		this.id = id;
		this.tabela = tabela;
		this.descr = descr;
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "tabela", column = @Column(name = "TABELA", nullable = false, length = 20)),
			@AttributeOverride(name = "item", column = @Column(name = "ITEM", nullable = false, length = 40)) })
	public TabelaitemId getId() {
		return this.id;
	}

	public void setId(TabelaitemId id) {
		this.id = id;
	}

	/**
	 * Marked insertable and updatable false because TABELA is already written through the embedded
	 * id. Calling setTabela does not change the stored column, so keep id.tabela matching the
	 * linked Tabela.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "TABELA", nullable = false, insertable = false, updatable = false)
	public Tabela getTabela() {
		return this.tabela;
	}

	public void setTabela(Tabela tabela) {
		this.tabela = tabela;
	}

	@Column(name = "DESCR", length = 180)
	public String getDescr() {
		return this.descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}
	
}
