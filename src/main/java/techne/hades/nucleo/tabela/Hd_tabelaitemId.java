/*
 * Composite key for a row identified by a tabela string and an item string. It maps as embeddable
 * TABELA (at most 20 characters) and ITEM (at most 40) columns, both required. equals and hashCode
 * use the same two parts, so keys built separately from equal strings match in sets and maps.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class Hd_tabelaitemId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tabela;
	private String item;

	public Hd_tabelaitemId(String tabela, String item) {
		this.tabela = tabela;
		this.item = item;
	}

	public Hd_tabelaitemId() {
	}

	@Column(name = "TABELA", nullable = false, length = 20)
	@NotNull
	@Size(max = 20, message = "deve ter no máximo {max} caracteres")
	public String getTabela() {
		return this.tabela;
	}

	public void setTabela(String tabela) {
		this.tabela = tabela;
	}

	@Column(name = "ITEM", nullable = false, length = 40)
	@NotNull
	@Size(max = 40, message = "deve ter no máximo {max} caracteres")
	public String getItem() {
		return this.item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Hd_tabelaitemId))
			return false;
		Hd_tabelaitemId castOther = (Hd_tabelaitemId) other;
		// Objects.equals tolerates null parts, so two keys built with the no-argument constructor,
		// both with null fields, compare equal.
		return Objects.equals(tabela, castOther.tabela) && Objects.equals(item, castOther.item);
	}

	@Override
	public int hashCode() {
		return Objects.hash(tabela, item);
	}
}
