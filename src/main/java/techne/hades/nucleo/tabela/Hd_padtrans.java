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

/**
 * Entidade para encapsular a tabela de transações permitidos no padrão de acesso.
 * <p>
 * <b>Tabela:</b> HD_PADTRANS
 * </p>
 * Define quais transações podem ser acessadas pelo padrão.
 */
@Entity
@IdClass(Hd_padtransId.class)
@Table(name = "HD_PADTRANS")
public class Hd_padtrans extends Entidade implements Serializable {
	
	/**
	 * Fixed at 1L. Changing it breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * Recupera o atributo referente ao campo "PADACES" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "PADACES", nullable = false, length = 14)
	@NotNull
	@Size(max = 14, message = "deve ter no máximo {max} caracteres")
	public String getPadaces() {
		// The key is PADACES, SIS and TRANS. The three PODE* columns are plain attributes, so
		// changing them never changes row identity.
		return super.getString("padaces");
	}

	/**
	 * Seta o atributo referente ao campo "PADACES" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param padaces
	 */
	public void setPadaces(String padaces) {
		super.put("padaces", padaces);
	}


	/**
	 * Recupera o atributo referente ao campo "SIS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "SIS", nullable = false, length = 12)
	@NotNull
	@Size(max = 12, message = "deve ter no máximo {max} caracteres")
	public String getSis() {
		return super.getString("sis");
	}

	/**
	 * Seta o atributo referente ao campo "SIS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param sis
	 */
	public void setSis(String sis) {
		super.put("sis", sis);
	}


	/**
	 * Recupera o atributo referente ao campo "TRANS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Id
	@Column(name = "TRANS", nullable = false, length = 100)
	@NotNull
	@Size(max = 100, message = "deve ter no máximo {max} caracteres")
	public String getTrans() {
		// TRANS allows up to 100 characters, more than any other key part of this table.
		return super.getString("trans");
	}

	/**
	 * Seta o atributo referente ao campo "TRANS" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param trans
	 */
	public void setTrans(String trans) {
		super.put("trans", trans);
	}


	/**
	 * Recupera o atributo referente ao campo "PODEALT" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "PODEALT", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getPodealt() {
		// PODEALT holds at most one character and may be null. @Size accepts null, so an absent
		// flag passes validation, and the flag's value is not checked here.
		return super.getString("podealt");
	}

	/**
	 * Seta o atributo referente ao campo "PODEALT" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param podealt
	 */
	public void setPodealt(String podealt) {
		super.put("podealt", podealt);
	}


	/**
	 * Recupera o atributo referente ao campo "PODECAD" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "PODECAD", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getPodecad() {
		// PODECAD follows the same rule: one character at most, null allowed, value unchecked.
		return super.getString("podecad");
	}

	/**
	 * Seta o atributo referente ao campo "PODECAD" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param podecad
	 */
	public void setPodecad(String podecad) {
		super.put("podecad", podecad);
	}


	/**
	 * Recupera o atributo referente ao campo "PODEREM" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @return
	 */
	@Column(name = "PODEREM", length = 1)
	@Size(max = 1, message = "deve ter no máximo {max} caracteres")
	public String getPoderem() {
		// PODEREM follows the same rule: one character at most, null allowed, value unchecked.
		return super.getString("poderem");
	}

	/**
	 * Seta o atributo referente ao campo "PODEREM" na tabela de transações permitidos no padrão de acesso.
	 * 
	 * @param poderem
	 */
	public void setPoderem(String poderem) {
		super.put("poderem", poderem);
	}


	@Transient
	@Override
	public Serializable getPK() {
		// Only the three key parts are copied into the new key. The PODE* flags never enter it.
		Hd_padtransId pk = new Hd_padtransId();
		pk.setPadaces(this.getPadaces());
		pk.setSis(this.getSis());
		pk.setTrans(this.getTrans());
		return pk;
	}

}
