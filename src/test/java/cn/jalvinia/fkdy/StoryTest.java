package cn.jalvinia.fkdy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Issue 6: gate select, a level through its script, win, lose, save and continue. */
public class StoryTest extends GameTest {
	/** Waits for play and checks it came through the level script's film (9) and its op 60. */
	private void assertPlayThroughScript(int world) {
		waitStatus(10);
		assertEquals(world, CGame.nowWorldIndex);
		assertEquals(9, CGame.pre_gameStatus);
		assertFalse(CGame.JiaoBen);
	}

	/** Activated world 0, won with 2 cups when the timer ends. */
	private void winWorld0() {
		activate();
		Data.preFen = Data.gateFen + 200;
		Midlet.s_game.changeW = 2;
		waitStatus(23);
		assertEquals((byte) 1, (byte) get("overstate"));
	}

	@Test
	public void gateSelectOpensLevelThroughItsScript() {
		activate();
		toMenuFromPlay();
		row(1); // 继续游戏
		waitStatus(-7);
		assertEquals(1, Data.isOpen[0]);
		tap(217, 45);
		assertPlayThroughScript(0);
		assertEquals(1, CGame.fishstate); // world 0: a random free-swim set
	}

	@Test
	public void wonLevelOpensNextGateSavesAndNextLoadsIt() throws Exception {
		winWorld0();
		assertEquals(2, Data.goldbei[0]);
		assertEquals(1, Data.isOpen[1]);
		byte[] slot = RecordStore.openRecordStore("budr_l1", true).getRecord(1);
		assertEquals(1, slot[1]);
		assertEquals(2, slot[16]);
		tap(317, 305); // 下一关
		assertPlayThroughScript(1);
		assertTrue(ShadowLog.getLogsForTag("WebNetInterface").stream()
				.anyMatch(l -> l.msg.startsWith("UpdateScore 0 1000 ")));
		assertEquals(0, CGame.fishstate); // world 1: the formation q/1.hy
	}

	@Test
	public void lostLevelReachesFailScreenAndRetries() throws Exception {
		winWorld0();
		tap(157, 305); // replay the won level
		assertPlayThroughScript(0);
		Midlet.s_game.changeW = 2;
		waitStatus(-2);
		assertEquals(-7, (int) get("smsPage"));
		assertEquals(2, Data.goldbei[0]); // the lost replay keeps the cups won before
		assertEquals(2, RecordStore.openRecordStore("budr_l1", true).getRecord(1)[16]);
		tap(552, 308); // 否
		waitStatus(23);
		assertEquals((byte) 2, (byte) get("overstate"));
		tap(242, 305); // retry
		assertPlayThroughScript(0);
	}

	@Test
	public void continueAfterRestartRestoresSave() throws Exception {
		winWorld0();
		tap(477, 305); // 菜单: saves, then the menu
		waitStatus(4);
		int[] open = Data.isOpen.clone(), cups = Data.goldbei.clone(), skills = CGame.skillgen.clone();
		int coins = Res.generalFen;
		restart();
		row(1); // 继续游戏
		waitStatus(-7);
		assertArrayEquals(open, Data.isOpen);
		assertArrayEquals(cups, Data.goldbei);
		assertArrayEquals(skills, CGame.skillgen);
		assertEquals(coins, Res.generalFen);
		assertEquals(coins, Res.totalFen);
		assertEquals(-100, CGame.smsIdIndex[0]);
		tap(217 + 65, 45); // gate 1, opened by the win
		assertPlayThroughScript(1);
	}
}
