/*
 * Launches, answers 否 on the music question (status 3), and expects a silent menu.
 */
package cn.jalvinia.fkdy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LaunchTest extends GameTest {
	@Test
	public void launchReachesMusicQuestionAndNoLeadsToSilentMenu() {
		launch();
		waitStatus(3);
		tap(560, 290);
		waitStatus(4);
		assertEquals(0, Res.soundLevel);
	}
}
