package cn.jalvinia.fkdy;

import android.view.KeyEvent;

import com.tencent.webnet.PreSMSReturn;
import com.tencent.webnet.WebNetEvent;
import com.tencent.webnet.WebNetInterface;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.wireless.messaging.MessageConnection;

public class CGame extends Canvas implements Runnable, WebNetEvent {
	private int pausePageIndex = -1;
	public static int s_gameStatus = 1;
	public static int pre_gameStatus = -1;
	
	private static boolean s_isRunning = true;
	private static boolean s_pauseRunning = false;

	private static int s_time = 0;
	private static int s_keyPressed = 0;
	
	/*---------sms---------*/
	private static boolean otherMoreOption;
	public static PreSMSReturn pre;
	public static int smsOrder = 0;
	public static byte[] smsIdIndex = new byte[15];
	private static final byte SMSINFO_SHOWMAX;
	private static String smsText;
	public static String smsc;
	private static byte smsInfo_Start;
	private static byte smsInfo_Page;
	private static byte smsInfo_ShowLen;
	private static String[] smsInfo;
	private static byte smsInfoLen;
	private static boolean openSmsCode;
	public static byte doubleCoin;
	private static int smsItemStrLen;
	private static String smsNo;
	public static boolean isSmsMenu;
	private static int smsPage;// 父菜单指针
	private static int smsRetrunPage;
	private static int smsState;
	private static int smsStart;
	private static int smsNowLen;
	private static int smsShowLen;
	private static int smsId; // sms图层ID指针
	private static int smsinfoId; // sms短信索引
	public static Graphics s_gBuffer;
	public static Image s_imgBuffer;
	private static byte[] smsArray;
	private static String smsItemStr;
	private static int lieIndex;
	static int offx_shop;
	private static int[] introid;
	static boolean buyMoney;
	private static String url_wap;
	public static boolean smsOn;
	
	/*------------end-----------*/
	/*---------game main data---------*/
	public static byte nowWorldIndex;
	private static boolean isPaintShutter;
	public static int bgX, bgY;
	static int []skillCount ;
	static byte sellState;
	private static int nowHeroCollisionActor;
	public static byte drawSceneNameTime;
	
	private static boolean openDialog;
	/*-----------end--------------*/
	public static int currPointerX;
	public static int currPointerY;
	int changeW;
	
	@Override
	protected void hideNotify() {
		if (s_isRunning) {
			// The buy screen showing one item rather than the menu is not switched to the pause
			// screen when hidden, so its send state stays on screen.
			if (s_gameStatus != -2 || isSmsMenu) {
				Res.hideSoundNotify();
				// A second hide while already paused must not overwrite the saved page, or
				// resuming would return to the pause screen itself.
				if (s_gameStatus != -5) {
					this.pausePageIndex = s_gameStatus;
				}
				SetGameStatus(-5);
				s_pauseRunning = true;
			}
		}
	}

	@Override
	protected void showNotify() {
		s_pauseRunning = false;
		ClearKey();
	}

	public static void SetGameStatus(int status) {
		if (pre_gameStatus != s_gameStatus) {
			pre_gameStatus = s_gameStatus;
		}
		s_gameStatus = status;
		// s_time counts frames since the last screen change, so every screen's timers restart at
		// 0.
		s_time = 0;
		switch (s_gameStatus) {
		case -7:
			initGameSelect();
			break;
		case -6:
			initGameSystem();
			break;
		case -2:
			InitGameBuy();
			break;
		case -1:
			InitBbxLoad();
			break;
		case 1:
			InitLogoShow();
			break;
		case 3:
			InitSoundOption();
			break;
		case 4:
			InitMainMenu();
			break;
		case 5:
			InitHelpAbout();
			break;
		case 7:
			InitLoadGame();
			break;
		case 8:
			InitGameFightingLoop();
			break;
		case 9:
			// film and scene loops keep the pending keys
			InitGameFilmLoop();
			return;
		case 10:
			InitGameSceneLoop();
			return;
		case 11:
			InitGamePause();
			break;
		case 12:
			InitFreeGame();
			break;
		case 13:
			InitGameNext();
			break;
		case 16:
			InitHiScore();
			break;
		case 19:
			InitInsetGame();
			break;
		case 21:
			initGameTro();
			break;
		case 23:
			initGameOver();
			break;
		case 25:
			initGameSell();
			break;
		}
		// Keys and pointer are cleared after every switch so the tap that changed screens does not
		// also act on the new one; film and scene loops return early and skip this.
		ClearKey();
	}


