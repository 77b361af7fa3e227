/*
 * Exercises ServicoOpcao against rows written straight into HD_PARAMETRO_HADES under system HADES
 * and group GERAL. Each test seeds its rows with opcao, then calls the service's typed getters or
 * alterarOpcao. Results are checked either through the service itself or, with valor, through the
 * raw VALOR column.
 */
package techne.hades.numeracao;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import techne.hades.TesteBase;
import techne.hades.apresentacao.texto.MensagemHades;
import techne.hades.nucleo.rn.ServicoOpcao;

public class OpcaoTest extends TesteBase {

	@Autowired
	private ServicoOpcao servicoOpcao;

	/**
	 * TAMANHO is always 5, which is why the six-character "abcdef" later exceeds the size limit;
	 * tipoAlt goes to TIPO_ALT, where 2 marks the option the tests expect to be refused.
	 */
	private void opcao(String opcao, String valor, String tipo, Integer valmin, Integer valmax, String padrao, int tipoAlt) {
		jdbc.update("INSERT INTO HD_PARAMETRO_HADES (SIS, GRUPO, OPCAO, VALOR, TIPO_VALOR, TAMANHO, VALMIN, VALMAX, VALOR_DEFAULT, TIPO_ALT)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", "HADES", "GERAL", opcao, valor, tipo, 5, valmin, valmax, padrao, tipoAlt);
	}

	/**
	 * Reads VALOR with plain SQL, bypassing the service, so assertions see the stored text rather
	 * than a converted value.
	 */
	private String valor(String opcao) {
		return jdbc.queryForObject("SELECT VALOR FROM HD_PARAMETRO_HADES WHERE SIS = ? AND GRUPO = ? AND OPCAO = ?", String.class,
				"HADES", "GERAL", opcao);
	}

	/**
	 * Uses the same dd/MM/yyyy layout as the seeded date text, so seeded "31/12/2020" and the
	 * parsed Date compare equal.
	 */
	private static Date data(String texto) throws Exception {
		return new SimpleDateFormat("dd/MM/yyyy").parse(texto);
	}

	@Test
	public void opcaoTextoLidaEAlterada() {
		// VALOR is null here, so the first read falls back to VALOR_DEFAULT "pad".
		opcao("TEXTO", null, "V", null, null, "pad", 1);
		assertEquals("pad", servicoOpcao.obterValorOpcaoString("HADES", "GERAL", "TEXTO"));
		servicoOpcao.alterarOpcao("HADES", "GERAL", "TEXTO", "novo");
		assertEquals("novo", servicoOpcao.obterValorOpcaoString("HADES", "GERAL", "TEXTO"));
	}

	@Test
	public void opcaoNumericaLidaEAlterada() {
		// The range 1 to 10 includes 10, which is accepted below, while 11 and 0 are refused in
		// the rejection test.
		opcao("NUMERO", "5", "N", 1, 10, null, 1);
		assertEquals(Long.valueOf(5), servicoOpcao.obterValorOpcaoNumerico("HADES", "GERAL", "NUMERO"));
		servicoOpcao.alterarOpcao("HADES", "GERAL", "NUMERO", 10L);
		assertEquals(Long.valueOf(10), servicoOpcao.obterValorOpcaoNumerico("HADES", "GERAL", "NUMERO"));
	}

	@Test
	public void opcaoDataLidaEAlterada() throws Exception {
		opcao("DATA", "31/12/2020", "D", null, null, null, 1);
		assertEquals(data("31/12/2020"), servicoOpcao.obterValorOpcaoDate("HADES", "GERAL", "DATA"));
		servicoOpcao.alterarOpcao("HADES", "GERAL", "DATA", data("01/02/2021"));
		assertEquals(data("01/02/2021"), servicoOpcao.obterValorOpcaoDate("HADES", "GERAL", "DATA"));
	}

	@Test
	public void valorRecusadoMantemOValorGravado() {
		opcao("TEXTO", "abc", "V", null, null, null, 1);
		opcao("NUMERO", "5", "N", 1, 10, null, 1);
		opcao("FIXA", "abc", "V", null, null, null, 2);
		opcao("DATA", "31/12/2020", "D", null, null, null, 1);
		assertEquals(MensagemHades.get("hades.opcao.tamanho.maximo.ultrapassado"),
				erro(() -> servicoOpcao.alterarOpcao("HADES", "GERAL", "TEXTO", "abcdef")));
		assertEquals(MensagemHades.get("hades.opcao.valor.maximo.ou.minimo.ultrapassado"),
				erro(() -> servicoOpcao.alterarOpcao("HADES", "GERAL", "NUMERO", 11L)));
		assertEquals(MensagemHades.get("hades.opcao.valor.maximo.ou.minimo.ultrapassado"),
				erro(() -> servicoOpcao.alterarOpcao("HADES", "GERAL", "NUMERO", 0L)));
		// FIXA differs from TEXTO only in TIPO_ALT 2, so even the short value "x" is refused.
		assertEquals(MensagemHades.get("hades.opcao.opcao.inalteravel"),
				erro(() -> servicoOpcao.alterarOpcao("HADES", "GERAL", "FIXA", "x")));
		assertEquals(MensagemHades.get("hades.opcao.valor.data.invalido"),
				erro(() -> servicoOpcao.alterarOpcao("HADES", "GERAL", "DATA", (Date) null)));
		// After all five refusals, each VALOR still holds its seeded text.
		assertEquals("abc", valor("TEXTO"));
		assertEquals("5", valor("NUMERO"));
		assertEquals("abc", valor("FIXA"));
		assertEquals("31/12/2020", valor("DATA"));
	}

	@Test
	public void opcaoInexistenteNaoEncontrada() {
		// The TIPO_VALOR "X" is none of the V, N or D used elsewhere, and this existing row is
		// reported as not found, just like the absent NENHUMA.
		opcao("OUTRA", "x", "X", null, null, null, 1);
		assertEquals(MensagemHades.get("hades.opcao.nao.encontrada"),
				erro(() -> servicoOpcao.obterValorOpcaoString("HADES", "GERAL", "OUTRA")));
		assertEquals(MensagemHades.get("hades.opcao.nao.encontrada"),
				erro(() -> servicoOpcao.obterValorOpcaoString("HADES", "GERAL", "NENHUMA")));
	}
}
