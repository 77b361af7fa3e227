/*
 * Composite key of three required strings, TABELA (up to 20 characters), TABELAFK and COLUNAFK (up
 * to 40 each), for an entity that needs all three to identify a row. The mapping annotations sit
 * on the getters, so the persistence provider reads and writes the values through these accessors.
 * equals and hashCode use the same three fields, so the key behaves consistently in hash-based
 * sets and persistence caches.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TabelafkId implements Serializable {
	private static final long serialVersionUID = 1L;
	private String tabela;
	private String tabelafk;
	private String colunafk;

	/**
	 * JPA needs a no-argument constructor to create embeddables; it leaves all three parts null.
	 */
	public TabelafkId() {}
	
	public TabelafkId(String tabela, String tabelafk, String colunafk) {
		this.tabela = tabela;
		this.tabelafk = tabelafk;
		this.colunafk = colunafk;
	}

	@Column(name = "TABELA", nullable = false, length = 20)
	public String getTabela() {
		return tabela;
	}

	public void setTabela(String tabela) {
		this.tabela = tabela;
	}

	@Column(name = "TABELAFK", nullable = false, length = 40)
	public String getTabelafk() {
		return tabelafk;
	}

	public void setTabelafk(String tabelafk) {
		this.tabelafk = tabelafk;
	}

	@Column(name = "COLUNAFK", nullable = false, length = 40)
	public String getColunafk() {
		return colunafk;
	}

	public void setColunafk(String colunafk) {
		this.colunafk = colunafk;
	}

	@Override
	public boolean equals(Object other) {
		// Fields match when both are null or both are equal strings, so two keys with the same
		// null parts are equal; instanceof also accepts subclasses.
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof TabelafkId))
			return false;
		TabelafkId castOther = (TabelafkId) other;

		return ((this.getTabela() == castOther.getTabela()) || (this.getTabela() != null
				&& castOther.getTabela() != null && this.getTabela().equals(castOther.getTabela())))
				&& ((this.getTabelafk() == castOther.getTabelafk()) || (this.getTabelafk() != null
						&& castOther.getTabelafk() != null && this.getTabelafk()
						.equals(castOther.getTabelafk())))
				&& ((this.getColunafk() == castOther.getColunafk()) || (this.getColunafk() != null
						&& castOther.getColunafk() != null && this.getColunafk()
						.equals(castOther.getColunafk())));
	}

	@Override
	public int hashCode() {
		// Each part is folded in as 37 * result + hash, with null counting as 0; an all-null key
		// gives 17 * 37^3 = 861101.
		int result = 17;

		result = 37 * result + (getTabela() == null ? 0 : this.getTabela().hashCode());
		result = 37 * result + (getTabelafk() == null ? 0 : this.getTabelafk().hashCode());
		result = 37 * result + (getColunafk() == null ? 0 : this.getColunafk().hashCode());
		return result;
	}
}
