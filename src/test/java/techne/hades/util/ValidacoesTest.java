/*
 * Exercises the static checks in Validacoes, which come in two styles: predicates that return a
 * boolean, and validators that report failures through HadesException. A validator either throws
 * at once with a single resolved message or, when given an accumulating HadesException, appends
 * the message there and returns. lancarHadesException then throws the accumulator later, only if
 * something was collected. The private mensagens helper turns a thrown HadesException into its
 * message list, so expected texts resolved from Mensagem keys can be compared directly.
 */
package techne.hades.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import techne.hades.HadesException;
import techne.hades.apresentacao.texto.Mensagem;

public class ValidacoesTest {

	private static final String CHAVE = "hades.opcao.nao.encontrada";
	private static final String CHAVE_ARG = "hades.municipio.nao.existe.uf";

	/**
	 * Returns null when the runnable completes normally, so comparing the result with an expected
	 * list fails if the validator did not throw; exceptions other than HadesException propagate
	 * and fail the test.
	 */
	private static List<String> mensagens(Runnable r) {
		try {
			r.run();
		} catch (HadesException e) {
			return e.getMessages();
		}
		return null;
	}

	@Test
	public void ehNullOuVazio() {
		// Whitespace-only strings and empty collections count as empty, but an empty primitive
		// array does not.
		assertTrue(Validacoes.ehNullOuVazio(null));
		assertTrue(Validacoes.ehNullOuVazio("  "));
		assertTrue(Validacoes.ehNullOuVazio(new ArrayList<>()));
		assertFalse(Validacoes.ehNullOuVazio("a"));
		assertFalse(Validacoes.ehNullOuVazio(asList(1)));
		assertFalse(Validacoes.ehNullOuVazio(new int[0]));
	}

	@Test
	public void ehNumerico() {
		// A comma decimal separator and scientific notation are accepted, but a dot used as a
		// thousands separator, as in "1.000,5", is rejected.
		assertTrue(Validacoes.ehNumerico("1,5"));
		assertTrue(Validacoes.ehNumerico("-1E3"));
		assertFalse(Validacoes.ehNumerico("1.000,5"));
		assertFalse(Validacoes.ehNumerico("12a"));
		assertFalse(Validacoes.ehNumerico(null));
	}

	@Test
	public void validaEmail() {
		// Mixed case passes; a domain without a dot, text without an at sign, or null fails.
		assertTrue(Validacoes.validaEmail("Fulano.Silva@Exemplo.com.br"));
		assertFalse(Validacoes.validaEmail("fulano@exemplo"));
		assertFalse(Validacoes.validaEmail("fulano.exemplo.com"));
		assertFalse(Validacoes.validaEmail(null));
	}

	@Test
	public void validaCPF() {
		// Only an unformatted string of exactly eleven digits whose check digits match passes;
		// changing the last digit, dropping a digit or adding punctuation makes it fail.
		assertTrue(Validacoes.validaCPF("11144477735"));
		assertTrue(Validacoes.validaCPF("12345678909"));
		assertTrue(Validacoes.validaCPF("00000000191"));
		assertFalse(Validacoes.validaCPF("11144477736"));
		assertFalse(Validacoes.validaCPF("52998224715"));
		assertFalse(Validacoes.validaCPF("00000000000"));
		assertFalse(Validacoes.validaCPF("1114447773"));
		assertFalse(Validacoes.validaCPF("111.444.777-35"));
		assertFalse(Validacoes.validaCPF(null));
	}

	@Test
	public void validaPisPasep() {
		// Same shape as the CPF rule: eleven bare digits with a matching final check digit;
		// punctuation or a missing digit fails.
		assertTrue(Validacoes.validaPisPasep("12047562815"));
		assertTrue(Validacoes.validaPisPasep("12345678900"));
		assertTrue(Validacoes.validaPisPasep("10000000130"));
		assertFalse(Validacoes.validaPisPasep("12047562816"));
		assertFalse(Validacoes.validaPisPasep("1204756281"));
		assertFalse(Validacoes.validaPisPasep("120.4756.281-5"));
	}

	@Test
	public void validaCnpj() {
		// Fourteen bare digits are checked against both trailing check digits, so changing either
		// of the last two positions fails.
		assertTrue(Validacoes.validaCnpj("11222333000181"));
		assertTrue(Validacoes.validaCnpj("33000167000101"));
		assertFalse(Validacoes.validaCnpj("11222333000182"));
		assertFalse(Validacoes.validaCnpj("11222333000191"));
		// An eight-digit string is also accepted and checked by its digits rather than by length
		// alone, so "33000168" still fails; thirteen digits or a formatted string fail.
		assertTrue(Validacoes.validaCnpj("33000167"));
		assertTrue(Validacoes.validaCnpj("60701190"));
		assertFalse(Validacoes.validaCnpj("33000168"));
		assertFalse(Validacoes.validaCnpj("00000000000000"));
		assertFalse(Validacoes.validaCnpj("1122233300018"));
		assertFalse(Validacoes.validaCnpj("11.222.333/0001-81"));
	}

	@Test
	public void hasItemEHasItems() {
		List<String> lista = asList("a", "b", null);
		// Searching for null returns false even though the list holds a null, and an empty list
		// never matches.
		assertTrue(Validacoes.hasItem("b", lista));
		assertFalse(Validacoes.hasItem("c", lista));
		assertFalse(Validacoes.hasItem(null, lista));
		assertFalse(Validacoes.hasItem("a", Collections.emptyList()));
		// hasItems needs every given item to be present; an empty item array or a null list yields
		// false.
		assertTrue(Validacoes.hasItems(new Object[] { "a", "b" }, lista));
		assertFalse(Validacoes.hasItems(new Object[] { "a", "c" }, lista));
		assertFalse(Validacoes.hasItems(new Object[0], lista));
		assertFalse(Validacoes.hasItems(new Object[] { "a" }, null));
	}

