/*
 * Embeddable value holding a full audit event row as plain columns: key, type, timestamp, origin
 * parts, user, station, session, parameters and description, with user and session as a string and
 * a Long instead of entity references. equals and hashCode cover all eleven fields, so two
 * instances match only when every column value matches, nulls included.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * AuditEvento composite key.
 * 
 */
@Embeddable
public class AuditEventoId implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	private long evento;
	private char tipo;
	private Date data;
	private String origem;
	private String categoria;
	private String sis;
	private String usuario;
	private String estacao;
	/**
	 * Boxed Long so a missing session can be null, unlike the primitive evento.
	 */
	private Long sessao;
	private String parametros;
	private String descricao;

	// Constructors

	/**
	 * default constructor
	 */
	public AuditEventoId() {
	}

	/**
	 * minimal constructor
	 */
	public AuditEventoId(long evento, char tipo, Date data, String origem) {
		this.evento = evento;
		this.tipo = tipo;
		this.data = data;
		this.origem = origem;
	}

	/**
	 * full constructor
	 */
	public AuditEventoId(long evento, char tipo, Date data, String origem,
			String categoria, String sis, String usuario, String estacao,
			Long sessao, String parametros, String descricao) {
		this.evento = evento;
		this.tipo = tipo;
		this.data = data;
		this.origem = origem;
		this.categoria = categoria;
		this.sis = sis;
		this.usuario = usuario;
		this.estacao = estacao;
		this.sessao = sessao;
		this.parametros = parametros;
		this.descricao = descricao;
	}

	// Property accessors

	@Column(name = "EVENTO", nullable = false, precision = 18, scale = 0)
	public long getEvento() {
		return this.evento;
	}

	public void setEvento(long evento) {
		this.evento = evento;
	}

	@Column(name = "TIPO", nullable = false, length = 1)
	public char getTipo() {
		return this.tipo;
	}

	public void setTipo(char tipo) {
		this.tipo = tipo;
	}

	@Column(name = "DATA", nullable = false, length = 23)
	public Date getData() {
		return this.data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	@Column(name = "ORIGEM", nullable = false, length = 100)
	public String getOrigem() {
		return this.origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	@Column(name = "CATEGORIA", length = 50)
	public String getCategoria() {
		return this.categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	@Column(name = "SIS", length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "USUARIO", length = 15)
	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	@Column(name = "ESTACAO", length = 60)
	public String getEstacao() {
		return this.estacao;
	}

	public void setEstacao(String estacao) {
		this.estacao = estacao;
	}

	@Column(name = "SESSAO", precision = 18, scale = 0)
	public Long getSessao() {
		return this.sessao;
	}

	public void setSessao(Long sessao) {
		this.sessao = sessao;
	}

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

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AuditEventoId))
			return false;
		AuditEventoId castOther = (AuditEventoId) other;

		// Every reference field is compared null-safely: both null counts as equal, one null as
		// unequal, otherwise equals(); evento and tipo, primitives, use ==.
		return (this.getEvento() == castOther.getEvento())
				&& (this.getTipo() == castOther.getTipo())
				&& ((this.getData() == castOther.getData()) || (this.getData() != null
						&& castOther.getData() != null && this.getData()
						.equals(castOther.getData())))
				&& ((this.getOrigem() == castOther.getOrigem()) || (this
						.getOrigem() != null
						&& castOther.getOrigem() != null && this.getOrigem()
						.equals(castOther.getOrigem())))
				&& ((this.getCategoria() == castOther.getCategoria()) || (this
						.getCategoria() != null
						&& castOther.getCategoria() != null && this
						.getCategoria().equals(castOther.getCategoria())))
				&& ((this.getSis() == castOther.getSis()) || (this.getSis() != null
						&& castOther.getSis() != null && this.getSis().equals(
						castOther.getSis())))
				&& ((this.getUsuario() == castOther.getUsuario()) || (this
						.getUsuario() != null
						&& castOther.getUsuario() != null && this.getUsuario()
						.equals(castOther.getUsuario())))
				&& ((this.getEstacao() == castOther.getEstacao()) || (this
						.getEstacao() != null
						&& castOther.getEstacao() != null && this.getEstacao()
						.equals(castOther.getEstacao())))
				&& ((this.getSessao() == castOther.getSessao()) || (this
						.getSessao() != null
						&& castOther.getSessao() != null && this.getSessao()
						.equals(castOther.getSessao())))
				&& ((this.getParametros() == castOther.getParametros()) || (this
						.getParametros() != null
						&& castOther.getParametros() != null && this
						.getParametros().equals(castOther.getParametros())))
				&& ((this.getDescricao() == castOther.getDescricao()) || (this
						.getDescricao() != null
						&& castOther.getDescricao() != null && this
						.getDescricao().equals(castOther.getDescricao())));
	}

	@Override
	public int hashCode() {
		int result = 17;

		// Fields are folded in a fixed order, multiplying by 37 each step; reordering them changes
		// every hash, though equal objects still agree.
		result = 37 * result + (int) this.getEvento();
		// The char adds its character code.
		result = 37 * result + this.getTipo();
		// Each null field contributes 0, matching equals, which treats two nulls as equal.
		result = 37 * result
				+ (getData() == null ? 0 : this.getData().hashCode());
		result = 37 * result
				+ (getOrigem() == null ? 0 : this.getOrigem().hashCode());
		result = 37
				* result
				+ (getCategoria() == null ? 0 : this.getCategoria().hashCode());
		result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result
				+ (getUsuario() == null ? 0 : this.getUsuario().hashCode());
		result = 37 * result
				+ (getEstacao() == null ? 0 : this.getEstacao().hashCode());
		result = 37 * result
				+ (getSessao() == null ? 0 : this.getSessao().hashCode());
		result = 37
				* result
				+ (getParametros() == null ? 0 : this.getParametros()
						.hashCode());
		result = 37
				* result
				+ (getDescricao() == null ? 0 : this.getDescricao().hashCode());
		// Overflow wraps silently, which is harmless for a hash.
		return result;
	}

}
