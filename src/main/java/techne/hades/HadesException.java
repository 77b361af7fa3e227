package techne.hades;

import java.util.List;

import techne.TechneApplicationException;

/**
 * A classe <b>HadesException</b> é uma {@link TechneApplicationException}
 * lançada pelo Hades.
 * 
 */
public class HadesException extends TechneApplicationException {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor padrão
	 */
	public HadesException() {
		super();
	}

	/**
	 * Construtor que recebe a mensagem de erro para a aplicação
	 * lançada pela exceção
	 * 
	 * @param message <i>{@link String}</i>
	 */
	public HadesException(String message) {
		super();
		this.addMessage(message);
	}

	/**
	 * Este construtor recebe um array de mensagens, adicionadas da
	 * mesma forma que em {@code addMessage}
	 * @param message <i>{@link String}[]</i>
	 */
	public HadesException(String[] message) {
		super();
		this.addMessage(message);
	}
	/**
	 * Este construtor adiciona a mensagem associada ao campo informado
	 * @param message <i>{@link String}</i>
	 * @param field <i>{@link String}</i>
	 */
	public HadesException(String message, String field) {
		super();
		this.addMessage(message, field);
	}


	/**
	 * Construtor que recebe a mensagem de erro para a aplicação
	 * e a {@link Throwable} causa pela qual a exceção foi disparada.
	 * 
	 * @param message <i>{@link String}</i>
	 * @param cause <i>{@link Throwable}</i>
	 */
	public HadesException(String message, Throwable cause) {
		// The cause goes to the parent constructor. The message is not passed there; it is added
		// through addMessage afterwards.
		super(cause);
		this.addMessage(message);
	}

	/**
	 * Construtor que recebe uma {@link Throwable causa} pela qual a exceção foi disparada.
	 * 
	 * @param cause <i>{@link Throwable}</i>
	 */
	public HadesException(Throwable cause) {
		super(cause);
	}

	/**
	 * Construtor que recebe uma lista de mensagens
	 * @param mensagens
	 */
	public HadesException(List<String> mensagens) {
		// No explicit super call here, so the parent's no-argument constructor runs. The list
		// order is kept in the array, and a null list throws NullPointerException.
		this.addMessage(mensagens.toArray(new String[] {}));
	}

	@Override
	public boolean isEmpty(){
		return super.isEmpty();
	}
}
