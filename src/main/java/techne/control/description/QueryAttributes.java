package techne.control.description;

/**
 * Atributos de ordenação e paginação de uma consulta.
 */
public class QueryAttributes {

	/** Expressão de ordenação (ex.: "nome desc"), ou null para não ordenar. */
	private String sort;
	/** Primeira linha a devolver, a partir de 0, ou null para começar do início. */
	private Integer firstResult;
	/** Quantidade máxima de linhas, ou null para todas. */
	private Integer maxResults;

	public QueryAttributes(String sort, Integer firstResult, Integer maxResults) {
		this.sort = sort;
		this.firstResult = firstResult;
		this.maxResults = maxResults;
	}

	public String getSort() {
		return sort;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}
}
