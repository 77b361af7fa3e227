/*
 * JPA entity for HD_BANCO, a bank identified by a short numeric code. It holds a required name and
 * two optional mask strings. It also exposes the agencies that reference it through a lazily
 * loaded inverse collection.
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
@Table(name = "HD_BANCO")
public class Banco implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, with column precision 3, so stored codes stay within three decimal digits even
     * though a short can hold larger values.
     */
    private short banco;
    private String nome;
    private String maskag;
    private String maskconta;
    private Set<Agencia> agencias = new HashSet<Agencia>(0);

    public Banco() {
    }

    /**
     * Sets only the two non-nullable columns; the masks stay null and the agency set stays empty.
     */
    public Banco(short banco, String nome) {
        this.banco = banco;
        this.nome = nome;
    }

    /**
     * The agencias argument is stored as given, replacing the empty default set.
     */
    public Banco(short banco, String nome, String maskag, String maskconta, Set<Agencia> agencias) {
        this.banco = banco;
        this.nome = nome;
        this.maskag = maskag;
        this.maskconta = maskconta;
        this.agencias = agencias;
    }

    @Id
    @Column(name = "BANCO", unique = true, nullable = false, precision = 3, scale = 0)
    public short getBanco() {
        return this.banco;
    }

    public void setBanco(short banco) {
        this.banco = banco;
    }

    @Column(name = "NOME", nullable = false, length = 100)
    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Optional mask limited to 7 characters; MASKCONTA below allows 15.
     */
    @Column(name = "MASKAG", length = 7)
    public String getMaskag() {
        return this.maskag;
    }

    public void setMaskag(String maskag) {
        this.maskag = maskag;
    }

    @Column(name = "MASKCONTA", length = 15)
    public String getMaskconta() {
        return this.maskconta;
    }

    public void setMaskconta(String maskconta) {
        this.maskconta = maskconta;
    }

    /**
     * Inverse side mapped by the banco property of Agencia, which owns the foreign key. Lazy, so
     * it is fetched when first read.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "banco")
    public Set<Agencia> getAgencias() {
        return this.agencias;
    }

    public void setAgencias(Set<Agencia> agencias) {
        this.agencias = agencias;
    }
}
