/*
 * Embeddable two-part key for BuscaPalavra, made of a numeric type and a word. It gives
 * value-based equals and hashCode so the persistence layer can match keys by content.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BuscaPalavraId implements Serializable {

    private static final long serialVersionUID = 1L;

    private byte tipo;
    private String palavra;

    public BuscaPalavraId() {
    }

    public BuscaPalavraId(byte tipo, String palavra) {
        this.tipo = tipo;
        this.palavra = palavra;
    }

    @Column(name = "TIPO", nullable = false, precision = 2, scale = 0)
    public byte getTipo() {
        return this.tipo;
    }

    public void setTipo(byte tipo) {
        this.tipo = tipo;
    }

    @Column(name = "PALAVRA", nullable = false, length = 50)
    public String getPalavra() {
        return this.palavra;
    }

    public void setPalavra(String palavra) {
        this.palavra = palavra;
    }

    /**
     * Equal when the types are the same byte and the words are both null or equal strings.
     */
    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof BuscaPalavraId)) {
            return false;
        }
        BuscaPalavraId castOther = (BuscaPalavraId) other;

        return (this.getTipo() == castOther.getTipo())
                && ((this.getPalavra() == castOther.getPalavra()) || (this.getPalavra() != null && castOther.getPalavra() != null && this.getPalavra().equals(castOther.getPalavra())));
    }

    /**
     * Seed 17, multiplier 37, with a null word counted as 0. For tipo 2 and a null word: 17 * 37 +
     * 2 = 631, then 631 * 37 + 0 = 23347.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 37 * result + this.getTipo();
        result = 37 * result + (getPalavra() == null ? 0 : this.getPalavra().hashCode());
        return result;
    }
}
