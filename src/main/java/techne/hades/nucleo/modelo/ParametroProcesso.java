/*
 * Maps one parameter of a Processo in table HD_PARAMETRO_PROCESSO, keyed by (sis, processo,
 * parametro). Each parameter is lazily linked to the Processo identified by the first two key
 * parts. A row records a position, a numeric type code, a one-character required marker and a
 * value. It also has optional SQL text with value-column, description-column and column-name
 * fields. The class holds no logic and only carries the row between the database and its callers.
 */
package techne.hades.nucleo.modelo;

import java.io.Serializable;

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
@Table(name = "HD_PARAMETRO_PROCESSO")
public class ParametroProcesso implements Serializable {

    private static final long serialVersionUID = 1L;
    private ParametroProcessoId id;
    private Processo processo;
    /**
     * A byte fits the two-digit ORDEM and TIPO columns, since their largest value, 99, is below
     * the byte limit of 127.
     */
    private byte ordem;
    private byte tipo;
    private String descricao;
    /**
     * A single character is stored here rather than a boolean. The shown code assigns no meaning
     * to its values and does not check them.
     */
    private char obrigatorio;
    private String valor;
    private String sqlTexto;
    private String colValor;
    private String colDescr;
    private String nomesColunas;

    public ParametroProcesso() {
    }

    /**
     * Fills only the not-null columns: the id, the parent and the three primitive fields. All text
     * fields stay null.
     */
    public ParametroProcesso(ParametroProcessoId id, Processo processo, byte ordem, byte tipo, char obrigatorio) {
        this.id = id;
        this.processo = processo;
        this.ordem = ordem;
        this.tipo = tipo;
        this.obrigatorio = obrigatorio;
    }

    /**
     * Arguments follow the field order, with descricao placed between tipo and obrigatorio. The
     * last five parameters are all Strings, so swapping two of them still compiles without
     * warning.
     */
    public ParametroProcesso(ParametroProcessoId id, Processo processo, byte ordem, byte tipo, String descricao, char obrigatorio, String valor, String sqlTexto, String colValor, String colDescr, String nomesColunas) {
        this.id = id;
        this.processo = processo;
        this.ordem = ordem;
        this.tipo = tipo;
        this.descricao = descricao;
        this.obrigatorio = obrigatorio;
        this.valor = valor;
        this.sqlTexto = sqlTexto;
        this.colValor = colValor;
        this.colDescr = colDescr;
        this.nomesColunas = nomesColunas;
    }

    /**
     * These overrides must stay in step with the column rules in ParametroProcessoId.
     */
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12))
        ,
        @AttributeOverride(name = "processo", column = @Column(name = "PROCESSO", nullable = false, length = 50))
        ,
        @AttributeOverride(name = "parametro", column = @Column(name = "PARAMETRO", nullable = false, length = 20)
        )})
    public ParametroProcessoId getId() {
        return this.id;
    }

    public void setId(ParametroProcessoId id) {
        this.id = id;
    }

    /**
     * SIS and PROCESSO are written through the embedded id, so this join is read-only. Setting a
     * different Processo here leaves the stored key unchanged.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false)
        ,
        @JoinColumn(name = "PROCESSO", referencedColumnName = "PROCESSO", nullable = false, insertable = false, updatable = false)})
    public Processo getProcesso() {
        return this.processo;
    }

    public void setProcesso(Processo processo) {
        this.processo = processo;
    }

    @Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
    public byte getOrdem() {
        return this.ordem;
    }

    public void setOrdem(byte ordem) {
        this.ordem = ordem;
    }

    @Column(name = "TIPO", nullable = false, precision = 2, scale = 0)
    public byte getTipo() {
        return this.tipo;
    }

    public void setTipo(byte tipo) {
        this.tipo = tipo;
    }

    @Column(name = "DESCRICAO", length = 200)
    public String getDescricao() {
        return this.descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Column(name = "OBRIGATORIO", nullable = false, length = 1)
    public char getObrigatorio() {
        return this.obrigatorio;
    }

    public void setObrigatorio(char obrigatorio) {
        this.obrigatorio = obrigatorio;
    }

    @Column(name = "VALOR", length = 200)
    public String getValor() {
        return this.valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * SQL_TEXTO allows 2000 characters, VALOR and DESCRICAO allow 200, and COL_VALOR and COL_DESCR
     * allow 50. None of these lengths is enforced in Java.
     */
    @Column(name = "SQL_TEXTO", length = 2000)
    public String getSqlTexto() {
        return this.sqlTexto;
    }

    public void setSqlTexto(String sqlTexto) {
        this.sqlTexto = sqlTexto;
    }

    @Column(name = "COL_VALOR", length = 50)
    public String getColValor() {
        return this.colValor;
    }

    public void setColValor(String colValor) {
        this.colValor = colValor;
    }

    @Column(name = "COL_DESCR", length = 50)
    public String getColDescr() {
        return this.colDescr;
    }

    public void setColDescr(String colDescr) {
        this.colDescr = colDescr;
    }

    @Column(name = "NOMES_COLUNAS", length = 100)
    public String getNomesColunas() {
        return this.nomesColunas;
    }

    public void setNomesColunas(String nomesColunas) {
        this.nomesColunas = nomesColunas;
    }
}
