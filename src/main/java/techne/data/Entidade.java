package techne.data;

import java.io.Serializable;
import java.util.Date;

/**
 * Entidade cujos valores ficam no próprio mapa, sob as chaves usadas pelos
 * getters e setters das subclasses.
 */
public abstract class Entidade extends DataMap {

	private static final long serialVersionUID = 1L;

	/** A chave primária da entidade, no formato aceito por {@link Repositorio#existePK}. */
	public abstract Serializable getPK();

	public Byte getByte(String key) {
		Object valor = get(key);
		if (valor == null || valor instanceof Byte) {
			return (Byte) valor;
		}
		return valor instanceof Number ? ((Number) valor).byteValue() : Byte.valueOf(valor.toString().trim());
	}

	public Date getDate(String key) {
		return (Date) get(key);
	}

	/** Copia sobre esta entidade todos os valores da outra. */
	public void copyFrom(Entidade outra) {
		putAll(outra);
	}
}
