/*
 * Persists a long counter LASTNUM in table HD_NUMERACAO, one row per TIPO and BASE pair held by
 * the embedded NumeracaoId key. The overrides restate the key columns with the same names, lengths
 * and non-null rules that NumeracaoId declares.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "HD_NUMERACAO")
public class Numeracao implements Serializable {

	private static final long serialVersionUID = 1L;

	// Fields

	private NumeracaoId id;
	private long lastnum;

	// Constructors

	/** default constructor */
	public Numeracao() {
	}

	public Numeracao(NumeracaoId id, long lastnum) {
		this.id = id;
		this.lastnum = lastnum;
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "tipo", column = @Column(name = "TIPO", nullable = false, length = 20)),
			@AttributeOverride(name = "base", column = @Column(name = "BASE", nullable = false, length = 28)) })
	public NumeracaoId getId() {
		return this.id;
	}

	public void setId(NumeracaoId id) {
		this.id = id;
	}

	/**
	 * Precision 12 with scale 0 allows at most 999,999,999,999, far below the long range, so
	 * larger values do not fit the declared column.
	 */
	@Column(name = "LASTNUM", nullable = false, precision = 12, scale = 0)
	public long getLastnum() {
		return this.lastnum;
	}

	public void setLastnum(long lastnum) {
		this.lastnum = lastnum;
	}

}
