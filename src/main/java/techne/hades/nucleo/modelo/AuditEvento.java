/*
 * JPA entity for one audit event row. Its key is a plain long; user, session and origin are lazy
 * many-to-one links, with the origin joined on three columns at once. Detail lines and named
 * parameters hang off the event as lazy one-to-many sets, but those sets are only the inverse
 * side: the rows are written through AuditEventoDetalhe and AuditEventoParametro, whose own keys
 * carry the event number.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * AuditEvento entity.
 * 
 */
@Entity
@Table(name = "HD_AUDIT_EVENTO")
public class AuditEvento implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key; it is neither generated nor defaulted, so callers must set it before
	 * persisting.
	 */
	private long evento;
	private Usuario usuario;
	/**
	 * Required by the minimal constructor; mapped to the SIS, CATEGORIA and ORIGEM columns
	 * together.
	 */
	private OrigemEvento origemEvento;
	private AuditSessao auditSessao;
	private char tipo;
	private Date data;
	private String estacao;
	private String parametros;
	private String descricao;
	/**
	 * Both sets start empty so a new event has non-null collections; the full constructor replaces
	 * them with whatever sets it is given, including null.
	 */
	private Set<AuditEventoDetalhe> auditEventoDetalhes = new HashSet<AuditEventoDetalhe>(
			0);
	private Set<AuditEventoParametro> auditEventoParametros = new HashSet<AuditEventoParametro>(
			0);

	// Constructors

	/**
	 * default constructor
	 */
	public AuditEvento() {
	}

	/**
	 * minimal constructor
	 */
	public AuditEvento(long evento, OrigemEvento origemEvento, char tipo,
			Date data) {
		this.evento = evento;
		this.origemEvento = origemEvento;
		this.tipo = tipo;
		this.data = data;
	}

	/**
	 * full constructor
	 */
	public AuditEvento(long evento, Usuario usuario,
			OrigemEvento origemEvento, AuditSessao auditSessao,char tipo,
			Date data, String estacao, String parametros, String descricao,
			Set<AuditEventoDetalhe> auditEventoDetalhes,
			Set<AuditEventoParametro> auditEventoParametros) {
		this.evento = evento;
		this.usuario = usuario;
		this.origemEvento = origemEvento;
		this.auditSessao = auditSessao;
		this.tipo = tipo;
		this.data = data;
		this.estacao = estacao;
		this.parametros = parametros;
		this.descricao = descricao;
		this.auditEventoDetalhes = auditEventoDetalhes;
		this.auditEventoParametros = auditEventoParametros;
	}

	// Property accessors
	@Id
	@Column(name = "EVENTO", unique = true, nullable = false, precision = 18, scale = 0)
	public long getEvento() {
		return this.evento;
	}

	public void setEvento(long evento) {
		this.evento = evento;
	}

	/**
	 * Lazy, so reading the user outside an open persistence session may fail; the USUARIO column
	 * is nullable.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USUARIO")
	public Usuario getUsuario() {
		return this.usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	/**
	 * All three join columns must match an OrigemEvento key; a partial match resolves no origin.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
			@JoinColumn(name = "SIS", referencedColumnName = "SIS"),
			@JoinColumn(name = "CATEGORIA", referencedColumnName = "CATEGORIA"),
			@JoinColumn(name = "ORIGEM", referencedColumnName = "ORIGEM") })
	public OrigemEvento getOrigemEvento() {
		return this.origemEvento;
	}

	public void setOrigemEvento(OrigemEvento origemEvento) {
		this.origemEvento = origemEvento;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SESSAO")
	public AuditSessao getAuditSessao() {
		return this.auditSessao;
	}

	public void setAuditSessao(AuditSessao auditSessao) {
		this.auditSessao = auditSessao;
	}

	@Column(name = "TIPO", nullable = false, length = 1)
	public char getTipo() {
		return this.tipo;
	}

	public void setTipo(char tipo) {
		this.tipo = tipo;
	}

	/**
	 * TIMESTAMP keeps the time of day, not just the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATA", nullable = false, length = 23)
	public Date getData() {
		return this.data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	@Column(name = "ESTACAO", length = 60)
	public String getEstacao() {
		return this.estacao;
	}

	public void setEstacao(String estacao) {
		this.estacao = estacao;
	}

	/**
	 * Free text limited to 2000 characters by the column; longer values are left for the database
	 * to reject or truncate.
	 */
	@Column(name = "PARAMETROS", length = 2000)
	public String getParametros() {
		return this.parametros;
	}

	public void setParametros(String parametros) {
		this.parametros = parametros;
	}

	@Column(name = "DESCRICAO", length = 2000)
	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * mappedBy makes this side read-only: adding a detail here alone writes nothing, the detail
	 * entity must be persisted itself.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "auditEvento")
	public Set<AuditEventoDetalhe> getAuditEventoDetalhes() {
		return this.auditEventoDetalhes;
	}

	public void setAuditEventoDetalhes(
			Set<AuditEventoDetalhe> auditEventoDetalhes) {
		this.auditEventoDetalhes = auditEventoDetalhes;
	}

	/**
	 * Same inverse mapping as the detail set; parameters are stored through AuditEventoParametro.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "auditEvento")
	public Set<AuditEventoParametro> getAuditEventoParametros() {
		return this.auditEventoParametros;
	}

	public void setAuditEventoParametros(
			Set<AuditEventoParametro> auditEventoParametros) {
		this.auditEventoParametros = auditEventoParametros;
	}

}
