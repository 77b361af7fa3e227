/*
 * Starts the example context, counts its @Service beans, then has LocalON read back a HD_UF row
 * inserted inside the test's transaction.
 */
package techne.hades;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

import techne.data.DataMap;
import techne.hades.nucleo.rn.servicos.LocalON;

public class ContextoTest extends TesteBase {

	@Autowired
	private ApplicationContext contexto;
	@Autowired
	private LocalON localON;

	@Test
	public void todosOsServicosSaoCriadosEUmJobRespondeDoBanco() {
		// Fails whenever a @Service class is added or removed, so this count must follow that set.
		assertEquals(28, contexto.getBeanNamesForAnnotation(Service.class).length);
		jdbc.update("INSERT INTO HD_UF (UF, NOME) VALUES (?, ?)", "SC", "Santa Catarina");
		List<DataMap> ufs = localON.listarUfs("SC", null);
		assertEquals("Santa Catarina", ufs.get(0).getString("nome"));
	}
}
