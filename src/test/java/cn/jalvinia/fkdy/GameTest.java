package cn.jalvinia.fkdy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts Midlet as Android does and drives it as a user: taps in 640x360 game coordinates, keys,
 * and waits on the game's own state with a generous time-out.
 */
@RunWith(GameTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	static final long TIMEOUT = 90_000;
	protected ActivityController<Midlet> controller;

	protected Midlet launch() {
		controller = Robolectric.buildActivity(Midlet.class).setup();
		return controller.get();
	}

	/** Ends the game loop through the game's own Quit, so that no thread outlives the test. */
	@After
	public void quit() throws Exception {
		if (Midlet.s_game == null) {
			return;
		}
		Method quit = CGame.class.getDeclaredMethod("Quit");
		quit.setAccessible(true);
		quit.invoke(null);
		waitFor("the game loop to end", () -> Midlet.s_midlet == null);
	}

	protected void waitFor(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what + " (status " + CGame.s_gameStatus + ")");
			}
			pass(20);
		}
	}

	/** Waits for a status, for its shutter to finish and for a frame of it to have run. */
	protected void waitStatus(int status) {
		waitFor("status " + status, () -> CGame.s_gameStatus == status && !(Boolean) get("isPaintShutter")
				&& ((Integer) get("s_time") > 1 || (Boolean) get("s_pauseRunning")));
		pass(100);
	}

	/** Waits until the game loop has run n more frames (at most 5 s: a paused game runs none). */
	protected void frames(int n) {
		long end = System.currentTimeMillis() + 5000;
		int seen = 0, last = get("s_time");
		while (seen < n && System.currentTimeMillis() < end) {
			pass(10);
			int now = get("s_time");
			if (now != last) {
				seen++;
				last = now;
			}
		}
	}

	/** Lets time run while the main looper serves what the game posts to it. */
	protected void pass(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	protected View view() {
		return Midlet.s_game;
	}

	/** A finger's tap: held for a few frames so that the polling game sees it, then released. */
	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		pass(100);
		frames(3);
		touch(MotionEvent.ACTION_UP, x, y);
		pass(100);
	}

	/** A tap held until the game answers it, so that a slow frame cannot miss it. */
	protected void hold(int x, int y, BooleanSupplier answered) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitFor("an answer to the tap at " + x + "," + y, answered);
		touch(MotionEvent.ACTION_UP, x, y);
		pass(100);
	}

	protected void touch(int action, int x, int y) {
		if (view() == null) {
			return; // the game has ended
		}
		float sx = view().getWidth() / 640f, sy = view().getHeight() / 360f;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * sx + sx / 2, y * sy + sy / 2, 0);
		view().dispatchTouchEvent(e);
		e.recycle();
	}

	protected void key(int keyCode) {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		pass(100);
		frames(3);
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		pass(150);
	}

	/** Launch to the main menu with its rows shown: the music question answered 否. */
	protected Midlet toMenu() {
		Midlet m = launch();
		waitStatus(3);
		hold(560, 290, () -> CGame.s_gameStatus == 4);
		waitStatus(4);
		hold(320, 180, () -> !(Boolean) get("firstOpenGame"));
		return m;
	}

	/** From the main menu, a new game's tutorial (world 16) in play. */
	protected void toTutorial() {
		row(0);
		waitStatus(21);
		tap(320, 180);
		waitStatus(10);
	}

	/**
	 * Sequence A: activation bought through the game's own buy page, with the billing stand-in
	 * set to pay by this test's own call. Ends in world 0 in play.
	 */
	protected void activate() {
		toMenu();
		toTutorial();
		toMenuFromPlay();
		row(1);
		waitStatus(-7);
		tap(217, 45);
		waitStatus(-2);
		com.tencent.webnet.WebNetInterface.setPaidForTest(true);
		tap(89, 308);
		waitFor("paid", () -> (Integer) get("smsState") == -2);
		tap(89, 308);
		waitStatus(10);
	}

	/** From play: 系统, then 返回主菜单, which saves the slot and shows the menu. */
	protected void toMenuFromPlay() {
		tap(45, 330);
		waitStatus(-6);
		tap(320, 235);
		waitStatus(4);
	}

	/**
	 * A restart of Midlet, to the menu: the game ends as its own Quit does and a new Midlet starts.
	 * Statics outlive this within one sandbox, so what a start reads back from the RecordStore is
	 * cleared first, and the loop's run flag, left false by Quit, is set again.
	 */
	protected void restart() throws Exception {
		quit();
		controller.pause().stop().destroy();
		CGame.smsIdIndex = new byte[15];
		for (byte[] slot : CGame.rmsIndex) {
			Arrays.fill(slot, (byte) -1);
		}
		Arrays.fill(Data.isOpen, 0);
		Arrays.fill(Data.goldbei, 0);
		Arrays.fill(CGame.skillgen, 0);
		Res.generalFen = Res.totalFen = 0;
		set("s_isRunning", true);
		toMenu();
	}

	/** Main-menu row r. */
	protected void row(int r) {
		tap(320, 48 + 44 * r);
	}

	/** A field of CGame that the game keeps private. */
	@SuppressWarnings("unchecked")
	static <T> T get(String name) {
		try {
			Field f = CGame.class.getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : Midlet.s_game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(String name, Object value) {
		try {
			Field f = CGame.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : Midlet.s_game, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
