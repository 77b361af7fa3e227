/*
 * JPA entity for HD_GRUPO_PARAMETROS_HADES, a named group of parameters scoped to a system. Its
 * composite key (GrupoParametrosHadesId) combines the system code with the group name. It also
 * carries an optional description, a link to its Sistema, and the ParametroHades rows that belong
 * to the group.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_GRUPO_PARAMETROS_HADES")
public class GrupoParametrosHades implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key whose sis part fills the SIS column that the sistema association also joins
     * on.
     */
    private GrupoParametrosHadesId id;
    private Sistema sistema;
    private String descricao;
    private Set<ParametroHades> parametroHadeses = new HashSet<ParametroHades>(0);

    public GrupoParametrosHades() {
    }

    /**
     * Covers the non-nullable state only: the description stays null and the parameter set stays
     * empty.
     */
    public GrupoParametrosHades(GrupoParametrosHadesId id, Sistema sistema) {
        this.id = id;
        this.sistema = sistema;
    }

    /**
     * The parameter set is stored as given, replacing the empty default.
     */
    public GrupoParametrosHades(GrupoParametrosHadesId id, Sistema sistema, String descricao, Set<ParametroHades> parametroHadeses) {
        this.id = id;
        this.sistema = sistema;
        this.descricao = descricao;
        this.parametroHadeses = parametroHadeses;
    }

    /**
     * The overrides bind the key parts to SIS (12 characters) and GRUPO (50 characters) in this
     * table.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
        @AttributeOverride(name = "grupo", column = @Column(name = "GRUPO", nullable = false, length = 50))})
    public GrupoParametrosHadesId getId() {
        return this.id;
    }

    public void setId(GrupoParametrosHadesId id) {
        this.id = id;
    }

    /**
     * Read-only join, because SIS is written through the embedded key. A different Sistema
     * assigned here is not saved; the sis part of id decides the stored system.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "SIS", nullable = false, insertable = false, updatable = false)
    public Sistema getSistema() {
        return this.sistema;
    }

    public void setSistema(Sistema sistema) {
        this.sistema = sistema;
    }

    /**
     * Optional text of up to 60 characters.
     */
    @Column(name = "DESCRICAO", length = 60)
    public String getDescricao() {
        return this.descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Inverse side mapped by grupoParametrosHades on ParametroHades, which owns the foreign key.
     * Adding a parameter only here does not persist the link, and the set is loaded lazily on
     * first access.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "grupoParametrosHades")
    public Set<ParametroHades> getParametroHadeses() {
        return this.parametroHadeses;
    }

    public void setParametroHadeses(Set<ParametroHades> parametroHadeses) {
        this.parametroHadeses = parametroHadeses;
    }
}
