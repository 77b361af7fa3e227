/*
 * Composite primary key embedded in TrechoRegiao, made of five strings that each map to a required
 * column of length 10. equals and hashCode both use all five fields by value and handle null
 * fields the same way. Two keys with the same column values therefore match in hash-based
 * collections and in the provider's identity lookups.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TrechoRegiaoId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String municipio;
	private String logradouro;
	private String trechoLogr;
	private String regiao;
	private String tipoRegiao;

	/**
	 * JPA needs this public no-arg constructor to build the key when loading rows; the setters
	 * then fill in the fields.
	 */
	public TrechoRegiaoId() {
	}

	public TrechoRegiaoId(String municipio, String logradouro,
			String trechoLogr, String regiao, String tipoRegiao) {
		this.municipio = municipio;
		this.logradouro = logradouro;
		this.trechoLogr = trechoLogr;
		this.regiao = regiao;
		this.tipoRegiao = tipoRegiao;
	}

	/**
	 * These column settings must stay in step with the AttributeOverrides on TrechoRegiao.getId,
	 * which override them for that entity.
	 */
	@Column(name = "MUNICIPIO", nullable = false, length = 10)
	public String getMunicipio() {
		return this.municipio;
	}

	public void setMunicipio(String municipio) {
		this.municipio = municipio;
	}

	@Column(name = "LOGRADOURO", nullable = false, length = 10)
	public String getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	@Column(name = "TRECHO_LOGR", nullable = false, length = 10)
	public String getTrechoLogr() {
		return this.trechoLogr;
	}

	public void setTrechoLogr(String trechoLogr) {
		this.trechoLogr = trechoLogr;
	}

	@Column(name = "REGIAO", nullable = false, length = 10)
	public String getRegiao() {
		return this.regiao;
	}

	public void setRegiao(String regiao) {
		this.regiao = regiao;
	}

	@Column(name = "TIPO_REGIAO", nullable = false, length = 10)
	public String getTipoRegiao() {
		return this.tipoRegiao;
	}

	public void setTipoRegiao(String tipoRegiao) {
		this.tipoRegiao = tipoRegiao;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TrechoRegiaoId))
			return false;
		TrechoRegiaoId castOther = (TrechoRegiaoId) other;

		// Each field matches when both references are identical, which covers both being null, or
		// when both are non-null and String.equals agrees; one null against one non-null is a
		// mismatch, so a key with municipio "A" and logradouro null never equals one with
		// municipio "A" and logradouro "B".
		return ((this.getMunicipio() == castOther.getMunicipio()) || (this
				.getMunicipio() != null
				&& castOther.getMunicipio() != null && this.getMunicipio()
				.equals(castOther.getMunicipio())))
				&& ((this.getLogradouro() == castOther.getLogradouro()) || (this
						.getLogradouro() != null
						&& castOther.getLogradouro() != null && this
						.getLogradouro().equals(castOther.getLogradouro())))
				&& ((this.getTrechoLogr() == castOther.getTrechoLogr()) || (this
						.getTrechoLogr() != null
						&& castOther.getTrechoLogr() != null && this
						.getTrechoLogr().equals(castOther.getTrechoLogr())))
				&& ((this.getRegiao() == castOther.getRegiao()) || (this
						.getRegiao() != null
						&& castOther.getRegiao() != null && this.getRegiao()
						.equals(castOther.getRegiao())))
				&& ((this.getTipoRegiao() == castOther.getTipoRegiao()) || (this
						.getTipoRegiao() != null
						&& castOther.getTipoRegiao() != null && this
						.getTipoRegiao().equals(castOther.getTipoRegiao())));
	}

	@Override
	public int hashCode() {
		// Starts at 17, then for the same five fields in the same order as equals it multiplies by
		// 37 and adds the field's hash, or 0 for null; int overflow just wraps. With all fields
		// null the result is 17 times 37 to the fifth, which is 1178847269, and equal keys always
		// give equal hashes.
		int result = 17;

		result = 37 * result
				+ (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
		result = 37
				* result
				+ (getLogradouro() == null ? 0 : this.getLogradouro()
						.hashCode());
		result = 37
				* result
				+ (getTrechoLogr() == null ? 0 : this.getTrechoLogr()
						.hashCode());
		result = 37 * result
				+ (getRegiao() == null ? 0 : this.getRegiao().hashCode());
		result = 37
				* result
				+ (getTipoRegiao() == null ? 0 : this.getTipoRegiao()
						.hashCode());
		return result;
	}

}
