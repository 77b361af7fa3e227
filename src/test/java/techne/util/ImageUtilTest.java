/*
 * Checks that ImageUtil returns a resource's bytes, looked up through the given class, and returns
 * null rather than throwing when the resource is missing.
 */
package techne.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ImageUtilTest {

	@Test
	public void imageToByteArray() throws Exception {
		byte[] esperado = { 'G', 'I', 'F', '8' };
		assertArrayEquals(esperado, ImageUtil.imageToByteArray(ImageUtilTest.class, "imagem.bin"));
		assertNull(ImageUtil.imageToByteArray(ImageUtilTest.class, "nao-existe.bin"));
	}
}
