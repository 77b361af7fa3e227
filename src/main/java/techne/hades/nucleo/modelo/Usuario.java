/*
 * Maps HD_USUARIO rows, each keyed by a login string of up to 15 characters that the caller
 * assigns. Besides scalar profile, status and password-related columns, it has three optional lazy
 * many-to-one links: Sistema through SIS, Setor through SETOR and GrupoUsuarios through GRUPOUSU.
 * It also has three inverse collections owned by a usuario property on Padusuario, AuditEvento and
 * Noticia. The class holds no logic: each setter stores its value as given and each getter returns
 * the stored reference.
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HD_USUARIO")
public class Usuario implements Serializable {

	private static final long serialVersionUID = 1L;
	private String usuario;
	private Sistema sistema;
	private Setor setor;
	private GrupoUsuarios grupoUsuarios;
	private String nome;
	private String senha;
	/**
	 * privilegiado and habilitado are primitive chars, which matches their non-null columns; on an
	 * instance built with the no-arg constructor they hold the char value 0 until they are set.
	 */
	private char privilegiado;
	private String email;
	private String matricula;
	private char habilitado;
	private String motivoDesabilitado;
	private Date dataAlteracaoSenha;
	/**
	 * This is a boxed Character, unlike the two flags, so null here maps to a null ALTERAR_SENHA
	 * column.
	 */
	private Character alterarSenha;
	private String senhasAnteriores;
	private String senhaTemp;
	private Date ultimoLogin;
	private Integer tentativasIncorretas;
	private String winusuario;
	/**
	 * Stored as a plain number column, not an association, so no join or foreign-key mapping to
	 * another entity is declared for PESSOA.
	 */
	private Long pessoa;
	private String padrao;
	/**
	 * The collections start empty so their getters return a set on a new instance; the full
	 * constructor and the setters replace them by reference.
	 */
	private Set<Padusuario> padusuarios = new HashSet<Padusuario>(0);
	private Set<AuditEvento> auditEventos = new HashSet<AuditEvento>(0);
	private Set<Noticia> noticias = new HashSet<Noticia>(0);

	public Usuario() {
	}

	/**
	 * Takes exactly the four values whose columns are declared nullable=false: USUARIO, NOME,
	 * PRIVILEGIADO and HABILITADO. Everything else starts null or as an empty set.
	 */
	public Usuario(String usuario, String nome, char privilegiado,
			char habilitado) {
		this.usuario = usuario;
		this.nome = nome;
		this.privilegiado = privilegiado;
		this.habilitado = habilitado;
	}

	public Usuario(String usuario, Sistema sistema, Setor setor,
			GrupoUsuarios grupoUsuarios, String nome, String senha,
			char privilegiado, String email, String matricula,
			char habilitado, String motivoDesabilitado,
			Date dataAlteracaoSenha, Character alterarSenha,
			String senhasAnteriores, String senhaTemp, Date ultimoLogin,
			Integer tentativasIncorretas, String winusuario, Long pessoa,
			String padrao, Set<Padusuario> padusuarios,
			Set<AuditEvento> auditEventos, Set<Noticia> noticias) {
		this.usuario = usuario;
		this.sistema = sistema;
		this.setor = setor;
		this.grupoUsuarios = grupoUsuarios;
		this.nome = nome;
		this.senha = senha;
		this.privilegiado = privilegiado;
		this.email = email;
		this.matricula = matricula;
		this.habilitado = habilitado;
		this.motivoDesabilitado = motivoDesabilitado;
		this.dataAlteracaoSenha = dataAlteracaoSenha;
		this.alterarSenha = alterarSenha;
		this.senhasAnteriores = senhasAnteriores;
		this.senhaTemp = senhaTemp;
		this.ultimoLogin = ultimoLogin;
		this.tentativasIncorretas = tentativasIncorretas;
		this.winusuario = winusuario;
		this.pessoa = pessoa;
		this.padrao = padrao;
		this.padusuarios = padusuarios;
		this.auditEventos = auditEventos;
		this.noticias = noticias;
	}

	/**
	 * No generator is declared, so the login must be set before the entity is persisted.
	 */
	@Id
	@Column(name = "USUARIO", unique = true, nullable = false, length = 15)
	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	/**
	 * The join column has no nullable=false, so a user may have no Sistema; because the link is
	 * lazy, the linked object may be loaded only when it is first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SIS")
	public Sistema getSistema() {
		return this.sistema;
	}

	public void setSistema(Sistema sistema) {
		this.sistema = sistema;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "SETOR")
	public Setor getSetor() {
		return this.setor;
	}

	public void setSetor(Setor setor) {
		this.setor = setor;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "GRUPOUSU")
	public GrupoUsuarios getGrupoUsuarios() {
		return this.grupoUsuarios;
	}

	public void setGrupoUsuarios(GrupoUsuarios grupoUsuarios) {
		this.grupoUsuarios = grupoUsuarios;
	}

	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "SENHA", length = 30)
	public String getSenha() {
		return this.senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Column(name = "PRIVILEGIADO", nullable = false, length = 1)
	public char getPrivilegiado() {
		return this.privilegiado;
	}

	public void setPrivilegiado(char privilegiado) {
		this.privilegiado = privilegiado;
	}

	@Column(name = "EMAIL", length = 200)
	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Column(name = "MATRICULA", length = 10)
	public String getMatricula() {
		return this.matricula;
	}

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	@Column(name = "HABILITADO", nullable = false, length = 1)
	public char getHabilitado() {
		return this.habilitado;
	}

	public void setHabilitado(char habilitado) {
		this.habilitado = habilitado;
	}

	@Column(name = "MOTIVO_DESABILITADO", length = 2000)
	public String getMotivoDesabilitado() {
		return this.motivoDesabilitado;
	}

	public void setMotivoDesabilitado(String motivoDesabilitado) {
		this.motivoDesabilitado = motivoDesabilitado;
	}

	/**
	 * TIMESTAMP keeps both date and time, and length 23 is only a schema hint. The getter hands
	 * out the stored Date itself, so changing the returned object changes this entity's state.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATA_ALTERACAO_SENHA", length = 23)
	public Date getDataAlteracaoSenha() {
		return this.dataAlteracaoSenha;
	}

	public void setDataAlteracaoSenha(Date dataAlteracaoSenha) {
		this.dataAlteracaoSenha = dataAlteracaoSenha;
	}

	@Column(name = "ALTERAR_SENHA", length = 1)
	public Character getAlterarSenha() {
		return this.alterarSenha;
	}

	public void setAlterarSenha(Character alterarSenha) {
		this.alterarSenha = alterarSenha;
	}

	/**
	 * SENHAS_ANTERIORES is held as one string of up to 1500 characters; nothing here splits or
	 * checks its contents.
	 */
	@Column(name = "SENHAS_ANTERIORES", length = 1500)
	public String getSenhasAnteriores() {
		return this.senhasAnteriores;
	}

	public void setSenhasAnteriores(String senhasAnteriores) {
		this.senhasAnteriores = senhasAnteriores;
	}

	@Column(name = "SENHA_TEMP", length = 60)
	public String getSenhaTemp() {
		return this.senhaTemp;
	}

	public void setSenhaTemp(String senhaTemp) {
		this.senhaTemp = senhaTemp;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ULTIMO_LOGIN", length = 23)
	public Date getUltimoLogin() {
		return this.ultimoLogin;
	}

	public void setUltimoLogin(Date ultimoLogin) {
		this.ultimoLogin = ultimoLogin;
	}

	/**
	 * precision 5 and scale 0 describe the column for schema generation; the Java Integer itself
	 * is not limited to five digits.
	 */
	@Column(name = "TENTATIVAS_INCORRETAS", precision = 5, scale = 0)
	public Integer getTentativasIncorretas() {
		return this.tentativasIncorretas;
	}

	public void setTentativasIncorretas(Integer tentativasIncorretas) {
		this.tentativasIncorretas = tentativasIncorretas;
	}

	@Column(name = "WINUSUARIO", length = 100)
	public String getWinusuario() {
		return this.winusuario;
	}

	public void setWinusuario(String winusuario) {
		this.winusuario = winusuario;
	}

	@Column(name = "PESSOA", precision = 12, scale = 0)
	public Long getPessoa() {
		return this.pessoa;
	}

	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	@Column(name = "PADRAO", length = 50)
	public String getPadrao() {
		return this.padrao;
	}

	public void setPadrao(String padrao) {
		this.padrao = padrao;
	}

	/**
	 * This is the inverse side: the usuario property on Padusuario owns the link, so adding to
	 * this set alone does not set any Padusuario's user. The same holds for auditEventos and
	 * noticias.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Set<Padusuario> getPadusuarios() {
		return this.padusuarios;
	}

	public void setPadusuarios(Set<Padusuario> padusuarios) {
		this.padusuarios = padusuarios;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Set<AuditEvento> getAuditEventos() {
		return this.auditEventos;
	}

	public void setAuditEventos(Set<AuditEvento> auditEventos) {
		this.auditEventos = auditEventos;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "usuario")
	public Set<Noticia> getNoticias() {
		return this.noticias;
	}

	public void setNoticias(Set<Noticia> noticias) {
		this.noticias = noticias;
	}

}
