// Stand-in for MIDP's javax.microedition.lcdui.Font: one small font measured with an Android Paint.
package javax.microedition.lcdui;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	public static final int FACE_SYSTEM = 0, STYLE_PLAIN = 0, SIZE_SMALL = 8;

	private static Font small;

	/** Graphics draws text with this same Paint; users synchronize on it. */
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	final int ascent, height;

	private Font(float textSize) {
		paint.setTypeface(Typeface.DEFAULT);
		paint.setTextSize(textSize);
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		ascent = -fm.ascent;
		height = fm.descent - fm.ascent;
	}

	/** Every face, style and size gives the small font (16 px text). */
	public static synchronized Font getFont(int face, int style, int size) {
		if (small == null) {
			small = new Font(16);
		}
		return small;
	}

	public static Font getDefaultFont() {
		return getFont(FACE_SYSTEM, STYLE_PLAIN, SIZE_SMALL);
	}

	public int getHeight() {
		return height;
	}

	public int charWidth(char c) {
		return substringWidth(String.valueOf(c), 0, 1);
	}

	public int charsWidth(char[] ch, int off, int len) {
		return substringWidth(new String(ch, off, len), 0, len);
	}

	public int substringWidth(String s, int off, int len) {
		synchronized (paint) {
			return (int) Math.ceil(paint.measureText(s, off, off + len));
		}
	}
}
