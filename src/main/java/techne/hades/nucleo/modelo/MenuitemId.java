/*
 * Composite key for Menuitem, made of a menu code and a numeric item code, compared by value in
 * equals and hashCode.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class MenuitemId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String menu;
	private long menuitem;

	public MenuitemId() {
	}

	public MenuitemId(String menu, long menuitem) {
		this.menu = menu;
		this.menuitem = menuitem;
	}

	@Column(name = "MENU", nullable = false, length = 20)
	public String getMenu() {
		return this.menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	@Column(name = "MENUITEM", nullable = false, precision = 10, scale = 0)
	public long getMenuitem() {
		return this.menuitem;
	}

	public void setMenuitem(long menuitem) {
		this.menuitem = menuitem;
	}

	/**
	 * menu is compared null-safely with String.equals, and menuitem is compared with == because it
	 * is a primitive long.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof MenuitemId))
			return false;
		MenuitemId castOther = (MenuitemId) other;

		return ((this.getMenu() == castOther.getMenu()) || (this.getMenu() != null
				&& castOther.getMenu() != null && this.getMenu().equals(
				castOther.getMenu())))
				&& (this.getMenuitem() == castOther.getMenuitem());
	}

	/**
	 * (int) keeps only the low 32 bits of the long. Example: with menu null and menuitem 5, the
	 * result is 629*37 + 5 = 23278. Ids that differ only in the high bits share a hash, but equals
	 * still tells them apart.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getMenu() == null ? 0 : this.getMenu().hashCode());
		result = 37 * result + (int) this.getMenuitem();
		return result;
	}

}
