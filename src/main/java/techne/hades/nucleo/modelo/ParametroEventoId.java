/*
 * Holds the four-string composite key of a ParametroEvento. equals and hashCode both work over the
 * same four fields by value. This lets the persistence provider and hash-based collections treat
 * two key objects with the same strings as the same row. Because the two methods read identical
 * fields, equal keys always produce equal hashes.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ParametroEventoId implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sis;
    private String categoria;
    private String origem;
    private String parametro;

    public ParametroEventoId() {
    }

    public ParametroEventoId(String sis, String categoria, String origem, String parametro) {
        this.sis = sis;
        this.categoria = categoria;
        this.origem = origem;
        this.parametro = parametro;
    }

    @Column(name = "SIS", nullable = false, length = 12)
    public String getSis() {
        return this.sis;
    }

    public void setSis(String sis) {
        this.sis = sis;
    }

    @Column(name = "CATEGORIA", nullable = false, length = 50)
    public String getCategoria() {
        return this.categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    @Column(name = "ORIGEM", nullable = false, length = 100)
    public String getOrigem() {
        return this.origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    @Column(name = "PARAMETRO", nullable = false, length = 100)
    public String getParametro() {
        return this.parametro;
    }

    public void setParametro(String parametro) {
        this.parametro = parametro;
    }

    @Override
    public boolean equals(Object other) {
        // This identity shortcut also covers comparing a key with itself when some of its fields
        // are null.
        if ((this == other)) {
            return true;
        }
        // The instanceof test also makes a null argument return false.
        if (!(other instanceof ParametroEventoId)) {
            return false;
        }
        ParametroEventoId castOther = (ParametroEventoId) other;

        // A field matches when both values are null, or when both are non-null and String.equals
        // agrees; one null against one non-null never matches. For example, ("A", null, "X", "P")
        // equals ("A", null, "X", "P") but not ("A", "", "X", "P").
        return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis().equals(castOther.getSis())))
                && ((this.getCategoria() == castOther.getCategoria()) || (this.getCategoria() != null && castOther.getCategoria() != null && this.getCategoria().equals(castOther.getCategoria())))
                && ((this.getOrigem() == castOther.getOrigem()) || (this.getOrigem() != null && castOther.getOrigem() != null && this.getOrigem().equals(castOther.getOrigem())))
                && ((this.getParametro() == castOther.getParametro()) || (this.getParametro() != null && castOther.getParametro() != null && this.getParametro().equals(castOther.getParametro())));
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 37 * result + its hash, with 0 for null, in the same
        // field order as equals. With all four fields null the result is 17 * 37^4 = 31860737.
        // With real strings the int arithmetic wraps on overflow, which Java defines and which
        // does not affect correctness of a hash.
        int result = 17;

        result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
        result = 37 * result + (getCategoria() == null ? 0 : this.getCategoria().hashCode());
        result = 37 * result + (getOrigem() == null ? 0 : this.getOrigem().hashCode());
        result = 37 * result + (getParametro() == null ? 0 : this.getParametro().hashCode());
        return result;
    }
}
