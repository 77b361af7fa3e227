/*
 * JPA entity for one row of HD_AUDIT_SESSAO. It records a numbered session with its start and
 * optional end timestamps, a station and a user. It also exposes the audit events that point back
 * to it. The mapping annotations sit on the getters, so the persistence provider reads and writes
 * state through these getter/setter pairs rather than the fields directly.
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
@Table(name = "HD_AUDIT_SESSAO")
public class AuditSessao implements Serializable {

    private static final long serialVersionUID = 1L;

    private long sessao;
    private Date dtini;
    private Date dtfim;
    private String estacao;
    private String usuario;
    /**
     * Starts as an empty set so that an entity built with the no-argument or two-argument
     * constructor can be iterated without a null check.
     */
    private Set<AuditEvento> auditEventos = new HashSet<AuditEvento>(0);

    public AuditSessao() {
    }

    /**
     * Fills only the two non-nullable columns, the key and the start time. It is the smallest
     * state that can be inserted.
     */
    public AuditSessao(long sessao, Date dtini) {
        this.sessao = sessao;
        this.dtini = dtini;
    }

    /**
     * Stores the given event set as is, so passing null leaves the collection null instead of the
     * empty default.
     */
    public AuditSessao(long sessao, Date dtini, Date dtfim, String estacao,
            String usuario, Set<AuditEvento> auditEventos) {
        this.sessao = sessao;
        this.dtini = dtini;
        this.dtfim = dtfim;
        this.estacao = estacao;
        this.usuario = usuario;
        this.auditEventos = auditEventos;
    }

    /**
     * The session number is assigned by the caller, since no generation strategy is declared. It
     * must be unique before persisting.
     */
    @Id
    @Column(name = "SESSAO", unique = true, nullable = false, precision = 18, scale = 0)
    public long getSessao() {
        return this.sessao;
    }

    public void setSessao(long sessao) {
        this.sessao = sessao;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DTINI", nullable = false, length = 23)
    public Date getDtini() {
        return this.dtini;
    }

    public void setDtini(Date dtini) {
        this.dtini = dtini;
    }

    /**
     * Nullable, unlike DTINI, so a session can be stored while still open and closed later by
     * setting this value.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DTFIM", length = 23)
    public Date getDtfim() {
        return this.dtfim;
    }

    public void setDtfim(Date dtfim) {
        this.dtfim = dtfim;
    }

    @Column(name = "ESTACAO", length = 60)
    public String getEstacao() {
        return this.estacao;
    }

    public void setEstacao(String estacao) {
        this.estacao = estacao;
    }

    @Column(name = "USUARIO", length = 15)
    public String getUsuario() {
        return this.usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * Inverse side of the link: the foreign key is owned by the auditSessao property of
     * AuditEvento. Adding an event only to this set does not persist the association. Lazy loading
     * means the set is fetched on first access.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "auditSessao")
    public Set<AuditEvento> getAuditEventos() {
        return this.auditEventos;
    }

    public void setAuditEventos(Set<AuditEvento> auditEventos) {
        this.auditEventos = auditEventos;
    }
}
