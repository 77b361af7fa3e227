package techne.data;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Uma linha de dados: valores por nome de coluna. A busca por chave ignora a
 * caixa das letras quando a chave exata não existe, pois o banco pode devolver
 * os rótulos das colunas em outra caixa.
 */
public class DataMap extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	@Override
	public Object get(Object key) {
		if (key == null || super.containsKey(key)) {
			return super.get(key);
		}
		for (Map.Entry<String, Object> e : entrySet()) {
			if (e.getKey() != null && e.getKey().equalsIgnoreCase(key.toString())) {
				return e.getValue();
			}
		}
		return null;
	}

	public String getString(String key) {
		Object valor = get(key);
		return valor == null ? null : valor.toString();
	}

	public Long getLong(String key) {
		Object valor = get(key);
		if (valor == null) {
			return null;
		}
		return valor instanceof Number ? ((Number) valor).longValue() : Long.valueOf(valor.toString().trim());
	}

	public BigDecimal getBigDecimal(String key) {
		Object valor = get(key);
		if (valor == null || valor instanceof BigDecimal) {
			return (BigDecimal) valor;
		}
		return new BigDecimal(valor.toString().trim());
	}
}
