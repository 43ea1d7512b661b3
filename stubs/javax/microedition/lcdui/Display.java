// Stand-in for MIDP's javax.microedition.lcdui.Display: shows a Displayable as the Activity's content.
package javax.microedition.lcdui;

import java.util.Map;
import java.util.WeakHashMap;

import javax.microedition.midlet.MIDlet;

public class Display {
	private static final Map<MIDlet, Display> displays = new WeakHashMap<MIDlet, Display>();
	private final MIDlet midlet;

	private Display(MIDlet midlet) {
		this.midlet = midlet;
	}

	/** One Display per MIDlet; uses no Context service, so it works inside the Activity constructor. */
	public static Display getDisplay(MIDlet m) {
		if (m == null) {
			throw new NullPointerException();
		}
		synchronized (displays) {
			Display d = displays.get(m);
			if (d == null) {
				d = new Display(m);
				displays.put(m, d);
			}
			return d;
		}
	}

	/** Makes d the content view, focusable and focused, on the UI thread. */
	public void setCurrent(final Displayable d) {
		if (d == null) {
			return;
		}
		midlet.runOnUiThread(new Runnable() {
			public void run() {
				midlet.setContentView(d);
				d.setFocusable(true);
				d.setFocusableInTouchMode(true);
				d.requestFocus();
			}
		});
	}
}
