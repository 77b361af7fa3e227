/*
 * JPA entity for HD_BUSCA_PALAVRA. It stores, per type and word (BuscaPalavraId), an optional
 * phonetic form and a required occurrence count. It also links to the BuscaTipo row for its type.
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
@Table(name = "HD_BUSCA_PALAVRA")
public class BuscaPalavra implements Serializable {

    private static final long serialVersionUID = 1L;

    private BuscaPalavraId id;
    private BuscaTipo buscaTipo;
    private String fonetica;
    /**
     * A primitive long, so an unset count is 0 rather than null, matching the non-nullable column.
     */
    private long ocorrencias;

    public BuscaPalavra() {
    }

    /**
     * Leaves fonetica null, which the nullable FONETICA column allows.
     */
    public BuscaPalavra(BuscaPalavraId id, BuscaTipo buscaTipo, long ocorrencias) {
        this.id = id;
        this.buscaTipo = buscaTipo;
        this.ocorrencias = ocorrencias;
    }

    public BuscaPalavra(BuscaPalavraId id, BuscaTipo buscaTipo, String fonetica, long ocorrencias) {
        this.id = id;
        this.buscaTipo = buscaTipo;
        this.fonetica = fonetica;
        this.ocorrencias = ocorrencias;
    }

    /**
     * The overrides bind the two key parts to TIPO and PALAVRA. TIPO is the same column the
     * buscaTipo join uses.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "tipo", column = @Column(name = "TIPO", nullable = false, precision = 2, scale = 0)),
        @AttributeOverride(name = "palavra", column = @Column(name = "PALAVRA", nullable = false, length = 50))})
    public BuscaPalavraId getId() {
        return this.id;
    }

    public void setId(BuscaPalavraId id) {
        this.id = id;
    }

    /**
     * Not insertable or updatable, because TIPO is written through the embedded key. To change the
     * type, change id.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "TIPO", nullable = false, insertable = false, updatable = false)
    public BuscaTipo getBuscaTipo() {
        return this.buscaTipo;
    }

    public void setBuscaTipo(BuscaTipo buscaTipo) {
        this.buscaTipo = buscaTipo;
    }

    @Column(name = "FONETICA", length = 50)
    public String getFonetica() {
        return this.fonetica;
    }

    public void setFonetica(String fonetica) {
        this.fonetica = fonetica;
    }

    /**
     * Precision 12, so counts above twelve decimal digits do not fit the column even though the
     * long can hold them.
     */
    @Column(name = "OCORRENCIAS", nullable = false, precision = 12, scale = 0)
    public long getOcorrencias() {
        return this.ocorrencias;
    }

    public void setOcorrencias(long ocorrencias) {
        this.ocorrencias = ocorrencias;
    }
}
