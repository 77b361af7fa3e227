package techne.hades.nucleo.rn;

/**
 * Produces the next number for a given type and base through a stored procedure.
 */
public interface ServicoNumeracao {

	/**
	 * Método para gerar numeração:
	 * 
	 * @param tipo define tipo da numeração;
	 * @param base base da numeração.
	 * @return numeração gerada.
	 */
	public String getNumero(String tipo, String base);
}
