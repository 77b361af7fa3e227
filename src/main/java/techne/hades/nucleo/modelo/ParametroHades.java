/*
 * Maps a configurable option of table HD_PARAMETRO_HADES, keyed by (sis, grupo, opcao). Each
 * option is lazily linked to the GrupoParametrosHades whose key is the first two of those columns.
 * Besides its current value, a row carries a description, a one-character value type, a size, an
 * optional SQL text with the names of its value and description columns, numeric lower and upper
 * bounds, a default value and a flag. The class only stores these fields. Nothing here checks
 * valor against valmin, valmax or tamanho, or runs sqlLista.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "HD_PARAMETRO_HADES")
public class ParametroHades implements Serializable {

    private static final long serialVersionUID = 1L;
    private ParametroHadesId id;
    private GrupoParametrosHades grupoParametrosHades;
    private String descricao;
    private String valor;
    /**
     * As a primitive char, tipoValor is never null in memory, which matches the not-null
     * TIPO_VALOR column. A new object holds the char value 0 until it is set.
     */
    private char tipoValor;
    /**
     * A short holds the four-digit TAMANHO column, since its largest value, 9999, is below the
     * short limit of 32767.
     */
    private short tamanho;
    private String sqlLista;
    private String colValor;
    private String colDescr;
    /**
     * valmin and valmax have scale 25 out of precision 28, which leaves 3 digits before the
     * decimal point. A bound of 1000 or more in magnitude does not fit those columns.
     */
    private BigDecimal valmin;
    private BigDecimal valmax;
    private String valorDefault;
    /**
     * A primitive boolean backs the not-null one-digit TIPO_ALT column. How true and false become
     * digits is left to the persistence provider's boolean mapping.
     */
    private boolean tipoAlt;

    public ParametroHades() {
    }

    /**
     * Sets only the id, the group and the three primitive not-null fields. Every nullable string
     * and decimal stays null.
     */
    public ParametroHades(ParametroHadesId id, GrupoParametrosHades grupoParametrosHades, char tipoValor, short tamanho, boolean tipoAlt) {
        this.id = id;
        this.grupoParametrosHades = grupoParametrosHades;
        this.tipoValor = tipoValor;
        this.tamanho = tamanho;
        this.tipoAlt = tipoAlt;
    }

    public ParametroHades(ParametroHadesId id, GrupoParametrosHades grupoParametrosHades, String descricao, String valor, char tipoValor, short tamanho, String sqlLista, String colValor, String colDescr, BigDecimal valmin, BigDecimal valmax, String valorDefault, boolean tipoAlt) {
        this.id = id;
        this.grupoParametrosHades = grupoParametrosHades;
        this.descricao = descricao;
        this.valor = valor;
        this.tipoValor = tipoValor;
        this.tamanho = tamanho;
        this.sqlLista = sqlLista;
        this.colValor = colValor;
        this.colDescr = colDescr;
        this.valmin = valmin;
        this.valmax = valmax;
        this.valorDefault = valorDefault;
        this.tipoAlt = tipoAlt;
    }

    /**
     * These overrides repeat ParametroHadesId's column names and limits, so the two must be kept
     * in step.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12))
        ,
        @AttributeOverride(name = "grupo", column = @Column(name = "GRUPO", nullable = false, length = 50))
        ,
        @AttributeOverride(name = "opcao", column = @Column(name = "OPCAO", nullable = false, length = 30)
        )})
    public ParametroHadesId getId() {
        return this.id;
    }

    public void setId(ParametroHadesId id) {
        this.id = id;
    }

    /**
     * SIS and GRUPO are written through the embedded id, so this join is neither insertable nor
     * updatable. Setting a different group object here does not change the stored GRUPO.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "GRUPO", referencedColumnName = "GRUPO", nullable = false, insertable = false, updatable = false)})
    public GrupoParametrosHades getGrupoParametrosHades() {
        return this.grupoParametrosHades;
    }

    public void setGrupoParametrosHades(GrupoParametrosHades grupoParametrosHades) {
        this.grupoParametrosHades = grupoParametrosHades;
    }

    @Column(name = "DESCRICAO", length = 1500)
    public String getDescricao() {
        return this.descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * VALOR, VALOR_DEFAULT and SQL_LISTA allow 2000 characters and DESCRICAO allows 1500. No
     * length is checked in Java; the limits apply only at the database column.
     */
    @Column(name = "VALOR", length = 2000)
    public String getValor() {
        return this.valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    @Column(name = "TIPO_VALOR", nullable = false, length = 1)
    public char getTipoValor() {
        return this.tipoValor;
    }

    public void setTipoValor(char tipoValor) {
        this.tipoValor = tipoValor;
    }

    @Column(name = "TAMANHO", nullable = false, precision = 4, scale = 0)
    public short getTamanho() {
        return this.tamanho;
    }

    public void setTamanho(short tamanho) {
        this.tamanho = tamanho;
    }

    @Column(name = "SQL_LISTA", length = 2000)
    public String getSqlLista() {
        return this.sqlLista;
    }

    public void setSqlLista(String sqlLista) {
        this.sqlLista = sqlLista;
    }

    @Column(name = "COL_VALOR", length = 30)
    public String getColValor() {
        return this.colValor;
    }

    public void setColValor(String colValor) {
        this.colValor = colValor;
    }

    @Column(name = "COL_DESCR", length = 30)
    public String getColDescr() {
        return this.colDescr;
    }

    public void setColDescr(String colDescr) {
        this.colDescr = colDescr;
    }

    @Column(name = "VALMIN", precision = 28, scale = 25)
    public BigDecimal getValmin() {
        return this.valmin;
    }

    public void setValmin(BigDecimal valmin) {
        this.valmin = valmin;
    }

    @Column(name = "VALMAX", precision = 28, scale = 25)
    public BigDecimal getValmax() {
        return this.valmax;
    }

    public void setValmax(BigDecimal valmax) {
        this.valmax = valmax;
    }

    @Column(name = "VALOR_DEFAULT", length = 2000)
    public String getValorDefault() {
        return this.valorDefault;
    }

    public void setValorDefault(String valorDefault) {
        this.valorDefault = valorDefault;
    }

    @Column(name = "TIPO_ALT", nullable = false, precision = 1, scale = 0)
    public boolean isTipoAlt() {
        return this.tipoAlt;
    }

    public void setTipoAlt(boolean tipoAlt) {
        this.tipoAlt = tipoAlt;
    }
}
