// Stand-in for MIDP's javax.microedition.media.Player.
package javax.microedition.media;

public interface Player {
	int STARTED = 400;

	/**
	 * Declares no MediaException, unlike MIDP's Player.start.
	 */
	void start();

	void setLoopCount(int count);

	int getState();

	void stop();

	void close();

	Control getControl(String controlType);
}
