// Stand-in for MIDP's javax.microedition.lcdui.Canvas: an Android View that shows a retained
// 640x360 frame and turns touch and keys into MIDP calls.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import javax.microedition.midlet.MIDlet;

public abstract class Canvas extends Displayable {
	private static final int W = 640, H = 360;

	private final Bitmap frame = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888); // painted by the game
	private final Bitmap shown = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888); // last completed frame
	private final android.graphics.Canvas shownCanvas = new android.graphics.Canvas(shown);
	private final Paint copy = new Paint();
	private final Paint scale = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect whole = new Rect(0, 0, W, H);
	private final RectF dest = new RectF();
	private final Graphics g;
	private volatile boolean pending;

	protected Canvas() {
		super(MIDlet.midlet);
		frame.eraseColor(Color.BLACK);
		shown.eraseColor(Color.BLACK);
		copy.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		g = new Graphics(frame);
	}

	/** The theme is already full screen. */
	public void setFullScreenMode(boolean mode) {
	}

	protected abstract void paint(Graphics g);

	protected void keyPressed(int keyCode) {
	}

	protected void keyReleased(int keyCode) {
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

	protected void showNotify() {
	}

	protected void hideNotify() {
	}

	/** Marks a frame as pending; draws nothing. */
	public final void repaint() {
		pending = true;
	}

	/** Paints the pending frame on the calling thread, then asks the View to show it. */
	public final void serviceRepaints() {
		if (!pending) {
			return;
		}
		synchronized (frame) {
			g.reset();
			try {
				paint(g);
			} catch (Exception e) {
				Log.e("Canvas", "paint failed", e);
			}
			pending = false;
			synchronized (shown) {
				shownCanvas.drawBitmap(frame, 0, 0, copy);
			}
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(android.graphics.Canvas c) {
		if (!map()) {
			return;
		}
		synchronized (shown) {
			c.drawBitmap(shown, whole, dest, scale);
		}
	}

	/** The frame stretched over the whole View; false while the View has no size. */
	private boolean map() {
		int vw = getWidth(), vh = getHeight();
		if (vw <= 0 || vh <= 0) {
			return false;
		}
		dest.set(0, 0, vw, vh);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!map()) {
			return false;
		}
		int x = clamp((int) ((e.getX() - dest.left) * W / dest.width()), W);
		int y = clamp((int) ((e.getY() - dest.top) * H / dest.height()), H);
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			pointerPressed(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			pointerDragged(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pointerReleased(x, y);
			break;
		}
		return true;
	}

	private static int clamp(int v, int size) {
		return v < 0 ? 0 : v >= size ? size - 1 : v;
	}

	/** BACK goes on to onKeyDown; mapped keys become keyPressed/keyReleased; others are not handled. */
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return super.dispatchKeyEvent(e);
		}
		int raw = rawKey(e.getKeyCode());
		if (raw == 0) {
			return false;
		}
		if (e.getAction() == KeyEvent.ACTION_DOWN) {
			if (e.getRepeatCount() == 0) {
				keyPressed(raw);
			}
		} else if (e.getAction() == KeyEvent.ACTION_UP) {
			keyReleased(raw);
		}
		return true;
	}

	/** Android key code to MIDP raw code; 0 for keys the game does not get. */
	private static int rawKey(int k) {
		if (k >= KeyEvent.KEYCODE_0 && k <= KeyEvent.KEYCODE_9) {
			return '0' + k - KeyEvent.KEYCODE_0;
		}
		switch (k) {
		case KeyEvent.KEYCODE_POUND:
			return '#';
		case KeyEvent.KEYCODE_STAR:
			return '*';
		case KeyEvent.KEYCODE_DPAD_UP:
			return -1;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return -2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return -3;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return -4;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return -5;
		case KeyEvent.KEYCODE_SOFT_LEFT:
			return -6;
		case KeyEvent.KEYCODE_SOFT_RIGHT:
			return -7;
		}
		return 0;
	}
}
