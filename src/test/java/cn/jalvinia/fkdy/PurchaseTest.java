/*
 * Drives the activation page and the shop through the game's own taps, using
 * WebNetInterface.setPaidForTest to decide whether a purchase goes through. Each test waits on
 * smsState, -3 after an unpaid attempt and -2 after a paid one, then checks skillCount, coins, the
 * budr_l3 record or a refusal message.
 */
package cn.jalvinia.fkdy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tencent.webnet.WebNetInterface;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class PurchaseTest extends GameTest {
	/** Sequence A's steps 1-5, unpaid: the activation page from gate 0 of a saved tutorial. */
	private void toActivationPage() {
		toMenu();
		toTutorial();
		toMenuFromPlay();
		toGateZero();
	}

	private void toGateZero() {
		row(1);
		waitStatus(-7);
		tap(217, 45);
		waitStatus(-2);
		// A locked gate 0 opens the buy page, smsPage -5, instead of play.
		assertEquals(-5, (int) get("smsPage"));
	}

	private void waitSms(int state) {
		waitFor("smsState " + state, () -> (Integer) get("smsState") == state);
		// The extra pause lets the page for the new state be drawn before the next tap.
		pass(200);
	}

	@Test
	public void activationUnpaidFailsAndKeepsGateZeroLocked() throws Exception {
		toActivationPage();
		tap(89, 308);
		waitSms(-3);
		assertEquals(0, CGame.smsIdIndex[0]);
		// Unpaid, byte 0 stays 0 and nothing is written to budr_l3.
		assertEquals(0, RecordStore.openRecordStore("budr_l3", true).getNumRecords());
		tap(552, 308);
		waitStatus(4);
		toGateZero();
	}

	@Test
	public void activationPaidUnlocksAndSurvivesRestart() throws Exception {
		activate();
		byte[] activated = new byte[15];
		// The expected record is 15 bytes, -100 first and zeros after.
		activated[0] = -100;
		assertArrayEquals(activated, RecordStore.openRecordStore("budr_l3", true).getRecord(1));
		assertEquals(2000, Res.generalFen);
		assertEquals(2000, Res.totalFen);
		// restart clears smsIdIndex, so the match that follows shows it was read back from the
		// record.
		restart();
		assertArrayEquals(activated, CGame.smsIdIndex);
		row(0);
		tap(90, 298);
		waitStatus(21);
		tap(320, 180);
		waitStatus(-7);
		tap(600, 340);
		waitStatus(4);
		row(2);
		waitStatus(10);
		assertEquals(17, CGame.nowWorldIndex);
		// The endless shop does not sell time stop (slot 2).
		tap(595, 330);
		waitStatus(-2);
		tap(400, 80);
		tap(buyX(), 308);
		waitFor("the refusal", () -> Draw.isErrorMessage2);
		assertEquals("下不能购买", Draw.strError2);
	}

	@Test
	public void shopLaserGrantsTenUpToNinetyNineAndNothingUnpaid() throws Exception {
		activate();
		WebNetInterface.setPaidForTest(false);
		tap(595, 330);
		waitStatus(-2);
		tap(325, 80);
		tap(buyX(), 308);
		tap(89, 308);
		waitSms(-3);
		assertEquals(1, CGame.skillCount[0]);
		tap(552, 308);
		waitFor("the grid", () -> CGame.isSmsMenu);
		WebNetInterface.setPaidForTest(true);
		for (int n = 1; n < 99;) {
			// n runs 11, 21, …, 91, then min(101, 99) = 99, so there are ten paid buys and the
			// loop ends at 99.
			int want = n = Math.min(n + 10, 99);
			tap(buyX(), 308);
			tap(89, 308);
			waitSms(-2);
			assertEquals(want, CGame.skillCount[0]);
			tap(89, 308);
			waitFor("the grid", () -> CGame.isSmsMenu);
		}
		tap(buyX(), 308);
		waitFor("the refusal", () -> Draw.isErrorMessage2);
		assertEquals("限不能购买", Draw.strError2);
	}

	@Test
	public void timerEndingShortOfGoalSellsTimeAndPlayGoesOn() throws Exception {
		activate();
		// changeW 2 ends the timer at the next tick; short of the goal, this opens smsPage -7.
		Midlet.s_game.changeW = 2;
		waitStatus(-2);
		assertEquals(-7, (int) get("smsPage"));
		tap(89, 308);
		waitSms(-2);
		assertEquals(200, Midlet.s_game.changeW);
		tap(89, 308);
		waitStatus(10);
	}

	private int buyX() {
		// The buy button lies 30 px inside the left edge of the centred shop background; with a
		// width of 400 that gives 320 - 200 + 30 = 150.
		return 320 - Res.ui_shopbg.getWidth() / 2 + 30;
	}
}
