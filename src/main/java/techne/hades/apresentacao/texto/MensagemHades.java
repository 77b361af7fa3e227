package techne.hades.apresentacao.texto;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Classe que traz as mensagens da aplicação lidas de arquivos de propriedades
 * 
 */
public class MensagemHades {
	
	// Carregadas sob demanda no primeiro acesso
	private static Properties p = null; 
	/**
	 * Consulted only when the main resource has no entry for the key.
	 */
	private static Properties pDefault = null;
	
	private static void iniciaPropertiesMensagens() {
		p = new Properties();
		try {
			p.load(MensagemHades.class.getClassLoader().getResourceAsStream("hades.error.messages.properties"));	
		} catch (IOException e) {
			throw new RuntimeException("Arquivo de mensagens de erro não encontrado!");
		}
	}
	
	private static void iniciaDefaultPropertiesMensagens() {
		pDefault = new Properties();
		try {
			pDefault.load(MensagemHades.class.getClassLoader().getResourceAsStream("hades.error.messages.auto.generated.properties"));
		} catch (IOException e) {
			throw new RuntimeException("Arquivo de mensagens de erro não encontrado!");
		}
	}
	
	/**
	 * Procura nos arquivos de mensagens a mensagem correspondente, caso não encontre
	 * retorna o próprio parâmetro
	 * @param parametro <i> <b>{@link String}</b></i>
	 * @return <i> <b>{@link String}</b></i>
	 */
	public static String get(String parametro) {
		if(p == null){
			iniciaPropertiesMensagens();
		}
		if(pDefault == null){
			iniciaDefaultPropertiesMensagens();
		}
		String mensagem = p.getProperty(parametro);
			// Main resource wins: a key defined in both returns the main text; a key in neither
			// leaves null, so the key is returned below.
			mensagem = mensagem == null ? pDefault.getProperty(parametro) : mensagem;

		return (mensagem != null ? mensagem : parametro);
	}
	
	public static String getCampoObrigatorio(String campoObrigatorio) {
		if(p == null){
			iniciaPropertiesMensagens();
		}
		if(pDefault == null){
			iniciaDefaultPropertiesMensagens();
		}
		
		String mensagem = p.getProperty("hades.aplicacao.campo.obrigatorio") + " ";
		
		// Given prefix text "X" and field "Nome", the result is "X Nome." with a trailing period.
		mensagem = mensagem + campoObrigatorio + ".";
		
		return (mensagem != null ? mensagem : campoObrigatorio);
	}
	
	public static String getParametroObrigatorio(String parametroObrigatorio) {
		if(p == null){
			iniciaPropertiesMensagens();
		}
		if(pDefault == null){
			iniciaDefaultPropertiesMensagens();
		}
		
		String mensagem = p.getProperty("hades.aplicacao.parametro.obrigatorio") + " ";
		
		// Unlike the required-field helper, no period is appended.
		mensagem = mensagem + parametroObrigatorio;
		
		return (mensagem != null ? mensagem : parametroObrigatorio);
	}
	
	public static String get( String property , java.lang.Object... array){
		if(p == null){
			iniciaPropertiesMensagens();
		}
		if(pDefault == null){
			iniciaDefaultPropertiesMensagens();
		}
		String mensagem = p.getProperty(property);
			mensagem = mensagem == null ? pDefault.getProperty(property) : mensagem;
			
		// Placeholders {0}, {1}… in the found pattern are filled from the arguments in order.
		return MessageFormat.format(mensagem, array);
	}
	
}
