/*
 * Persistent record of HD_TRANSACAO, identified by a TransacaoId that pairs a system code (SIS)
 * with a transaction code (TRANS). It links lazily to its Sistema through SIS and to its Modulo
 * through SIS and MODULO. It is also the inverse side of lazy one-to-many sets of Padtrans and
 * Menuitem. Both many-to-one links are mapped with insertable and updatable false, so assigning
 * sistema or modulo does not by itself change the stored row.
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
@Table(name = "HD_TRANSACAO")
public class Transacao implements Serializable {
	private static final long serialVersionUID = 1L;
	private TransacaoId id;
	private Sistema sistema;
	private Modulo modulo;
	private String nome;
	/**
	 * Single-character flags stored in one-character columns; they are boxed as Character so a
	 * null column reads back as null.
	 */
	private Character publica;
	private Character acessoanonimo;
	private String paginaweb;
	private String form;
	private String itemmenu;
	private Character auditar;
	/**
	 * Both sets start empty so a new instance returns non-null collections; the full constructor
	 * stores whatever sets it receives.
	 */
	private Set<Padtrans> padtranses = new HashSet<Padtrans>(0);
	private Set<Menuitem> menuitems = new HashSet<Menuitem>(0);

	public Transacao() {}

	/**
	 * Minimal constructor that sets only the key and the parent links, leaving nome, the flags,
	 * paginaweb, form and itemmenu null.
	 */
	public Transacao(TransacaoId id, Sistema sistema, Modulo modulo) {
		this.id = id;
		this.sistema = sistema;
		this.modulo = modulo;
	}

	public Transacao(TransacaoId id, Sistema sistema, Modulo modulo,
			String nome, Character publica, Character acessoanonimo,
			String paginaweb, String form, String itemmenu, Character auditar,
			Set<Padtrans> padtranses, Set<Menuitem> menuitems) {
		this.id = id;
		this.sistema = sistema;
		this.modulo = modulo;
		this.nome = nome;
		this.publica = publica;
		this.acessoanonimo = acessoanonimo;
		this.paginaweb = paginaweb;
		this.form = form;
		this.itemmenu = itemmenu;
		this.auditar = auditar;
		this.padtranses = padtranses;
		this.menuitems = menuitems;
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "trans", column = @Column(name = "TRANS", nullable = false, length = 100)) })
	public TransacaoId getId() {
		return this.id;
	}

	public void setId(TransacaoId id) {
		this.id = id;
	}

	/**
	 * SIS is already written through the embedded id, so this link is read-only; it resolves the
	 * Sistema whose key equals id.sis.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SIS", nullable = false, insertable = false, updatable = false)
	public Sistema getSistema() {
		return this.sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	/**
	 * Joins on two columns, SIS and MODULO, against the matching columns of Modulo; insertable and
	 * updatable false mean setModulo writes neither column.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "SIS", referencedColumnName = "SIS", insertable = false, updatable = false),
			@JoinColumn(name = "MODULO", referencedColumnName = "MODULO", insertable = false, updatable = false) })
	public Modulo getModulo() {
		return this.modulo;
	}

	public void setModulo(Modulo modulo) {
		this.modulo = modulo;
	}

	@Column(name = "NOME", length = 100)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "PUBLICA", length = 1)
	public Character getPublica() {
		return this.publica;
	}

	public void setPublica(Character publica) {
		this.publica = publica;
	}

	@Column(name = "ACESSOANONIMO", length = 1)
	public Character getAcessoanonimo() {
		return this.acessoanonimo;
	}

	public void setAcessoanonimo(Character acessoanonimo) {
		this.acessoanonimo = acessoanonimo;
	}

	@Column(name = "PAGINAWEB", length = 100)
	public String getPaginaweb() {
		return this.paginaweb;
	}

	public void setPaginaweb(String paginaweb) {
		this.paginaweb = paginaweb;
	}

	@Column(name = "FORM", length = 8)
	public String getForm() {
		return this.form;
	}

	public void setForm(String form) {
		this.form = form;
	}

	@Column(name = "ITEMMENU", length = 100)
	public String getItemmenu() {
		return this.itemmenu;
	}

	public void setItemmenu(String itemmenu) {
		this.itemmenu = itemmenu;
	}

	@Column(name = "AUDITAR", length = 1)
	public Character getAuditar() {
		return this.auditar;
	}

	public void setAuditar(Character auditar) {
		this.auditar = auditar;
	}

	/**
	 * Inverse side: Padtrans.transacao owns the link, so adding here alone is not persisted; the
	 * same rule applies to menuitems below.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "transacao")
	public Set<Padtrans> getPadtranses() {
		return this.padtranses;
	}

	public void setPadtranses(Set<Padtrans> padtranses) {
		this.padtranses = padtranses;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "transacao")
	public Set<Menuitem> getMenuitems() {
		return this.menuitems;
	}

	public void setMenuitems(Set<Menuitem> menuitems) {
		this.menuitems = menuitems;
	}

}
