// Stand-in for MIDP's javax.microedition.lcdui.Image, holding an android.graphics.Bitmap.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;

public class Image {
	final Bitmap bitmap;

	private Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** name is "/path.png" in the assets; decoded without density scaling. */
	public static Image createImage(String name) throws IOException {
		byte[] data = Util.read(name);
		Bitmap b = decode(data, 0, data.length);
		if (b == null) {
			throw new IOException("cannot decode " + name);
		}
		return new Image(b);
	}

	public static Image createImage(byte[] data, int off, int len) {
		Bitmap b = decode(data, off, len);
		if (b == null) {
			throw new IllegalArgumentException("cannot decode image data");
		}
		return new Image(b);
	}

	/** Mutable image filled white. */
	public static Image createImage(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(Color.WHITE);
		return new Image(b);
	}

	/** Not MIDP: a new image of round(w*sx) x round(h*sy). */
	public static Image createScaleImage(Image src, float sx, float sy, boolean filter) {
		Bitmap s = src.bitmap;
		int w = Math.max(1, Math.round(s.getWidth() * sx)), h = Math.max(1, Math.round(s.getHeight() * sy));
		return new Image(Bitmap.createScaledBitmap(s, w, h, filter));
	}

	private static Bitmap decode(byte[] data, int off, int len) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inScaled = false;
		o.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeByteArray(data, off, len, o);
	}

	public Graphics getGraphics() {
		if (!bitmap.isMutable()) {
			throw new IllegalStateException("immutable image");
		}
		return new Graphics(bitmap);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
