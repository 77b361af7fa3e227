/*
 * Tests ServicoNumeracao.getNumero, which hands out consecutive numbers as text, with one counter
 * per pair of tipo and base. The last number issued is stored in HD_NUMERACAO.LASTNUM. Missing
 * arguments are all reported together in one HadesException.
 */
package techne.hades.numeracao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.hades.HadesException;
import techne.hades.TesteBase;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.rn.ServicoNumeracao;

public class NumeracaoTest extends TesteBase {

	@Autowired
	private ServicoNumeracao servicoNumeracao;

	@Test
	public void numerosConsecutivosPorTipoEBase() {
		assertEquals("1", servicoNumeracao.getNumero("PEDIDO", "2024"));
		assertEquals("2", servicoNumeracao.getNumero("PEDIDO", "2024"));
		// A new base starts its own count at 1, unaffected by the 2024 counter.
		assertEquals("1", servicoNumeracao.getNumero("PEDIDO", "2025"));
		assertEquals(Integer.valueOf(2), jdbc.queryForObject(
				"SELECT LASTNUM FROM HD_NUMERACAO WHERE TIPO = ? AND BASE = ?", Integer.class, "PEDIDO", "2024"));
	}

	@Test
	public void tipoEBaseAusentesGeramUmaMensagemCada() {
		try {
			servicoNumeracao.getNumero(null, null);
			fail("no exception");
		} catch (HadesException e) {
			// Both missing values are reported in one exception, tipo before base, each with its
			// own field.
			assertEquals(Arrays.asList(MensagemHades.getParametroObrigatorio("Tipo"), MensagemHades.getParametroObrigatorio("Base")),
					e.getMessages());
			assertEquals(Arrays.asList("tipo", "base"), e.getFields());
		}
		try {
			servicoNumeracao.getNumero("PEDIDO", null);
			fail("no exception");
		} catch (HadesException e) {
			// With tipo given, only base is reported.
			assertEquals(Arrays.asList("base"), e.getFields());
		}
	}
}
