// Stand-in for MIDP's javax.microedition.media.Manager: players over android.media.MediaPlayer.
package javax.microedition.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Util;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;

public class Manager {
	/** Not MIDP: a prepared player for the asset at locator. Failures throw. */
	public static Player createPlayer(String locator, String type) throws IOException {
		MIDlet m = MIDlet.midlet;
		if (m == null) {
			throw new IOException("no MIDlet for " + locator);
		}
		String path = locator.startsWith("/") ? locator.substring(1) : locator;
		MediaPlayer mp = new MediaPlayer();
		try {
			AssetFileDescriptor fd = null;
			try {
				fd = m.getAssets().openFd(path);
			} catch (IOException compressed) {
				// only assets stored uncompressed have a descriptor; play the others from a copy
			}
			if (fd != null) {
				try {
					mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				} finally {
					fd.close();
				}
			} else {
				mp.setDataSource(copyToCache(m, path).getPath());
			}
			mp.prepare();
		} catch (IOException | RuntimeException e) {
			mp.release();
			throw e;
		}
		return new AndroidPlayer(mp);
	}

	private static File copyToCache(MIDlet m, String path) throws IOException {
		File f = new File(m.getCacheDir(), "media_" + path.replace('/', '_'));
		InputStream in = Util.getInputStream(path);
		FileOutputStream out = new FileOutputStream(f);
		try {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		} finally {
			out.close();
		}
		return f;
	}

	/** One MediaPlayer; it is also its own VolumeControl. Calls after close do nothing. */
	private static final class AndroidPlayer implements Player, VolumeControl {
		private static final int CLOSED = 0, PREFETCHED = 300;
		private MediaPlayer mp;
		private int level = 100;
		private boolean muted;

		AndroidPlayer(MediaPlayer mp) {
			this.mp = mp;
		}

		/**
		 * MIDP throws IllegalStateException when start is called on a closed player; here the call
		 * does nothing.
		 */
		public synchronized void start() {
			if (mp != null) {
				mp.start();
			}
		}

		/** -1 loops forever; accepted in any state. */
		public synchronized void setLoopCount(int count) {
			if (count == 0) {
				throw new IllegalArgumentException("loop count 0");
			}
			if (mp != null) {
				// Any count other than 1 loops forever here, while MIDP plays the media that many
				// times.
				mp.setLooping(count != 1);
			}
		}

		public synchronized int getState() {
			if (mp == null) {
				return CLOSED;
			}
			return mp.isPlaying() ? STARTED : PREFETCHED;
		}

		public synchronized void stop() {
			if (mp != null && mp.isPlaying()) {
				mp.pause();
			}
		}

		public synchronized void close() {
			if (mp != null) {
				mp.release();
				mp = null;
			}
		}

		public Control getControl(String controlType) {
			if ("VolumeControl".equals(controlType)
					|| "javax.microedition.media.control.VolumeControl".equals(controlType)) {
				// MIDP throws IllegalStateException from getControl on a closed player; here the
				// control is still returned.
				return this;
			}
			return null;
		}

		public synchronized int setLevel(int l) {
			level = l < 0 ? 0 : l > 100 ? 100 : l;
			applyVolume();
			return level;
		}

		public synchronized void setMute(boolean mute) {
			muted = mute;
			applyVolume();
		}

		private void applyVolume() {
			if (mp != null) {
				float v = muted ? 0 : level / 100f;
				mp.setVolume(v, v);
			}
		}
	}
}
