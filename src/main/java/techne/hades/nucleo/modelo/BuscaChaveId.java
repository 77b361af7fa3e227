/*
 * Embeddable three-part key for BuscaChave, made of a numeric type, a word and a key string. It
 * gives value-based equals and hashCode so instances with the same three values count as the same
 * key.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BuscaChaveId implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive byte, so it is never null; a new BuscaChaveId has type 0 until set.
     */
    private byte tipo;
    private String palavra;
    private String chave;

    public BuscaChaveId() {
    }

    public BuscaChaveId(byte tipo, String palavra, String chave) {
        this.tipo = tipo;
        this.palavra = palavra;
        this.chave = chave;
    }

    /**
     * Precision 2 limits stored values to two decimal digits, a narrower range than the byte
     * itself.
     */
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

    @Column(name = "CHAVE", nullable = false, length = 50)
    public String getChave() {
        return this.chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    /**
     * The type is compared with ==. Each string matches when both are null or both are equal, so a
     * null string never equals a non-null one.
     */
    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof BuscaChaveId)) {
            return false;
        }
        BuscaChaveId castOther = (BuscaChaveId) other;

        return (this.getTipo() == castOther.getTipo())
                && ((this.getPalavra() == castOther.getPalavra()) || (this.getPalavra() != null && castOther.getPalavra() != null && this.getPalavra().equals(castOther.getPalavra())))
                && ((this.getChave() == castOther.getChave()) || (this.getChave() != null && castOther.getChave() != null && this.getChave().equals(castOther.getChave())));
    }

    /**
     * Starts at 17 and multiplies by 37 before each field. The byte is added as its int value, and
     * a null string counts as 0. For tipo 1 with both strings null: (17 * 37 + 1) = 630, then 630
     * * 37 = 23310, then 23310 * 37 = 862470.
     */
    @Override
    public int hashCode() {
        int result = 17;

        result = 37 * result + this.getTipo();
        result = 37 * result + (getPalavra() == null ? 0 : this.getPalavra().hashCode());
        result = 37 * result + (getChave() == null ? 0 : this.getChave().hashCode());
        return result;
    }
}
