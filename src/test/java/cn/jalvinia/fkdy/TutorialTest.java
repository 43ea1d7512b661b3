package cn.jalvinia.fkdy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import java.util.Arrays;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

/** Issue 4: a new game, its intro and the tutorial level (world 16), played as a new user. */
public class TutorialTest extends GameTest {
	@Test
	public void newGamePlaysIntroThenLoadsTutorial() {
		toMenu();
		row(0);
		waitStatus(21);
		tap(320, 180);
		waitFor("loading", () -> CGame.s_gameStatus == 7);
		waitStatus(10);
		assertEquals(16, CGame.nowWorldIndex);
		assertEquals(350, Data.gateFen);
		assertEquals(1000, Res.totalFen);
		assertArrayEquals(new int[] {1, 0, 0, 0}, CGame.skillCount);
		int x = Res.fishes[0].px, y = Res.fishes[0].py;
		waitFor("fish swimming", () -> Res.fishes[0].px != x || Res.fishes[0].py != y);
	}

	@Test
	public void shotCostsItsCoinsAndCaughtFishPays() {
		toMenu();
		toTutorial();
		int f = 0;
		while (f == CGame.sha || f == CGame.goldfish || Res.fishData[f][7] > 3) {
			f++;
		}
		parkFishBut(f);
		int coins;
		do { // a net may miss: shoot again until the fish is caught
			coins = Res.totalFen;
			Res.fishes[f].setPxPy(310, 90, (byte) 1);
			tap(310, 150);
			assertEquals(coins - 5, Res.totalFen);
			int fish = f;
			waitFor("the shot to end", () -> Res.bigGun.isChange() && Res.fishes[fish].getCatch() == 0
					&& Arrays.stream(Res.netData).allMatch(n -> n[2] == 0));
		} while (Res.totalFen == coins - 5);
		assertEquals(coins - 5 + Res.fishData[f][0], Res.totalFen);
		assertEquals(Res.fishData[f][0], Data.preFen);
		// a fish outside grade 2's kinds {1, 2, 3} escapes even the weakest net
		int g = 0;
		while (g == CGame.sha || g == CGame.goldfish || Res.fishData[g][7] <= 3) {
			g++;
		}
		parkFishBut(g);
		Res.fishData[g][10] = 127;
		Res.fishes[g].setPxPy(310, 90, (byte) 1);
		coins = Res.totalFen;
		tap(310, 150);
		waitStatus(24); // the change-gun lesson
		tap(250, 335); // grade 1: {1, 2}
		waitStatus(10);
		int fish = g;
		waitFor("the shot to end", () -> Arrays.stream(Res.netData).allMatch(n -> n[2] == 0));
		assertEquals(0, Res.fishes[fish].getCatch());
		assertEquals(coins - 5, Res.totalFen);
	}

	@Test
	public void gradeButtonsWrapAndWaitForBullets() {
		toMenu();
		toTutorial();
		parkFishBut(-1);
		int[] expected = {1, 0, 4};
		for (int g : expected) {
			tap(250, 335);
			assertEquals(g, Data.gradeIndex);
		}
		tap(365, 335);
		assertEquals(0, Data.gradeIndex);
		tap(310, 150);
		tap(365, 335); // a bullet still flies
		assertEquals(0, Data.gradeIndex);
		waitFor("the bullet to leave", () -> Res.bigGun.isChange());
		tap(365, 335);
		assertEquals(1, Data.gradeIndex);
	}

	@Test
	public void shopLessonGivesTwoOfEachSkill() {
		toMenu();
		toTutorial();
		Midlet.s_game.changeW = 102;
		waitStatus(24);
		assertEquals(1, Midlet.s_game.teachState);
		tap(595, 330);
		waitFor("the shop", () -> CGame.gotoShopState == 2);
		int w = Res.ui_shopbg.getWidth();
		tap(320 - w / 2 + 30, 308);
		waitFor("the gift", () -> CGame.gotoShopState == 3);
		assertArrayEquals(new int[] {3, 2, 2, 2}, CGame.skillCount);
		tap(w / 2 + 290, 308);
		waitStatus(10);
	}

	@Test
	public void laserLessonFiresWithoutAlsoHittingThePlayButton() {
		toMenu();
		toTutorial();
		waitStatus(24); // the shark swims in
		assertEquals(2, Midlet.s_game.teachState);
		touch(MotionEvent.ACTION_DOWN, 441, 327); // a finger held on the laser button
		waitStatus(10);
		waitFor("the beams to end", () -> !CGame.isFaLaser);
		pass(200);
		touch(MotionEvent.ACTION_UP, 441, 327);
		assertEquals(0, CGame.skillCount[0]);
		assertFalse("数量不足 box", Draw.isErrorMessage2);
	}

	@Test
	public void tutorialWonOpensActivationPage() {
		toMenu();
		toTutorial();
		Data.preFen = 350;
		endNow();
		waitStatus(23);
		assertEquals(1, Midlet.s_game.overstate);
		tap(242, 305);
		waitStatus(-2);
		assertEquals(-5, (int) get("smsPage"));
		assertEquals(0, CGame.gateIndex);
	}

	@Test
	public void tutorialLostGives400CoinsAndRetries() {
		toMenu();
		toTutorial();
		endNow();
		waitStatus(23);
		assertEquals(2, Midlet.s_game.overstate);
		assertEquals(400, Res.totalFen);
		tap(242, 305);
		waitStatus(10);
		assertEquals(16, CGame.nowWorldIndex);
		assertTrue(Midlet.s_game.changeW > 190);
		assertEquals(400, Res.totalFen);
	}

	@Test
	public void savedGameAsksBeforeStartingOver() throws Exception {
		toMenu();
		toTutorial();
		toMenuFromPlay(); // 系统 → 返回主菜单 saves the game
		assertNotEquals(-1, CGame.rmsIndex[0][9]);
		row(0);
		assertEquals(0, Midlet.s_game.menuState);
		tap(578, 298); // 返回
		assertEquals(-1, Midlet.s_game.menuState);
		assertEquals(4, CGame.s_gameStatus);
		tap(90, 298); // where 前往 stands, with no question open
		assertEquals(4, CGame.s_gameStatus);
		assertNotEquals(-1, CGame.rmsIndex[0][9]);
		row(0);
		tap(90, 298); // 前往
		waitStatus(21);
		assertEquals(-1, CGame.rmsIndex[0][9]);
		// the index record keeps its QQ points
		byte[] index = RecordStore.openRecordStore("xmj_l0", true).getRecord(1);
		assertEquals(1 + 2 * 10 + Data.memoryQQpoint.length, index.length);
	}

	/**
	 * Ends the level at the next tick. Play always passes the shop lesson at changeW 100 first;
	 * jumping past it, the lesson is marked shown, or it would open at changeW 0 over the result.
	 */
	private static void endNow() {
		Data.isTriggerOpen[4] = 1;
		Midlet.s_game.changeW = 2;
	}

	/** Holds every fish still, all but f off screen. */
	private static void parkFishBut(int f) {
		for (int i = 0; i < Res.fishes.length; i++) {
			Res.fishes[i].setstop(1);
			if (i != f) {
				Res.fishes[i].setPxPy(-400, 150, (byte) 1);
			}
		}
	}
}
