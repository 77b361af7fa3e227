/*
 * Maps a country row of table HD_PAIS. Each row is keyed by a code of up to 10 characters and has
 * a required name of up to 50. Three lazily loaded one-to-many collections hold the Setor,
 * MunicipioEstrangeiro and HdPessoa rows that point back to it. Each collection is mappedBy
 * "pais", so the foreign key is written from the other entity's side, and adding to or removing
 * from these sets alone does not change the stored link. The mapping annotations sit on the
 * getters, so the persistence provider reads and writes state through the accessors.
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
@Table(name = "HD_PAIS")
public class Pais implements Serializable {

    private static final long serialVersionUID = 1L;
    private String pais;
    private String nome;
    /**
     * Each collection starts empty with capacity 0, so a new country returns an empty set rather
     * than null. The two-argument constructor keeps these sets. The full constructor and the
     * setters store whatever set they are given, null included.
     */
    private Set<Setor> setors = new HashSet<Setor>(0);
    private Set<MunicipioEstrangeiro> municipioEstrangeiros = new HashSet<MunicipioEstrangeiro>(0);
    private Set<HdPessoa> pessoas = new HashSet<HdPessoa>(0);

    public Pais() {
    }

    /**
     * Fills only the two not-null columns and leaves the three collections empty.
     */
    public Pais(String pais, String nome) {
        this.pais = pais;
        this.nome = nome;
    }

    public Pais(String pais, String nome, Set<Setor> setors, Set<MunicipioEstrangeiro> municipioEstrangeiros, Set<HdPessoa> pessoas) {
        this.pais = pais;
        this.nome = nome;
        this.setors = setors;
        this.municipioEstrangeiros = municipioEstrangeiros;
        this.pessoas = pessoas;
    }

    @Id
    @Column(name = "PAIS", unique = true, nullable = false, length = 10)
    public String getPais() {
        return this.pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    @Column(name = "NOME", nullable = false, length = 50)
    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "pais")
    public Set<Setor> getSetors() {
        return this.setors;
    }

    public void setSetors(Set<Setor> setors) {
        this.setors = setors;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "pais")
    public Set<MunicipioEstrangeiro> getMunicipioEstrangeiros() {
        return this.municipioEstrangeiros;
    }

    public void setMunicipioEstrangeiros(Set<MunicipioEstrangeiro> municipioEstrangeiros) {
        this.municipioEstrangeiros = municipioEstrangeiros;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "pais")
    public Set<HdPessoa> getPessoas() {
        return this.pessoas;
    }

    public void setPessoas(Set<HdPessoa> pessoas) {
        this.pessoas = pessoas;
    }
}
