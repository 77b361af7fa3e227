/*
 * Three-string composite key (sis, processo, parametro) of a ParametroProcesso, whose first two
 * parts are the key of the owning Processo. equals and hashCode compare the same fields by value
 * with null-safe checks. Two key objects built from the same strings therefore find the same
 * entity and land in the same hash bucket.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ParametroProcessoId implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sis;
    private String processo;
    private String parametro;

    public ParametroProcessoId() {
    }

    public ParametroProcessoId(String sis, String processo, String parametro) {
        this.sis = sis;
        this.processo = processo;
        this.parametro = parametro;
    }

    @Column(name = "SIS", nullable = false, length = 12)
    public String getSis() {
        return this.sis;
    }

    public void setSis(String sis) {
        this.sis = sis;
    }

    @Column(name = "PROCESSO", nullable = false, length = 50)
    public String getProcesso() {
        return this.processo;
    }

    public void setProcesso(String processo) {
        this.processo = processo;
    }

    @Column(name = "PARAMETRO", nullable = false, length = 20)
    public String getParametro() {
        return this.parametro;
    }

    public void setParametro(String parametro) {
        this.parametro = parametro;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. The instanceof test then makes null, or an object of
        // another type, unequal.
        if ((this == other)) {
            return true;
        }
        if (!(other instanceof ParametroProcessoId)) {
            return false;
        }
        ParametroProcessoId castOther = (ParametroProcessoId) other;

        // A field matches only when both values are null, or both are non-null and equal. For
        // example, ("S", "P", null) equals ("S", "P", null) but not ("S", "P", "X").
        return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis().equals(castOther.getSis())))
                && ((this.getProcesso() == castOther.getProcesso()) || (this.getProcesso() != null && castOther.getProcesso() != null && this.getProcesso().equals(castOther.getProcesso())))
                && ((this.getParametro() == castOther.getParametro()) || (this.getParametro() != null && castOther.getParametro() != null && this.getParametro().equals(castOther.getParametro())));
    }

    @Override
    public int hashCode() {
        // Starts at 17, then multiplies by 37 and adds each field's hash, with 0 for null, in
        // equals order. Three null fields give 861101.
        int result = 17;

        result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
        result = 37 * result + (getProcesso() == null ? 0 : this.getProcesso().hashCode());
        result = 37 * result + (getParametro() == null ? 0 : this.getParametro().hashCode());
        return result;
    }
}
