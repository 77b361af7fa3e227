/*
 * Two-part composite key, TABELA plus ITEM, embedded as the identifier of Tabelaitem; its getter
 * annotations match the overrides declared there.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TabelaitemId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String tabela;
	private String item;

	public TabelaitemId() {}
	
	public TabelaitemId(String tabela, String item) {
		this.tabela = tabela;
		this.item = item;
	}

	@Column(name = "TABELA", nullable = false, length = 20)
	public String getTabela() {
		return this.tabela;
	}

	public void setTabela(String tabela) {
		this.tabela = tabela;
	}

	@Column(name = "ITEM", nullable = false, length = 40)
	public String getItem() {
		return this.item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	@Override
	public boolean equals(Object other) {
		// A part matches when both sides are null or both hold equal strings; instanceof lets
		// subclass instances compare equal too.
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof TabelaitemId))
			return false;
		TabelaitemId castOther = (TabelaitemId) other;

		return ((this.getTabela() == castOther.getTabela()) || (this.getTabela() != null
				&& castOther.getTabela() != null && this.getTabela().equals(
				castOther.getTabela())))
				&& ((this.getItem() == castOther.getItem()) || (this.getItem() != null
						&& castOther.getItem() != null && this.getItem().equals(
						castOther.getItem())));
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds each part as 37 * result + hash, with null counting as 0; with
		// both parts null the result is 17 * 37 * 37 = 23273.
		int result = 17;

		result = 37 * result + (getTabela() == null ? 0 : this.getTabela().hashCode());
		result = 37 * result + (getItem() == null ? 0 : this.getItem().hashCode());
		return result;
	}

}
