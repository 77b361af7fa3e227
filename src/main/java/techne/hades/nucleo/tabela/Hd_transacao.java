/*
 * JPA entity for the HD_TRANSACAO table whose values live in the inherited Entidade store. Each
 * column getter reads, and each setter writes, an entry under a lowercase key matching the
 * property name. Mapping annotations sit on the getters, so the persistence provider reads and
 * writes through these accessors and hence through that store. The row is identified by the sis
 * and trans pair. Hd_transacaoId is declared as its id class, and getPK assembles one from the
 * current values.
 */
package techne.hades.nucleo.tabela;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import techne.data.Entidade;

@Entity
@IdClass(Hd_transacaoId.class)
@Table(name = "HD_TRANSACAO")
public class Hd_transacao extends Entidade implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	public Hd_transacao() {
		super();
	}

	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		// The key passed to getString must stay identical to the one setSis writes with put, or a
		// value that was set is never read back.
		return super.getString("sis");
	}

	public void setSis(String sis) {
		super.put("sis", sis);
	}

	@Id
	@Column(name = "TRANS", nullable = false, length = 100)
	@NotNull
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getTrans() {
		return super.getString("trans");
	}

	public void setTrans(String trans) {
		super.put("trans", trans);
	}

	@Column(name = "NOME", length = 100)
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getNome() {
		return super.getString("nome");
	}

	public void setNome(String nome) {
		super.put("nome", nome);
	}

	@Column(name = "PUBLICA", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getPublica() {
		return super.getString("publica");
	}

	public void setPublica(String publica) {
		super.put("publica", publica);
	}

	@Column(name = "ACESSOANONIMO", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getAcessoanonimo() {
		return super.getString("acessoanonimo");
	}

	public void setAcessoanonimo(String acessoanonimo) {
		super.put("acessoanonimo", acessoanonimo);
	}

	@Column(name = "PAGINAWEB", length = 100)
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getPaginaweb() {
		return super.getString("paginaweb");
	}

	public void setPaginaweb(String paginaweb) {
		super.put("paginaweb", paginaweb);
	}

	@Column(name = "FORM", length = 8)
	@Size(max = 8, message = "deve ter no máximo {max} caracteres")
	public String getForm() {
		return super.getString("form");
	}

	public void setForm(String form) {
		super.put("form", form);
	}

	@Column(name = "ITEMMENU", length = 100)
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getItemmenu() {
		return super.getString("itemmenu");
	}

	public void setItemmenu(String itemmenu) {
		super.put("itemmenu", itemmenu);
	}

	@Column(name = "AUDITAR", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getAuditar() {
		return super.getString("auditar");
	}

	public void setAuditar(String auditar) {
		super.put("auditar", auditar);
	}

	@Column(name = "MODULO", length = 30)
	@Size(max = 30, message = "deve ter no máximo {max} caracteres")
	public String getModulo() {
		return super.getString("modulo");
	}

	public void setModulo(String modulo) {
		super.put("modulo", modulo);
	}

	@Override
	@Transient
	public Serializable getPK() {
		Hd_transacaoId retorno = new Hd_transacaoId();
		retorno.setSis(this.getSis());
		retorno.setTrans(this.getTrans());
		return retorno;
	}

}