	private static void initGameSell() {
		switch(sellState){
		case 1:
			Res.sell = Res.createImage("u/sell");
			break;
		case 3:
			Res.sell = Res.createImage("u/sell");
			break;
		case 4:
			Res.sell = Res.createImage("u/sell1");
			break;
			
		}
		Res.qd = Res.createImage("u/q");
	}

	private static void Quit() {
		Res.hideSoundNotify();
		s_isRunning = false;
	}

	public void run() {
		if(smsOn ){
			smsc = System.getProperty("wireless.messaging.sms.smsc");
		}
		while (s_isRunning) {
		
			// While hidden, the loop only polls once a second and runs no logic or painting.
			if (s_pauseRunning == true) {
				Thread.yield();
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}
			// During a shutter transition only painting runs, at about one frame per 50 ms, and
			// s_time does not advance.
			if (isPaintShutter) {
				Sleep(50);
				repaint();
				serviceRepaints();
				continue;
			}
			CGame.s_time++;

			// Each frame targets 50 ms: if painting and logic take 30 ms, the loop sleeps the
			// remaining 20; an overrun frame does not sleep at all.
			long time = System.currentTimeMillis() + 50;
			switch (s_gameStatus) {
				// Scripts advance before painting, and only in the fighting, film and scene loops.
				case 8:
				case 9:
				case 10:
					Script.checkScript();
					break;
			}

			
			repaint();
			serviceRepaints();
			mainLogic();

			if (time > System.currentTimeMillis()) {
				Sleep((int) (time - System.currentTimeMillis()));
			}
		}

		// Reached only after Quit clears s_isRunning.
		Midlet.s_midlet.destroyApp(true);
		Midlet.s_midlet = null;
	}

	public static void Sleep(int time) {
		try {
			Thread.sleep(time);
		} catch (Exception e) {
		}
	}

	private void mainLogic() {
		
		// While an error message shows, no screen handles input, though painting continues.
		if (Draw.isErrorMessage ) {
			return;
		}
		if ( Draw.isErrorMessage2) {
			return;
		}
		switch (s_gameStatus) {
		case -7:
			KeyGameSelect();
			break;
		case -6:
			KeyGameSystem();
			break;

		case -5:
			// Any pointer value other than -1 resumes; sound is turned back on except when
			// returning to the buy screen.
			if (currPointerX != -1){
				if(pausePageIndex != -2){
					Res.setSound((byte) 0);
				}
				SetGameStatus(pausePageIndex);
			}
			break;
		case -2:
			KeyGameBuy();
			break;
		case -1:
			KeyBbxLoad();
			break;
		case 1:
			KeyLogoShow();
			break;
		case 3:
			KeySoundOption();
			break;
		case 4:
			KeyMainMenu();
			break;
		case 5:
			KeyHelpAbout();
			break;
		case 7:
			KeyLoadGame();
			break;
		case 8:
			KeyGameFightingLoop();
			break;
		case 9:
			Script.waitScript();
			KeyGameFilmLoop();
			break;
		case 10:
			if(!Script.waitScript()){
				KeyGameSceneLoop();
			}
			break;
		case 11:
			KeyGamePause();
			break;
		case 12:
			KeyFreeGame();
			break;
		case 13:
			KeyGameNext();
			break;
		case 16:
			KeyHiScore();
			break;
		case 19:
			KeyInsetGame();
			break;
		case 21:
			KeyGameTro();
			break;
		case 23:
			keyGameOver();
			break;
		case 24:
			keyGameTeach();
			break;
		case 25:
			KeyGameSell();
			break;

		}
	}

	private void KeyGameSell() {
		// The confirm button is the 80 by 60 area at 280,260; sellState 4 opens the shop menu
		// instead of the system screen.
		if(inRect(currPointerX,currPointerY,280,260,80,60)){
			Res.qd = null;
			Res.sell = null;
			switch(sellState){
			case 1:
				SetGameStatus(-6);
				break;
			case 3:
				SetGameStatus(-6);
				break;
			case 4:
				interSmsPage(1,true);
				break;
			}
			// sellState is reset to 2 whatever branch ran.
			sellState = 2;
		}
		
	}