	@Test
	public void validarCampoObrigatorio() {
		String texto = "Campo obrigat\u00f3rio n\u00e3o informado: Nome";
		assertEquals(texto, Mensagem.getCampoObrigatorio("Nome"));
		// The one-shot form throws a HadesException carrying exactly the formatted required-field
		// message; whitespace-only text counts as missing.
		assertEquals(asList(texto), mensagens(() -> Validacoes.validarCampoObrigatorio(null, "Nome")));
		assertEquals(asList(texto), mensagens(() -> Validacoes.validarCampoObrigatorio(" ", "Nome")));
		Validacoes.validarCampoObrigatorio("x", "Nome");
		// Unlike validarObjetoNuloOuVazio, this check lets an empty collection through without
		// throwing.
		Validacoes.validarCampoObrigatorio(new ArrayList<>(), "Nome");

		// With an accumulator the method does not throw; the messages for A and C are appended in
		// call order, while the filled field B adds nothing.
		HadesException acumulada = new HadesException();
		Validacoes.validarCampoObrigatorio(null, "A", acumulada);
		Validacoes.validarCampoObrigatorio("x", "B", acumulada);
		Validacoes.validarCampoObrigatorio("", "C", acumulada);
		assertEquals(asList(Mensagem.getCampoObrigatorio("A"), Mensagem.getCampoObrigatorio("C")), acumulada.getMessages());
	}

	@Test
	public void validarListaNaoNulaNemVazia() {
		assertTrue(Validacoes.validarListaNaoNulaNemVazia(asList(1)));
		assertFalse(Validacoes.validarListaNaoNulaNemVazia(new ArrayList<>()));
		assertFalse(Validacoes.validarListaNaoNulaNemVazia(null));
	}

	@Test
	public void validarObjetoNuloOuVazioLancando() {
		List<String> texto = asList(Mensagem.get(CHAVE));
		assertEquals("Op\u00e7\u00e3o n\u00e3o encontrada.", texto.get(0));
		// Null, blank text, an empty ArrayList and an empty HashSet each raise the single message
		// resolved from CHAVE.
		assertEquals(texto, mensagens(() -> Validacoes.validarObjetoNuloOuVazio(null, CHAVE)));
		assertEquals(texto, mensagens(() -> Validacoes.validarObjetoNuloOuVazio(" ", CHAVE)));
		assertEquals(texto, mensagens(() -> Validacoes.validarObjetoNuloOuVazio(new ArrayList<>(), CHAVE)));
		assertEquals(texto, mensagens(() -> Validacoes.validarObjetoNuloOuVazio(new HashSet<>(), CHAVE)));
		Validacoes.validarObjetoNuloOuVazio(new LinkedList<>(), CHAVE);
		Validacoes.validarObjetoNuloOuVazio(asList(1), CHAVE);

		// The argument array is substituted into the keyed message, here filling in 42.
		assertEquals(asList("N\u00e3o existe UF cadastrada para o munic\u00edpio 42."),
				mensagens(() -> Validacoes.validarObjetoNuloOuVazio(new ArrayList<>(), CHAVE_ARG, new Object[] { "42" })));
		Validacoes.validarObjetoNuloOuVazio("x", CHAVE_ARG, new Object[] { "42" });

		// with no exception to collect into, the message is thrown
		assertEquals(texto, mensagens(() -> Validacoes.validarObjetoNuloOuVazio(null, CHAVE, (HadesException) null)));
		// The four-argument form with a null accumulator also throws, with its arguments already
		// substituted.
		assertEquals(asList("N\u00e3o existe UF cadastrada para o munic\u00edpio 7."),
				mensagens(() -> Validacoes.validarObjetoNuloOuVazio("", CHAVE_ARG, new Object[] { "7" }, null)));
	}

	@Test
	public void validarObjetoNuloOuVazioAcumulandoELancarHadesException() {
		HadesException acumulada = new HadesException();
		// Neither null nor an accumulator holding no messages causes a throw.
		Validacoes.lancarHadesException(null);
		Validacoes.lancarHadesException(acumulada);

		// Each failed check appends one message, while the non-empty string and list add none,
		// leaving three messages in call order.
		Validacoes.validarObjetoNuloOuVazio(null, CHAVE, acumulada);
		Validacoes.validarObjetoNuloOuVazio(new HashSet<>(), CHAVE, acumulada);
		Validacoes.validarObjetoNuloOuVazio("x", CHAVE, acumulada);
		Validacoes.validarObjetoNuloOuVazio("", CHAVE_ARG, new Object[] { "7" }, acumulada);
		Validacoes.validarObjetoNuloOuVazio(asList(1), CHAVE_ARG, new Object[] { "8" }, acumulada);
		assertEquals(asList(Mensagem.get(CHAVE), Mensagem.get(CHAVE), Mensagem.get(CHAVE_ARG, new Object[] { "7" })),
				acumulada.getMessages());
		try {
			// Once messages exist, the accumulator itself is thrown rather than a copy, so the
			// caller catches the same instance it filled.
			Validacoes.lancarHadesException(acumulada);
			fail();
		} catch (HadesException e) {
			assertSame(acumulada, e);
		}
	}
}
