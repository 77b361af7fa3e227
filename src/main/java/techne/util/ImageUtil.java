/*
 * Reads a classpath resource, resolved relative to the given class by getResourceAsStream, into a
 * byte array one byte at a time. A missing resource returns null instead of throwing.
 */
package techne.util;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil
{

	public static <T> byte[] imageToByteArray(Class<T> type, String path)
			throws IOException
	{
		byte[] data = null;

		InputStream is = type.getResourceAsStream(path);

		if (is != null)
		{
			DataInputStream dataStream = new DataInputStream(is);

			int byteRead = 0;

			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			while (byteRead != -1)
			{
				byteRead = dataStream.read();
				// -1 marks end of stream and is not part of the data
				if (byteRead != -1)
					baos.write(byteRead);
			}

			data = baos.toByteArray();

			baos.close();
			dataStream.close();
		}

		return data;
	}
}
