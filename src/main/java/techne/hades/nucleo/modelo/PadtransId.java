/*
 * Composite key for Padtrans over the string columns PADACES (14), SIS (12) and TRANS (100).
 * equals and hashCode both cover all three fields, so keys that match field by field are treated
 * as one row.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class PadtransId implements Serializable {

	private static final long serialVersionUID = 1L;
	private String padaces;
	private String sis;
	private String trans;

	public PadtransId() {
	}

	public PadtransId(String padaces, String sis, String trans) {
		this.padaces = padaces;
		this.sis = sis;
		this.trans = trans;
	}

	@Column(name = "PADACES", nullable = false, length = 14)
	public String getPadaces() {
		return this.padaces;
	}

	public void setPadaces(String padaces) {
		this.padaces = padaces;
	}

	@Column(name = "SIS", nullable = false, length = 12)
	public String getSis() {
		return this.sis;
	}

	public void setSis(String sis) {
		this.sis = sis;
	}

	@Column(name = "TRANS", nullable = false, length = 100)
	public String getTrans() {
		return this.trans;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}

	/**
	 * A field matches when both values are null or both are equal strings. A null against a value
	 * fails, and instanceof admits subclasses.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof PadtransId))
			return false;
		PadtransId castOther = (PadtransId) other;

		return ((this.getPadaces() == castOther.getPadaces()) || (this
				.getPadaces() != null && castOther.getPadaces() != null && this
				.getPadaces().equals(castOther.getPadaces())))
				&& ((this.getSis() == castOther.getSis()) || (this.getSis() != null
						&& castOther.getSis() != null && this.getSis().equals(
						castOther.getSis())))
				&& ((this.getTrans() == castOther.getTrans()) || (this
						.getTrans() != null
						&& castOther.getTrans() != null && this.getTrans()
						.equals(castOther.getTrans())));
	}

	/**
	 * Combines padaces, sis and trans in that order as result = 37 * result + hash, with null
	 * giving 0. An all-null key yields 17, 629, 23273 and then 861101. A non-null TRANS adds its
	 * String hash only in the last step.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getPadaces() == null ? 0 : this.getPadaces().hashCode());
		result = 37 * result
				+ (getSis() == null ? 0 : this.getSis().hashCode());
		result = 37 * result
				+ (getTrans() == null ? 0 : this.getTrans().hashCode());
		return result;
	}

}
