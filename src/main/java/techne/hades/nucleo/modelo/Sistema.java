/*
 * Maps HD_SISTEMA, keyed by the single string column SIS, and acts as the parent the other
 * entities point back to. Besides its own scalar columns it holds eleven lazy collections. Each is
 * the inverse side of a many-to-one named sistema on the child entity, so the children own the SIS
 * foreign key. Every collection starts empty on a new instance, and the full constructor swaps in
 * the sets it is given. The annotations on the getters make the provider use property access.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HD_SISTEMA")
public class Sistema implements Serializable {

    private static final long serialVersionUID = 1L;
    private String sis;
    private String nome;
    private String versao;
    /**
     * Stored with TemporalType.TIMESTAMP, so both date and time are kept; null is allowed.
     */
    private Date take;
    /**
     * Boxed so that a NULL in the nullable HABILITADO column reads back as null rather than a
     * default character; code that unboxes it must check for null first.
     */
    private Character habilitado;
    private String url;
    private String p;
    private String u;
    /**
     * Empty HashSets of capacity 0, so a Sistema built with either short constructor returns
     * non-null collections. Because of FetchType.LAZY, the provider fills them only when they are
     * first read.
     */
    private Set<Transacao> transacaos = new HashSet<>(0);
    private Set<Tabela> tabelas = new HashSet<>(0);
    private Set<GrupoRelatorios> grupoRelatorioses = new HashSet<>(0);
    private Set<Usuario> usuarios = new HashSet<>(0);
    private Set<Processo> processos = new HashSet<>(0);
    private Set<Modulo> modulos = new HashSet<>(0);
    private Set<GrupoProcessos> grupoProcessoses = new HashSet<>(0);
    private Set<GrupoParametrosHades> grupoParametrosHadeses = new HashSet<>(0);
    private Set<Relatorio> relatorios = new HashSet<>(0);
    private Set<Noticia> noticias = new HashSet<>(0);
    private Set<HdMenu> menus = new HashSet<>(0);

    public Sistema() {
    }

    /**
     * Sets the two NOT NULL columns, SIS and NOME, the least needed to persist a row; all other
     * columns stay null and the sets stay empty.
     */
    public Sistema(String sis, String nome) {
        this.sis = sis;
        this.nome = nome;
    }

    /**
     * Assigns every argument as given, so a null set passed here replaces the empty default.
     */
    public Sistema(String sis, String nome, String versao, Date take, Character habilitado, String url, String p, String u, Set<Transacao> transacaos, Set<Tabela> tabelas, Set<GrupoRelatorios> grupoRelatorioses, Set<Usuario> usuarios, Set<Processo> processos, Set<Modulo> modulos, Set<GrupoProcessos> grupoProcessoses, Set<GrupoParametrosHades> grupoParametrosHadeses, Set<Relatorio> relatorios, Set<Noticia> noticias, Set<HdMenu> menus) {
        this.sis = sis;
        this.nome = nome;
        this.versao = versao;
        this.take = take;
        this.habilitado = habilitado;
        this.url = url;
        this.p = p;
        this.u = u;
        this.transacaos = transacaos;
        this.tabelas = tabelas;
        this.grupoRelatorioses = grupoRelatorioses;
        this.usuarios = usuarios;
        this.processos = processos;
        this.modulos = modulos;
        this.grupoProcessoses = grupoProcessoses;
        this.grupoParametrosHadeses = grupoParametrosHadeses;
        this.relatorios = relatorios;
        this.noticias = noticias;
        this.menus = menus;
    }

    /**
     * Relatorio and Tabela join on a column of the same name, SIS, so their rows refer to a
     * Sistema by this value.
     */
    @Id

    @Column(name = "SIS", unique = true, nullable = false, length = 12)
    public String getSis() {
        return this.sis;
    }

    public void setSis(String sis) {
        this.sis = sis;
    }

    @Column(name = "NOME", nullable = false, length = 50)
    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Column(name = "VERSAO", length = 11)
    public String getVersao() {
        return this.versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "TAKE", length = 23)
    public Date getTake() {
        return this.take;
    }

    public void setTake(Date take) {
        this.take = take;
    }

    @Column(name = "HABILITADO", length = 1)
    public Character getHabilitado() {
        return this.habilitado;
    }

    public void setHabilitado(Character habilitado) {
        this.habilitado = habilitado;
    }

    @Column(name = "URL", length = 200)
    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * P and U are plain nullable columns of up to 30 characters; nothing in this class reads or
     * checks them.
     */
    @Column(name = "P", length = 30)
    public String getP() {
        return this.p;
    }

    public void setP(String p) {
        this.p = p;
    }

    @Column(name = "U", length = 30)
    public String getU() {
        return this.u;
    }

    public void setU(String u) {
        this.u = u;
    }

    /**
     * This collection and all those below are mappedBy "sistema": adding a child to one of these
     * sets is not stored unless the child's own sistema property is set too.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Transacao> getTransacaos() {
        return this.transacaos;
    }

    public void setTransacaos(Set<Transacao> transacaos) {
        this.transacaos = transacaos;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Tabela> getTabelas() {
        return this.tabelas;
    }

    public void setTabelas(Set<Tabela> tabelas) {
        this.tabelas = tabelas;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<GrupoRelatorios> getGrupoRelatorioses() {
        return this.grupoRelatorioses;
    }

    public void setGrupoRelatorioses(Set<GrupoRelatorios> grupoRelatorioses) {
        this.grupoRelatorioses = grupoRelatorioses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Usuario> getUsuarios() {
        return this.usuarios;
    }

    public void setUsuarios(Set<Usuario> usuarios) {
        this.usuarios = usuarios;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Processo> getProcessos() {
        return this.processos;
    }

    public void setProcessos(Set<Processo> processos) {
        this.processos = processos;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Modulo> getModulos() {
        return this.modulos;
    }

    public void setModulos(Set<Modulo> modulos) {
        this.modulos = modulos;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<GrupoProcessos> getGrupoProcessoses() {
        return this.grupoProcessoses;
    }

    public void setGrupoProcessoses(Set<GrupoProcessos> grupoProcessoses) {
        this.grupoProcessoses = grupoProcessoses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<GrupoParametrosHades> getGrupoParametrosHadeses() {
        return this.grupoParametrosHadeses;
    }

    public void setGrupoParametrosHadeses(Set<GrupoParametrosHades> grupoParametrosHadeses) {
        this.grupoParametrosHadeses = grupoParametrosHadeses;
    }

    /**
     * Relatorio's sistema join is read-only, so a report moves between systems only through the
     * sis part of its RelatorioId, never by editing this set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Relatorio> getRelatorios() {
        return this.relatorios;
    }

    public void setRelatorios(Set<Relatorio> relatorios) {
        this.relatorios = relatorios;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<Noticia> getNoticias() {
        return this.noticias;
    }

    public void setNoticias(Set<Noticia> noticias) {
        this.noticias = noticias;
    }

    /**
     * The property name, menus, differs from the HdMenu type name; JPQL queries refer to the
     * property as menus.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sistema")
    public Set<HdMenu> getMenus() {
        return this.menus;
    }

    public void setMenus(Set<HdMenu> menus) {
        this.menus = menus;
    }
}
