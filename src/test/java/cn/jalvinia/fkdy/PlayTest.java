package cn.jalvinia.fkdy;

/** Shared steps of StoryTest and EndlessTest. */
public abstract class PlayTest extends GameTest {
	/**
	 * waitStatus, then one whole frame more. A status set without a shutter runs its init (image
	 * loads, a save) after the status is already set; on a busy machine a held tap made at once
	 * can end before the first frame of the new status reads it.
	 */
	protected void ready(int status) {
		waitStatus(status);
		waitFor("a frame of status " + status, () -> (Integer) get("s_time") > 1);
	}

	/** GameTest.toMenu, with each tap made once its screen runs (see ready). */
	@Override
	protected Midlet toMenu() {
		Midlet m = launch();
		ready(3);
		tap(560, 290);
		ready(4);
		tap(320, 180);
		waitFor("the menu rows", () -> !(Boolean) get("firstOpenGame"));
		pass(200);
		return m;
	}

	/** GameTest.activate (Sequence A), with each tap made once its screen runs (see ready). */
	@Override
	protected void activate() {
		toMenu();
		row(0);
		ready(21);
		tap(320, 180);
		waitStatus(10);
		toMenuFromPlay();
		row(1);
		waitStatus(-7);
		tap(217, 45);
		ready(-2);
		com.tencent.webnet.WebNetInterface.setPaidForTest(true);
		tap(89, 308);
		waitFor("paid", () -> (Integer) get("smsState") == -2);
		tap(89, 308);
		waitStatus(10);
	}

	/** From play: 系统, then 返回主菜单, which saves the slot and shows the menu. */
	protected void toMenuFromPlay() {
		tap(45, 330);
		ready(-6);
		tap(320, 235);
		waitStatus(4);
	}
}
