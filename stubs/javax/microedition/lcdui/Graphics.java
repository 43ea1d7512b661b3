// Stand-in for MIDP's javax.microedition.lcdui.Graphics, drawn over android.graphics.Canvas.
package javax.microedition.lcdui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class Graphics {
	public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32;

	private final android.graphics.Canvas canvas;
	private final int width, height;
	private final Paint fill = new Paint();   // shapes: no anti-aliasing
	private final Paint pixels = new Paint(); // images: pixel-exact, no filtering
	private final Matrix matrix = new Matrix();
	private int base;
	private int color;
	private boolean clipEmpty;
	private Font font;

	Graphics(Bitmap target) {
		canvas = new android.graphics.Canvas(target);
		width = target.getWidth();
		height = target.getHeight();
		fill.setAntiAlias(false);
		fill.setStyle(Paint.Style.FILL);
		pixels.setAntiAlias(false);
		pixels.setFilterBitmap(false);
		pixels.setDither(false);
		base = canvas.save();
		reset();
	}

	/** State at the start of a paint: whole clip, black, default font. */
	void reset() {
		setClip(0, 0, width, height);
		setColor(0);
		font = Font.getDefaultFont();
	}

	/** 0xRRGGBB; the top byte is ignored and the colour is opaque. */
	public void setColor(int rgb) {
		color = 0xFF000000 | rgb;
		fill.setColor(color);
	}

	public void setFont(Font f) {
		font = f == null ? Font.getDefaultFont() : f;
	}

	/** Replaces the clip, cut to the target; w or h <= 0 gives an empty clip. */
	public void setClip(int x, int y, int w, int h) {
		canvas.restoreToCount(base);
		base = canvas.save();
		long l = Math.max(x, 0), t = Math.max(y, 0);
		long r = Math.min((long) x + w, width), b = Math.min((long) y + h, height);
		clipEmpty = w <= 0 || h <= 0 || r <= l || b <= t;
		if (clipEmpty) {
			canvas.clipRect(0, 0, 0, 0);
		} else {
			canvas.clipRect((int) l, (int) t, (int) r, (int) b);
		}
	}

	public void fillRect(int x, int y, int w, int h) {
		if (clipEmpty || w <= 0 || h <= 0) {
			return;
		}
		canvas.drawRect(x, y, (float) x + w, (float) y + h, fill);
	}

	/** Endpoints inclusive; a zero-length line plots one pixel. */
	public void drawLine(int x1, int y1, int x2, int y2) {
		if (clipEmpty) {
			return;
		}
		if (x1 != x2 || y1 != y2) {
			canvas.drawLine(x1 + 0.5f, y1 + 0.5f, x2 + 0.5f, y2 + 0.5f, fill);
		}
		canvas.drawRect(x2, y2, x2 + 1, y2 + 1, fill);
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		if (clipEmpty) {
			return;
		}
		Path p = new Path();
		p.moveTo(x1, y1);
		p.lineTo(x2, y2);
		p.lineTo(x3, y3);
		p.close();
		canvas.drawPath(p, fill);
	}

	public void drawImage(Image img, int x, int y, int anchor) {
		Bitmap b = img.bitmap;
		if (clipEmpty) {
			return;
		}
		// MIDP throws IllegalArgumentException for an anchor that is not a legal combination; here
		// any anchor bits are accepted, and unknown bits leave the image at the top left.
		canvas.drawBitmap(b, left(x, b.getWidth(), anchor), top(y, b.getHeight(), anchor), pixels);
	}

	/** Transforms 0-3 only: none, vertical flip, horizontal flip, both; the anchor applies to the result. */
	public void drawRegion(Image src, int xSrc, int ySrc, int w, int h, int transform, int xDest, int yDest,
			int anchor) {
		Bitmap b = src.bitmap;
		// MIDP defines transforms 4 to 7 as rotations and accepts them; here they throw
		// IllegalArgumentException like any other value.
		if (transform < 0 || transform > 3) {
			throw new IllegalArgumentException("transform " + transform);
		}
		// MIDP throws IllegalArgumentException when the source region reaches outside the image;
		// here no such check is made.
		if (clipEmpty || w <= 0 || h <= 0) {
			return;
		}
		int l = left(xDest, w, anchor), t = top(yDest, h, anchor);
		boolean flipX = transform >= 2, flipY = (transform & 1) != 0;
		matrix.setScale(flipX ? -1 : 1, flipY ? -1 : 1);
		matrix.postTranslate(flipX ? l + xSrc + w : l - xSrc, flipY ? t + ySrc + h : t - ySrc);
		canvas.save();
		canvas.clipRect(l, t, l + w, t + h);
		canvas.drawBitmap(b, matrix, pixels);
		canvas.restore();
	}

	/** Pixel (i,j) is rgb[offset + j*scanlength + i]; scanlength 0 repeats one row. */
	public void drawRGB(int[] rgb, int offset, int scanlength, int x, int y, int w, int h, boolean processAlpha) {
		if (rgb == null) {
			throw new NullPointerException();
		}
		if (clipEmpty || w <= 0 || h <= 0) {
			return;
		}
		int rows = scanlength == 0 ? 1 : h;
		int[] px = new int[w * rows];
		for (int j = 0; j < rows; j++) {
			for (int i = 0; i < w; i++) {
				int c = rgb[offset + j * scanlength + i];
				px[j * w + i] = processAlpha ? c : 0xFF000000 | c;
			}
		}
		Bitmap b = Bitmap.createBitmap(px, w, rows, Bitmap.Config.ARGB_8888);
		canvas.drawBitmap(b, new Rect(0, 0, w, rows), new Rect(x, y, x + w, y + h), pixels);
		b.recycle();
	}

	public void drawString(String s, int x, int y, int anchor) {
		if (s == null) {
			throw new NullPointerException();
		}
		drawText(s, x, y, anchor);
	}

	public void drawChar(char c, int x, int y, int anchor) {
		drawText(String.valueOf(c), x, y, anchor);
	}

	public void drawChars(char[] data, int off, int len, int x, int y, int anchor) {
		drawText(new String(data, off, len), x, y, anchor);
	}

	/** The text box is Font width x Font height; measured and drawn with the Font's Paint. */
	private void drawText(String s, int x, int y, int anchor) {
		if (clipEmpty || s.length() == 0) {
			return;
		}
		Font f = font;
		Paint p = f.paint;
		synchronized (p) {
			int l = left(x, f.substringWidth(s, 0, s.length()), anchor);
			// MIDP throws IllegalArgumentException for VCENTER in a text anchor; here VCENTER
			// centres the font height, and text anchors have no BASELINE.
			int t = top(y, f.getHeight(), anchor);
			p.setColor(color);
			canvas.drawText(s, l, t + f.ascent, p);
		}
	}

	private static int left(int x, int w, int anchor) {
		return (anchor & HCENTER) != 0 ? x - w / 2 : (anchor & RIGHT) != 0 ? x - w : x;
	}

	private static int top(int y, int h, int anchor) {
		return (anchor & VCENTER) != 0 ? y - h / 2 : (anchor & BOTTOM) != 0 ? y - h : y;
	}
}
