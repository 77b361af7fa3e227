/*
 * Unit tests for Formatador: one-based substring extraction, parsing of day/month/year date text,
 * and mapping an S/N character to a boolean, including how each handles null input.
 */
package techne.hades.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

import techne.hades.HadesException;

public class FormatadorTest {

	@Test
	public void mid() {
		// Start is one-based, so position 2 with length 3 of "12345" gives "234"; a zero length or
		// null text yields an empty string.
		assertEquals("234", Formatador.mid("12345", (short) 2, (short) 3));
		assertEquals("1", Formatador.mid("12345", (short) 1, (short) 1));
		assertEquals("", Formatador.mid("12345", (short) 2, (short) 0));
		assertEquals("", Formatador.mid(null, (short) 1, (short) 1));
	}

	@Test
	public void obterDataDeString() throws Exception {
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-31"), Formatador.obterDataDeString("31/01/2020"));
		try {
			Formatador.obterDataDeString("2020-01-31");
			// AssertionError is not a HadesException, so it escapes the catch and fails the test
			// if the ISO-formatted text is accepted.
			throw new AssertionError();
		} catch (HadesException e) {
		}
	}

	@Test
	public void charToBoolean() {
		assertTrue(Formatador.charToBoolean('S'));
		assertTrue(Formatador.charToBoolean('s'));
		assertFalse(Formatador.charToBoolean('N'));
		assertFalse(Formatador.charToBoolean(null));
	}
}
