// Stand-in for WMA's javax.wireless.messaging.MessageConnection (compile only).
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
	Message newMessage(String type);

	/** The only send: a second overload would make the game's send(null) ambiguous. */
	void send(Message msg) throws IOException;
}
