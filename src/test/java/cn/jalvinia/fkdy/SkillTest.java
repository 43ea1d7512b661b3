package cn.jalvinia.fkdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** J8: the four skills in world 0 after activation (Sequence A leaves skillCount {1,0,0,0}). */
public class SkillTest extends GameTest {
	@Test
	public void laserCatchesFishInItsBeamsThenEmptyAsksForShop() {
		activate();
		waitFor("a fish in a beam", () -> fishWithin(15, 70, 250, 160, 320, 480));
		int value = 0;
		for (int i : hit) {
			value += Res.fishData[i][0];
		}
		tap(441, 327);
		assertEquals(0, CGame.skillCount[0]);
		int caught = value;
		waitFor("the fish in the beams caught", () -> Data.preFen >= caught);
		waitFor("the volley to end", () -> !CGame.isFaLaser);
		tap(441, 327);
		assertTrue(Draw.isErrorMessage2);
		assertEquals("去商店购买", Draw.strError2);
	}

	@Test
	public void bombCatchesWhatItTouchesAndShakes() {
		activate();
		CGame.skillCount[1] += 10; // as a 超级炸弹 purchase leaves it
		waitFor("a fish in the blast", () -> fishWithin(80, 70, 230, 320));
		int value = Res.fishData[hit.get(0)][0];
		tap(512, 330);
		assertEquals(9, CGame.skillCount[1]);
		waitFor("the shake", () -> CGame.isVib);
		waitFor("the fish caught", () -> Data.preFen >= value);
	}

	@Test
	public void fishStopHoldsFishForAboutFiveSeconds() {
		activate();
		CGame.skillCount[2] += 10; // as a 鱼群静止 purchase leaves it
		tap(123, 330);
		assertEquals(9, CGame.skillCount[2]);
		assertTrue(CGame.isStop);
		String held = onScreen();
		pass(1000);
		assertEquals(held, onScreen());
		answerUpsell(); // armed by the first skill use (J10)
		assertEquals(held, onScreen());
		waitFor("the stop to end", () -> !CGame.isStop);
		waitFor("the fish to swim", () -> !held.equals(onScreen()));
	}

	@Test
	public void timeStopPausesTimerForAboutTenSeconds() {
		activate();
		CGame.skillCount[3] += 10; // as a 时间停止 purchase leaves it
		tap(188, 330);
		assertEquals(9, CGame.skillCount[3]);
		int w = get("changeW");
		answerUpsell(); // 51 frames, so at least one 2 s tick has come and gone
		assertEquals(w, (int) get("changeW"));
		assertTrue((Integer) get("ten") < 10);
		waitFor("the freeze to end", () -> !CGame.isStopTime);
		waitFor("the timer to run", () -> (Integer) get("changeW") < w);
	}

	private final List<Integer> hit = new ArrayList<>();

	/** Puts in hit the visible fish whose centre is within dx of one of xs and between y0 and y1. */
	private boolean fishWithin(int dx, int y0, int y1, int... xs) {
		hit.clear();
		for (int i = 0; i < Res.fishes.length; i++) {
			Fish f = Res.fishes[i];
			for (int x : xs) {
				if (f.isVisible() && Math.abs(f.px - x) <= dx && f.py >= y0 && f.py <= y1) {
					hit.add(i);
				}
			}
		}
		return !hit.isEmpty();
	}

	private static String onScreen() {
		StringBuilder b = new StringBuilder();
		for (Fish f : Res.fishes) {
			if (f.isVisible() && f.px > 0 && f.px < 640) {
				b.append(f.px).append(',').append(f.py).append(' ');
			}
		}
		return b.toString();
	}

	private void answerUpsell() {
		waitStatus(25);
		tap(320, 290);
		waitStatus(-6);
		tap(320, 65);
		waitStatus(10);
	}
}
