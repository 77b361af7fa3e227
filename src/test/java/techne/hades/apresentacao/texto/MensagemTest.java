/*
 * Checks the message lookup of MensagemHades and Mensagem against the project's properties. A
 * known key returns its text, arguments fill placeholders and an unknown key comes back as itself.
 * The required-field helpers build their own sentences. The last test loads Mensagem alone from a
 * temporary jar to check that the lookup still finds its text there.
 */
package techne.hades.apresentacao.texto;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;

public class MensagemTest {

	private static final String TEXTO = "Op\u00e7\u00e3o n\u00e3o encontrada.";
	private static final String UF = "N\u00e3o existe UF cadastrada para o munic\u00edpio 42.";

	@Test
	public void mensagemHades() {
		assertEquals(TEXTO, MensagemHades.get("hades.opcao.nao.encontrada"));
		assertEquals(UF, MensagemHades.get("hades.municipio.nao.existe.uf", "42"));
		// An unknown key is returned unchanged instead of failing.
		assertEquals("chave.desconhecida", MensagemHades.get("chave.desconhecida"));
		// getCampoObrigatorio ends its sentence with a period; getParametroObrigatorio does not.
		assertEquals("Campo obrigat\u00f3rio n\u00e3o informado: Nome.", MensagemHades.getCampoObrigatorio("Nome"));
		assertEquals("Par\u00e2metro obrigat\u00f3rio n\u00e3o informado: Nome", MensagemHades.getParametroObrigatorio("Nome"));
	}

	@Test
	public void mensagem() {
		assertEquals(TEXTO, Mensagem.get("hades.opcao.nao.encontrada"));
		assertEquals(UF, Mensagem.get("hades.municipio.nao.existe.uf", new Object[] { "42" }));
		assertEquals("chave.desconhecida", Mensagem.get("chave.desconhecida"));
		assertEquals("Par\u00e2metro obrigat\u00f3rio n\u00e3o informado: Nome", Mensagem.getParametroObrigatorio("Nome"));
	}

	@Test
	public void mensagemLidaDeUmJar() throws Exception {
		File jar = File.createTempFile("hades", ".jar");
		jar.deleteOnExit();
		try (JarOutputStream saida = new JarOutputStream(new FileOutputStream(jar))) {
			// Only the class and the properties file go into the jar, so Mensagem must load and
			// answer with nothing else from the project.
			for (String nome : new String[] { "techne/hades/apresentacao/texto/Mensagem.class", "hades.error.messages.properties" }) {
				saida.putNextEntry(new JarEntry(nome));
				saida.write(getClass().getClassLoader().getResourceAsStream(nome).readAllBytes());
			}
		}
		// With a null parent, only the bootstrap classes and the jar are visible. Mensagem is
		// therefore loaded from the jar, not from the test class path, and can only read the
		// properties found there.
		try (URLClassLoader carregador = new URLClassLoader(new URL[] { jar.toURI().toURL() }, null)) {
			assertEquals(TEXTO, carregador.loadClass(Mensagem.class.getName()).getMethod("get", String.class).invoke(null,
					"hades.opcao.nao.encontrada"));
		}
	}
}