	public static void InitializeBuffer() {
		s_imgBuffer = Image.createImage(640, 520);
		s_gBuffer = s_imgBuffer.getGraphics();
	}
	protected void paint(Graphics g) {
		paintGame(g);
	}

	private void paintGame(Graphics g) {
		switch (s_gameStatus) {
		case -7:
			drawGameSelect(g);
			break;
		case -6:
			drawGameSystem(g);
			break;
		case -5:
			Draw.fillScreen(g, 0);
			Draw.drawString(g, "游戏暂停", 640/2,360/2, Graphics.BOTTOM | Graphics.HCENTER, 0xffffff);
			Draw.drawString(g,"点任意处继续", 640/2,358, Graphics.BOTTOM | Graphics.HCENTER, 0xffffff);
			break;
		case -2:
			DrawGameBuy(g);
			break;
		case -1:
			DrawBbxLoad(g);
			break;
		case 1:
			DrawLogoShow(g);
			break;
		case 3:
			DrawSoundOption(g);
			break;
		case 4:
			DrawMainMenu(g);
			break;
		case 5:
			DrawHelpAbout(g);
			break;
		case 7:
			DrawLoadGame(g);
			break;
		case 8:
			DrawGameFightingLoop(g);
			break;
		case 9:
			DrawGameFilmLoop(g);
			break;
		case 10:
			DrawGameSceneLoop(g);
			break;
		case 11:
			DrawGamePause(g);
			break;
		case 12:
			DrawFreeGame(g);
			break;
		case 13:
			DrawGameNext(g);
			break;
		case 16:
			DrawHiScore(g);
			break;
		case 19:
			DrawInsetGame(g);
			break;
		case 21:
			DrawGameTro(g);
			break;
		case 23:
			DrawGameOver(g);
			break;
		case 24:
			DrawGameTeach(g);
			break;
		case 25:
			DrawGameSell(g);
			break;

		}
	
		// Error messages and the transition effect are drawn after every screen so they stay on
		// top.
		Draw.drawErrorMessage(g);
		Draw.drawErrorMessage2(g);
		interludeEffect(g);
	}

