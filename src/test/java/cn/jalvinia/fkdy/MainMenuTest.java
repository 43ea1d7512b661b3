package cn.jalvinia.fkdy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** Issue 3: the main menu's screens, from Midlet, tapping as a user does. */
public class MainMenuTest extends GameTest {
	@Test
	public void settingsVolumeStaysWithinZeroToEightAndTheMusicFollows() {
		ShadowMediaPlayer[] music = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = shadow);
		menu();
		hold(320, 180, () -> CGame.s_gameStatus == 3);
		settle(3);
		touch(MotionEvent.ACTION_DOWN, 400, 170);
		waitFor("volume 8", () -> Res.soundLevel == 8);
		frames(3);
		assertEquals(8, Res.soundLevel);
		assertTrue(music[0].isReallyPlaying());
		assertEquals(0.16f, music[0].getLeftVolume(), 1e-6f);
		touch(MotionEvent.ACTION_UP, 400, 170);
		touch(MotionEvent.ACTION_DOWN, 295, 170);
		waitFor("volume 0", () -> Res.soundLevel == 0);
		frames(3);
		assertEquals(0, Res.soundLevel);
		assertNull(Res.s_currentSound);
		touch(MotionEvent.ACTION_UP, 295, 170);
		hold(370, 295, () -> CGame.s_gameStatus == 4);
	}

	@Test
	public void helpScrollsByItselfAndAboutShowsItsText() {
		menu();
		hold(320, 224, () -> CGame.s_gameStatus == 5);
		assertArrayEquals(Data.parseText(Data.getHelp, 160), CGame.nowHelpAboutStr);
		waitFor("the help to scroll", () -> (Integer) get("nowHelpAboutIndex") == 1);
		settle(5);
		hold(370, 295, () -> CGame.s_gameStatus == 4);
		settle(4);
		hold(320, 268, () -> CGame.s_gameStatus == 5);
		assertArrayEquals(Data.parseText(Data.getAbout, 160), CGame.nowHelpAboutStr);
		settle(5);
		hold(370, 295, () -> CGame.s_gameStatus == 4);
	}

	@Test
	public void continueWithNoSaveShowsNoSaveAndStaysInTheMenu() throws Exception {
		menu();
		hold(320, 92, () -> Draw.isErrorMessage);
		Field text = Draw.class.getDeclaredField("strError");
		text.setAccessible(true);
		assertEquals("没有存档", text.get(null));
		waitFor("the message to close", () -> !Draw.isErrorMessage);
		assertEquals(4, CGame.s_gameStatus);
	}

	@Test
	public void exitNoReturnsToTheMenuAndYesEndsTheGame() {
		menu();
		hold(320, 312, () -> CGame.s_gameStatus == 12);
		settle(12);
		hold(611, 340, () -> CGame.s_gameStatus == 4);
		settle(4);
		hold(320, 312, () -> CGame.s_gameStatus == 12);
		settle(12);
		hold(29, 340, () -> Midlet.s_midlet == null);
		assertNull(Midlet.s_game);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void qqIconsOpenGameCentreAchievementsAndPoints() {
		menu();
		hold(170, 184, () -> logged("StartWeb 1"));
		hold(114, 160, () -> logged("StartWeb 3"));
		hold(114, 210, () -> logged("StartWeb 2"));
		assertEquals(4, CGame.s_gameStatus);
	}

	private static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("WebNetInterface").stream().anyMatch(l -> l.msg.equals(msg));
	}

	/** The main menu with its rows shown; the music question answered 否. */
	private void menu() {
		launch();
		settle(3);
		hold(560, 290, () -> CGame.s_gameStatus == 4);
		settle(4);
		hold(320, 180, () -> !(Boolean) get("firstOpenGame"));
	}

	/** waitStatus, then until the status's init has returned: it clears a tap made meanwhile. */
	private void settle(int status) {
		waitStatus(status);
		waitFor("status " + status + " to start", () -> (Integer) get("s_time") > 0);
	}

	private void frames(int n) {
		int t = get("s_time");
		waitFor(n + " frames", () -> (Integer) get("s_time") >= t + n);
	}

	/** A tap held until the game answers it, so that a slow frame cannot miss it. */
	private void hold(int x, int y, BooleanSupplier answered) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitFor("an answer to the tap at " + x + "," + y, answered);
		if (Midlet.s_game != null) {
			touch(MotionEvent.ACTION_UP, x, y);
		}
		pass(100);
	}

	private void touch(int action, int x, int y) {
		float sx = view().getWidth() / 640f, sy = view().getHeight() / 360f;
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * sx + sx / 2, y * sy + sy / 2, 0);
		view().dispatchTouchEvent(e);
		e.recycle();
	}
}
