// Stand-in for MIDP's javax.microedition.rms.RecordStoreNotOpenException.
package javax.microedition.rms;

public class RecordStoreNotOpenException extends RecordStoreException {
	/**
	 * MIDP also offers a no-argument constructor; this stub does not.
	 */
	public RecordStoreNotOpenException(String message) {
		super(message);
	}
}
