// Not MIDP: reads game assets (src/main/assets) through the MIDlet's AssetManager.
package javax.microedition.lcdui;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.midlet.MIDlet;

public class Util {
	/** The whole asset at path, buffered in memory; a missing asset throws IOException. */
	public static InputStream getInputStream(String path) throws IOException {
		return new ByteArrayInputStream(read(path));
	}

	static byte[] read(String path) throws IOException {
		MIDlet m = MIDlet.midlet;
		if (m == null) {
			throw new IOException("no MIDlet for " + path);
		}
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		InputStream in = m.getAssets().open(path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
