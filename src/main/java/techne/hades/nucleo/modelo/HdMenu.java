/*
 * Maps HD_MENU with property access. The menu code is the only key column, and sistema is a lazily
 * loaded link through SIS.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Menu de um sistema, ao qual pertencem os itens de menu. Tabela HD_MENU.
 */
@Entity
@Table(name = "HD_MENU")
public class HdMenu implements Serializable {

	private static final long serialVersionUID = 1L;
	private String menu;
	private Sistema sistema;

	public HdMenu() {
	}

	/**
	 * The code is limited to 20 characters. unique and nullable describe the column for schema
	 * generation.
	 */
	@Id
	@Column(name = "MENU", unique = true, nullable = false, length = 20)
	public String getMenu() {
		return this.menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	/**
	 * SIS is nullable, so a menu may have no system.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SIS")
	public Sistema getSistema() {
		return this.sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}
}
