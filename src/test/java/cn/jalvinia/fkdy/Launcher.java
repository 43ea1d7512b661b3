package cn.jalvinia.fkdy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs Midlet under Robolectric as Android would, then performs the steps given on the
 * command line in order, printing CGame.s_gameStatus after each one. Steps:
 * tap X,Y (640x360 game coordinates) | key BACK or a KeyEvent name such as 5 or DPAD_LEFT |
 * wait MS | status N (wait until the game shows status N) | shot FILE.png
 */
public class Launcher extends GameTest {
	public static void main(String[] args) {
		System.setProperty("steps", String.join(" ", args));
		Result result = new JUnitCore().run(Launcher.class);
		for (Failure f : result.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		launch();
		String[] s = System.getProperty("steps", "").trim().split("[\\s;]+");
		for (int i = 0; i + 1 < s.length; i += 2) {
			String arg = s[i + 1];
			switch (s[i]) {
			case "tap":
				String[] xy = arg.split(",");
				tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
				break;
			case "key":
				key(KeyEvent.keyCodeFromString("KEYCODE_" + arg));
				break;
			case "wait":
				pass(Long.parseLong(arg));
				break;
			case "status":
				waitStatus(Integer.parseInt(arg));
				break;
			case "shot":
				shot(new File(arg));
				break;
			default:
				throw new IllegalArgumentException("unknown step " + s[i]);
			}
			System.out.println(s[i] + " " + arg + " -> status " + CGame.s_gameStatus);
		}
	}

	private void shot(File file) throws Exception {
		Bitmap b = Bitmap.createBitmap(view().getWidth(), view().getHeight(), Bitmap.Config.ARGB_8888);
		view().draw(new Canvas(b));
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
