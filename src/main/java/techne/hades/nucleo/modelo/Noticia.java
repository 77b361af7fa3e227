/*
 * Maps one row of table HD_NOTICIA to a JPA entity identified by its STAMP timestamp. Each row has
 * a free-text subject and body, an optional author, a required owning Sistema and two timestamp
 * bounds, DTINI and DTFIM. The mapping annotations sit on the getters, so the provider reads and
 * writes state through the getter and setter pairs rather than the fields. Both associations are
 * lazy many-to-one links resolved through the USUARIO and SIS foreign-key columns.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HD_NOTICIA")
public class Noticia implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private Date stamp;
	private Usuario usuario;
	private Sistema sistema;
	private String assunto;
	private String noticia;
	private Date dtini;
	private Date dtfim;

	// Constructors

	/** default constructor */
	public Noticia() {
	}

	/** minimal constructor */
	public Noticia(Date stamp, Sistema sistema) {
		// Sets only the two values the mapping declares non-null: STAMP as the key and SIS as a
		// required join. This is the smallest state that can be persisted.
		this.stamp = stamp;
		this.sistema = sistema;
	}

	/** full constructor */
	public Noticia(Date stamp, Usuario usuario, Sistema sistema, String assunto, String noticia, Date dtini, Date dtfim) {
		this.stamp = stamp;
		this.usuario = usuario;
		this.sistema = sistema;
		this.assunto = assunto;
		this.noticia = noticia;
		this.dtini = dtini;
		this.dtfim = dtfim;
	}

	// Property accessors
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "STAMP", unique = true, nullable = false, length = 23)
	public Date getStamp() {
		// The timestamp is the primary key, so two notices created at the same instant share one
		// identity and cannot both be stored.
		return this.stamp;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIO")
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SIS", nullable = false)
	public Sistema getSistema() {
		return this.sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	@Column(name = "ASSUNTO", length = 30)
	public String getAssunto() {
		return this.assunto;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	@Column(name = "NOTICIA")
	public String getNoticia() {
		return this.noticia;
	}

	public void setNoticia(String noticia) {
		this.noticia = noticia;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DTINI", length = 23)
	public Date getDtini() {
		return this.dtini;
	}

	public void setDtini(Date dtini) {
		this.dtini = dtini;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DTFIM", length = 23)
	public Date getDtfim() {
		return this.dtfim;
	}

	public void setDtfim(Date dtfim) {
		this.dtfim = dtfim;
	}

}
