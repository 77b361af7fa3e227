/*
 * Maps HD_TABELA, keyed by the string TABELA, with an owning many-to-one to Sistema and two lazy
 * inverse sets of Tabelafk and Tabelaitem rows. Unlike in Relatorio, the SIS column here belongs
 * to no key, so the Sistema link itself writes it.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "HD_TABELA")
public class Tabela implements Serializable {

    private static final long serialVersionUID = 1L;
    private String tabela;
    private Sistema sistema;
    private String descr;
    private Byte taminfo;
    private Character tipo;
    private String nomeTabela;
    private String colunaTabela;
    private Set<Tabelafk> tabelafks = new HashSet<>(0);
    private Set<Tabelaitem> tabelaitems = new HashSet<>(0);

    public Tabela() {
    }

    /**
     * Sets only the key; every other column, all nullable here, stays null.
     */
    public Tabela(String tabela) {
        this.tabela = tabela;
    }

    public Tabela(String tabela, Sistema sistema, String descr, Byte taminfo, Character tipo, String nomeTabela, String colunaTabela, Set<Tabelafk> tabelafks, Set<Tabelaitem> tabelaitems) {
        this.tabela = tabela;
        this.sistema = sistema;
        this.descr = descr;
        this.taminfo = taminfo;
        this.tipo = tipo;
        this.nomeTabela = nomeTabela;
        this.colunaTabela = colunaTabela;
        this.tabelafks = tabelafks;
        this.tabelaitems = tabelaitems;
    }

    @Id

    @Column(name = "TABELA", unique = true, nullable = false, length = 20)
    public String getTabela() {
        return this.tabela;
    }

    public void setTabela(String tabela) {
        this.tabela = tabela;
    }

    /**
     * Owning side with the default insertable and updatable settings, so setSistema changes the
     * stored SIS. It is nullable by default, so a Tabela may have no Sistema.
     */
    @ManyToOne(fetch = FetchType.LAZY)

    @JoinColumn(name = "SIS")
    public Sistema getSistema() {
        return this.sistema;
    }

    public void setSistema(Sistema sistema) {
        this.sistema = sistema;
    }

    @Column(name = "DESCR", length = 160)
    public String getDescr() {
        return this.descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * Byte holds -128 to 127, which covers a two-digit column from -99 to 99; it is boxed so that
     * a NULL reads back as null.
     */
    @Column(name = "TAMINFO", precision = 2, scale = 0)
    public Byte getTaminfo() {
        return this.taminfo;
    }

    public void setTaminfo(Byte taminfo) {
        this.taminfo = taminfo;
    }

    @Column(name = "TIPO", length = 1)
    public Character getTipo() {
        return this.tipo;
    }

    public void setTipo(Character tipo) {
        this.tipo = tipo;
    }

    @Column(name = "NOME_TABELA", length = 50)
    public String getNomeTabela() {
        return this.nomeTabela;
    }

    public void setNomeTabela(String nomeTabela) {
        this.nomeTabela = nomeTabela;
    }

    @Column(name = "COLUNA_TABELA", length = 50)
    public String getColunaTabela() {
        return this.colunaTabela;
    }

    public void setColunaTabela(String colunaTabela) {
        this.colunaTabela = colunaTabela;
    }

    /**
     * Inverse side: Tabelafk's read-only join takes TABELA from its key, so a Tabelafk row is tied
     * to a Tabela through its TabelafkId, not by editing this set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "tabela")
    public Set<Tabelafk> getTabelafks() {
        return this.tabelafks;
    }

    public void setTabelafks(Set<Tabelafk> tabelafks) {
        this.tabelafks = tabelafks;
    }

    /**
     * Inverse side, mappedBy the tabela property of Tabelaitem; that side writes the foreign key.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "tabela")
    public Set<Tabelaitem> getTabelaitems() {
        return this.tabelaitems;
    }

    public void setTabelaitems(Set<Tabelaitem> tabelaitems) {
        this.tabelaitems = tabelaitems;
    }
}