	private void DrawGameSell(Graphics g) {
		Draw.DrawImage(g, Res.bg, 0, bgX, bgY, 0);
		if(nowWorldIndex == 17){
			Draw.drawUpUI(g, 320 -(Res.ui_bb.getWidth()>>1), 0);
		}else{
			drawDaoJiShi(g);
		}
		Draw.DrawImage(g, Res.sell, 0, 320, 180, Graphics.VCENTER  | Graphics.HCENTER);
		Draw.DrawImage(g, Res.qd, 0, 320, 300, Graphics.BOTTOM  | Graphics.HCENTER);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Midlet.s_midlet.pauseApp();
			Midlet.s_midlet.exitDialog();
		}
		return true;
	}

	protected void keyPressed(int keyCode) {
		// Keys are held as a bitmask; release clears only that key's bit, so several keys can be
		// held at once.
		s_keyPressed |= GetDeviceKey(keyCode);
	}

	protected void keyReleased(int keyCode) {
		s_keyPressed &= ~GetDeviceKey(keyCode);
	}

	public static boolean IsKeyHold(int gameKey) {
		return (s_keyPressed & gameKey) != 0;
	}

	/**
	 * A hit clears every key and the pointer, not just the queried one, so at most one press is
	 * handled per frame.
	 */
	public static boolean IsKeyPressed(int gameKey) {
		boolean temp = ((s_keyPressed & gameKey) != 0);
		if (temp) {
			ClearKey();
		}
		return temp;
	}

	public static boolean IsAnyKeyPressed() {
		boolean temp = (s_keyPressed != 0);
		if (temp) {
			ClearKey();
		}
		return temp;
	}

	public static void ClearKey() {
		releasePointer();
		s_keyPressed = 0;
	}

	/**
	 * Codes 48 to 57 are the digit keys, 35 is '#', 42 is '*'; any unlisted code maps to 0 and is
	 * ignored.
	 */
	private static int GetDeviceKey(int keyCode) {
		int gameKey = 0;
		switch (keyCode) {
		case 48:
			gameKey = 1;
			break;
		case 49:
			gameKey = 2;
			break;
		case 50:
			gameKey = 4;
			break;
		case 51:
			gameKey = 8;
			break;
		case 52:
			gameKey = 16;
			break;
		case 53:
			gameKey = 32;
			break;
		case 54:
			gameKey = 64;
			break;
		case 55:
			gameKey = 128;
			break;
		case 56:
			gameKey = 256;
			break;
		case 57:
			gameKey = 512;
			break;
		case 35:
			gameKey = 1024;
			break;
		case 42:
			gameKey = 2048;
			break;
		case -1:
			gameKey = 16384;
			break;
		case -4:
			gameKey = 8192;
			break;
		case -6:
			gameKey = 131072;
			break;
		case -7:
			gameKey = 262144;
			break;
		case -5:
			gameKey = 65536;
			break;
		case -2:
			gameKey = 32768;
			break;
		case -3:
			gameKey = 4096;
			break;
		}

		return gameKey;
	}

	public void sendSucceed() {
		// Items 0 and 7 are marked -100 as a permanent purchase; consumable items reset their
		// entry to 0. Counts cap at 99 and scores at 99999, so 95 plus 10 gives 99.
		if(smsArray[smsId]==0){
			smsIdIndex[smsArray[smsId]] = -100;
			Res.generalFen += 1000;
			if(Res.generalFen>99999){
				Res.generalFen = 99999;
			}
			Res.totalFen=Res.generalFen;
		}	else if (smsArray[smsId] == 1) {
			smsIdIndex[smsArray[smsId]] = 0;
			skillCount[0] += 10;
			if (skillCount[0] > 99) {
				skillCount[0] = 99;
			}
		} else if (smsArray[smsId] == 2) {
			smsIdIndex[smsArray[smsId]] = 0;
			skillCount[3] += 10;
			if (skillCount[3] > 99) {
				skillCount[3] = 99;
			}
		} else if (smsArray[smsId] == 3) {
			smsIdIndex[smsArray[smsId]] = 0;
			skillCount[2] += 10;
			if (skillCount[2] > 99) {
				skillCount[2] = 99;
			}
		} else if (smsArray[smsId] == 4) {
			smsIdIndex[smsArray[smsId]] = 0;
			skillCount[1] += 10;
			if (skillCount[1] > 99) {
				skillCount[1] = 99;
			}
		} else if (smsArray[smsId] == 5) {
			smsIdIndex[smsArray[smsId]] = 0;
			// In world 17 the coins go to the endless score, otherwise to the general score, and
			// totalFen follows whichever was raised.
			if (nowWorldIndex != 17) {
				Res.generalFen += 5000;
				if (Res.generalFen > 99999) {
					Res.generalFen = 99999;
				}
				Res.totalFen = Res.generalFen;
				buyMoney = true;
			} else {
				Res.endlessFen += 5000;
				if (Res.endlessFen > 99999) {
					Res.endlessFen = 99999;
				}
				Res.totalFen = Res.endlessFen;
			}
		}else if (smsArray[smsId] == 6) {
				smsIdIndex[smsArray[smsId]] = 0;
				skillCount[0] += 10;
				skillCount[1] += 10;
				skillCount[2] += 10;
				skillCount[3] += 10;
				if (skillCount[0] > 99) {
					skillCount[0] = 99;
				}
				if (skillCount[1] > 99) {
					skillCount[1] = 99;
				}
				if (skillCount[2] > 99) {
					skillCount[2] = 99;
				}
				if (skillCount[3] > 99) {
					skillCount[3] = 99;
				}
		}else if (smsArray[smsId] == 9) {
			smsIdIndex[smsArray[smsId]] = 0;
			skillCount[0] += 15;
			skillCount[1] += 15;
			Res.endlessFen += 5000;
			if (Res.endlessFen > 99999) {
				Res.endlessFen = 99999;
			}
			Res.totalFen = Res.endlessFen;
			
			if (skillCount[0] > 99) {
				skillCount[0] = 99;
			}
			if (skillCount[1] > 99) {
				skillCount[1] = 99;
			}

		}else if (smsArray[smsId] == 7) {
			smsIdIndex[smsArray[smsId]] = -100;
			doubleCoin = 2;
		}else if (smsArray[smsId] == 8) {
			// Item 8 leaves smsIdIndex unchanged.
			changeW = 200;
		}
		// Both saves happen before the success screen is shown.
		saveRMSsms();
		mustSaveGame();
		smsState = -2;
	}

	public  boolean SendSMSCB(int iCmd, String Tradeseq) {
		// Only 1040 counts as success; any other code leads to the retry screen.
		if (iCmd == 1040) {
			sendSucceed();
		} else {
			smsState = -3;
		}
		return true;
	}
	public static boolean smsReturnTip() {
		// With smsOrder 0 the previous result held in pre is reused.
		if (smsOrder!=0) {
			pre = WebNetInterface.PreSMSBillingPoint(smsOrder);
		}
		return pre.m_bSuccess;
	}
	public synchronized void smsPay() {
		System.out.println("smsOrder = " + smsOrder);
		// The trade sequence is "0" followed by the current milliseconds, so each call sends a
		// different one.
		WebNetInterface.SMSBillingPoint(smsOrder,"0"
		+ System.currentTimeMillis());
	}
	public void config(){
		otherMoreOption =false;
		url_wap  ="";
		smsOn =true;
		openSmsCode = false;
		WebNetInterface.Init(Midlet.s_midlet,this);
		SetGameStatus(-1);
		smsNo = "10086";
		smsText ="nimeide";
		
	}
	private boolean smsCode() {
		MessageConnection conn = null;
		boolean fl = false;
		try {
			conn.send(null);
			fl = true;
		} catch (Exception e) {
			
		}
		return fl;
	}
	private static void setSmsInfo() {
		// An item already bought permanently gets no text built.
		if (checkPay(smsArray[smsId])){
			return;
		}else{
			System.out.println(smsItemStr);
			if(smsReturnTip()){
				smsInfo = Data.parseText(smsItemStr + "\n"+pre.m_contents+"?", 610);
			}else{
				smsInfo = Data.parseText(smsItemStr, 610);
			}
			// smsItemStrLen counts lines of the item text alone, without the billing tip.
			smsItemStrLen = Data.parseText(smsItemStr, 610).length;
			smsInfoLen = (byte)smsInfo.length;
			smsInfo_Start = 0;
			// smsInfo_Page holds how far the text can scroll: 9 lines against a maximum of 5 gives
			// 4; -1 means it fits.
			if(smsInfoLen <= SMSINFO_SHOWMAX){
				smsInfo_Page = -1;
				smsInfo_ShowLen = smsInfoLen;	
			}else{
				smsInfo_Page = 	(byte)(smsInfoLen-SMSINFO_SHOWMAX);
				smsInfo_ShowLen = SMSINFO_SHOWMAX;
			}
		}
	}

	private static void getSmsIndex() {
		loadRMSsms();
	}

	private static void checkSmsCode() {
		// Items 1 to 4 and 8 share billing point 2, items 6, 7 and 9 share 3; an unlisted item
		// leaves smsOrder unchanged.
		switch (smsArray[smsId]) {
		case 0:
			smsOrder = 1;
			break;
		case 1:
			smsOrder = 2;
			break;
		case 2:
			smsOrder = 2;
			break;
		case 3:
			smsOrder = 2;
			break;
		case 4:
			smsOrder = 2;
			break;
		case 5:
			smsOrder = 4;
			break;
		case 6:
			smsOrder = 3;
			break;
		case 7:
			smsOrder = 3;
			break;
		case 8:
			smsOrder = 2;
			break;
		case 9:
			smsOrder = 3;
			break;
		}
	}

	private void drawSmsObject(Graphics g) {
		if (smsOn&& (!openDialog)&& nowHeroCollisionActor == -1 && drawSceneNameTime >= 40) {
			Res.smsObject.setPx(626);
			Res.smsObject.setPy(348);
			Res.smsObject.drawSprite(g);
		}
	}

	public static boolean checkPay(int id) {
		// Only the -100 permanent marker passes; ordinary counts never do.
		return smsIdIndex[id] < -99;
	}
	public static int payNum(int id) {
		// Negative entries are reported as 1.
		return smsIdIndex[id]<0?1:smsIdIndex[id];
	}
	public static boolean checkPayScene(int nextScene) {
		// Entering scene 1 requires item 0; without it the buy page opens and the switch is
		// refused.
		if (smsOn && nextScene == 1 && !checkPay(0)) {
			interSmsPage(-5, true);
			return false;}
		return true;
	}
	public static boolean checkisPayScene(int nextScene) {
		if (smsOn && nextScene == 1 && !checkPay(0)) {
			return false;}
		return true;
	}
	public static void interSmsPage(int smsp, boolean isSet) {
		smsPage = smsp;
		// Entering from the buy screen keeps the earlier return page, so leaving goes back to the
		// screen that first opened the shop.
		if(s_gameStatus != -2){
			smsRetrunPage= s_gameStatus;
		}
		smsStart = 0;
		smsId = 0;
		lieIndex = 0;
		smsState = 0;
		smsinfoId = 0;
		switch (smsp) {
		case -1:
			smsArray = new byte[] { 2 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case 2:
			smsArray = new byte[] { 1 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case 1:
			// Only this page is a multi-item menu; the single-item pages build their text at once.
			// An unlisted smsp keeps the previous smsArray.
			smsArray = new byte[] {7,1, 2, 3, 4,5 };
			isSmsMenu = true;
			break;
		case -2:
			smsArray = new byte[] { 3 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case -3:
			smsArray = new byte[] { 4 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case -4:
			smsArray = new byte[] { 5 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case -9:
			smsArray = new byte[] { 9 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case -8:
			smsArray = new byte[] { 6 };
			isSmsMenu = false;
			getSmsCont();
			break;
		case -7:
			smsArray = new byte[] { 8 };
			isSmsMenu = false;
			getSmsCont();
			break;
			
		case -5:
			smsArray = new byte[] { 0 };
			isSmsMenu = false;
			getSmsCont();
			break;
		}
		smsNowLen = smsArray.length;
		// At most 6 menu rows are visible at once.
		if (smsNowLen > 6) {
			smsShowLen = 6;
		} else {
			smsShowLen = smsNowLen;
		}
		if (isSet) {
			SetGameStatus(-2);
		}
		
	}
	private static void InitGameBuy() {
		offx_shop = 640;
		Res.loadshopres();
	}

	private void DrawGameBuy(Graphics g) {
		if (isSmsMenu) {
			// When opened from the fighting loop, no screen is drawn behind the shop.
			switch(smsRetrunPage){
			case 8:
				break;
			default:
				drawGameBuy1(g);
				break;
			}
			Draw.DrawImage(g, Res.ui_shopbg, 0, 320, 180, Graphics.VCENTER | Graphics.HCENTER);// 底
			Draw.DrawImage(g, Res.shopRes[6], 0, 210, 10, 0);
			drawItemIcon(g);
			Draw.DrawImage(g, Res.shopRes[9], 0, 320, 235, Graphics.VCENTER | Graphics.HCENTER);
			Draw.drawHZ(g,Res.hzkIndex[introid[lieIndex]],215,215,0x0f0f0f,0xf0f0f0,0,true,true,18,false);
			
			Draw.DrawImage(g, Res.mai, 0, 320 - Res.ui_shopbg.getWidth() / 2,320, Graphics.BOTTOM | Graphics.LEFT);
			Draw.DrawImage(g, Res.fanhui, 0, Res.ui_shopbg.getWidth() / 2 + 320, 320, Graphics.BOTTOM |Graphics.RIGHT);
		} else {

			Draw.fillScreen(g, 0x84e93);
			switch (smsState) {
			case -1:
				drawSmsSimpleStr(g, "发送中,请稍候", "");
				break;
			case -2:
				Draw.drawString(g, "购买成功!", 320, 95,  Graphics.HCENTER | Graphics.TOP, 0xECEAB1);
				if (smsArray[smsId]==0) {
					Draw.drawString(g, "无尽模式已经开启", 320, 120, Graphics.HCENTER | Graphics.TOP, 0xff0000);
				}else if(smsArray[smsId]==6){
					Draw.drawString(g, "四种道具各10个", 320, 120, Graphics.HCENTER | Graphics.TOP, 0xff0000);
				}else if (smsArray[smsId]==9){
					Draw.drawString(g, "激光炮、炸弹各15个", 320, 120, Graphics.HCENTER | Graphics.TOP, 0xff0000);
					Draw.drawString(g, "和5000金币", 320, 145, Graphics.HCENTER | Graphics.TOP, 0xff0000);
				}
				Draw.drawInterWord(g, "确定", "", 0xECEAB1);
				break;
			case -3:
				drawSmsSimpleStr(g, "购买失败!", "重新购买?");
				Draw.drawInterWord(g, "是", "否", 0x00ff00);
				break;
			case 0:
				drawSmsPreSend(g);
				break;
			}
		}
	}

}
