/*
 * Composite key for SinonimoLogradouro: two string codes plus a long sequence number. equals and
 * hashCode follow the same null-tolerant pattern as RelatorioId for the strings, while the long is
 * compared by value.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class SinonimoLogradouroId implements Serializable {

    private static final long serialVersionUID = 1L;
    private String municipio;
    private String logradouro;
    /**
     * Primitive long, so an id built with the no-argument constructor holds 0 until it is set;
     * precision 10 on the column allows up to ten digits.
     */
    private long sinonimoLogr;

    public SinonimoLogradouroId() {
    }

    public SinonimoLogradouroId(String municipio, String logradouro, long sinonimoLogr) {
        this.municipio = municipio;
        this.logradouro = logradouro;
        this.sinonimoLogr = sinonimoLogr;
    }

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

    @Column(name = "SINONIMO_LOGR", nullable = false, precision = 10, scale = 0)
    public long getSinonimoLogr() {
        return this.sinonimoLogr;
    }

    public void setSinonimoLogr(long sinonimoLogr) {
        this.sinonimoLogr = sinonimoLogr;
    }

    /**
     * The two strings match when both are the same reference, including both being null, or when
     * they are equal by String.equals; the long must match exactly with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof SinonimoLogradouroId)) {
            return false;
        }
        SinonimoLogradouroId castOther = (SinonimoLogradouroId) other;

        return ((this.getMunicipio() == castOther.getMunicipio()) || (this.getMunicipio() != null && castOther.getMunicipio() != null && this.getMunicipio().equals(castOther.getMunicipio())))
                && ((this.getLogradouro() == castOther.getLogradouro()) || (this.getLogradouro() != null && castOther.getLogradouro() != null && this.getLogradouro().equals(castOther.getLogradouro())))
                && (this.getSinonimoLogr() == castOther.getSinonimoLogr());
    }

    /**
     * Starting from 17, each step multiplies by 37 and adds the next part, with a null string
     * adding 0. The long is cast to int, which keeps its low 32 bits: 5 contributes 5, and
     * 4294967297 (2^32+1) contributes 1, the same as 1. Such ids hash alike, but equals still
     * tells them apart.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
        result = 37 * result + (getLogradouro() == null ? 0 : this.getLogradouro().hashCode());
        result = 37 * result + (int) this.getSinonimoLogr();
        return result;
    }
}
