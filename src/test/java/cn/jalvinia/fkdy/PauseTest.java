package cn.jalvinia.fkdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import javax.microedition.rms.RecordStore;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Issue 9: pause and resume, the BACK key and its exit dialog. */
public class PauseTest extends GameTest {
	@Test
	public void pauseStopsTheMusicAndAfterResumeATapReturnsToTheScreenBefore() {
		// An hour long: the shadow player posts no looping events that race the game thread's calls.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		menu();
		assertNotNull(Res.s_currentSound);
		controller.pause();
		assertEquals(-5, CGame.s_gameStatus);
		assertEquals(4, (int) get("pausePageIndex"));
		assertNull(Res.s_currentSound);
		controller.resume();
		hold(320, 180, () -> CGame.s_gameStatus == 4);
		assertNotNull(Res.s_currentSound);
	}

	@Test
	public void backThenNoResumesThroughThePauseScreen() {
		menu();
		dialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(-5, CGame.s_gameStatus);
		hold(320, 180, () -> CGame.s_gameStatus == 4);
		assertFalse(controller.get().isFinishing());
	}

	@Test
	public void backThenYesSavesAndFinishes() throws Exception {
		menu();
		dialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(85, RecordStore.openRecordStore("budr_l1", true).getRecord(1).length);
		assertEquals(0, CGame.rmsIndex[0][9]);
		assertTrue(controller.get().isFinishing());
	}

	/** BACK, then a button of the exit dialog 是否退出游戏. */
	private void dialog(int button) {
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(-5, CGame.s_gameStatus);
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		d.getButton(button).performClick();
		pass(100);
	}

	/** The main menu's attract screen, the music question answered 是. */
	private void menu() {
		launch();
		waitStatus(3);
		hold(90, 290, () -> CGame.s_gameStatus == 4);
		waitStatus(4);
	}
}
