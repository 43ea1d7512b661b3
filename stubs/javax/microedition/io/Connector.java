// Stand-in for MIDP's javax.microedition.io.Connector: no connection is available.
package javax.microedition.io;

import java.io.IOException;

public class Connector {
	/** Always refuses. */
	public static Connection open(String name) throws IOException {
		throw new IOException("no connection: " + name);
	}
}
