/*
 * Maps HD_TABELAFK, one row per key made of tabela, tabelafk and colunafk, with a lazy link back
 * to the owning Tabela. The TABELA column is written only through the key; the link reads it but
 * never writes it.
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
@Table(name = "HD_TABELAFK")
public class Tabelafk implements Serializable {

    private static final long serialVersionUID = 1L;
    private TabelafkId id;
    private Tabela tabela;

    public Tabelafk() {
    }

    public Tabelafk(TabelafkId id, Tabela tabela) {
        this.id = id;
        this.tabela = tabela;
    }

    @EmbeddedId

    @AttributeOverrides({
            @AttributeOverride(name = "tabela", column = @Column(name = "TABELA", nullable = false, length = 20)),
            @AttributeOverride(name = "tabelafk", column = @Column(name = "TABELAFK", nullable = false, length = 40)),
            @AttributeOverride(name = "colunafk", column = @Column(name = "COLUNAFK", nullable = false, length = 40))})
    public TabelafkId getId() {
        return this.id;
    }

    public void setId(TabelafkId id) {
        this.id = id;
    }

    /**
     * Read-only join over the key's TABELA column. Pointing this at another Tabela without
     * changing the tabela part of the id leaves the stored row unchanged.
     */
    @ManyToOne(fetch = FetchType.LAZY)

    @JoinColumn(name = "TABELA", nullable = false, insertable = false, updatable = false)
    public Tabela getTabela() {
        return this.tabela;
    }

    public void setTabela(Tabela tabela) {
        this.tabela = tabela;
    }
}
