/*
 * JPA entity for HD_BUSCA_CHAVE, whose rows are identified by a type, a word and a key held in
 * BuscaChaveId. It has no other columns. It also exposes the BuscaTipo row matching its TIPO
 * value.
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
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HD_BUSCA_CHAVE")
public class BuscaChave implements Serializable {

    private static final long serialVersionUID = 1L;

    private BuscaChaveId id;
    private BuscaTipo buscaTipo;

    public BuscaChave() {
    }

    /**
     * Both arguments should agree on the type: the TIPO stored comes from id, while buscaTipo is
     * only used for navigation.
     */
    public BuscaChave(BuscaChaveId id, BuscaTipo buscaTipo) {
        this.id = id;
        this.buscaTipo = buscaTipo;
    }

    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "tipo", column = @Column(name = "TIPO", nullable = false, precision = 2, scale = 0)),
        @AttributeOverride(name = "palavra", column = @Column(name = "PALAVRA", nullable = false, length = 50)),
        @AttributeOverride(name = "chave", column = @Column(name = "CHAVE", nullable = false, length = 50))})
    public BuscaChaveId getId() {
        return this.id;
    }

    public void setId(BuscaChaveId id) {
        this.id = id;
    }

    /**
     * Read-only association, because TIPO is already written through the embedded key. Changing
     * buscaTipo alone does not change the stored type.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TIPO", nullable = false, insertable = false, updatable = false)
    public BuscaTipo getBuscaTipo() {
        return this.buscaTipo;
    }

    public void setBuscaTipo(BuscaTipo buscaTipo) {
        this.buscaTipo = buscaTipo;
    }
}
