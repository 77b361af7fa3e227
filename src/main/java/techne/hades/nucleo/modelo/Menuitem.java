/*
 * Menuitem is an entity stored in HD_MENUITEM, forming a tree of items inside a menu. It is keyed
 * by MenuitemId (MENU plus MENUITEM). The MENU column is shared by the key, the menu relation and
 * the parent relation, so a parent is always looked up in the same menu as its child. The children
 * set is the inverse of the parent relation. The transacao relation is the only writable relation
 * here and is stored through SIS and TRANS.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_MENUITEM")
public class Menuitem implements Serializable {

	private static final long serialVersionUID = 1L;
	private MenuitemId id;
	private HdMenu menu;
	private Menuitem menuitem;
	private Transacao transacao;
	/**
	 * ORDEM has precision 2, so it holds at most 99, which fits within the byte range of -128 to
	 * 127.
	 */
	private byte ordem;
	private String texto;
	private String imagem;
	private String tipo;
	private String subtipo;
	private Set<Menuitem> menuitems = new HashSet<Menuitem>(0);

	public Menuitem() {
	}

	/**
	 * Takes the key, the menu, the parent and the order. Every other field stays null, and the
	 * children set stays empty.
	 */
	public Menuitem(MenuitemId id, HdMenu menu, Menuitem menuitem, byte ordem) {
		this.id = id;
		this.menu = menu;
		this.menuitem = menuitem;
		this.ordem = ordem;
	}

	/**
	 * Stores the given children set reference directly, without copying it.
	 */
	public Menuitem(MenuitemId id, HdMenu menu, Menuitem menuitem,
			Transacao transacao, byte ordem, String texto, String imagem,
			String tipo, String subtipo, Set<Menuitem> menuitems) {
		this.id = id;
		this.menu = menu;
		this.menuitem = menuitem;
		this.transacao = transacao;
		this.ordem = ordem;
		this.texto = texto;
		this.imagem = imagem;
		this.tipo = tipo;
		this.subtipo = subtipo;
		this.menuitems = menuitems;
	}

	/**
	 * The key parts are MENU (text of length 20) and MENUITEM (numeric with up to 10 digits).
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "menu", column = @Column(name = "MENU", nullable = false, length = 20) ),
			@AttributeOverride(name = "menuitem", column = @Column(name = "MENUITEM", nullable = false, precision = 10, scale = 0) ) })
	public MenuitemId getId() {
		return this.id;
	}

	public void setId(MenuitemId id) {
		this.id = id;
	}

	/**
	 * MENU is written through the id, so this relation is read-only. Change the menu through
	 * id.menu.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "MENU", nullable = false, insertable = false, updatable = false)
	public HdMenu getMenu() {
		return this.menu;
	}

	public void setMenu(HdMenu menu) {
		this.menu = menu;
	}

	/**
	 * The join uses this row's own MENU column as the parent's MENU, and MENUITEMPAI as the
	 * parent's MENUITEM. Example: a row with MENU "X", MENUITEM 5 and MENUITEMPAI 2 resolves to
	 * the parent with id ("X", 2). Both join columns are read-only in this mapping.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "MENU", referencedColumnName = "MENU", insertable = false, updatable = false),
			@JoinColumn(name = "MENUITEMPAI", referencedColumnName = "MENUITEM", insertable = false, updatable = false) })
	public Menuitem getMenuitem() {
		return this.menuitem;
	}

	public void setMenuitem(Menuitem menuitem) {
		this.menuitem = menuitem;
	}

	/**
	 * Unlike the other relations, this join is writable. Its columns keep the JoinColumn default
	 * of nullable, so an item may have no transacao.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "SIS", referencedColumnName = "SIS"),
			@JoinColumn(name = "TRANS", referencedColumnName = "TRANS") })
	public Transacao getTransacao() {
		return this.transacao;
	}

	public void setTransacao(Transacao transacao) {
		this.transacao = transacao;
	}

	@Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
	public byte getOrdem() {
		return this.ordem;
	}

	public void setOrdem(byte ordem) {
		this.ordem = ordem;
	}

	@Column(name = "TEXTO", length = 40)
	public String getTexto() {
		return this.texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	@Column(name = "IMAGEM", length = 256)
	public String getImagem() {
		return this.imagem;
	}

	public void setImagem(String imagem) {
		this.imagem = imagem;
	}

	@Column(name = "TIPO", length = 50)
	public String getTipo() {
		return this.tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	@Column(name = "SUBTIPO", length = 200)
	public String getSubtipo() {
		return this.subtipo;
	}

	public void setSubtipo(String subtipo) {
		this.subtipo = subtipo;
	}

	/**
	 * Inverse of getMenuitem. The children are the rows whose MENU and MENUITEMPAI point at this
	 * item.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "menuitem")
	public Set<Menuitem> getMenuitems() {
		return this.menuitems;
	}

	public void setMenuitems(Set<Menuitem> menuitems) {
		this.menuitems = menuitems;
	}

}
