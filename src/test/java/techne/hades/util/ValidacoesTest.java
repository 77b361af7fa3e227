package techne.hades.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidacoesTest {

	@Test
	public void cpfComDigitosCorretosEhValido() {
		assertTrue(Validacoes.validaCPF("11144477735"));
		assertFalse(Validacoes.validaCPF("11144477736"));
	}
}
