// Stand-in for MIDP's javax.microedition.midlet.MIDlet, hosted by an Android Activity.
package javax.microedition.midlet;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import javax.microedition.lcdui.Canvas;

public abstract class MIDlet extends Activity {
	/** The most recently constructed MIDlet; Image, Font, Util and Manager take their Context from it. */
	public static volatile MIDlet midlet;

	protected MIDlet() {
		midlet = this;
	}

	protected abstract void startApp();

	protected abstract void pauseApp();

	protected abstract void destroyApp(boolean unconditional);

	/** Not supported here: logs the request and returns false. */
	public final boolean platformRequest(String url) {
		Log.i("MIDlet", "platformRequest " + url);
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		startApp();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A destroy for a configuration change is not the end of the MIDlet.
		if (isFinishing()) {
			destroyApp(true);
		}
	}

	/** Key events reach the shown Canvas even when it does not have the focus. */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		ViewGroup root = findViewById(android.R.id.content);
		View v = root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
		if (v instanceof Canvas && !v.hasFocus()) {
			return v.dispatchKeyEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}
}
