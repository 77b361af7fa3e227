/*
 * Maps one row of HD_RELATORIO as a JPA entity keyed by the three-part RelatorioId. The
 * annotations sit on the getters, so the provider reads and writes state through the getter and
 * setter pairs rather than the fields. The SIS and GRUPORELAT columns are shared: the key writes
 * them, while the Sistema and GrupoRelatorios links read the same columns and never write them.
 * The two sets are the inverse side of relations owned by Padrel and ParametroRelatorio, and they
 * load only when first touched.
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
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_RELATORIO")
public class Relatorio implements Serializable {

    private static final long serialVersionUID = 1L;
    private RelatorioId id;
    private Sistema sistema;
    private GrupoRelatorios grupoRelatorios;
    private String descricao;
    private String arquivo;
    private char auditar;
    private String funcao;
    /**
     * Starts as an empty set so a new entity can be iterated without a null check; the full
     * constructor replaces it with whatever is passed, including null.
     */
    private Set<Padrel> padrels = new HashSet<>(0);
    private Set<ParametroRelatorio> parametroRelatorios = new HashSet<>(0);

    public Relatorio() {
    }

    public Relatorio(RelatorioId id, Sistema sistema, GrupoRelatorios grupoRelatorios, char auditar) {
        this.id = id;
        this.sistema = sistema;
        this.grupoRelatorios = grupoRelatorios;
        this.auditar = auditar;
    }

    public Relatorio(RelatorioId id, Sistema sistema, GrupoRelatorios grupoRelatorios, String descricao, String arquivo, char auditar, String funcao, Set<Padrel> padrels, Set<ParametroRelatorio> parametroRelatorios) {
        this.id = id;
        this.sistema = sistema;
        this.grupoRelatorios = grupoRelatorios;
        this.descricao = descricao;
        this.arquivo = arquivo;
        this.auditar = auditar;
        this.funcao = funcao;
        this.padrels = padrels;
        this.parametroRelatorios = parametroRelatorios;
    }

    /**
     * The overrides pin each key property to its column; the SIS and GRUPORELAT columns named here
     * are the same ones the two many-to-one joins below read.
     */
    @EmbeddedId

    @AttributeOverrides({
            @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
            @AttributeOverride(name = "gruporelat", column = @Column(name = "GRUPORELAT", nullable = false, length = 50)),
            @AttributeOverride(name = "relatorio", column = @Column(name = "RELATORIO", nullable = false, length = 50))})
    public RelatorioId getId() {
        return this.id;
    }

    public void setId(RelatorioId id) {
        this.id = id;
    }

    /**
     * Read-only join: SIS is written through the key, so assigning a different Sistema here does
     * not change the stored SIS. To move the row, change the sis part of the id.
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
     * Joins on the pair (SIS, GRUPORELAT), both taken from this row's key, so the group found
     * shares the key's sis value; like the join above, it never writes either column.
     */
    @ManyToOne(fetch = FetchType.LAZY)

    @JoinColumns({
            @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false),
            @JoinColumn(name = "GRUPORELAT", referencedColumnName = "GRUPORELAT", nullable = false, insertable = false, updatable = false)})
    public GrupoRelatorios getGrupoRelatorios() {
        return this.grupoRelatorios;
    }

    public void setGrupoRelatorios(GrupoRelatorios grupoRelatorios) {
        this.grupoRelatorios = grupoRelatorios;
    }

    @Column(name = "DESCRICAO", length = 200)
    public String getDescricao() {
        return this.descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Column(name = "ARQUIVO", length = 200)
    public String getArquivo() {
        return this.arquivo;
    }

    public void setArquivo(String arquivo) {
        this.arquivo = arquivo;
    }

    @Column(name = "AUDITAR", nullable = false, length = 1)
    public char getAuditar() {
        return this.auditar;
    }

    public void setAuditar(char auditar) {
        this.auditar = auditar;
    }

    @Column(name = "FUNCAO", length = 50)
    public String getFuncao() {
        return this.funcao;
    }

    public void setFuncao(String funcao) {
        this.funcao = funcao;
    }

    /**
     * Inverse side, mappedBy the relatorio property of Padrel, so adding to or removing from this
     * set alone is not stored; set relatorio on the Padrel as well.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "relatorio")
    public Set<Padrel> getPadrels() {
        return this.padrels;
    }

    public void setPadrels(Set<Padrel> padrels) {
        this.padrels = padrels;
    }

    /**
     * Same inverse rule as the Padrel set: the foreign key lives on ParametroRelatorio and is
     * written from its relatorio property.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "relatorio")
    public Set<ParametroRelatorio> getParametroRelatorios() {
        return this.parametroRelatorios;
    }

    public void setParametroRelatorios(Set<ParametroRelatorio> parametroRelatorios) {
        this.parametroRelatorios = parametroRelatorios;
    }
}
