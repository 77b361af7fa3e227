/*
 * Composite primary key for Relatorio, made of the sis, gruporelat and relatorio strings. JPA
 * compares keys through equals and hashCode, which treat two ids as equal when all three parts
 * match, with null matching only null.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class RelatorioId implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sis;
    private String gruporelat;
    private String relatorio;

    public RelatorioId() {
    }

    public RelatorioId(String sis, String gruporelat, String relatorio) {
        this.sis = sis;
        this.gruporelat = gruporelat;
        this.relatorio = relatorio;
    }

    @Column(name = "SIS", nullable = false, length = 12)
    public String getSis() {
        return this.sis;
    }

    public void setSis(String sis) {
        this.sis = sis;
    }

    @Column(name = "GRUPORELAT", nullable = false, length = 50)
    public String getGruporelat() {
        return this.gruporelat;
    }

    public void setGruporelat(String gruporelat) {
        this.gruporelat = gruporelat;
    }

    @Column(name = "RELATORIO", nullable = false, length = 50)
    public String getRelatorio() {
        return this.relatorio;
    }

    public void setRelatorio(String relatorio) {
        this.relatorio = relatorio;
    }

    /**
     * Each part counts as equal when both references are the same, which covers both being null,
     * or when both are non-null and String.equals agrees. One null and one non-null gives false.
     * The instanceof test also admits subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof RelatorioId)) {
            return false;
        }
        RelatorioId castOther = (RelatorioId) other;

        return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis().equals(castOther.getSis())))
                && ((this.getGruporelat() == castOther.getGruporelat()) || (this.getGruporelat() != null && castOther.getGruporelat() != null && this.getGruporelat().equals(castOther.getGruporelat())))
                && ((this.getRelatorio() == castOther.getRelatorio()) || (this.getRelatorio() != null && castOther.getRelatorio() != null && this.getRelatorio().equals(castOther.getRelatorio())));
    }

    /**
     * Folds the three parts in key order, seeded with 17 and multiplied by 37 at each step, with a
     * null part adding 0. With all three null: 17, then 37*17=629, 37*629=23273, 37*23273=861101.
     * Equal ids always hash alike because both methods read the same three parts.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
        result = 37 * result + (getGruporelat() == null ? 0 : this.getGruporelat().hashCode());
        result = 37 * result + (getRelatorio() == null ? 0 : this.getRelatorio().hashCode());
        return result;
    }
}
