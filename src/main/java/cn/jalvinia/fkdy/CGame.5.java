package cn.jalvinia.fkdy;

import com.tencent.webnet.WebNetEvent;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class CGame extends Canvas implements Runnable, WebNetEvent {

	private static int s_time = 0; /* 主循环计数器 */

	private static boolean firstOpenGame;

	public static int loadIndex;// 存档编号

	private static int loadMax;

	private static int effect; // 过场特效类型

	private static byte gotoState; // 过场结束后进入的状态

	public static byte isSpecialFilm;

	private static int interGameIndex;

	private static boolean startLoad;

	private static boolean openTaskBox; // 是否打开任务框

	private static boolean openDialog;

	private static byte qqPointAD; // QQ道具计数

	private static int qqPointADList;

	public static byte[] smsIdIndex = new byte[15];

	public static byte nowWorldIndex;

	public static int nowTaskId;

	public static boolean newGame;

	public static boolean loadGame;

	public static boolean selectGate;

	public static boolean isBossFightingLoop;

	public static boolean isFree;

	static int[] skillgen;

	static byte sell_Notan1;
	static byte sell_Notan2;
	static byte sell_Notan3;

	public static byte SYS;

	static int gateIndex;

	public static byte drawSceneNameTime;

	// ---------------------------------------------------
	// 菜单选项最大数
	private static byte mainMenuMax;
	// 当前菜单编号
	private static byte mainMenuIndex;
	// 主菜单
	public static byte[] MainMenuArray;

	private static String url_wap;
	private static String url_wap2;

	byte menuState = -1;

	byte isdownOrup = 0;

	private static boolean isOptionSet;

	private void KeyMainMenu() {
		// Until the first touch, only the fish and bubble animation runs. A touch then parks fish
		// 3 beside the menu and is consumed, so it does not also select an item.
		if (firstOpenGame) {
			for (int i = 0; i < Res.fishes.length; i++) {
				Res.fishes[i].move(Res.fishData[i][4]);

			}

			if (!Res.paopao.isVisible()) {
				Res.paopao.setPxPy(Maths.Rand(50, 590), Maths.Rand(50, 310),
						(byte) 0);
				Res.paopao.setVisible(true);

			}

			if (Res.paopao.circleFrame_once_b(1)) {
				Res.paopao.setVisible(false);

			}

			// -1 in either coordinate means no pointer is pending.
			if (currPointerX != -1 && currPointerY != -1) {
				Res.fishes[3].setPxPy(320 - (Res.menu[2].getWidth() >> 1) - 30,
						MenuziY + 2, (byte) 4);

				firstOpenGame = false;

				releasePointer();
			}
			return;
		}

		// Keeps s_time cycling between -5 and 5 while the menu is shown.
		if (s_time > 5) {
			s_time = -5;

		}

		for (int i = 0; i < mainMenuMax; i++) {
			if (currPointerKeyMain(i)) {
				switch (MainMenuArray[mainMenuIndex]) {
				case 0:
				{
					// A new game starts directly only when slot 0 is empty. Otherwise menu state 0
					// asks first, and 前往 below overwrites slot 0.
					if (rmsIndex[0][9] == -1) {
						newGame = true;
						loadGame = false;

						deletRMS(0);

						freeMainMenuRes();

						setMenuState((byte) -1);

						SetGameStatus(21);

					} else {
						setMenuState((byte) 0);

					}

					break;
				}
				case 1: // 读档
				{
					loadIndex = 0;

					if (rmsIndex[0][9] == -1) {

						Draw.initErrorMessage("没有存档", 3085102);

					} else {
						newGame = false;
						loadGame = true;
						selectGate = true;
						openShutter((byte) 7);
					}

					break;
				}
				case 2: {
					// This item only acts when smsIdIndex[0] is -100. It loads slot 1 at gate 17.
					if (smsIdIndex[0] == -100) {
						loadIndex = 1;
						newGame = false;
						loadGame = true;
						gateIndex = 17;

						freeMainMenuRes();
						openShutter((byte) 7);

					}

					break;
				}
				case 3:
					SetGameStatus(3);
					break;

				case 4: // 帮助
				case 5:// 关于
					SetGameStatus(5);
					break;
				case 8:
					platformRequest(url_wap2);

					break;
				case 9:
					SetGameStatus(12);

					break;
				case 10:

					platformRequest(url_wap);

					break;
				}

			}

		}

		if (inRect(currPointerX, currPointerY, 50, 258, 80, 80)) {// 前往
			newGame = true;
			loadGame = false;

			deletRMS(0);

			freeMainMenuRes();

			setMenuState((byte) -1);

			SetGameStatus(21);

		} else if (inRect(currPointerX, currPointerY, 538, 258, 80, 80)) {// 返回
			switch (menuState) {
			case 0:
				setMenuState((byte) -1);
				releasePointer();
				break;
			}

		}

		pointerKeyQQLogo();

	}

	private static void InitHiScore() {
		loadIndex = 0;
		loadMax = 0;
		interGameIndex = 0;

	}

	private void DrawHiScore(Graphics g) {
		drawMenuBG(g);

		Draw.drawCommand(g, true, true);

		drawSaveGame(g, loadIndex);

		switch (loadMax) {
		case 1: // 确定开始新游戏
		{
			Draw.drawUIbg(g, 235, 160, 170, 40, 2);
			Draw.drawUIbox(g, 255, 166, 130, 28, 0);
			Draw.drawString(g, "进入游戏", 320, 180 - Data.FONT_SIZE_H_MID, 17,
					3085102);

			Draw.drawCurr(g, 252, 163, 136, 35, (s_time >> 3) % 2);

			break;
		}
		case 2: // 读档选项
		{
			Draw.drawUIbg(g, 235, 140, 170, 80, 2);
			Draw.drawUIbox(g, 255, 150, 130, 28, interGameIndex == 0 ? 0 : 2);
			Draw.drawUIbox(g, 255, 182, 130, 28, interGameIndex == 1 ? 0 : 2);
			Draw.drawString(
					g,
					"进入游戏",
					320,
					180 - Data.FONT_SIZE_H_MID - 16,
					17,
					(interGameIndex == 0 ? 3085102
							: 15526577));
			Draw.drawString(g, "删除存档", 320, 180 - Data.FONT_SIZE_H_MID + 16,
					17, (interGameIndex == 1 ? 3085102
							: 15526577));

			// The cursor y is 147 or 179, 3px above the 150/182 boxes. (s_time >> 3) % 2 blinks it
			// every 8 frames.
			Draw.drawCurr(g, 252, 180 + (interGameIndex << 5) - 33, 136, 35,
					(s_time >> 3) % 2);

			break;
		}
		case 3: // 删除存档
		{
			Draw.drawUIbg(g, 235, 160, 170, 40, 0);
			Draw.drawString(g, "确认删除?", 320, 180 - Data.FONT_SIZE_H_MID, 17,
					3085102);

			break;
		}

		}

	}

	private void drawSaveGame(Graphics g, int index) {
		for (int i = 0; i < 2; i++) {
			// Slots are spaced 84px apart, starting at x 238.
			Draw.drawUIbox(g, i * 84 + 238, 75, 80, 150, index == i ? 0 : 2);

			if (rmsIndex[i][9] != -1) {
				for (int j = 0; j <= rmsIndex[i][9]; j++) {

				}

			}

			Draw.drawNum(g, i + 1, i * 84 + 288, 93, 2, 2, 0);

		}

		Draw.drawArrow(g, index * 84 + 238 + 20, 90, 40,
				(loadMax == 0 ? (s_time >> 3) % 2 : 0), true);

	}

	private void KeyHiScore() {
		// loadMax is the sub-state: 0 picks a slot, 1 confirms a new game on an empty slot, 2
		// chooses enter or delete on a used slot, 3 confirms deletion.
		switch (loadMax) {
		case 0:
			if (IsKeyPressed(12368)) {
				loadIndex = (byte) ((loadIndex + 1) % 2);

			} else if (IsKeyPressed(196640)) {
				// A -1 in column 9 of rmsIndex marks the slot as holding no save.
				if (rmsIndex[loadIndex][9] == -1) {
					loadMax = 1;

				} else {
					loadMax = 2;

				}

			} else if (IsKeyPressed(262144)) {
				SetGameStatus(4);

			}

			break;
		case 1:
			if (IsKeyPressed(196640)) {
				newGame = true;// 新游戏

				isSpecialFilm = 0;

				loadGame = false;

				openShutter((byte) 7);

			} else if (IsKeyPressed(262144)) {
				loadMax = 0;

			}

			break;
		case 2:
			if (IsKeyPressed(49412)) {
				interGameIndex = (byte) ((interGameIndex + 1) % 2);

			} else if (IsKeyPressed(196640)) {
				if (interGameIndex == 0) {
					newGame = false;
					loadGame = true;

					isSpecialFilm = -100;

					openShutter((byte) 7);

				} else {
					loadMax = 3;

				}

			} else if (IsKeyPressed(262144)) {
				loadMax = 0;

				interGameIndex = 0;

			}

			break;
		case 3:
			if (IsKeyPressed(196640)) {
				deletRMS(loadIndex);

				loadMax = 0;

				interGameIndex = 0;

			} else if (IsKeyPressed(262144)) {
				loadMax = 2;

				interGameIndex = 0;

			}

			break;
		}

	}

	private void platformRequest(String url) {
		// The game quits right after handing the URL over. If the request throws, Quit is skipped
		// and the game keeps running.
		try {
			Res.hideSoundNotify();
			Midlet.s_midlet.platformRequest(url);

			Quit();
		} catch (Exception e) {

		}

	}

	public static String[] nowHelpAboutStr;// 介绍功能文本

	private static int nowHelpAboutIndex;// 介绍功能行数

	private static int maxHelpAbout;// 介绍功能最大行数

	private static int showMaxHelpAbout;// 介绍功能显示的最大行数

	public static int moveHelpAbout;// 介绍最大行数

	private static void InitHelpAbout() {
		if (Res.ui_shopbg == null) {
			Res.ui_shopbg = Res.createImage("u/shopbg");
		}
		if (Res.ui_biao == null) {
			Res.ui_biao = Res.createImage("u/biao");
		}
		if (Res.ui_biaob == null) {
			Res.ui_biaob = Res.createImage("u/biaob");
		}
		nowHelpAboutIndex = 0;
		int strwidth = 160;
		switch (MainMenuArray[mainMenuIndex]) {
		case 4: // 帮助
		{
			Res.ui_sysup = Res.createImage("u/bz");
			nowHelpAboutStr = Data.parseText(Data.getHelp, strwidth);
			break;
		}
		case 5: // 关于
		{
			Res.ui_sysup = Res.createImage("u/gy");
			nowHelpAboutStr = Data.parseText(Data.getAbout, strwidth);
			break;
		}
		}

		// SYS 2 overrides the menu choice. One of these switches must set nowHelpAboutStr, or the
		// length read below has no array.
		switch (SYS) {
		case 2: // 介绍
		{
			Res.ui_sysup = Res.createImage("u/bz");
			nowHelpAboutStr = Data.parseText(Data.getHelp, strwidth);
			break;
		}
		}

		// Eight lines are visible at once. With 20 lines there are 20 - 7 = 13 scroll positions
		// (0..12), and position 12 shows lines 12..19.
		moveHelpAbout = nowHelpAboutStr.length - 8 + 1;

		if (moveHelpAbout > 0) {
			maxHelpAbout = moveHelpAbout;
			showMaxHelpAbout = 8;

		} else {
			maxHelpAbout = 1;
			showMaxHelpAbout = nowHelpAboutStr.length;

		}

	}

	private void DrawHelpAbout(Graphics g) {
		switch (SYS) {
		case 2: {
			drawHelpBG(g);
			break;
		}
		default: {
			drawMenuBG(g);
			break;
		}
		}

		Draw.drawScrollBar(g, 400, 75,
				(Res.ui_biaob.getHeight() << 1) - Res.ui_biao.getHeight(), maxHelpAbout,
				nowHelpAboutIndex);
		Draw.SetClip(g);
		for (int i = 0; i < showMaxHelpAbout; i++) {
			Draw.drawString(g, nowHelpAboutStr[(nowHelpAboutIndex) + i], 225, i
					* 20 + 70, 20, 15526577);

		}

	}

	int tempHelpshu = 1;// 自动滚动计时

	private void KeyHelpAbout() {
		if (inRect(currPointerX, currPointerY, 320, 270, 100, 50)) {// 返回
			tempHelpshu = 1;
			isdownOrup = 0;
			switch (SYS) {
			case 2:
			{
				releasePointer();
				setSystemState((byte) 0);
				break;
			}
			// 默认返回
			default: {
				releasePointer();
				Res.freeshopres();
				SetGameStatus(4);
				nowHelpAboutStr = null;
				break;

			}

			}
		}

		// The counter starts at 1, so one step happens every 29 frames. Scrolling bounces between
		// top and bottom, and each end spends one step just turning around.
		tempHelpshu++;
		if (tempHelpshu % 30 == 0) {
			tempHelpshu = 1;
			switch (isdownOrup) {
			case 0:
				if (nowHelpAboutIndex < maxHelpAbout - 1) {
					nowHelpAboutIndex++;
				}

				else {
					isdownOrup = 1;
				}
				break;

			case 1:
				if (nowHelpAboutIndex > 0) {
					nowHelpAboutIndex--;
				}

				else {
					isdownOrup = 0;
				}
				break;

			}

		}

	}

	private static void InitLoadGame() {
		// The tip is copied to a char array because drawStr takes chars.
		tips = Data.getLoadingTip(Maths.Rand(0, 3));
		tipsArray = new char[tips.length()];
		System.arraycopy(tips.toCharArray(), 0, tipsArray, 0, tipsArray.length);

		startLoad = true;
		tiaoW = 0;
		Res.Ob_Load = Res.loadSpriteArray(Maths.Rand(9, 13));
		Res.Ob_Load.setPxPy(0, 230, (byte) 4);

	}
	
	private void DrawLoadGame(Graphics g) {
		drawTips(g);

		Draw.SetClip(g);

		
		if (!isFree) {
			Draw.fillRectS(g, 0, 230, tiaoW, 4, 2664696);
			
			Res.Ob_Load.drawSprite(g);
		}
		
	}

	static int tiaoW;

	/**
	 * Staged loader: each case runs on the single frame where s_time equals its value, so these
	 * steps run in numeric order. Gate selection fills the 640px bar by s_time 10 (e.g. 5 * 640 /
	 * 10 = 320), otherwise by s_time 20.
	 */
	private void KeyLoadGame() {
		if (selectGate) {
			tiaoW = s_time * 640 / 10;
			Res.Ob_Load.setPx(tiaoW);
		} else {

			tiaoW = s_time * 640 / 20;
			Res.Ob_Load.setPx(tiaoW);
			
		}

		switch (s_time) {
		case 2:
			Res.hideSoundNotify();
			break;
		case 3: // 加载存档
		{
			// The save is read at step 3, before step 9 resets state for a new game and overwrites
			// nowWorldIndex from gateIndex.
			if (loadGame) {
				freeMainMenuRes();
				isBossFightingLoop = false;
				isFree = false;
				switch (loadIndex) {
				case 0: {
					loadRMS("budr_l1");
					break;
				}
				case 1: {// 存档2
					loadRMS("budr_l2");
					break;
				}
				}

				loadGame = false;
				
			}

			break;
		}
		case 8:
		{
			if (isSpecialFilm == -1) {
				Script.resetGameBoolean();

			}
			break;
		}
		case 9: // 重置新游戏
		{
			if (newGame) {
				Res.generalFen = 1000;	

				Res.totalFen = Res.generalFen;

				int i;
				for (i = 0; i < Data.isOpen.length; i++) {
					Data.isOpen[i] = -1;

				}

				for (i = 0; i < Data.goldbei.length; i++) {
					Data.goldbei[i] = 0;

				}

				// 技能
				if (nowWorldIndex == 16) {
					for (i = 0; i < skillgen.length; i++) {
					skillgen[i]=0;

				}
				} else {
					for (i = 0; i < skillgen.length; i++) {
						skillgen[i]=3;

					}
				}

				sell_Notan1 = 0;
				sell_Notan2 = 0;
				sell_Notan3 = 0;
				
				isFree = false;
				newGame = false;
			}

			freeGameSelect();

			nowWorldIndex = (byte) gateIndex;
			System.out.println("入口=="+nowWorldIndex);
			
		
			nowTaskId = gateIndex;

			
			
			break; 
		}
		case 10:
		{
			freeMainMenuRes();

			// On gate selection, loading ends here through closeShutter, so steps 15 to 20 run
			// only for the other path.
			if (selectGate) {
				Res.freeSanSiWu();

				Res.freeFish();
				Res.freeBullet();
				Res.freeNet();
				Res.freeCoin();
				Res.freeSuper();
				Res.freeLaser();
				Res.freeOSP();

				selectGate = false;
				if (gateIndex > 15) {
					gateIndex = 0;

				}
				Res.hideSoundNotify();
	            Res.setSound((byte) 0);
				closeShutter((byte) -7);

			}
			break;
		}
		case 15: // 释放资源
		{
			// Old resources are released before step 16 loads scene data and step 19 builds the
			// world.
			Res.freeFish();
			Res.freeBullet();
			Res.freeNet();
			Res.freeCoin();
			Res.freeSuper();
			Res.freeLaser();
			Res.freeOSP();
			Res.freeUI();

			Res.freeSanSiWu();
			break;
		}
		case 16: // 加载游戏数据
		{
			setFishState((byte) 0);

			changeGameData();
			loadSceneData();

			break;
		}
		case 19: {
			Res.createWorld2();

			break;
		}
		case 20: {
			Script.checkGameMode(true);

			
			Res.setSound((byte) 0);

			/** 释放对象 */
			Res.Ob_Load = null;

			break;
		}

		}

	}

	/** 过场特效变量 */
	private static boolean isPaintShutter;

	public static void openShutter(byte state) {
		// Calls made while a transition is already running are ignored, so the first target state
		// wins. closeShutter has no such guard.
		if (!isPaintShutter) {
			isPaintShutter = true;

			drawSceneNameTime = 40;

			startLoad = true;
			effect = Maths.Rand(0, 3);

			// Effects 0 and 1 use 25 vertical strips of 640 / 25 = 25px. Effects 2 and 3 use 16
			// horizontal bands of 360 / 16 = 22px.
			switch (effect) {
			case 0:
			case 1: {
				num = 25;
				windowWidth = 640 / num;
				width = 0;

				break;
			}
			case 2:
			case 3: {
				num = 16;

				windowHeight = 360 / num;

				height = 0;

				break;
			}
			}

			timeNow = 0;
			gotoState = state;
		}

	}

	public static void closeShutter(byte state) {
		isPaintShutter = true;

		drawSceneNameTime = 0;

		effect = Maths.Rand(0, 3);

		switch (effect) {
		case 0:
		case 1: {
			num = 25;
			windowWidth = 640 / num;
			width = 0;

			break;
		}
		case 2:
		case 3: {
			num = 16;

			windowHeight = 360 / num;

			height = 0;

			break;
		}
		}

		timeNow = 0;

		SetGameStatus(state);

		Draw.isdrawblack = false;

		Script.f_camopen = false;

		Script.vibCam2();

	}

	private static int width;

	private static int height;

	private static int timeNow;

	private void interludeEffect(Graphics g) {
		if (isPaintShutter) {
			// Closing phase: strips grow 2px per frame until they cover each cell (13 frames for
			// 25px), then turnOn switches to gotoState. Otherwise the strips shrink to reveal the
			// new screen.
			if (startLoad) {
				switch (effect) {
				case 0:
				case 1: {
					if (width < windowWidth) {
						width += 2;
						drawEffect(g, num, width);

					} else {
						Draw.fillScreen(g, 0x190000);
						turnOn();

					}
					break;
				}
				case 2:
				case 3: {
					if (height < windowHeight) {
						height += 2;

						drawEffect(g, num, height);

					} else {
						Draw.fillScreen(g, 0x190000);
						turnOn();

					}
					break;
				}
				}
			} else {
				switch (effect) {
				case 0:
				case 1: {
					if (width < windowWidth) {
						width += 2;

						drawEffect(g, num, windowWidth - width);

					} else {
						turnOff();
					}
					break;
				}
				case 2:
				case 3: {
					if (height < windowHeight) {
						height += 2;

						drawEffect(g, num, windowHeight - height);

					} else {
						turnOff();

					}
					break;
				}
				}
			}
		}
	}

	private static int num;

	private static int windowWidth;

	private static int windowHeight;

	private void drawEffect(Graphics g, int time, int wh) {
		switch (effect) {
		case 0: {
			for (int i = 0; i < time; i++) {
				Draw.fillScreen(g, i * windowWidth, 0, wh, 360, 0x190000);

			}
			break;
		}
		case 1: {
			for (int i = 0; i < time; i++) {
				Draw.fillScreen(g, (i + 1) * windowWidth - width, 0, wh, 360,
						0x190000);

			}
			break;
		}
		case 2: {
			for (int i = 0; i < time; i++) {
				Draw.fillScreen(g, 0, (i + 1) * windowHeight - height, 640, wh,
						0x190000);

			}
			break;
		}
		case 3: {
			for (int i = 0; i < time; i++) {
				Draw.fillScreen(g, 0, i * windowHeight, 640, wh, 0x190000);

			}
			break;
		}
		}

	}

	private void drawSix(Graphics g, int r) {
		// 173 / 100 approximates sqrt(3), so temp is about r * sin60. For r = 100, temp = 86,
		// giving a hexagon 172px wide and 200px tall centred on (320, 180).
		int temp = r * 173 / 100 >> 1; // temp=r*sin60
		int x = 320 - temp;
		int y = 180 - r;

		// The clip extends to 380 and the extra 20 rows are filled, so the strip below the 360px
		// screen is covered too.
		g.setClip(0, 0, 640, 380);
		g.fillRect(0, 360, 640, 20);

		if (180 - r > 0) {
			g.fillRect(0, 0, 640, 180 - r);
			g.fillRect(0, r + 180, 640, 180 - r);

		}

		if (320 - temp > 0) {
			g.fillRect(0, 180 - r, 320 - temp, r << 1);
			g.fillRect(temp + 320, 180 - r, 320 - temp, r << 1);

		}

		// 填充三角形部分
		int i;
		// i * 100 / 173 approximates i * tan30, so each line stops on a slanted hexagon edge. Only
		// the area outside the hexagon is filled.
		for (i = 0; i < r >> 1; i++) {
			g.drawLine(x, y + i, x + temp - i * 100 / 173, y + i);
			g.drawLine(temp * 2 + x, y + i, x + temp + i * 100 / 173, y + i);
			g
					.drawLine(x, (r << 1) + y - i, x + temp - i * 100 / 173,
							(r << 1) + y - i);
			g.drawLine(temp * 2 + x, (r << 1) + y - i, x + temp
					+ i * 100 / 173, (r << 1) + y - i);

		}

		// 填充矩形部分
		y += r / 2;

		for (i = 0; i < (r >> 1) + 1; i++) {
			g.drawLine(x, y + i, i * 100 / 173 + x, y + i);
			g.drawLine(temp * 2 + x, y + i, temp * 2 + x - i * 100 / 173, y
					+ i);
			g.drawLine(x, y + r - i, i * 100 / 173 + x, y + r - i);
			g.drawLine(temp * 2 + x, y + r - i, temp * 2 + x - i * 100 / 173, y
					+ r - i);

		}

	}

	private void turnOff() {
		drawSceneNameTime = 0;

		startLoad = false;

		isPaintShutter = false;

		ClearKey();

	}

	public static String tips;

	public static char[] tipsArray;

	private void drawTips(Graphics g) {
		Draw.fillScreen(g, 0x190000);
		
		Draw.drawString(g, "疯狂打鱼", 640 / 2, 10, 17, 15526577);
		
		int x = 5;
		int y = Data.FONT_SPACE;
		int w = 640 - 10;
		drawStr(g, x, y + Data.FONT_SPACE, tipsArray, 0, 10, w,
				0xFFFFFF, 20);
		

	}

	private void turnOn() {
		// ClearKey stops a key pressed during the transition from acting in the next state.
		SetGameStatus(gotoState);

		startLoad = false;

		isPaintShutter = false;

		ClearKey();

	}

	public static int currPointerX;

	public static int currPointerY;

	public void drawGameLoading(Graphics g, int color) {
		Draw.drawString(g, "读取中", 580, 335, 40, color);

	}

	private static void InitGameFightingLoop() {

	}

	private void DrawGameFightingLoop(Graphics g) {
		if (openDialog) {
			drawDialog(g);

		} else if (isOptionSet) {
			drawOption(g);

		}

	}

	private void KeyGameFightingLoop() {
		if (openTaskBox) {

		} else if (openDialog) {
			if (IsKeyPressed(196640)) {
				keyDialog();

			}

		} else if (isOptionSet) {
			keyOption();

		}

	}

	private static void InitGameFilmLoop() {

	}

	private void DrawGameFilmLoop(Graphics g) {
		DrawGameSceneLoop(g);
		if (openDialog) {
			drawDialog(g);

		} else if (isOptionSet) {
			drawOption(g);

		}

	}

	private void KeyGameFilmLoop() {
		if (openTaskBox) {

		} else if (openDialog) {
			if (inRect(currPointerX, currPointerY, 0, 0, 640, 360)) {
				keyDialog();

			}

		} else if (isOptionSet) {
			keyOption();

		}

	}

	/** 存档索引 */
	public static byte rmsIndex[][];

	static int MenuziY;
	
	public static void checkTask() {
	}
	
	/**
	 * The world and task change even if a transition is already running and openShutter ignores
	 * this call.
	 */
	public static void changeScene(int worldindex,int taskid) {
		nowWorldIndex = (byte)worldindex;
		nowTaskId = taskid;
		openShutter((byte) 7);
		TaskGoods = 0;
		collectTask = false;
	}

	/** 临时任务编号-完成标记 */
	public static long tmpTaskId;

	/** 当前可收到物品 */
	public static int TaskGoods;
	
	public static boolean collectTask; // 是否收集物品

	/**
	 * 关闭临时任务
	 * 
	 * @param tmpTask
	 */
	public static void closeTmpTask(byte tmpTask) {
		// Negative ids are skipped because a negative shift count would set an unrelated high bit.
		// Ids 0..63 each map to one bit of the long.
		if (tmpTask > -1) {
			tmpTaskId |= (1L << tmpTask);

		}
		
		// Tasks 1, 2, 3, 4 and 16 award a QQ item only once each, because their bit is recorded in
		// qqPointADList first. Bit 16 still fits in the int.
		if ((tmpTask == 1 || tmpTask == 2 || tmpTask == 3 || tmpTask == 4 || tmpTask==16)
				&& (qqPointADList & (1 << tmpTask)) == 0) { // 加QQ道具
			qqPointADList |= (1 << tmpTask);
			qqPointAD++;
			saveQQPoint(false);

		}
	}
	

} // end class
