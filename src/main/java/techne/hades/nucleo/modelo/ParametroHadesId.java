/*
 * Three-string composite key (sis, grupo, opcao) of a ParametroHades; its first two fields also
 * identify the owning GrupoParametrosHades. equals and hashCode compare the same three fields by
 * value and handle nulls, so equal keys always give equal hashes. The provider relies on this to
 * match loaded rows with key objects built by callers.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ParametroHadesId implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sis;
    private String grupo;
    private String opcao;

    public ParametroHadesId() {
    }

    public ParametroHadesId(String sis, String grupo, String opcao) {
        this.sis = sis;
        this.grupo = grupo;
        this.opcao = opcao;
    }

    @Column(name = "SIS", nullable = false, length = 12)
    public String getSis() {
        return this.sis;
    }

    public void setSis(String sis) {
        this.sis = sis;
    }

    @Column(name = "GRUPO", nullable = false, length = 50)
    public String getGrupo() {
        return this.grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    @Column(name = "OPCAO", nullable = false, length = 30)
    public String getOpcao() {
        return this.opcao;
    }

    public void setOpcao(String opcao) {
        this.opcao = opcao;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if (!(other instanceof ParametroHadesId)) {
            return false;
        }
        ParametroHadesId castOther = (ParametroHadesId) other;

        // Two nulls in the same field match. A null against any string, even an empty one, does
        // not.
        return ((this.getSis() == castOther.getSis()) || (this.getSis() != null && castOther.getSis() != null && this.getSis().equals(castOther.getSis())))
                && ((this.getGrupo() == castOther.getGrupo()) || (this.getGrupo() != null && castOther.getGrupo() != null && this.getGrupo().equals(castOther.getGrupo())))
                && ((this.getOpcao() == castOther.getOpcao()) || (this.getOpcao() != null && castOther.getOpcao() != null && this.getOpcao().equals(castOther.getOpcao())));
    }

    @Override
    public int hashCode() {
        // Uses the same 17/37 fold as the other keys, in equals order. A null field adds 0 at its
        // step, so three null fields give 17 * 37^3 = 861101.
        int result = 17;

        result = 37 * result + (getSis() == null ? 0 : this.getSis().hashCode());
        result = 37 * result + (getGrupo() == null ? 0 : this.getGrupo().hashCode());
        result = 37 * result + (getOpcao() == null ? 0 : this.getOpcao().hashCode());
        return result;
    }
}
