/*
 * Embeddable composite key for Bairro, made of a municipality code and a neighbourhood code. It
 * gives value-based equals and hashCode so the persistence context and hash-based collections
 * treat two instances with the same codes as the same key.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BairroId implements Serializable {

    private static final long serialVersionUID = 1L;

    private String municipio;
    private String bairro;

    public BairroId() {
    }

    public BairroId(String municipio, String bairro) {
        this.municipio = municipio;
        this.bairro = bairro;
    }

    @Column(name = "MUNICIPIO", nullable = false, length = 10)
    public String getMunicipio() {
        return this.municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    @Column(name = "BAIRRO", nullable = false, length = 10)
    public String getBairro() {
        return this.bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    /**
     * Two keys are equal when each field is either null in both or equal as strings. A null field
     * never matches a non-null one.
     */
    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof BairroId)) {
            return false;
        }
        BairroId castOther = (BairroId) other;

        return ((this.getMunicipio() == castOther.getMunicipio()) || (this.getMunicipio() != null && castOther.getMunicipio() != null && this.getMunicipio().equals(castOther.getMunicipio())))
                && ((this.getBairro() == castOther.getBairro()) || (this.getBairro() != null && castOther.getBairro() != null && this.getBairro().equals(castOther.getBairro())));
    }

    /**
     * Combines the fields with the seed 17 and multiplier 37, and counts a null field as 0, which
     * keeps it consistent with equals. With both fields null, the result is 37 * (37 * 17 + 0) + 0
     * = 23273.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getMunicipio() == null ? 0 : this.getMunicipio().hashCode());
        result = 37 * result + (getBairro() == null ? 0 : this.getBairro().hashCode());
        return result;
    }
}
