/*
 * Maps a row of HD_PARAMETRO_EVENTO, identified by a four-part embedded key (sis, categoria,
 * origem, parametro). Each row is linked lazily to the OrigemEvento it belongs to. The first three
 * key columns also serve as the foreign key to OrigemEvento, so the link is read-only. Those
 * columns get their values from the embedded id, and setting origemEvento alone changes neither
 * the key nor the stored parent.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HD_PARAMETRO_EVENTO")
public class ParametroEvento implements Serializable {

    private static final long serialVersionUID = 1L;
    private ParametroEventoId id;
    private OrigemEvento origemEvento;

    public ParametroEvento() {
    }

    public ParametroEvento(ParametroEventoId id, OrigemEvento origemEvento) {
        this.id = id;
        this.origemEvento = origemEvento;
    }

    /**
     * These overrides repeat the column names, lengths and not-null rules already declared in
     * ParametroEventoId. A change to a key column has to be made in both places.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12))
        ,
        @AttributeOverride(name = "categoria", column = @Column(name = "CATEGORIA", nullable = false, length = 50))
        ,
        @AttributeOverride(name = "origem", column = @Column(name = "ORIGEM", nullable = false, length = 100))
        ,
        @AttributeOverride(name = "parametro", column = @Column(name = "PARAMETRO", nullable = false, length = 100)
        )})
    public ParametroEventoId getId() {
        return this.id;
    }

    public void setId(ParametroEventoId id) {
        this.id = id;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({
        // insertable and updatable are false because SIS, CATEGORIA and ORIGEM are already written
        // through the embedded id. Each column therefore keeps a single writable mapping, and this
        // association only reads them.
        @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "CATEGORIA", referencedColumnName = "CATEGORIA", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "ORIGEM", referencedColumnName = "ORIGEM", nullable = false, insertable = false, updatable = false)})
    public OrigemEvento getOrigemEvento() {
        return this.origemEvento;
    }

    public void setOrigemEvento(OrigemEvento origemEvento) {
        this.origemEvento = origemEvento;
    }
}
