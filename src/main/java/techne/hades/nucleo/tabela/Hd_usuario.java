/*
 * JPA entity for the HD_USUARIO table, one row per usuario value, which is the primary key. Unlike
 * Hd_transacao, it keeps state in its own fields rather than an inherited store. It carries no
 * Bean Validation constraints, so lengths and required columns are declared only through @Column.
 * Mapping annotations sit on the getters, so the provider uses property access through these
 * accessors. data_alteracao_senha and ultimo_login map as TIMESTAMP columns.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HD_USUARIO")
public class Hd_usuario implements Serializable {

	private String usuario;
	private String sis;
	private String nome;
	private String grupousu;
	private String senha;
	private Character privilegiado;
	private String email;
	private String matricula;
	private String setor;
	private Character habilitado;
	private String motivo_desabilitado;
	private Date data_alteracao_senha;
	private Character alterar_senha;
	private String senhas_anteriores;
	private String senha_temp;
	private Date ultimo_login;
	private Integer tentativas_incorretas;
	private String winusuario;
	private Long pessoa;

	/**
	 * No-argument constructor used by JPA to create instances before filling them through the
	 * setters.
	 */
	public Hd_usuario() {
	}

	/**
	 * Fills exactly the key and the three columns this mapping declares nullable = false (NOME,
	 * PRIVILEGIADO, HABILITADO). The char arguments are autoboxed into the Character fields.
	 */
	public Hd_usuario(String usuario, String nome, char privilegiado, char habilitado) {
		this.usuario = usuario;
		this.nome = nome;
		this.privilegiado = privilegiado;
		this.habilitado = habilitado;
	}

	/**
	 * Sets every field. privilegiado and habilitado arrive as char and are autoboxed, so those two
	 * cannot be null through this constructor, while alterar_senha is a Character and may be null.
	 */
	public Hd_usuario(String usuario, String sis, String nome, String grupousu, String senha, char privilegiado, String email, String matricula, String setor, char habilitado, String motivo_desabilitado, Date data_alteracao_senha, Character alterar_senha, String senhas_anteriores, String senha_temp, Date ultimo_login, Integer tentativas_incorretas, String winusuario, Long pessoa) {
		this.usuario = usuario;
		this.sis = sis;
		this.nome = nome;
		this.grupousu = grupousu;
		this.senha = senha;
		this.privilegiado = privilegiado;
		this.email = email;
		this.matricula = matricula;
		this.setor = setor;
		this.habilitado = habilitado;
		this.motivo_desabilitado = motivo_desabilitado;
		this.data_alteracao_senha = data_alteracao_senha;
		this.alterar_senha = alterar_senha;
		this.senhas_anteriores = senhas_anteriores;
		this.senha_temp = senha_temp;
		this.ultimo_login = ultimo_login;
		this.tentativas_incorretas = tentativas_incorretas;
		this.winusuario = winusuario;
		this.pessoa = pessoa;
	}

	/**
	 * The identity is the usuario string alone, at most 15 characters, so sis is an ordinary
	 * column here and not part of the key.
	 */
	@Id
	@Column(name = "USUARIO", unique = true, nullable = false, length = 15)
	public String getUsuario() {
		return this.usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	@Column(name = "SIS", length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "NOME", nullable = false, length = 50)
	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	@Column(name = "GRUPOUSU", length = 30)
	public String getGrupousu() {
		return this.grupousu;
	}

	public void setGrupousu(String grupousu) {
		this.grupousu = grupousu;
	}

	@Column(name = "SENHA", length = 30)
	public String getSenha() {
		return this.senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	/**
	 * Required single-character column with no check in this class; a null value is only caught
	 * when the entity is persisted.
	 */
	@Column(name = "PRIVILEGIADO", nullable = false, length = 1)
	public Character getPrivilegiado() {
		return this.privilegiado;
	}

	public void setPrivilegiado(Character privilegiado) {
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

	@Column(name = "SETOR", length = 15)
	public String getSetor() {
		return this.setor;
	}

	public void setSetor(String setor) {
		this.setor = setor;
	}

	/**
	 * Like PRIVILEGIADO, a required single-character flag that both argument-taking constructors
	 * always set.
	 */
	@Column(name = "HABILITADO", nullable = false, length = 1)
	public Character getHabilitado() {
		return this.habilitado;
	}

	public void setHabilitado(Character habilitado) {
		this.habilitado = habilitado;
	}

	@Column(name = "MOTIVO_DESABILITADO", length = 2000)
	public String getMotivo_desabilitado() {
		return this.motivo_desabilitado;
	}

	public void setMotivo_desabilitado(String motivo_desabilitado) {
		this.motivo_desabilitado = motivo_desabilitado;
	}

	/**
	 * Stored with both date and time. The getter returns the same Date instance the field holds,
	 * so mutating the returned object changes the entity state.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "DATA_ALTERACAO_SENHA", length = 23)
	public Date getData_alteracao_senha() {
		return this.data_alteracao_senha;
	}

	public void setData_alteracao_senha(Date data_alteracao_senha) {
		this.data_alteracao_senha = data_alteracao_senha;
	}

	@Column(name = "ALTERAR_SENHA", length = 1)
	public Character getAlterar_senha() {
		return this.alterar_senha;
	}

	public void setAlterar_senha(Character alterar_senha) {
		this.alterar_senha = alterar_senha;
	}

	@Column(name = "SENHAS_ANTERIORES", length = 1500)
	public String getSenhas_anteriores() {
		return this.senhas_anteriores;
	}

	public void setSenhas_anteriores(String senhas_anteriores) {
		this.senhas_anteriores = senhas_anteriores;
	}

	@Column(name = "SENHA_TEMP", length = 60)
	public String getSenha_temp() {
		return this.senha_temp;
	}

	public void setSenha_temp(String senha_temp) {
		this.senha_temp = senha_temp;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ULTIMO_LOGIN", length = 23)
	public Date getUltimo_login() {
		return this.ultimo_login;
	}

	public void setUltimo_login(Date ultimo_login) {
		this.ultimo_login = ultimo_login;
	}

	@Column(name = "TENTATIVAS_INCORRETAS", precision = 5, scale = 0)
	public Integer getTentativas_incorretas() {
		return this.tentativas_incorretas;
	}

	public void setTentativas_incorretas(Integer tentativas_incorretas) {
		this.tentativas_incorretas = tentativas_incorretas;
	}

	@Column(name = "WINUSUARIO", length = 100)
	public String getWinusuario() {
		return this.winusuario;
	}

	public void setWinusuario(String winusuario) {
		this.winusuario = winusuario;
	}

	/**
	 * Twelve digits reach 999,999,999,999, beyond the int maximum of 2,147,483,647, which is why
	 * this column maps to Long. TENTATIVAS_INCORRETAS (precision 5, at most 99,999) fits an
	 * Integer.
	 */
	@Column(name = "PESSOA", precision = 12, scale = 0)
	public Long getPessoa() {
		return this.pessoa;
	}

	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

}
