/*
 * JPA entity for HD_BUSCA_TIPO, a search type identified by a small numeric code with a required
 * structure string. It exposes the words and keys stored under it as two lazily loaded inverse
 * collections. Its TIPO value also appears in the keys of BuscaPalavra and BuscaChave.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_BUSCA_TIPO")
public class BuscaTipo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key with precision 2. The same values appear as the tipo part of BuscaPalavraId and
     * BuscaChaveId.
     */
    private byte tipo;
    private String estrutura;
    private Set<BuscaPalavra> buscaPalavras = new HashSet<BuscaPalavra>(0);
    private Set<BuscaChave> buscaChaves = new HashSet<BuscaChave>(0);

    public BuscaTipo() {
    }

    /**
     * Covers both non-nullable columns; the two collections stay empty.
     */
    public BuscaTipo(byte tipo, String estrutura) {
        this.tipo = tipo;
        this.estrutura = estrutura;
    }

    /**
     * Stores both sets as given, replacing the empty defaults, so null arguments leave the
     * collections null.
     */
    public BuscaTipo(byte tipo, String estrutura, Set<BuscaPalavra> buscaPalavras, Set<BuscaChave> buscaChaves) {
        this.tipo = tipo;
        this.estrutura = estrutura;
        this.buscaPalavras = buscaPalavras;
        this.buscaChaves = buscaChaves;
    }

    @Id
    @Column(name = "TIPO", unique = true, nullable = false, precision = 2, scale = 0)
    public byte getTipo() {
        return this.tipo;
    }

    public void setTipo(byte tipo) {
        this.tipo = tipo;
    }

    @Column(name = "ESTRUTURA", nullable = false, length = 30)
    public String getEstrutura() {
        return this.estrutura;
    }

    public void setEstrutura(String estrutura) {
        this.estrutura = estrutura;
    }

    /**
     * Inverse side mapped by buscaTipo on BuscaPalavra. That side is itself read-only, so the link
     * in the database comes from the TIPO part of each word's key.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "buscaTipo")
    public Set<BuscaPalavra> getBuscaPalavras() {
        return this.buscaPalavras;
    }

    public void setBuscaPalavras(Set<BuscaPalavra> buscaPalavras) {
        this.buscaPalavras = buscaPalavras;
    }

    /**
     * Same arrangement as buscaPalavras, mapped by buscaTipo on BuscaChave.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "buscaTipo")
    public Set<BuscaChave> getBuscaChaves() {
        return this.buscaChaves;
    }

    public void setBuscaChaves(Set<BuscaChave> buscaChaves) {
        this.buscaChaves = buscaChaves;
    }
}
