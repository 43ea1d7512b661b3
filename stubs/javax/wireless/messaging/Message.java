// Stand-in for WMA's javax.wireless.messaging.Message (compile only).
package javax.wireless.messaging;

public interface Message {
	void setAddress(String address);
}
