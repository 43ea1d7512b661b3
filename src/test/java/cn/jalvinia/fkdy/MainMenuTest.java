/*
 * Each test reaches the main menu through toMenu and taps in 640x360 game coordinates, mostly with
 * hold so that a slow frame cannot miss the tap. It then checks the game's statics: the sound
 * level and shadow music player, the help and about text, the no-save message, the exit question
 * and the QQ icons, whose calls show up as WebNetInterface log lines.
 */
package cn.jalvinia.fkdy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/** Issue 3: the main menu's screens, from Midlet, tapping as a user does. */
public class MainMenuTest extends GameTest {
	@Test
	public void settingsTapStepsVolumeByOneWithinZeroToEightAndTheMusicFollows() {
		// A one-element array lets the create listener store the player that the game makes, so
		// that later lines can read its state.
		ShadowMediaPlayer[] music = new ShadowMediaPlayer[1];
		// An hour long: the shadow player posts no looping events that race the game thread's calls.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = shadow);
		toMenu();
		// The centre tap leads to status 3, the screen holding the volume buttons.
		hold(320, 180, () -> CGame.s_gameStatus == 3);
		waitStatus(3);
		tap(400, 170);
		assertEquals(1, Res.soundLevel);
		// From level 1, eight more taps would give 9 without a limit; the expected 8 shows the
		// level stops there.
		for (int i = 0; i < 8; i++) {
			tap(400, 170);
		}
		assertEquals(8, Res.soundLevel);
		assertTrue(music[0].isReallyPlaying());
		assertEquals(0.16f, music[0].getLeftVolume(), 1e-6f);
		tap(295, 170);
		assertEquals(7, Res.soundLevel);
		// From 7, eight taps down would reach -1; the level stops at 0, and at 0 no sound is
		// current.
		for (int i = 0; i < 8; i++) {
			tap(295, 170);
		}
		assertEquals(0, Res.soundLevel);
		assertNull(Res.s_currentSound);
		// The back button at (370,295) returns to the menu, status 4.
		hold(370, 295, () -> CGame.s_gameStatus == 4);
	}

	@Test
	public void helpScrollsByItselfAndAboutShowsItsText() {
		toMenu();
		hold(320, 224, () -> CGame.s_gameStatus == 5);
		// The expected lines are the help string wrapped by parseText at width 160, compared
		// element by element.
		assertArrayEquals(Data.parseText(Data.getHelp, 160), CGame.nowHelpAboutStr);
		// nowHelpAboutIndex reaching 1 with no tap shows that the help advances on its own.
		waitFor("the help to scroll", () -> (Integer) get("nowHelpAboutIndex") == 1);
		waitStatus(5);
		hold(370, 295, () -> CGame.s_gameStatus == 4);
		waitStatus(4);
		hold(320, 268, () -> CGame.s_gameStatus == 5);
		assertArrayEquals(Data.parseText(Data.getAbout, 160), CGame.nowHelpAboutStr);
		waitStatus(5);
		hold(370, 295, () -> CGame.s_gameStatus == 4);
	}

	@Test
	public void continueWithNoSaveShowsNoSaveAndStaysInTheMenu() throws Exception {
		toMenu();
		// Row 1 (y 92 = 48 + 44) with no save raises an error message instead of changing status.
		hold(320, 92, () -> Draw.isErrorMessage);
		Field text = Draw.class.getDeclaredField("strError");
		text.setAccessible(true);
		assertEquals("没有存档", text.get(null));
		// The message closes by itself, and the status stays at 4 throughout.
		waitFor("the message to close", () -> !Draw.isErrorMessage);
		assertEquals(4, CGame.s_gameStatus);
	}

	@Test
	public void exitNoReturnsToTheMenuAndYesEndsTheGame() {
		toMenu();
		// Row 6 (y 312) opens the exit question, status 12; its right button returns to the menu
		// and its left one ends the game.
		hold(320, 312, () -> CGame.s_gameStatus == 12);
		waitStatus(12);
		hold(611, 340, () -> CGame.s_gameStatus == 4);
		waitStatus(4);
		hold(320, 312, () -> CGame.s_gameStatus == 12);
		waitStatus(12);
		hold(29, 340, () -> Midlet.s_midlet == null);
		assertNull(Midlet.s_game);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void qqIconsOpenGameCentreAchievementsAndPoints() {
		toMenu();
		// Each icon is held until its exact StartWeb line is logged, so the order of the three
		// icons is checked too.
		hold(170, 184, () -> logged("StartWeb 1"));
		hold(114, 160, () -> logged("StartWeb 3"));
		hold(114, 210, () -> logged("StartWeb 2"));
		assertEquals(4, CGame.s_gameStatus);
	}

	private static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("WebNetInterface").stream().anyMatch(l -> l.msg.equals(msg));
	}
}
