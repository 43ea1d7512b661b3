package cn.jalvinia.fkdy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

/** J11, the in-game system menu, and J10, an upsell that leads to the shop. */
public class SystemMenuTest extends GameTest {
	@Test
	public void rowsOpenTheirPagesAndGiveUpSavesToMenu() throws Exception {
		toMenu();
		toTutorial();
		tap(45, 330);
		waitStatus(-6);
		assertEquals(0, CGame.SYS);
		tap(320, 155); // 游戏设置
		waitFor("volume", () -> CGame.SYS == 1);
		tap(370, 295);
		waitFor("the rows", () -> CGame.SYS == 0);
		tap(320, 195); // 游戏帮助
		waitFor("help", () -> CGame.SYS == 2);
		tap(370, 295);
		waitFor("the rows", () -> CGame.SYS == 0);
		tap(320, 105); // 超值大礼包
		waitStatus(-2);
		assertEquals(-8, (int) get("smsPage"));
		tap(552, 308); // 否
		waitStatus(-6);
		tap(320, 65); // 继续游戏
		waitStatus(10);

		tap(320, 150); // a shot, which the give-up refunds
		waitFor("the shot paid", () -> Res.generalFen < 1000);
		toMenuFromPlay();
		assertEquals(1000, Res.generalFen);
		byte[] slot = RecordStore.openRecordStore("budr_l1", true).getRecord(1);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(slot, 66, 4));
		assertEquals(1000, in.readInt());
		assertEquals(0, CGame.rmsIndex[0][9]);
	}

	@Test
	public void mermaidNettedOpensUpsellWhoseConfirmOpensShop() {
		activate();
		// World 0 holds the mermaid until changeW is 170 (≈ 30 s), then it swims in at y 280.
		waitFor("the mermaid netted", () -> {
			Fish m = Res.fishes[CGame.goldfish];
			if (CGame.s_gameStatus == 10 && m.px > 200 && m.px < 440) {
				tap(m.px - 30, 268);
			}
			return CGame.s_gameStatus == 25;
		});
		assertEquals(4, CGame.sellState);
		assertEquals(1, CGame.sell_Notan3);
		waitStatus(25);
		tap(320, 290);
		waitStatus(-2);
		assertTrue(CGame.isSmsMenu);
		assertEquals(2, CGame.sellState);
		tap(Res.ui_shopbg.getWidth() / 2 + 290, 308); // back
		waitStatus(10);
	}
}
