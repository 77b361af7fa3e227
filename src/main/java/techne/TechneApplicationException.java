package techne;

import java.util.ArrayList;
import java.util.List;

/**
 * Exceção de aplicação (não verificada) que acumula mensagens, cada uma com o
 * nome opcional do campo a que se refere.
 */
public class TechneApplicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final List<String> mensagens = new ArrayList<>();
	private final List<String> campos = new ArrayList<>();

	public TechneApplicationException() {
		super();
	}

	public TechneApplicationException(String message) {
		super();
		addMessage(message);
	}

	public TechneApplicationException(Throwable cause) {
		super(cause);
	}

	public void addMessage(String message) {
		addMessage(message, null);
	}

	public void addMessage(String[] messages) {
		for (String message : messages) {
			addMessage(message);
		}
	}

	public void addMessage(String message, String field) {
		mensagens.add(message);
		campos.add(field);
	}

	/** As mensagens, na ordem em que foram adicionadas. */
	public List<String> getMessages() {
		return mensagens;
	}

	/** O campo da mensagem de mesma posição, ou null quando a mensagem não tem campo. */
	public List<String> getFields() {
		return campos;
	}

	public boolean isEmpty() {
		return mensagens.isEmpty();
	}

	@Override
	public String getMessage() {
		if (mensagens.isEmpty()) {
			return super.getMessage();
		}
		return String.join("\n", mensagens);
	}
}
