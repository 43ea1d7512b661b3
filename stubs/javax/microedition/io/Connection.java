// Stand-in for MIDP's javax.microedition.io.Connection (compile only).
package javax.microedition.io;

import java.io.IOException;

public interface Connection {
	void close() throws IOException;
}
