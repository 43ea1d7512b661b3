package cn.jalvinia.fkdy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.stream.Collectors;
import javax.microedition.rms.RecordStore;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Issue 8: endless mode, its titles and achievements, and a new game after endless. */
public class EndlessTest extends GameTest {
	/** Activated, back at the menu, then 无尽模式 into play. */
	private void toEndless() {
		activate();
		toMenuFromPlay();
		row(2);
		waitStatus(10);
		assertEquals(17, CGame.nowWorldIndex);
	}

	private static byte[] record(String store) throws Exception {
		return RecordStore.openRecordStore(store, true).getRecord(1);
	}

	/** The int at offset off of a slot record. */
	private static int intAt(byte[] slot, int off) throws Exception {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(slot, off, 4));
		return in.readInt();
	}

	@Test
	public void endlessLoadsScoresCatchesAndSavesItsSlot() throws Exception {
		toEndless();
		assertEquals(1, CGame.loadIndex);
		assertSame(CGame.skillendless, CGame.skillCount);
		assertArrayEquals(new int[] {2, 2, 2, 2}, CGame.skillCount);
		assertEquals(1000, Res.totalFen);
		assertEquals(0, Data.endLessFen);
		// Fire at a fish on screen, as a user does, until a catch scores.
		waitFor("a catch", () -> {
			for (Fish f : Res.fishes) {
				if (f.isVisible() && f.getPx() > 40 && f.getPx() < 600 && f.getPy() > 20 && f.getPy() < 260) {
					tap(f.getPx(), f.getPy());
					break;
				}
			}
			return Data.endLessFen > 0;
		});
		toMenuFromPlay();
		byte[] slot = record("budr_l2");
		assertEquals(Data.endLessFen, intAt(slot, 74));
		assertEquals(Res.endlessFen, intAt(slot, 70));
	}

	@Test
	public void titleTierReportsItsAchievement() {
		toEndless();
		waitFor("achievement 1", () -> achievements().contains(1));
		pass(500);
		assertEquals(List.of(1), achievements()); // below 2000: no title yet
		Data.endLessFen = 13000; // stands for a long run's score: the top tier needs hundreds of catches
		waitFor("achievement 6", () -> achievements().contains(6));
		assertEquals(List.of(1, 2, 3, 4, 5, 6), achievements());
	}

	private static List<Integer> achievements() {
		return ShadowLog.getLogsForTag("WebNetInterface").stream().filter(l -> l.msg.startsWith("UpdateAchievement "))
				.map(l -> Integer.parseInt(l.msg.split(" ")[1])).collect(Collectors.toList());
	}

	@Test
	public void newGameAfterEndlessSavesIntoStorySlot() throws Exception {
		toEndless();
		toMenuFromPlay();
		byte[] endless = record("budr_l2");
		row(0); // a story save exists: the confirm
		tap(90, 298); // 前往
		waitStatus(21);
		tap(320, 180);
		waitStatus(-7);
		tap(217, 45);
		waitStatus(10);
		toMenuFromPlay();
		byte[] story = record("budr_l1");
		assertEquals(1000, intAt(story, 66)); // the new game's coins
		for (int i = 0; i < 4; i++) {
			assertEquals(3, intAt(story, 34 + 4 * i)); // the new game's skills
		}
		assertArrayEquals(endless, record("budr_l2"));
	}
}
