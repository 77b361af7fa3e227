/*
 * Maps HD_SINONIMO_LOGRADOURO, one named entry per row for a Logradouro, keyed by municipio,
 * logradouro code and a numeric sequence. The Logradouro link reads the MUNICIPIO and LOGRADOURO
 * key columns without writing them, so the parent a row belongs to is fixed by its
 * SinonimoLogradouroId.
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
@Table(name = "HD_SINONIMO_LOGRADOURO")
public class SinonimoLogradouro implements Serializable {

    private static final long serialVersionUID = 1L;
    private SinonimoLogradouroId id;
    private Logradouro logradouro;
    private String nome;

    public SinonimoLogradouro() {
    }

    public SinonimoLogradouro(SinonimoLogradouroId id, Logradouro logradouro, String nome) {
        this.id = id;
        this.logradouro = logradouro;
        this.nome = nome;
    }

    /**
     * Here "logradouro" names the String property of SinonimoLogradouroId, not the Logradouro
     * field of this entity.
     */
    @EmbeddedId

    @AttributeOverrides({
            @AttributeOverride(name = "municipio", column = @Column(name = "MUNICIPIO", nullable = false, length = 10)),
            @AttributeOverride(name = "logradouro", column = @Column(name = "LOGRADOURO", nullable = false, length = 10)),
            @AttributeOverride(name = "sinonimoLogr", column = @Column(name = "SINONIMO_LOGR", nullable = false, precision = 10, scale = 0))})
    public SinonimoLogradouroId getId() {
        return this.id;
    }

    public void setId(SinonimoLogradouroId id) {
        this.id = id;
    }

    /**
     * Read-only join over both key columns. To attach the entry to another Logradouro, change
     * municipio and logradouro in the id; setting this field alone leaves the stored columns as
     * they were.
     */
    @ManyToOne(fetch = FetchType.LAZY)

    @JoinColumns({
            @JoinColumn(name = "MUNICIPIO", referencedColumnName = "MUNICIPIO", nullable = false, insertable = false, updatable = false),
            @JoinColumn(name = "LOGRADOURO", referencedColumnName = "LOGRADOURO", nullable = false, insertable = false, updatable = false)})
    public Logradouro getLogradouro() {
        return this.logradouro;
    }

    public void setLogradouro(Logradouro logradouro) {
        this.logradouro = logradouro;
    }

    /**
     * NOT NULL and up to 100 characters. The no-argument constructor leaves it null, so it must be
     * set before persisting.
     */
    @Column(name = "NOME", nullable = false, length = 100)
    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
