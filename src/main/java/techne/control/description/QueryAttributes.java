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

	public QueryAttributes() {
	}

	public QueryAttributes(String sort, Integer firstResult, Integer maxResults) {
		this.sort = sort;
		this.firstResult = firstResult;
		this.maxResults = maxResults;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
