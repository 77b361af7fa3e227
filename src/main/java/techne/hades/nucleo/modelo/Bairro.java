/*
 * JPA entity for HD_BAIRRO, a neighbourhood identified by a composite key of municipality code and
 * neighbourhood code held in BairroId. It carries a required name and a unique search-text index
 * number. It also links to its municipality and to four lazily loaded collections of rows that
 * reference it. The MUNICIPIO column is shared between the embedded key and the municipality
 * association, so the key decides what is written.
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
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "HD_BAIRRO", uniqueConstraints = @UniqueConstraint(columnNames = "IX_BUSCATEXTO"))
public class Bairro implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key. Its municipio part fills the same MUNICIPIO column that the municipio
     * association joins on.
     */
    private BairroId id;
    private Municipio municipio;
    private String nome;
    private long ixBuscatexto;
    /**
     * The four collections start empty so a new neighbourhood can be used without null checks. The
     * eight-argument constructor replaces them with whatever sets it is given, including null.
     */
    private Set<TrechoLogradouro> trechoLogradouros = new HashSet<TrechoLogradouro>(0);
    private Set<HdPessoa> pessoas = new HashSet<HdPessoa>(0);
    private Set<Setor> setors = new HashSet<Setor>(0);
    private Set<Agencia> agencias = new HashSet<Agencia>(0);

    public Bairro() {
    }

    /**
     * Covers every non-nullable column. The municipio object given here is only for navigation;
     * the stored MUNICIPIO value comes from id.
     */
    public Bairro(BairroId id, Municipio municipio, String nome, long ixBuscatexto) {
        this.id = id;
        this.municipio = municipio;
        this.nome = nome;
        this.ixBuscatexto = ixBuscatexto;
    }

    public Bairro(BairroId id, Municipio municipio, String nome, long ixBuscatexto, Set<TrechoLogradouro> trechoLogradouros, Set<HdPessoa> pessoas, Set<Setor> setors, Set<Agencia> agencias) {
        this.id = id;
        this.municipio = municipio;
        this.nome = nome;
        this.ixBuscatexto = ixBuscatexto;
        this.trechoLogradouros = trechoLogradouros;
        this.pessoas = pessoas;
        this.setors = setors;
        this.agencias = agencias;
    }

    /**
     * The overrides repeat the column names declared in BairroId, binding the two key parts to
     * MUNICIPIO and BAIRRO in this table.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "municipio", column = @Column(name = "MUNICIPIO", nullable = false, length = 10)),
        @AttributeOverride(name = "bairro", column = @Column(name = "BAIRRO", nullable = false, length = 10))})
    public BairroId getId() {
        return this.id;
    }

    public void setId(BairroId id) {
        this.id = id;
    }

    /**
     * Marked insertable=false and updatable=false because MUNICIPIO is already written through the
     * embedded id. Setting a different Municipio here does not change the stored row; the
     * municipio field of the id must change instead.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "MUNICIPIO", nullable = false, insertable = false, updatable = false)
    public Municipio getMunicipio() {
        return this.municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    @Column(name = "NOME", nullable = false, length = 50)
    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Unique both here and in the table-level constraint, so two neighbourhoods with the same
     * number fail on insert or update.
     */
    @Column(name = "IX_BUSCATEXTO", unique = true, nullable = false, precision = 18, scale = 0)
    public long getIxBuscatexto() {
        return this.ixBuscatexto;
    }

    public void setIxBuscatexto(long ixBuscatexto) {
        this.ixBuscatexto = ixBuscatexto;
    }

    /**
     * Each of the four collections is the inverse side of a bairro property on the other entity.
     * Those entities own the foreign keys, and changes made only on this side are not persisted.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "bairro")
    public Set<TrechoLogradouro> getTrechoLogradouros() {
        return this.trechoLogradouros;
    }

    public void setTrechoLogradouros(Set<TrechoLogradouro> trechoLogradouros) {
        this.trechoLogradouros = trechoLogradouros;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "bairro")
    public Set<HdPessoa> getPessoas() {
        return this.pessoas;
    }

    public void setPessoas(Set<HdPessoa> pessoas) {
        this.pessoas = pessoas;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "bairro")
    public Set<Setor> getSetors() {
        return this.setors;
    }

    public void setSetors(Set<Setor> setors) {
        this.setors = setors;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "bairro")
    public Set<Agencia> getAgencias() {
        return this.agencias;
    }

    public void setAgencias(Set<Agencia> agencias) {
        this.agencias = agencias;
    }
}
