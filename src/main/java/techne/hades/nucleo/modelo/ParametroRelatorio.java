/*
 * Maps one row of HD_PARAMETRO_RELATORIO as a JPA entity keyed by the four-column
 * ParametroRelatorioId, with a parent Relatorio reached through three of those same key columns.
 * The mapping annotations sit on the getters, so JPA uses property access and reads and writes
 * state through these getters and setters. The columns SIS, GRUPORELAT and RELATORIO are written
 * only through the id, and the relatorio association only reads them back.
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
@Table(name = "HD_PARAMETRO_RELATORIO")
public class ParametroRelatorio implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key whose first three parts also name the parent row through the join columns on
	 * getRelatorio.
	 */
	private ParametroRelatorioId id;
	private Relatorio relatorio;
	private byte ordem;
	private byte tipo;
	private String descricao;
	private char obrigatorio;
	private String valor;
	private String sqlTexto;
	private String colValor;
	private String colDescr;
	private String nomesColunas;

	public ParametroRelatorio() {
	}

	/**
	 * Sets only the fields whose columns are mapped nullable = false; every string column stays
	 * null.
	 */
	public ParametroRelatorio(ParametroRelatorioId id, Relatorio relatorio, byte ordem, byte tipo, char obrigatorio) {
		this.id = id;
		this.relatorio = relatorio;
		this.ordem = ordem;
		this.tipo = tipo;
		this.obrigatorio = obrigatorio;
	}

	public ParametroRelatorio(ParametroRelatorioId id, Relatorio relatorio, byte ordem, byte tipo, String descricao,
			char obrigatorio, String valor, String sqlTexto, String colValor, String colDescr, String nomesColunas) {
		this.id = id;
		this.relatorio = relatorio;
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
	 * The overrides repeat the column names, lengths and nullability already declared in
	 * ParametroRelatorioId, so the resulting mapping is the same as the embeddable's own.
	 */
	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "sis", column = @Column(name = "SIS", nullable = false, length = 12)),
			@AttributeOverride(name = "gruporelat", column = @Column(name = "GRUPORELAT", nullable = false, length = 50)),
			@AttributeOverride(name = "relatorio", column = @Column(name = "RELATORIO", nullable = false, length = 50)),
			@AttributeOverride(name = "parametro", column = @Column(name = "PARAMETRO", nullable = false, length = 50)) })
	public ParametroRelatorioId getId() {
		return this.id;
	}

	public void setId(ParametroRelatorioId id) {
		this.id = id;
	}

	/**
	 * The three join columns are marked insertable = false and updatable = false because the
	 * embedded id already writes them. Assigning a different relatorio without a matching id
	 * therefore leaves the stored key unchanged. With LAZY fetch the parent may be loaded only on
	 * first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ @JoinColumn(name = "SIS", referencedColumnName = "SIS", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "GRUPORELAT", referencedColumnName = "GRUPORELAT", nullable = false, insertable = false, updatable = false),
			@JoinColumn(name = "RELATORIO", referencedColumnName = "RELATORIO", nullable = false, insertable = false, updatable = false) })
	public Relatorio getRelatorio() {
		return this.relatorio;
	}

	public void setRelatorio(Relatorio relatorio) {
		this.relatorio = relatorio;
	}

	/**
	 * A Java byte ranges from -128 to 127, but the column is declared with precision 2. A value
	 * such as 100 therefore fits the field but not the declared column size.
	 */
	@Column(name = "ORDEM", nullable = false, precision = 2, scale = 0)
	public byte getOrdem() {
		return this.ordem;
	}

	public void setOrdem(byte ordem) {
		this.ordem = ordem;
	}

	/**
	 * Same byte-versus-precision-2 range applies here as for ORDEM.
	 */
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

	@Column(name = "SQL_TEXTO", length = 200)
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
