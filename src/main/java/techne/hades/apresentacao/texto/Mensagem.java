package techne.hades.apresentacao.texto;

import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Classe que traz as mensagens da aplicação lidas de um arquivo de propriedades
 * 
 */
public class Mensagem {
	final static Properties p;
	/**
	 * Resolved when the class loads, in a folder or inside a jar. If the resource is absent,
	 * getResource returns null and openStream throws, failing class initialization.
	 */
	static URL url = Mensagem.class.getClassLoader().getResource("hades.error.messages.properties");
	static {
		p = new Properties();
		try {
			p.load(url.openStream());
		} catch (IOException e) {
			// Failing here aborts class initialization, so every later use of Mensagem fails as
			// well.
			throw new RuntimeException("Arquivo de mensagens de erro não encontrado!");
		}
	}
	/**
	 * Procura no arquivo de mensagens a mensagem correspondente, caso não encontre
	 * retorna o próprio parâmetro
	 * @param parametro <i> <b>{@link String}</b></i>
	 * @return <i> <b>{@link String}</b></i>
	 */
	public static String get(String parametro) {
		String mensagem = p.getProperty(parametro);
		return (mensagem != null ? mensagem : parametro);
	}
	
	public static String getCampoObrigatorio(String campoObrigatorio) {		
		String mensagem = p.getProperty("aonline.aplicacao.campo.obrigatorio") + " ";
		
		mensagem = mensagem + campoObrigatorio;
		
		return (mensagem != null ? mensagem : campoObrigatorio);
	}
	
	public static String getParametroObrigatorio(String parametroObrigatorio) {		
		String mensagem = p.getProperty("aonline.aplicacao.parametro.obrigatorio") + " ";
		
		mensagem = mensagem + parametroObrigatorio;
		
		return (mensagem != null ? mensagem : parametroObrigatorio);
	}
	
	public static String get( String property , java.lang.Object[] array){
		// There is no fallback to the key here. A missing key gives a null pattern and
		// MessageFormat.format throws NullPointerException.
		String message = p.getProperty(property);
		return MessageFormat.format(message, array);
	}
}
