/*
 * Runs the whole game on one full-screen canvas. run() is the frame loop, and each frame of at
 * least 50 ms paints the current screen through paintGame and then calls mainLogic; both dispatch
 * on the static s_gameStatus to a Draw method and a Key method for each screen. SetGameStatus
 * changes screen: it records the previous status, resets the frame counter s_time, runs the
 * screen's Init method and, for most screens, clears pending input. The Key methods read touch
 * points from currPointerX/currPointerY and key bits from s_keyPressed through inRect and
 * IsKeyPressed, while openShutter and closeShutter wrap status changes in a strip transition
 * during which no logic runs. Purchases flow from interSmsPage and getSmsCont to smsPay and
 * WebNetInterface, whose callback SendSMSCB grants the item in sendSucceed, and progress is kept
 * in RecordStore records: slot saves in budr_l1 and budr_l2, purchase flags in budr_l3 and a save
 * index in xmj_l0.
 */
package cn.jalvinia.fkdy;

import android.view.KeyEvent;
import com.tencent.webnet.PreSMSReturn;
import com.tencent.webnet.WebNetEvent;
import com.tencent.webnet.WebNetInterface;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Being a WebNetEvent lets WebNetInterface call SendSMSCB on this instance once config() has
 * registered it through WebNetInterface.Init; most game state is static, so the canvas instance
 * and the static helpers work on the same fields.
 */
public class CGame extends Canvas implements Runnable, WebNetEvent {
	public static final byte BOX_EXP = -2;
	public static final byte BOX_ITEM = -4;
	public static final byte BOX_LVUP = -6;
	public static final byte BOX_MONEY = -5;
	public static final byte BOX_SFSJ = -7;
	public static final byte BOX_SKILL = -3;
	public static final byte BOX_TASK = -1;

	public static String SMS_CODE;
	public static String SP_ID;
	public static String smsc;

	// 数字键：0-9
	public static final int GK_NUM0 = 0x0001;
	/**
	 * The GK_ values are masks over the same bit layout as the DK_ constants below, so one game
	 * key can stand for several device keys: GK_UP 0x04004 is DK_PAD_UP 0x04000 plus DK_NUM2
	 * 0x0004, and GK_A 0x10020 is DK_PAD_MIDDLE plus DK_NUM5, so IsKeyPressed(GK_UP) is true for
	 * either key.
	 */
	public static final int GK_NUM1 = 0x0002;
	public static final int GK_NUM2 = 0x0004;
	public static final int GK_NUM3 = 0x0008;
	public static final int GK_NUM4 = 0x0010;
	public static final int GK_NUM5 = 0x0020;
	public static final int GK_NUM6 = 0x0040;
	public static final int GK_NUM7 = 0x0080;
	public static final int GK_NUM8 = 0x0100;
	public static final int GK_NUM9 = 0x0200;
	public static final int GK_SOFT_LEFT = 0x20000;
	public static final int GK_SOFT_RIGHT = 0x40000;

	/**
	 * GK_ANY_NUM 0x03FF covers all ten digit bits and GK_ANY_LETTER 0x03FC the digits 2 to 9; GK_B
	 * and GK_D reuse the pound bit 0x0400 and the star bit 0x0800, and GK_C shares bit 0x0001 with
	 * GK_NUM0.
	 */
	public static final int GK_ANY_LETTER = 0x03FC;
	public static final int GK_ANY_NUM = 0x03FF;
	public static final int GK_B = 0x0400;
	public static final int GK_D = 0x0800;
	public static final int GK_A = 0x10020;
	public static final int GK_C = 0x0001;

	/**
	 * Each direction joins a pad bit and a digit bit: GK_RIGHT 0x02040 is pad right plus 6,
	 * GK_DOWN 0x08100 is pad down plus 8, GK_LEFT 0x01010 is pad left plus 4. The diagonals below
	 * are only the corner digit bits 1, 3, 7 and 9.
	 */
	public static final int GK_RIGHT = 0x02040;
	public static final int GK_DOWN = 0x08100;
	public static final int GK_LEFT = 0x01010;
	public static final int GK_UP = 0x04004;
	// 左下
	public static final int GK_DOWNLEFT = 0x80;
	// 左上
	public static final int GK_UPLEFT = 0x02;
	// 右下
	public static final int GK_DOWNRIGHT = 0x200;
	// 右上
	public static final int GK_UPRIGHT = 0x08;

	/**
	 * One bit per physical key, produced by GetDeviceKey from raw key codes; keyPressed ORs them
	 * into s_keyPressed and keyReleased clears them, so several held keys combine in one int.
	 */
	private static final int DK_NUM0 = 0x0001;
	private static final int DK_NUM1 = 0x0002;
	private static final int DK_NUM2 = 0x0004;
	private static final int DK_NUM3 = 0x0008;
	private static final int DK_NUM4 = 0x0010;
	private static final int DK_NUM5 = 0x0020;
	private static final int DK_NUM6 = 0x0040;
	private static final int DK_NUM7 = 0x0080;
	private static final int DK_NUM8 = 0x0100;
	private static final int DK_NUM9 = 0x0200;

	private static final int DK_POUND = 0x0400;
	private static final int DK_STAR = 0x0800;

	private static final int DK_PAD_LEFT = 0x01000;
	private static final int DK_PAD_UP = 0x04000;
	private static final int DK_PAD_RIGHT = 0x02000;
	private static final int DK_PAD_DOWN = 0x08000;
	private static final int DK_PAD_MIDDLE = 0x10000;
	private static final int DK_SOFT_LEFT = 0x20000;
	private static final int DK_SOFT_RIGHT = 0x40000;
	/**
	 * Negative device key codes matched in GetDeviceKey; a code that is not listed there maps to 0
	 * and is ignored.
	 */
	private static final int STD_SOFT_LEFT = -6;
	private static final int STD_SOFT_RIGHT = -7;
	private static final int STD_PAD_LEFT = -3;
	private static final int STD_PAD_UP = -1;
	private static final int STD_PAD_RIGHT = -4;
	private static final int STD_PAD_DOWN = -2;
	private static final int STD_PAD_MIDDLE = -5;

	/**
	 * smsState uses these values as literals: -1 while a billing request is out, -2 after
	 * SendSMSCB reports success, -3 after it reports anything else, and 0 while the offer text is
	 * shown.
	 */
	private static final byte SEND_ING = -1;
	private static final byte SEND_SUCCEED = -2;
	private static final byte SEND_FAIL = -3;
	private static final byte SEND_NONE = 0;
	private static final byte NULL_NAME = -8;

	// 游戏的FPS
	private static final int FPS = 20;

	/**
	 * Starts at 1, but the constructor's config() calls SetGameStatus(-1), so the first screen
	 * shown is -1, which KeyBbxLoad leaves for status 1 after 41 frames.
	 */
	public static int s_gameStatus = 1;
	/**
	 * Holds the status that was current before the last SetGameStatus call; InitMainMenu reads it
	 * to skip reloading the menu fish when coming back from status 5.
	 */
	public static int pre_gameStatus = -1;

	// 游戏参数
	private static boolean s_isRunning = true;
	/**
	 * Set by hideNotify and cleared by showNotify; while set, run() sleeps one second per pass and
	 * neither advances s_time nor runs any screen logic.
	 */
	private static boolean s_pauseRunning = false;
	/**
	 * Frame counter: run() adds one per normal frame and SetGameStatus resets it to 0, so
	 * KeyLoadGame, KeyLogoShow and KeyBbxLoad use it as the number of frames spent on the current
	 * screen.
	 */
	private static int s_time = 0;
	public static int f_vibx = 0;

	// 按键参数
	private static int s_keyPressed = 0x0000;


	/**
	 * Billing point passed to WebNetInterface; checkSmsCode sets it from the chosen item id before
	 * setSmsInfo queries it and smsPay sends it.
	 */
	public static int smsOrder = 0;
	/**
	 * One byte per purchasable item id, saved as the 15-byte record 1 of budr_l3. The value -100
	 * marks a one-time item as owned, which checkPay detects with < -99; other values count sends
	 * in sendNow, and slot 14 accumulates smsPrice there.
	 */
	public static byte[] smsIdIndex = new byte[15];
	private static byte smsNum = 1;
	private static byte smsPrice = 2;
	/**
	 * Sends needed per item id, read by sendNum; with smsNum 1 the table is {1,1,1,1,1,1,2,2,1,2},
	 * so items 6, 7 and 9 need two counted sends in sendNow.
	 */
	public static int[] sendNo = { smsNum * 1, smsNum * 1, smsNum * 1, smsNum * 1, smsNum * 1, smsNum * 1,
			smsNum * 2, smsNum * 2, smsNum * 1, smsNum * 2, };

	public static boolean[] onlyOnePay = { false, false, false, false, false, false, false, true, false, false };

	/**
	 * Single shared RecordStore handle; every RMS method here opens a store into it and closes it
	 * in finally, and saveRMS starts its nested index save only after that finally, so one store
	 * is held at a time.
	 */
	private static RecordStore g_rcData;
	/**
	 * Set to {0,1,2,3,4,5,9} by initGameOption; each entry picks both the 33-pixel label strip of
	 * Res.menu[1] drawn for that row and the branch KeyMainMenu takes when the row is tapped.
	 */
	public static byte[] MainMenuArray;

	private static Image Img_lost, Img_sf1, Img_sf2;

	private static final byte SYSTEM_TYPE = -5;
	private static final byte SYSTEM_STORY = -7;

	private static final byte HINT_TYPE = -6;

	/**
	 * Set to 2 when item 7 is granted, or when loadRMSsms finds smsIdIndex[7] at -100.
	 */
	public static byte doubleCoin = 0;
	public static boolean isdrawbuffer;
	private static boolean otherMoreOption, moreOption;
	private static final String[] smsMenuStr = { "正版激活", "激光炮", "时间停止",
			"鱼群静止", "超级炸弹", "购买金钱", "大礼包", "双倍金币", "购买时间", "大礼包" };

	private static int width, windowWidth, windowHeight;
	private static int height;
	public static Image img_arrow;
	static final byte sanfish = 1;
	static final byte fishgroup = 0;
	private static final byte isScenePage = -5;
	private static final byte isTimeStop = -1;
	public static final byte isFishStop = -2;
	public static final byte isSuperBullet = -3;
	public static final byte isBuyMoney = -4;
	public static final byte isRightShopPage = 1;
	public static final byte isDoubleCoin = -6;
	private static int num;
	static final byte sell = 2;
	static final byte sellAgain = 3;
	static final byte sellThree = 4;
	static final byte sellready = 1;
	public static final byte isAddTime = -7;
	public static final byte isJiGuang = 2;
	public static final byte isBuyAll = -8;
	public static final byte isBuyAlltwo = -9;
	static final byte loadsanfish = 2;
	static final byte setload = 3;
	public static boolean JiaoBen = true;
	/**
	 * Number of text lines a buy page shows at once: rows of FONT_SIZE_H + 2 pixels in a 360-pixel
	 * screen, less two; with a 22-pixel font that is 360 / 24 - 2 = 13.
	 */
	private static final byte SMSINFO_SHOWMAX = (byte) ((360 / (Data.FONT_SIZE_H + 2)) - 2);
	/**
	 * smsInfo_ShowLen copies smsInfoLen while that is still 0, so the paging values only mean
	 * something after setSmsInfo has run.
	 */
	private static byte smsInfoLen,smsInfo_Start = 0,smsInfo_Page = -1,smsInfo_ShowLen = smsInfoLen;
	private static String smsInfo[] = null, smsInfoAgain[] = null;
	private static boolean openSmsCode = true;

	private static final int optionNmu_Max = 6;

	/**
	 * Frame period in ms used by run(); 50 ms gives the 20 frames per second that FPS names.
	 */
	private static final int INTERVAL = 50;// 帧间隔时间

	// 临时缓冲canvas
	public static Image s_imgBuffer;
	/**
	 * InitializeBuffer creates s_imgBuffer at 640 by 520 and s_gBuffer as its Graphics.
	 */
	public static Image s_imgBufferF;
	public static Graphics s_gBuffer;

	int showMainshu = 0;
	/**
	 * changeW is the remaining width of the top bar: changeGameData sets it to 200 (daoJiW),
	 * daojiLogic takes 2 off per timer tick, drawDaoJiShi blinks it once it is at most daoJiW / 4
	 * = 50, and changeW % daoJiW_MID == 0 releases the held fish in worlds 0, 1 and 3 when it
	 * reaches 170.
	 */
	int changeW = 200, daoJiW = 200, daoJiW_MID = 170;
	private static final int sceneW = 150;
	private static final int nameW = 150;
	private static final int pointerCmd_W = 360;
	private static final int pointerCmd_H = 160;
	boolean noExit = false;
	private String[][] score = { { "联网中。。", "", "" } };

	public String resultStr = "";
	private static String[] MessageStr  = { "再来一次", "返回主菜单", } ;
	private static int MessageStrlengh=0,MessageStrindex=0;
	int tempHelpshu = 1;
	byte isdownOrup = 0;
	final byte down = 0;
	final byte up = 1;
	int tempFen = 0;
	int tempJinBei = 0;

	int isdraw1 = 0;
	int isdraw2 = 0;
	int isdraw3 = 0;
	int isdraw4;
	int isdraw5 = 0;
	int isdraw6 = 0;
	int color1 = 0;
	int color2 = 0;
	int tempaopao = 0;
	int tempgoldbei = 0;
	
	/**
	 * Coordinates of the current touch, -1 when there is none. Key handlers hit-test them every
	 * frame with inRect, so a press keeps matching until pointerReleased, releasePointer or
	 * ClearKey resets them; handlers that must act once call releasePointer themselves.
	 */
	public static int currPointerX = -1, currPointerY = -1;
	private static int pointerColor = 0x00000000;
	private static byte qqPointBoss = 0;
		
	/**
	 * Reset to 10 by changeGameData for each world; gotoGatelogic treats 10 as 0 before storing
	 * the best value per world in Data.memoryQQpoint.
	 */
	public static int qqPointNow = 10;
	/**
	 * stopTime counts frames while isStop is set; KeyGameSceneLoop ends isStop after 101 frames.
	 */
	int stopTime = 0;
	int blinkPhase = 0;
	int totalSecond = 120;
	/**
	 * ten is lowered by KeyGameSceneLoop every 20 frames of timestop, going from 10 to 0 over the
	 * 200 frames isStopTime lasts, and is drawn by Draw.drawDaoTen.
	 */
	int ten = 10;
	int timestop = 0;
	/**
	 * Set to 1 by fishChuQu in world 17 so endlessDaoJi waits for comeSan before switching to a
	 * new group and KeyGameSceneLoop stops calling comeFish.
	 */
	byte nextGroup = 0;
	/**
	 * Frames counted by comeSan while no fish is visible right of x = -100; it is reset only after
	 * it passes 30.
	 */
	int tempshutime = 0;
	int tempsuper = 0;
	int osptime = 0;
	boolean isSuper = true;
	byte changindex = 0;
	int[] gate = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
	private static int smsStart;
	/**
	 * smsRetrunPage is the status the buy pages return to; interSmsPage keeps the old value when
	 * called from status -2, so a nested purchase still returns to the screen that first opened
	 * status -2.
	 */
	private static int smsRetrunPage;
	public static final byte smsSceneId = 0;
	public static final byte smsPaySceneID = 1;
	private static int smsState;
	public static final byte SYSTEM = 0;
	public static final byte HELP = 2;
	public static final byte SET = 1;
	public static final byte r_FID1 = 0;
	public static final byte r_FID2 = 1;
	public static final byte r_FID3 = 2;
	public static final byte r_FID4 = 3;
	public static final byte r_FLEN = 4;
	public static final byte r_HLV1 = 5;
	public static final byte r_HLV2 = 6;
	public static final byte r_HLV3 = 7;
	public static final byte r_HLV4 = 8;
	public static final byte r_FLEN2 = 9;

	byte overstate = 0;
	final byte sess = 1;
	final byte fail = 2;
	/**
	 * Drives blinking in the buy grid, the select screen and the result page: KeyGameBuy cycles it
	 * 0 to 45, KeyGameSelect and keyGameOver cycle it 0 to 14.
	 */
	private static int vibcount = 0;
	static int strvib = 1;

	/**
	 * Target point for the failure image: keyGameOver moves fx, fy halfway toward zx, zy each
	 * frame.
	 */
	int zx = 320;
	int zy = 170;
	/**
	 * Value sent by qqUpdateJiFen, held at 16 once it gets there.
	 */
	byte qqJiFen = 0;
	/**
	 * teachState selects the step handled by DrawGameTeach and keyGameTeach: 1 the shop
	 * walkthrough, 2 the laser step, 3 the bullet change step.
	 */
	byte teachState = 0;
	public static final byte smsTimeStop = 2;
	public static final byte smsSuperBullet = 4;
	public static final byte smsBuyMoney = 5;
	public static final byte smsBuyAll = 6;
	public static final byte smsAddTime = 8;
	public static final byte smsBuyAlltwo = 9;
	public static final byte smsDoubleCoin = 7;
	public static final byte smsPayNowId = 14;

	public static final byte smsJiGuang = 1;
	public static final byte smsFishStop = 3;

	final byte gotoShop = 1;
	final byte jiGuangPao = 2;
	final byte huanPao = 3;
	boolean noTanHuan = false;

	final byte gotoShopOne = 1;
	final byte gotoShopTwo = 2;
	final byte gotoShopThree = 3;
	int showTime = 0;
	/**
	 * Set to 1 by laserLogic in world 16 once the laser finishes while teachState is 2;
	 * changeGameData clears it.
	 */
	byte jnsl = 0;
	private int stopScene = -1;
	boolean isfa = false;

	public static final byte SHOW_HELPABOUT_STR_LEN = 8;
	private static short[] boxHzIndex;
	public static final byte dSNT = 40;
	private static int effect;
	public static String[] nowHelpAboutStr;
	private static char[] npcDialog;
	/**
	 * Latest result of WebNetInterface.PreSMSBillingPoint; setSmsInfo appends its m_contents to
	 * the offer text when m_bSuccess is true.
	 */
	public static PreSMSReturn pre;
	public static final String rmsLoad1 = "budr_l1";
	public static final String rmsLoad2 = "budr_l2";
	/**
	 * Line count of the item text alone, so drawSmsPreSend can colour those lines red and the
	 * appended billing text in the light colour.
	 */
	private static int smsItemStrLen;
	private static final byte smsMaxId = 15;
	private static String smsNo;
	/**
	 * smsNowLen and smsShowLen hold the item count of the current page, the second capped at 6.
	 */
	private static int smsNowLen;
	/**
	 * smsPage keeps the code passed to interSmsPage; KeyGameBuy uses it to decide where confirm
	 * and cancel lead, with -5, -7 and 1 each having their own exits.
	 */
	private static int smsPage;
	private static int smsShowLen;
	private static final byte smsShowMax = 6;
	private static String smsText;
	private static int smsType;

	/**
	 * True while the six-slot grid of status -2 is shown; false on the single-item offer, sending
	 * and result pages of the same status.
	 */
	public static boolean isSmsMenu = false;
	/**
	 * Position within smsArray of the chosen item; on the grid it equals the tapped slot.
	 */
	private static int smsId = 0;
	private static int smsinfoId = 0;
	/**
	 * Item ids offered by the current buy page, filled by interSmsPage; smsArray[smsId] is the id
	 * read by getSmsCont, checkSmsCode, checkPay and the grant code.
	 */
	private static byte[] smsArray = new byte[1];
	private static String smsItemStr = "";
	private static int rowIndex = 0;
	private static int lieIndex = 0;
	/**
	 * IDindex only fixes how many slots KeyGameBuy hit-tests, and introid maps the chosen slot to
	 * the Res.hzkIndex text drawn under the grid, so both must stay six long to match the page-1
	 * smsArray.
	 */
	private static int[] IDindex = { 0, 1, 2, 3, 4, 5 };
	private static int[] introid = { 17, 0, 1, 2, 3, 9 };
	static int offx_shop = 640;
	public static boolean isRelieveStr = false;
	private static int timeRelieve = 0;
	private static int timeRelieve2 = 0;
	/**
	 * Set when item 5 is granted outside world 17; while true, cancelling the page -7 offer or
	 * abandoning the world keeps the current amount instead of restoring tempFen.
	 */
	static boolean buyMoney = false;
	static boolean changeCanvas = false;
	private static String phoneId = "39";
	private static String url_wap = "";
	private static String url_wap2 = "";
	public static boolean smsOn = true;
	/**
	 * Set in initGameOption; while true the sound screen asks a yes or no question and the main
	 * menu runs its fish animation until the first tap, which clears it.
	 */
	private static boolean firstOpenGame = false;
	private static int logoState = 0;
	private static byte mainMenuMax = 0;
	private static byte mainMenuIndex = 0;
	private static Image[] menuImg = new Image[4];
	/**
	 * Anchor coordinates of the three Res.qqLogo images on the main menu; pointerKeyQQLogo derives
	 * its tap circles from them and from the two radii below.
	 */
	public static int qqLogoWidth = 146;
	public static int qqLogoHeight = 140;
	public static int qqCenterRadius = 24;
	public static int qqCenterJiFenRadius = 18;
	/**
	 * Anchor coordinates for the same images on the system page, used by drawSystemQQLogo and
	 * pointerSystemKeyQQLogo.
	 */
	public static int qqLogoSystemWidth = 236;
	public static int qqLogoSystemHeight = 130;
	/**
	 * Top of the first main-menu row, computed by InitMainMenu and used for both drawing and
	 * hit-testing.
	 */
	static int MenuziY = 0;
	/**
	 * Highest achievement id already reported by updateChengjiu.
	 */
	public static int chengjiuId = 0;
	/**
	 * Save slot in use: 0 reads and writes budr_l1 and 1 budr_l2; the main-menu entry that sets
	 * gateIndex 17 selects slot 1.
	 */
	public static int loadIndex = 0;
	private static int loadMax = 0;
	private static int interGameIndex = 0;
	private static int nowHelpAboutIndex = 0;
	private static int maxHelpAbout = 0;
	private static int showMaxHelpAbout = 0;
	public static int moveHelpAbout = 0;
	/**
	 * Current world: 0 to 15 are the selectable grid entries, and 16 and 17 take the branches the
	 * inline comments mark as tutorial and endless.
	 */
	public static byte nowWorldIndex = 0;
	public static byte returnWorldIndex = 0;
	public static boolean newGame = false;
	public static boolean loadGame = false;
	/**
	 * startLoad tells interludeEffect to run the covering phase; openShutter and InitLoadGame set
	 * it and turnOn and turnOff clear it.
	 */
	private static boolean startLoad = false;
	public static boolean isBossFightingLoop = false;
	public static boolean isFree = false;
	public static byte isSpecialFilm = -1;
	/**
	 * selectGate makes KeyLoadGame fill its bar twice as fast and leave for the select screen at
	 * tick 10 instead of loading a world.
	 */
	public static boolean selectGate = false;
	static int tiaoW = 0;
	/**
	 * While true, run() only repaints every 50 ms and interludeEffect draws the transition strips;
	 * s_time does not advance and no Key method runs.
	 */
	private static boolean isPaintShutter = false;
	public static String tips = null;
	public static char[] tipsArray = null;
	public static boolean continueScript = false;
	public static int nowTaskId = 0;
	/**
	 * Bit set of closed temporary tasks, one bit per id, set by closeTmpTask and cleared by
	 * openTmpTask.
	 */
	public static long tmpTaskId = 0L;
	public static int TaskGoods = 0;
	public static int Taskindex = 0;
	public static boolean collectTask = false;
	/**
	 * Bit sets where a set bit marks an id as closed: nowBoxOpen for boxes, nowTriggerOpen for
	 * trigger ids 0 to 60, nowTrigger2Open for ids from 61, and nowOptionOpen for options.
	 */
	public static long nowBoxOpen = 0L;
	private static long nowTriggerOpen = 0L;
	private static long nowTrigger2Open = 0L;
	public static long nowOptionOpen = 0L;
	public static int nowOptionSet = 0;
	/**
	 * State of the option box opened by initOption: the chosen entry, the first visible entry, how
	 * many are shown (at most 6), the box height and the 4-frame opening counter.
	 */
	private static boolean isOptionSet = false;
	private static int optionNum = 0;
	private static int optionShowNum = 0;
	private static int optionStart = 0;
	private static String[] optStr = null;
	private static int optH = 0;
	private static int optTime = 0;
	static PassTime daoJi = new PassTime();
	/**
	 * fishstate 0 runs the group parade and 1 free swimming; setFishState turns 2 into loading a
	 * fresh mix followed by 1, and 3 into 0 with a random group.
	 */
	static byte fishstate = -1;
	static boolean isFaLaser = false;
	public static int sha = 0;
	public static int goldfish = -1;
	/**
	 * Background offset; vib() alternates bgX between 0 and -10 while isVib is set and leaves it
	 * at -10 afterwards.
	 */
	public static int bgX = -10;
	public static int bgY = 0;
	public static boolean isVib = false;
	public static int vibval = 10;
	public static int vibTime = 30;
	static boolean isStop = false;
	static boolean isStopTime = false;
	/**
	 * endLessJiShu cycles 1, 2, 3 on each world-17 timer tick and totalTime counts those ticks;
	 * every 12th tick sends the fish off screen.
	 */
	static int endLessJiShu = 0;
	static int totalTime = 1;
	public static int groupid = 1;
	static int shuFish = 0;
	static boolean isOSP = false;
	/**
	 * skillCount is not a separate array: changeGameData and loadRMS_key point it at skillgen or
	 * skillendless, so using a skill changes the aliased array directly. Index 0 feeds Falaser, 1
	 * the superBullet pair, 2 isStop and 3 isStopTime.
	 */
	static int[] skillCount = new int[4];
	static int[] skillgen = { 1, 0, 0, 0 };
	static int[] skillendless = { 2, 2, 2, 2 };
	/**
	 * sellState 1 opens status 25 after 51 frames of play, 3 and 4 open it at once, and 2 (set
	 * when status 25 is left) does nothing; sell_Notan1 stops state 1 from being set again and is
	 * saved with the slot.
	 */
	static byte sellState = 0;
	static byte sell_jishi = 0;
	static byte sell_Notan1 = 0;
	static byte sell_Notan2 = 0;
	static byte sell_Notan3 = 0;
	/**
	 * Sub-page of the system screen: 0 its menu, 1 the sound page, 2 the help page; setSystemState
	 * also loads the matching header image.
	 */
	public static byte SYS = 0;
	public static int selectIndex = 0;
	static int[] Y = { 0, 0, 30, 73, 106 };
	/**
	 * bgjiange gives the vertical offset of the five system-menu rows, and jiange the offsets of
	 * the four label strips drawn by drawBgzi.
	 */
	static int[] bgjiange = { 0, 40, 90, 130, 170 };
	static int[] jiange = { 130, 40, 0, -40 };
	static String[] sysMenu = { "继续游戏", "超值大礼包", "游戏设置", "游戏帮助", "返回主菜单" };
	/**
	 * Column and row spacing of the 4 by 4 select grid.
	 */
	static int x_ge = 65;
	static int y_ge = 75;
	/**
	 * World picked on the select screen and copied into nowWorldIndex at load tick 9; 16 and 17
	 * are set directly by KeyGameTro and KeyMainMenu.
	 */
	static int gateIndex = 0;
	static int overIndex = 0;
	static int fx = 325;
	static int fy = 150;
	static byte gotoShopState = 0;
	private static boolean openTaskBox = false;
	private static int boxType = -100;
	private static byte getPriseType = -1;
	private static byte getPriseId = -1;
	private static int getPriseNmu = -1;
	private static int nowHeroCollisionActor = -1;
	private static int nowNpcShowId = -100;
	public static int nowNpcNameId = -1;
	/**
	 * Name box height: twice FONT_SPACE + 6.
	 */
	private static final byte nameH = (byte) ((Data.FONT_SPACE + 6) << 1);
	/**
	 * openShutter sets this to 40 and closeShutter and turnOff set it to 0; drawSmsObject draws
	 * only at 40 or above.
	 */
	public static byte drawSceneNameTime = 0;
	public static int x1 = 0;
	public static int x2 = 0;
	public static boolean isHeroFly = false;
	public static boolean isCllisionEnemy = true;
	public static boolean isShop = false;
	private static int preNpcNameId = -1;
	private static int preNpcShowId = -1;
	private static byte dialogType = 0;
	private static boolean openDialog = false;
	private static boolean openStoryHint = false;
	private static int dialog_index_after = 0;
	private static int dialog_index_befor = 0;
	private static String dialogNpcName = "";
	private static int dialogNpcName_Len = 0;
	private static int dialogTime = 0;
	private static byte qqPointTask = 0;
	private static byte qqPointAD = 0;
	private static int qqPointSend = 0;
	private static int qqPointBossList = 0;
	private static int qqPointADList = 0;
	/**
	 * Two rows of ten bytes, one per save slot, kept in the xmj_l0 index record; element [k][9] ==
	 * -1 means slot k has no save, and saveRMS_key sets rmsIndex[0][9] to 0 whenever it saves
	 * outside world 17.
	 */
	public static byte[][] rmsIndex = { { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
			{ -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 } };
	/**
	 * rmsNewIndex is the slot last saved, written as the first byte of the index record.
	 */
	public static byte rmsNewIndex = -1;
	/**
	 * saveId is set to 0 or 1 whenever budr_l1 or budr_l2 is read or written, and is passed on
	 * when the index record is rebuilt.
	 */
	private static byte saveId = 0;
	/**
	 * Key bits added by pointerKeyCheck; cleared together with the touch.
	 */
	public static int pointPreKey = 0;

	private char[] qqpInfo;
	/**
	 * Status to resume after the pause page; hideNotify stores it and the -5 case in mainLogic
	 * returns to it on a tap.
	 */
	private int pausePageIndex = -1;
	public String[] shopMenu = { "双倍金币", "激光炮", "时间静止", "鱼群静止", "超级炸弹", "金钱礼包" };
	public boolean forHolo = false;
	int[] x = new int[5];
	int Index = 0;
	int[] tempGameMainStr = null;
	int tempGameMainStrIndex = 0;
	/**
	 * menuState -1 shows the menu rows and 0 shows the overwrite prompt drawn by drawgotoMenu.
	 */
	byte menuState = -1;

	/**
	 * Switches to full screen and runs config(), which registers this canvas with WebNetInterface
	 * and enters status -1.
	 */
	public CGame() {
		setFullScreenMode(true);

		if (smsCode()) {
			Quit();
		}
		
		
		config();
	}

	private static byte gotoState;
	private static final String rmsLoadLv = "xmj_l0";
	public static final String rmsLoadSms = "budr_l3";
	private static int timeNow;
	private static final int timeMax = 6;
	public static final byte rmsMaxSize = 2;

	
	/**
	 * When the app loses the screen, every status except a single-item page of status -2
	 * (isSmsMenu false) is paused: sound stops, the current status is remembered unless it is
	 * already -5, so a second hide cannot make the pause page resume into itself, and run() starts
	 * idling.
	 */
	@Override
	protected void hideNotify() {
		if (s_isRunning) {
			if (s_gameStatus != -2 || isSmsMenu) {
				Res.hideSoundNotify();
				if (s_gameStatus != -5) {
					this.pausePageIndex = s_gameStatus;
				}
				SetGameStatus(-5);
				s_pauseRunning = true;
			}
		}
	}

	/**
	 * Only lifts the idle flag and drops stale input; a paused screen stays on -5 until a tap, so
	 * play does not resume by itself.
	 */
	@Override
	protected void showNotify() {
		s_pauseRunning = false;
		ClearKey();
	}

	/**
	 * The pre_gameStatus test always leaves it holding the outgoing status, since when the two are
	 * equal the assignment would change nothing. s_time is reset before the Init method runs, and
	 * ClearKey runs last so the touch that caused the change is not seen by the new screen;
	 * statuses 9 and 10 return before it. Statuses -5 and 24 have no Init method. Going from 4 to
	 * 5 leaves pre_gameStatus 4 and calls InitHelpAbout.
	 */
	public static void SetGameStatus(int status) {
		if (pre_gameStatus != s_gameStatus) {
			pre_gameStatus = s_gameStatus;
		}
		s_gameStatus = status;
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
		ClearKey();
	}


	/**
	 * Loads the image for sellState 1, 3 or 4 (1 and 3 share one) plus Res.qd; for any other state
	 * only Res.qd is loaded.
	 */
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

	/**
	 * Stops sound and ends run()'s loop; run() itself then destroys the MIDlet.
	 */
	private static void Quit() {
		Res.hideSoundNotify();
		s_isRunning = false;
	}

	/**
	 * Game thread. Each normal frame bumps s_time, lets Script check statuses 8 to 10, paints
	 * synchronously with repaint plus serviceRepaints, then runs mainLogic, so the picture shows
	 * the state before this frame's logic. The budget is measured from before painting: if
	 * painting and logic take 30 ms the loop sleeps the remaining 20 ms, and past 50 ms it does
	 * not sleep at all.
	 */
	public void run() {
		// smsc is read once, before the loop starts, and is not read elsewhere in this class.
		if(smsOn ){
			smsc = System.getProperty("wireless.messaging.sms.smsc");
		}
		while (s_isRunning) {
		
			// Paused: idle in one-second steps without touching s_time or any screen.
			if (s_pauseRunning == true) {
				Thread.yield();
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				continue;
			}
			// During a transition only the painted effect advances; logic, Script checks and the
			// frame counter wait until turnOn or turnOff clears isPaintShutter.
			if (isPaintShutter) {
				Sleep(INTERVAL);
				repaint();
				serviceRepaints();
				continue;
			}
			CGame.s_time++;

			long time = System.currentTimeMillis() + INTERVAL;
			switch (s_gameStatus) {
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

		// Reached once Quit has cleared s_isRunning.
		Midlet.s_midlet.destroyApp(true);
		Midlet.s_midlet = null;
	}

	/**
	 * Any interruption is swallowed, so a sleep may end early without notice.
	 */
	public static void Sleep(int time) {
		try {
			Thread.sleep(time);
		} catch (Exception e) {
		}
	}

	/**
	 * Runs this frame's input and logic for the current screen. While either error message is up
	 * no screen logic runs, so timers, fish and taps all wait until Draw clears the flag.
	 */
	private void mainLogic() {
		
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

		// Pause page: any tap resumes the stored status, restarting sound unless that status is
		// -2.
		case -5:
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
		// Film loop: Script.waitScript() runs and input is handled whatever it returns; the scene
		// loop below handles input only when it returns false.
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

	/**
	 * The area at 280,260, 80 by 60, closes status 25: sellState 1 and 3 open the system page and
	 * 4 opens the page-1 grid. sellState then becomes 2, which gotoSell ignores, so this page is
	 * not reopened until setSellState is called again.
	 */
	private void KeyGameSell() {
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
			sellState = 2;
		}
		
	}

	/**
	 * Off-screen 640 by 520 image with its Graphics.
	 */
	public static void InitializeBuffer() {
		s_imgBuffer = Image.createImage(640, 520);
		s_gBuffer = s_imgBuffer.getGraphics();
	}
	protected void paint(Graphics g) {
		paintGame(g);
	}

	/**
	 * Draws the current screen, then the two error overlays and the transition effect, in that
	 * order, so a transition covers everything including error text.
	 */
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
			Draw.drawString(g, "游戏暂停", DScreen.SCREEN_WIDTH_MID, DScreen.SCREEN_HEIGHT_MID, Graphics.BOTTOM | Graphics.HCENTER, 0xffffff);
			Draw.drawString(g,"点任意处继续", DScreen.SCREEN_WIDTH_MID,358, Graphics.BOTTOM | Graphics.HCENTER, 0xffffff);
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
	
		Draw.drawErrorMessage(g);
		Draw.drawErrorMessage2(g);
		interludeEffect(g);
	}

	/**
	 * Draws the world background and the top bar (drawUpUI in world 17, drawDaoJiShi elsewhere)
	 * under the status-25 images so the world stays visible.
	 */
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

	/**
	 * An Android back press pauses the MIDlet and opens its exit dialog; every key, back or not,
	 * is reported as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Midlet.s_midlet.pauseApp();
			Midlet.s_midlet.exitDialog();
		}
		return true;
	}

	/**
	 * Keys that GetDeviceKey does not know map to 0 and leave s_keyPressed unchanged.
	 */
	protected void keyPressed(int keyCode) {
		s_keyPressed |= GetDeviceKey(keyCode);
	}

	protected void keyReleased(int keyCode) {
		s_keyPressed &= ~GetDeviceKey(keyCode);
	}

	/**
	 * Tests without consuming, unlike IsKeyPressed.
	 */
	public static boolean IsKeyHold(int gameKey) {
		return (s_keyPressed & gameKey) != 0;
	}

	/**
	 * A match clears every key bit and the touch, not just the tested key, so a second
	 * IsKeyPressed in the same frame returns false even for another key that was held.
	 */
	public static boolean IsKeyPressed(int gameKey) {
		boolean temp = ((s_keyPressed & gameKey) != 0);
		if (temp) {
			ClearKey();
		}
		return temp;
	}

	/**
	 * True for any held key bit; a touch counts only if pointerKeyCheck has turned it into bits.
	 * It consumes input the same way IsKeyPressed does.
	 */
	public static boolean IsAnyKeyPressed() {
		boolean temp = (s_keyPressed != 0);
		if (temp) {
			ClearKey();
		}
		return temp;
	}

	/**
	 * Drops both the touch and every key bit.
	 */
	public static void ClearKey() {
		releasePointer();
		s_keyPressed = 0;
	}

	/**
	 * Codes 48 to 57 are the character codes of '0' to '9', and 35 and 42 those of '#' and '*';
	 * the negative STD_ codes map to the pad and soft keys; anything else gives 0.
	 */
	private static int GetDeviceKey(int keyCode) {
		int gameKey = 0;
		switch (keyCode) {
		case 48:
			gameKey = DK_NUM0;
			break;
		case 49:
			gameKey = DK_NUM1;
			break;
		case 50:
			gameKey = DK_NUM2;
			break;
		case 51:
			gameKey = DK_NUM3;
			break;
		case 52:
			gameKey = DK_NUM4;
			break;
		case 53:
			gameKey = DK_NUM5;
			break;
		case 54:
			gameKey = DK_NUM6;
			break;
		case 55:
			gameKey = DK_NUM7;
			break;
		case 56:
			gameKey = DK_NUM8;
			break;
		case 57:
			gameKey = DK_NUM9;
			break;
		case 35:
			gameKey = DK_POUND;
			break;
		case 42:
			gameKey = DK_STAR;
			break;
		case STD_PAD_UP:
			gameKey = DK_PAD_UP;
			break;
		case STD_PAD_RIGHT:
			gameKey = DK_PAD_RIGHT;
			break;
		case STD_SOFT_LEFT:
			gameKey = DK_SOFT_LEFT;
			break;
		case STD_SOFT_RIGHT:
			gameKey = DK_SOFT_RIGHT;
			break;
		case STD_PAD_MIDDLE:
			gameKey = DK_PAD_MIDDLE;
			break;
		case STD_PAD_DOWN:
			gameKey = DK_PAD_DOWN;
			break;
		case STD_PAD_LEFT:
			gameKey = DK_PAD_LEFT;
			break;
		}

		return gameKey;
	}

	/**
	 * Grants item smsArray[smsId] after WebNetInterface reports success. Items 0 and 7 are marked
	 * -100 as owned; the others reset their counter to 0 so they can be bought again. Skill counts
	 * cap at 99 and generalFen/endlessFen at 99999: with skillCount[0] at 95, item 1 gives 105,
	 * stored as 99. Item 5 adds to generalFen or endlessFen by world 17, item 9 adds to endlessFen
	 * in any world. Both stores are written before smsState becomes -2.
	 */
	public void sendSucceed() {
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
			// Item 8 sets changeW back to its full 200.
			changeW = 200;
		}
		saveRMSsms();
		mustSaveGame();
		smsState = -2;
	}

	/**
	 * WebNetEvent callback for billing: 1040 is the only code treated as success, anything else
	 * moves to page -3. Always returns true.
	 */
	public  boolean SendSMSCB(int iCmd, String Tradeseq) {
		if (iCmd == 1040) {
			sendSucceed();
		} else {
			smsState = -3;
		}
		return true;
	}
	/**
	 * Queries the billing point only when smsOrder is non-zero; otherwise the previous result in
	 * pre is read again.
	 */
	public static boolean smsReturnTip() {
		if (smsOrder!=0) {
			pre = WebNetInterface.PreSMSBillingPoint(smsOrder);
		}
		return pre.m_bSuccess;
	}
	/**
	 * Starts the billing request for smsOrder; the second argument is "0" followed by the current
	 * millisecond time, so each request carries a different string. The outcome arrives later
	 * through SendSMSCB.
	 */
	public synchronized void smsPay() {
		System.out.println("smsOrder = " + smsOrder);
		WebNetInterface.SMSBillingPoint(smsOrder,"0"
		+ System.currentTimeMillis());
	}
	/**
	 * Turns billing on, registers this canvas as the WebNetInterface event handler and enters
	 * status -1, whose Init loads the first image.
	 */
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
	/**
	 * Builds the paged offer text for the chosen item, doing nothing when it is already owned so
	 * drawSmsPreSend shows the owned message instead. Lines beyond SMSINFO_SHOWMAX make the text
	 * scroll: with 15 lines and room for 13, smsInfo_Page is 2 and smsInfo_Start may move from 0
	 * to 2.
	 */
	private static void setSmsInfo() {
		if (checkPay(smsArray[smsId])){
			return;
		}else{
			System.out.println(smsItemStr);
			if(smsReturnTip()){
				smsInfo = Data.parseText(smsItemStr + "\n"+pre.m_contents+"?", 610);
			}else{
				smsInfo = Data.parseText(smsItemStr, 610);
			}
			// Counted from the item text alone, without the billing contents, so drawSmsPreSend
			// can colour the first smsItemStrLen lines differently.
			smsItemStrLen = Data.parseText(smsItemStr, 610).length;
			smsInfoLen = (byte)smsInfo.length;
			smsInfo_Start = 0;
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

	/**
	 * Maps the item id to a billing point: 0 to 1; 1, 2, 3, 4 and 8 to 2; 6, 7 and 9 to 3; 5 to 4.
	 * Any other id leaves smsOrder unchanged.
	 */
	private static void checkSmsCode() {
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

	/**
	 * Draws Res.smsObject at 626,348 only when billing is on, no dialog is open,
	 * nowHeroCollisionActor is -1 and the transition counter has reached 40.
	 */
	private void drawSmsObject(Graphics g) {
		if (smsOn&& (!openDialog)&& nowHeroCollisionActor == -1 && drawSceneNameTime >= 40) {
			Res.smsObject.setPx(626);
			Res.smsObject.setPy(348);
			Res.smsObject.drawSprite(g);
		}
	}

	/**
	 * Only the -100 marker (anything below -99) counts as owned.
	 */
	public static boolean checkPay(int id) {
		return smsIdIndex[id] < -99;
	}
	/**
	 * The item's counter, or 1 when the counter is negative, as the -100 owned marker is.
	 */
	public static int payNum(int id) {
		return smsIdIndex[id]<0?1:smsIdIndex[id];
	}
	/**
	 * Entering scene 1 requires item 0 while billing is on; without it the item-0 offer opens
	 * (page -5) and false tells the caller not to change scene. checkisPayScene makes the same
	 * test without opening the page.
	 */
	public static boolean checkPayScene(int nextScene) {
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
	/**
	 * Prepares a buy page and, when isSet is true, switches to status -2. Code 1 is the six-slot
	 * grid of items {7,1,2,3,4,5}; each other listed code offers one item and builds its text at
	 * once through getSmsCont: -5 item 0, 2 item 1, -1 item 2, -2 item 3, -3 item 4, -4 item 5, -8
	 * item 6, -7 item 8, -9 item 9. An unlisted code keeps the previous smsArray. Selection,
	 * scroll and smsState are reset first, so getSmsCont reads smsArray[0].
	 */
	public static void interSmsPage(int smsp, boolean isSet) {
		smsPage = smsp;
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
		// Counts come from the new list; the visible count stops at 6, the grid size.
		smsNowLen = smsArray.length;
		if (smsNowLen > 6) {
			smsShowLen = 6;
		} else {
			smsShowLen = smsNowLen;
		}
		if (isSet) {
			SetGameStatus(-2);
		}
		
	}
	/**
	 * Each entry to status -2 restarts offx_shop at 640 and loads the shop images, which the
	 * return paths free with Res.freeshopres.
	 */
	private static void InitGameBuy() {
		offx_shop = 640;
		Res.loadshopres();
	}

	/**
	 * The grid view draws the frozen scene behind the grid unless status -2 was entered from
	 * status 8; the single-item view fills the screen and draws the page for smsState.
	 */
	private void DrawGameBuy(Graphics g) {
		if (isSmsMenu) {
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
			// The text under the grid follows lieIndex through introid.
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

  /**
   * Six slots in three columns and two rows, centred at x = (i % 3) * 75 + 250 and y = (i / 3) *
   * 85 + 80, so slot 4 sits at 325, 165; currPointerKeyBuy tests a 70 by 70 box around each.
   */
  private void drawItemIcon(Graphics g)
  {
    for (int i = 0; i < 6; i++)
      drawitem(g, lieIndex == i, i, i % 3 * 75 + 250, i / 3 * 85 + 80, vibcount);
  }

  /**
   * Draws one box per string in rows Data.BUTTON_H high, overdraws the box at index in style 2,
   * then centres each label on x 320.
   */
  private void drawMenuButton(Graphics g, int temX, int temY, String[] str, int index, int maxzi)
  {
    for (int i = 0; i < str.length; i++) {
      Draw.drawUIbox(g, temX, i * Data.BUTTON_H + temY + 1, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 1);
    }
    Draw.drawUIbox(g, temX, temY + index * Data.BUTTON_H, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 2);
    for (int i = 0; i < str.length; i++)
      Draw.drawString(g, str[i], 320, i * Data.BUTTON_H + temY + 5, 17, 16777215);
  }

  /**
   * Same layout as drawMenuButton, with labels drawn from Res.hzkIndex entries instead of strings.
   */
  private void drawMenuButtonHZ(Graphics g, int temX, int temY, int[] str, int index, int maxzi, int row)
  {
    for (int i = 0; i < str.length; i++) {
      Draw.drawUIbox(g, temX, i * Data.BUTTON_H + temY + 1, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 1);
    }
    Draw.drawUIbox(g, temX, temY + index * Data.BUTTON_H, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 2);
    for (int i = 0; i < str.length; i++)
      Draw.drawHZ(g, Res.hzkIndex[str[i]], 320, i * Data.BUTTON_H + temY + 8, 16777215, 15790320, 17, false, false, 5, false);
  }

  /**
   * A selected slot shows shopRes[7] when vib is a multiple of 15 and shopRes[8] otherwise; with
   * vibcount cycling 0 to 45 in KeyGameBuy that is frames 0, 15, 30 and 45. Unselected slots
   * always use shopRes[7].
   */
  private void drawitem(Graphics g, boolean select, int index, int x, int y, int vib)
  {
    if (select) {
      if (vib % 15 == 0) {
        Draw.DrawImage(g, Res.shopRes[7], 0, x, y, 3);
      } else {
        Draw.DrawImage(g, Res.shopRes[8], 0, x, y, 3);
      }
      Draw.DrawImage(g, Res.shopRes[index], 0, x, y, 3);
    } else {
      Draw.DrawImage(g, Res.shopRes[7], 0, x, y, 3);
      Draw.DrawImage(g, Res.shopRes[index], 0, x, y, 3);
    }
  }

  /**
   * First line in 0xECEAB1 at y 95, second in red at y 120.
   */
  private void drawSmsSimpleStr(Graphics g, String s1, String s2)
  {
    Draw.drawString(g, s1, 320, 95, 17, 15526577);
    Draw.drawString(g, s2, 320, 120, 17, 16711680);
  }

  /**
   * Shows the offer text while a multi-send purchase is under way (sendNum non-zero) or the item
   * is not owned yet, otherwise the already-owned message. Yes and No appear only when the text
   * fits or has been scrolled to its last page, the same test KeyGameBuy makes before sending.
   */
  private void drawSmsPreSend(Graphics g)
  {
    int i;
    if (sendNum() != 0) {
      for (i = 0; i < smsInfo_ShowLen; i++)
        Draw.drawString(g, smsInfo[(smsInfo_Start + i)], 320, (Data.FONT_SIZE_H + 2) * (i + 1), 17, i + smsInfo_Start < smsItemStrLen ? 16711680 : 15526577);
      if (smsInfo_Page > 0)
        Draw.drawScrollBar1(g, 625, Data.FONT_SIZE_H + 2, smsInfo_ShowLen * (Data.FONT_SIZE_H + 2), smsInfo.length - smsInfo_ShowLen + 1, smsinfoId);
    }
    else if (!checkPay(smsArray[smsId])) {
      for (i = 0; i < smsInfo_ShowLen; i++)
        Draw.drawString(g, smsInfo[(smsInfo_Start + i)], 320, (Data.FONT_SIZE_H + 2) * (i + 1), 17, i + smsInfo_Start < smsItemStrLen ? 16711680 : 15526577);
      if (smsInfo_Page > 0)
        Draw.drawScrollBar1(g, 625, Data.FONT_SIZE_H + 2, smsInfo_ShowLen * (Data.FONT_SIZE_H + 2), smsInfo.length - smsInfo_ShowLen + 1, smsinfoId);
    }
    else {
      Draw.drawString(g, "此功能已成功开启", 320, 125, 17, 14335812);
      Draw.drawString(g, "无需重复购买", 320, 149, 17, 14335812);
    }
    if (checkPay(smsArray[smsId]))
      Draw.drawInterWord(g, "确定", "", 16777215);
    else if (smsInfo_Page > 0) {
      if (smsinfoId == smsInfo.length - smsInfo_ShowLen)
        Draw.drawInterWord(g, "是", "否", 16777215);
    }
    else
      Draw.drawInterWord(g, "是", "否", 16777215);
  }

  /**
   * Starts the two-choice overlay drawn by drawRelieveStr; its animation counters restart at 0 and
   * input is cleared so the tap that opened it is not taken as a choice.
   */
  public static void initRelieveStr()
  {
    isRelieveStr = true;
    MessageStrlengh = MessageStr.length;
    MessageStrindex = 0;
    ClearKey();
    timeRelieve = 0;
    timeRelieve2 = 0;
    Img_lost = Res.createImage("f/sb");
  }

  /**
   * Animates in three phases and also reads its own input, so it works from inside paint: black
   * bars grow 4 px per frame from top and bottom until 60 px (15 frames), then Img_lost is
   * revealed 4 px wider per frame, then the menu appears. Up and Down wrap; confirming entry 0
   * closes to status 8 and entry 1 opens to status 13, and the overlay is dropped.
   */
  public static void drawRelieveStr(Graphics g) {
    if (isRelieveStr) {
      // Menu height is 33 px per entry plus 10, centred on the 360-pixel screen and moved 20 down;
      // for two entries y = (360 - 76) / 2 + 20 = 162.
      int lenH = MessageStrlengh * 33 + 10;
      int y = (360 - lenH) / 2 + 20;
      if (timeRelieve < 60) {
        timeRelieve += 4;
        g.setColor(0);
        Draw.fillScreen(g, 0, 0, 640, timeRelieve, 0);
        Draw.fillScreen(g, 0, 360 - timeRelieve, 640, timeRelieve, 0);
      } else if ((timeRelieve >= 60) && (timeRelieve2 <= Img_lost.getWidth())) {
        timeRelieve2 += 4;
        Draw.fillScreen(g, 0, 0, 640, timeRelieve, 0);
        Draw.fillScreen(g, 0, 360 - timeRelieve, 640, timeRelieve, 0);
        Draw.DrawRegion(g, Img_lost, 0, 0, timeRelieve2, 61, 0, 320 - Img_lost.getWidth() / 2, 90);
      } else {
        Draw.fillScreen(g, 0, 0, 640, timeRelieve, 0);
        Draw.fillScreen(g, 0, 360 - timeRelieve, 640, timeRelieve, 0);
        Draw.DrawRegion(g, Img_lost, 0, 0, timeRelieve2, 61, 0, 320 - Img_lost.getWidth() / 2, 90);
        Draw.drawUIbox(g, 225, y, 190, MessageStrlengh * 33 + 25, 2);
        Draw.drawCommand(g, true, true, 225, y, 190, MessageStrlengh * 33 + 25);
        for (int i = 0; i < MessageStrlengh; i++) {
          Draw.drawUIbox(g, 242, y + 10 + i * 28, 140, 26, i == MessageStrindex ? 0 : 2);
          Draw.drawString(g, MessageStr[i], 312, y + 10 + i * 28 + 13, 3, i == MessageStrindex ? 3085102 : 15526577);
        }
        Draw.drawScrollBar(g, 397, y + 10, MessageStrlengh * 28, MessageStrlengh, MessageStrindex);
        Draw.drawCurr(g, 239, y + 7 + MessageStrindex * 28, 146, 32, (s_time >> 3) % 2);
        if (IsKeyPressed(GK_UP)) {
          if ((MessageStrindex - 1 < 0))
            MessageStrindex = (MessageStrlengh - 1);
          else
            MessageStrindex -= 1;
          return;
        }
        if (IsKeyPressed(GK_DOWN)) {
          if ((MessageStrindex + 1 <= MessageStrlengh - 1)) {
            MessageStrindex += 1;
          }
          else {
            MessageStrindex = 0;
          }
          return;
        }
        if (IsKeyPressed(GK_A | GK_SOFT_LEFT)) {
          if (MessageStrindex == 0)
            closeShutter((byte)8);
          else {
            openShutter((byte)13);
          }
          isRelieveStr = false;
          Img_lost = null;
        }
      }
    }
  }

  /**
   * How far a multi-send purchase is from completion: the counter modulo sendNo for the item, or 0
   * when the counter is negative or sendNo is not positive. For item 6 (sendNo 2) a counter of 1
   * gives 1, meaning another send is needed, and 2 gives 0.
   */
  private static int sendNum()
  {
    return (smsIdIndex[smsArray[smsId]] < 0) || (sendNo[smsArray[smsId]] <= 0) ? 0 : smsIdIndex[smsArray[smsId]] % sendNo[smsArray[smsId]];
  }

  /**
   * Slot i is hit at x (i % 3) * 75 + 215, y (i / 3) * 80 + 45, 70 by 70; a hit makes it both the
   * selected item and the highlighted slot.
   */
  private static boolean currPointerKeyBuy(int i)
  {
    boolean a = inRect(currPointerX, currPointerY, i % 3 * 75 + 215, i / 3 * 80 + 45, 70, 70);
    if (a) {
      smsId = i;
      lieIndex = i;
    }
    return a;
  }

  /**
   * Grid view: every slot is hit-tested each frame and a touched one becomes the selection; the
   * buy area then opens the offer for it unless a limit is reached, and the return area frees the
   * shop and goes back, turning status 25 into 10 so that page is not reopened. Single-item view:
   * scrolling, Yes and No.
   */
  private void KeyGameBuy() {
    if (isSmsMenu) {
      int i = 0;
      // vibcount runs 0 to 45 here for drawitem's blinking.
      vibcount = (++vibcount > 45 ? 0 : vibcount);
      for (i = 0; i < IDindex.length; i++)
      {
        currPointerKeyBuy(i); }
      if (inRect(currPointerX, currPointerY, 320 - Res.ui_shopbg.getWidth() / 2 - 10, 278, 80, 60))
      {
        // The switch is on the slot, which equals the position in {7,1,2,3,4,5}; each limit checks
        // the array sendSucceed raises for that item, e.g. slot 2 (item 2) and skillCount[3], and
        // slots 2 and 3 are refused in world 17.
        switch (smsId) {
        case 0:
          isSmsMenu = false;
          getSmsCont();
          smsState = 0;


          releasePointer();
          break;
        case 1:
          if (skillCount[0] < 99)
          {
            isSmsMenu = false;
            getSmsCont();
            smsState = 0;


            releasePointer();
          } else {
            Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
          }break;
        case 2:
          if (nowWorldIndex != 17)
          {
            if (skillCount[3] < 99)
            {
              isSmsMenu = false;
              getSmsCont();
              smsState = 0;
            }
            else
            {
              Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
            }

          }
          else {
            Draw.initErrorMessage2("在无尽模式", "下不能购买", 3085102);
          }

          break;
        case 3:
          if (nowWorldIndex != 17)
          {
            if (skillCount[2] < 99)
            {
              isSmsMenu = false;
              getSmsCont();
              smsState = 0;
            }
            else
            {
              Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
            }

          }
          else {
            Draw.initErrorMessage2("在无尽模式", "下不能购买", 3085102);
          }

          break;
        case 4:
          if (skillCount[1] < 99)
          {
            isSmsMenu = false;
            getSmsCont();
            smsState = 0;


            releasePointer();
          } else {
            Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
          }break;
        case 5:
          if (Res.totalFen < 99999)
          {
            isSmsMenu = false;
            getSmsCont();
            smsState = 0;


            releasePointer();
          } else {
            Draw.initErrorMessage2("金币数已达上", "限不能购买", 3085102);
          }break;
        default:
          isSmsMenu = false;
          getSmsCont();
          smsState = 0;


          releasePointer();
        }
      }if (inRect(currPointerX, currPointerY, Res.ui_shopbg.getWidth() / 2 + 320 - 70, 278, 80, 60))
      {
        Res.freeshopres();
        if (smsRetrunPage == 25)
          SetGameStatus(10);
        else
          SetGameStatus(smsRetrunPage);
        Res.setSound((byte)0);
        releasePointer();
      }
      return;
    }
    // Single-item view. On page -3 this falls through to the Yes/No handling below, so Yes retries
    // the request and No cancels; the success page answers only its confirm area; while sending
    // (-1) input is ignored.
    switch (smsState) {
    case -3:
      break;
    case -2:
      if (inRect(currPointerX, currPointerY, 49, 268, 80, 80))
      {
        Res.setSound((byte)0);
        smsinfoId = 0;
        smsInfo_Start = 0;
        switch (smsPage) {
        case -5:
          openShutter((byte)7);
          break;
        case 1:
          isSmsMenu = true;
          break;
        default:
          SetGameStatus(smsRetrunPage);
        }
        releasePointer();
      }
      return;
    case 0:
      // Up (16388 = 0x4004, GK_UP) and Down (33024 = 0x8100, GK_DOWN) scroll one line when the
      // text pages; smsinfoId and smsInfo_Start move together and stop at 0 and at length minus
      // visible lines.
      if ((!checkPay(smsArray[smsId])) && (smsInfo_Page > 0)) {
        if (IsKeyPressed(16388)) {
          if (smsInfo_ShowLen > 1) {
            smsinfoId--;
            smsInfo_Start--;
            if (smsinfoId <= 0) {
              smsinfoId = 0;
              smsInfo_Start = 0;
              if (smsInfo_Start < 0) {
                smsInfo_Start = 0;
              }
            }
          }
        }
        else if ((IsKeyPressed(33024)) && (smsInfo_ShowLen > 1))
        {
          smsinfoId++;
          smsInfo_Start++;
          if (smsinfoId > smsInfo.length - smsInfo_ShowLen) {
            smsinfoId = smsInfo.length - smsInfo_ShowLen;
            smsInfo_Start = (byte)(smsInfo.length - smsInfo_ShowLen);
          }
        }
      }
      break;
    default:
      return;
    }
    if (inRect(currPointerX, currPointerY, 49, 268, 80, 80))
    {
      // Confirm on an owned item leaves the page; for page -5 it first runs Script.runScript and
      // then falls through to the return status. For an unowned item the request goes out only
      // from the last page of a scrolling text.
      if (checkPay(smsArray[smsId])) {
        Res.setSound((byte)0);
        smsinfoId = 0;
        smsInfo_Start = 0;
        switch (smsPage) {
        case -5:
          Script.runScript();
        default:
          SetGameStatus(smsRetrunPage);
          break;
        case 1:
          isSmsMenu = true;
          break;
        }

        releasePointer();
      } else if (smsInfo_Page > 0)
      {
        if (smsinfoId == smsInfo.length - smsInfo_ShowLen) {
          smsState = -1;
          smsPay();
        }
      } else {
        smsState = -1;
        smsPay();
      }
      releasePointer();
    } else if (inRect(currPointerX, currPointerY, 512, 268, 80, 80))
    {
      Res.setSound((byte)0);
      smsinfoId = 0;
      smsInfo_Start = 0;
      switch (smsPage) {
      case -5:
        openShutter((byte)13);
        break;
      case -7:
        if (!buyMoney) {
          setLessOrgen(Maths.Min(Res.totalFen, tempFen));
        }
        setIsFailorSess((byte)2);
        SetGameStatus(23);
        break;
      case 1:
        isSmsMenu = true;
        break;
      default:
        SetGameStatus(smsRetrunPage);
      }
      releasePointer();
    }
  }

  /**
   * Two-digit code for item ids 0 to 9: "02" for 0 and "05" to "13" for 1 to 9; any other id gives
   * an empty string.
   */
  static String getCode(byte id)
  {
    String code = "";
    switch (id) {
    case 0:
      code = "02";
      break;
    case 1:
      code = "05";
      break;
    case 2:
      code = "06";
      break;
    case 3:
      code = "07";
      break;
    case 4:
      code = "08";
      break;
    case 5:
      code = "09";
      break;
    case 6:
      code = "10";
      break;
    case 7:
      code = "11";
      break;
    case 8:
      code = "12";
      break;
    case 9:
      code = "13";
      break;
    default:
      break;
    }

    return code;
  }

  private void lvUpSms(int lvAdd)
  {
  }

  private void equSms()
  {
  }

  /**
   * Counts one send for the chosen item and grants it only when the required number is reached.
   * smsIdIndex[14] grows by smsPrice while below 124, so it stops at 124. For item 6 (two sends)
   * the first call takes the counter from 0 to 1, sendNum returns 1 and the offer text is rebuilt
   * for the next send; the second call takes it to 2, sendNum returns 0 and the grant runs. Both
   * stores are saved afterwards.
   */
  private void sendNow() {
    boolean effect = true;
    forHolo = true;
    if (effect) {
      if (!forHolo) {
        smsState = -3;
        return;
      }
    } else {
      smsState = -3;
      return;
    }

    if (smsIdIndex[14] < 124)
      smsIdIndex[14] = (byte)(smsIdIndex[14] + smsPrice);
    smsIdIndex[smsArray[smsId]] = (byte)(smsIdIndex[smsArray[smsId]] + 1);
    if ((sendNum() != 0))
    {
      smsinfoId = 0;
      smsInfo_Start = 0;
      smsState = 0;
      getSmsCont();
    } else {
      if (smsArray[smsId] == 0) {
        smsIdIndex[smsArray[smsId]] = -100;
        Res.generalFen = 1000;
        if (Res.generalFen > 99999) {
          Res.generalFen = 99999;
        }
        Res.totalFen = Res.generalFen;
      }
      else if (smsArray[smsId] == 1)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[0] += 10;
        if (skillCount[0] > 99) {
          skillCount[0] = 99;
        }
      }
      else if (smsArray[smsId] == 2)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[3] += 10;
        if (skillCount[3] > 99) {
          skillCount[3] = 99;
        }
      }
      else if (smsArray[smsId] == 3)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[2] += 10;
        if (skillCount[2] > 99) {
          skillCount[2] = 99;
        }
      }
      else if (smsArray[smsId] == 4)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[1] += 10;
        if (skillCount[1] > 99) {
          skillCount[1] = 99;
        }
      }
      else if (smsArray[smsId] == 5)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        if (nowWorldIndex != 17)
        {
          Res.generalFen += 5000;
          if (Res.generalFen > 99999) {
            Res.generalFen = 99999;
          }
          Res.totalFen = Res.generalFen;
          buyMoney = true;
        }
        else
        {
          Res.endlessFen += 5000;
          if (Res.endlessFen > 99999) {
            Res.endlessFen = 99999;
          }
          Res.totalFen = Res.endlessFen;
        }
      }
      else if (smsArray[smsId] == 6)
      {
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
      }
      else if (smsArray[smsId] == 9)
      {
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
      }
      else if (smsArray[smsId] == 7)
      {
        smsIdIndex[smsArray[smsId]] = -100;
        doubleCoin = 2;
      }
      else if (smsArray[smsId] == 8)
      {
        changeW = 200;
      }

      smsState = -2;
    }
    saveRMSsms();
    mustSaveGame();
  }
            
    public synchronized boolean send(String num, String content) {
        String message = "sms://" + num;
        MessageConnection smsconn = null;
        boolean result = false;
        try {
            smsconn = (MessageConnection) Connector.open(message);
            TextMessage txtmsg = (TextMessage) smsconn.newMessage(
                    "text");
            txtmsg.setAddress(message);
            txtmsg.setPayloadText(content);
            smsconn.send(txtmsg);
            forHolo = true;
            smsconn.close();
            smsconn = null;
            result = true;

        } catch (Exception ex) {
        }
        showNotify();

        return result;
    }

    // 根据当前短信项设置计费提示文字，并进入计费流程
    private static void getSmsCont() {
        smsInfo_Start = 0;
        // Each listed id gets its fixed offer text; an id without text gets an empty string and
        // the method returns before any billing lookup.
        switch (smsArray[smsId]) {

            case 0:
                smsItemStr = ( new String(new char[]{'$', 0x3010, '1',
                                    '6', '个', '剧', '情', '故', '事', '待', '您', '探',
                                    '险', 0x3011, 0x3010, '无', '尽', '关', '卡', '模',
                                    '式', '等', '您', '挑', '战', 0x3011, '$', 0x3010,
                                    '附', '赠', '1', '0', '0', '0', '金', '币', 0x3011,
                                    '体', '验', '超', '值', '精', '彩', '休', '闲','大',
                                    '作', '!'}));
                break;
            case 1:
                smsItemStr = (new String(new char[]{'$','捕', '鱼', '利', '器', '，', '激',
                                    '光', '束', '的', '范', '围', '内', '的', '鱼', '，',
                                    '全', '部', '被', '捕', '到', '！', '$', '加', '量',
                                    '促', '销', '中', '，', '获', '得', 0x3010, '激', '光',
                                    '炮', 0x3011, '8', '枚', '，', '并', '额', '外', '赠',
                                    '送', '2', '枚', '。'}));
                break;
            case 2:
                smsItemStr = (new String(new char[]{'$', '捕', '鱼', '时', '间', '暂', '停',
                                    '1', '0', '秒', '钟', '，', '轻', '松', '快', '乐',
                                    '捕', '大', '鱼', '。', '$', '加', '量', '促', '销',
                                    '中', '，', '获', '得', 0x3010, '时', '间', '静', '止',
                                    0x3011, '8','枚', '，', '并', '额', '外', '赠', '送',
                                    '2', '枚', '。'}));
                break;
            case 3:
                smsItemStr = (new String(new char[]{'$', '屏', '幕', '内', '所', '有','鱼',
                                    '群', '全', '部', '静', '止', '不', '动','5', '秒', '，', '想', '怎', '么', '捕', '就', '怎', '么','捕', '。', '$', '加',

                                    '量', '促', '销', '中', '，', '获', '得', 0x3010,'鱼', '群', '静', '止', 0x3011, '8', '枚', '，', '并', '额', '外', '赠', '送',

                                    '2', '枚', '。'}));
                break;
            case 4:
                smsItemStr = (new String(new char[]{'$', '威', '力', '超', '强',
                                    '的', '炸', '弹', ',', '大','范','围', '捕', '鱼','装','备', '！', '$','加', '量', '促', '销',
                                    '中', '，', '获', '得', 0x3010,'超', '级', '炸', '弹', 0x3011, '8', '枚',
                                    '，', '并', '额', '外', '赠', '送','2', '枚', '。'}));
                break;
            case 5:
                smsItemStr = (new String(new char[]{'$','立', '即', '获', '得', '4', '0', '0', '0', '金',
                                    '币', '，', '附', '赠', '1','0', '0', '0','金', '币', '！', '。'}));
                break;
            case 6:
                smsItemStr = (new String(new char[]{'$', '超', '级', '大', '礼',
                                    '包', '，', '强', '力', '推', '荐', '！', '$', 0x3010, '激', '光', '炮', 0x3011,
                                    '、', 0x3010, '时', '间', '静', '止', 0x3011, '、', 0x3010, '鱼', '群', '静',
                                    '止', 0x3011, '、', 0x3010, '超', '级', '炸', '弹', 0x3011, '$', '每', '样',
                                    '技', '能', '各', '1', '0', '个', '，', '使', '你', '轻', '松',
                                    '捕', '获', '各', '种', '鱼', '类', '！'}));
                break;
            case 7:
                smsItemStr = (new String(new char[]{'$', '不', '再',
                                    '为', '金', '币', '而', '烦', '恼', '，', '开', '启',
                                    '双', '倍', '金', '钱', '功', '能', '，', '获', '得',
                                    '的', '金', '币', '翻', '翻', '！', '$', '做', '真',
                                    '正', '的', '捕', '鱼', '达', '人', '！'}));
                break;
            case 8:
                smsItemStr = (new String(new char[]{'$', '您',
                                    '没', '有', '完', '成', '本', '关', '目', '标', '，',
                                    '$', '购', '买', '游', '戏', '时', '间', '，', '计',
                                    '时', '清', '零', '，', '金', '币', '和', '积', '分',
                                    '保', '留', '，', '继', '续', '挑', '战', '，', '尽',
                                    '情', '享', '受', '乐', '趣', '！'}));
                break;
            case 9:
                smsItemStr = (new String(new char[]{'$', '技',
                                    '能', '大', '礼', '包', '，', '强', '力', '推', '荐',
                                    '！', '$', 0x3010, '激', '光', '炮', 0x3011, '、', 0x3010, '超', '级', '炸',
                                    '弹', 0x3011, '$', '每', '样', '技', '能', '各', '1', '5', '个', '，', '获', '得', '5', '0', '0', '0', '金', '币', '！', '$', '使', '你', '轻', '松',
                                    '捕', '获', '各', '种', '鱼', '类', '！'}));
                break;

            default:
                smsItemStr = "";
                return;
        }
        // After the text: drop the touch that chose the item, stop sound, pick the billing point,
        // then build the paged text, in this order because setSmsInfo queries the billing point
        // checkSmsCode sets.
        releasePointer();
        Res.hideSoundNotify();
        checkSmsCode();
        setSmsInfo();
    }
    
    /**
     * logoState 0 shows the first logo and 1 the second; KeyLogoShow moves on after 41 frames of
     * each.
     */
    private static void InitLogoShow() {
        logoState = 0;
        Res.img_Ui = Res.getImage("l/l");
    }

    private void DrawLogoShow(Graphics g) {
        Draw.fillScreen(g, 0);
        switch (logoState) {
            case 0:
            case 1:
                Draw.DrawImage(g, Res.img_Ui, 0, 320, 180, 3);
                break;
            case 2:
                drawGameLoading(g, 0xffffff);
                break;
        }
    }

    /**
     * State 2 runs on the first frame after the second logo and leaves for status 3 on that same
     * frame.
     */
    private void KeyLogoShow() {
        switch (logoState) {
            case 0:
                // After 40 ticks this swaps to the second logo and restarts the timer; state 1
                // shows it for 40 more ticks before loading.
                if (s_time > 40) {
                    Res.img_Ui = Res.getImage("l/logo4");
                    s_time = 0;
                    logoState = 1;

                }
                break;
            case 1:
                if (s_time > 40) {
                    logoState = 2;
                }
                break;
            case 2:
                // Loading step: free the logo, read the purchase flags and the xmj_l0 index so
                // rmsIndex is current, load menu images, then preselect the second menu row when
                // slot loadIndex (0 here) has a save.
                Res.img_Ui = null;
                menuImg[0] = null;
                initGameOption();
                Res.loadHzk();
                mainMenuIndex = 0;
                loadRMS("xmj_l0");

                InitMainMenuRes();

                if (rmsIndex[loadIndex][9] == -1) {
                    mainMenuIndex = 0;
                } else {
                    mainMenuIndex = 1;
                }

                Res.creatUiImg();
                SetGameStatus(3);
                break;
        }
    }

	/**
	 * Marks the first start, reads the purchase flags when billing is on, and fixes the seven
	 * main-menu entries.
	 */
	private void initGameOption() {
        firstOpenGame=true;
        if (smsOn) {
            getSmsIndex();
        }
        
        MainMenuArray = new byte[]{0, 1, 2, 3, 4, 5, 9};
		mainMenuMax = (byte) MainMenuArray.length;
    }

    private static void InitBbxLoad() {
        Res.img_Ui = Res.createImage("l/l1");
        logoState = 0;
    }

    private void DrawBbxLoad(Graphics g) {
        Draw.fillScreen(g, 0x263A);
        Draw.DrawImage(g, Res.img_Ui, 0, 320, 180, 3);
    }

    /**
     * Shows the first image for 41 frames, then moves to status 1.
     */
    private void KeyBbxLoad() {
        if (s_time > 40) {
            SetGameStatus(1);
        }
    }

   private static void InitSoundOption() {
            if (Res.ui_shopbg == null) {
                Res.ui_shopbg = Res.createImage("u/shopbg");
            }
            Res.ui_sysup = Res.createImage("u/sz");
    }

    /**
     * On first start draws the yes or no question; otherwise draws the volume page over the menu
     * background.
     */
    private void DrawSoundOption(Graphics g) {
        if (firstOpenGame) {
        Draw.fillScreen(g, 0x0);
        Draw.drawUIbg(g, 50, 50, 540, 260, 0);
        Draw.drawString(g, "是否开启音乐?", 320, 180, 33, 7092224);
        //绘制虚拟按键
        Draw.drawInterWord(g, "是", "否", 7092224);
        }else{
        drawMenuBG(g);
        drawSoundOption(g);
        }
    }

    /**
     * First start: the left area sets soundLevel 4, the right one 0, and both go to the main menu.
     * Later: the area at 320,270 returns (to the system menu when SYS is 1, otherwise to the main
     * menu), and the areas at 360,130 and 255,130 raise and lower soundLevel within 0 to 8,
     * applying it at once.
     */
    private void KeySoundOption() {
        if (firstOpenGame) {
             //是
        	if(inRect(currPointerX, currPointerY, 50, 250, 80, 80)){
        		Res.soundLevel = 4;
        		 Res.setSound((byte) 0);
                SetGameStatus(4);
                releasePointer();
        	}else if(inRect(currPointerX, currPointerY, 520, 250, 80, 80)){
        		  //否
        		Res.soundLevel = 0;
        		Res.setSound((byte) 0);
                SetGameStatus(4);
                releasePointer();
        	}
        }else{
            if (inRect(currPointerX, currPointerY, 320, 270, 100, 50)) {
                switch (SYS) {
                    case 1:
                        releasePointer();
                        setSystemState((byte) 0);
                        break;
                    default:
                        releasePointer();
                        Res.freeshopres();
                        SetGameStatus(4);
                        break;
                }
            } else if (inRect(currPointerX, currPointerY, 360, 130, 80, 80)) {
                if (Res.soundLevel < 8) {
                    Res.soundLevel++;
                    Res.setSound((byte) 0);
                }
                releasePointer();

            } else if (inRect(currPointerX, currPointerY, 255, 130, 80, 80)) {
                if (Res.soundLevel > 0) {
                    Res.soundLevel--;
                    Res.setSound((byte) 0);
                }
                releasePointer();

            }
        }
    }
    
    
    /**
     * Loads the menu images; the background is scaled by 0.8 horizontally and 0.9 vertically with
     * Image.createScaleImage.
     */
    private void InitMainMenuRes() {
        img_arrow = Res.createImage("l/a");
        Res.ui_mainbg = Res.getImage("l/mainbg");
        Res.ui_mainbg = Image.createScaleImage(Res.ui_mainbg, 0.8f, 0.9f, true);
        Img_sf2 = Res.createImage("u/sf2");
        Res.loadMenu();
    }

    /**
     * Drops every menu image and the fish sprites so they can be reclaimed before a world loads;
     * InitMainMenuRes must run again before the menu is drawn.
     */
    private void freeMainMenuRes() {
        Res.ui_shopbg = null;
        Res.ui_sysup = null;
        img_arrow = null;
        Res.ui_mainbg = null;
        Res.paopao = null;
        Img_sf2 = null;
        for (int i = 0; i < Res.fishes.length; i++) {
            Res.fishes[i] = null;
        }
        for (int i = 0; i < menuImg.length; i++) {
            menuImg[i] = null;
        }
        Res.freeMenu();
    }

    // 主菜单背景和鱼的动画
    private static void drawMenuPic(Graphics g) {
            Draw.DrawImage(g, Res.ui_mainbg, 0, 0, 0, 0);
        for (int i = 0; i < Res.fishes.length; i++) {
            Res.fishes[i].drawSprite(g);
        }
        Res.paopao.drawSprite(g);
    }

    /**
     * Res.paopao is loaded once and the menu fish are reloaded unless returning from status 5.
     * Because >> binds looser than the arithmetic, MenuziY is (360 - rows * rowHeight) / 2 + 20;
     * with 7 rows of 44 px that is (360 - 308) / 2 + 20 = 46.
     */
    private static void InitMainMenu() {
        if (Res.paopao == null) {
            Res.paopao = Res.loadSpriteArray(8);
        }
        if (pre_gameStatus != 5) {
            Res.loadMainFish();
        }
        if(!firstOpenGame){
            Res.fishes[3].setAction((byte) 4);
        }
        MenuziY = 360 - mainMenuMax * Res.menu[2].getHeight() >> 1;
        MenuziY += 20;
    }

    /**
     * While firstOpenGame is set only the fish animation and Res.renyi are drawn; afterwards
     * menuState picks the menu or the overwrite prompt.
     */
    private void DrawMainMenu(Graphics g) {
        if (firstOpenGame) {
            drawMenuPic(g);
            Res.renyi.drawSprite(g);
        }else{
        switch (menuState) {
                case -1:
                    drawMenu(g);
                    break;
                case 0:
                    drawgotoMenu(g);
                    break;
                default:
                    break;
                }
            }
        }
    private void drawgotoMenu(Graphics g){
            if (Res.ui_mainbg != null) {
               
                Draw.DrawImage(g, Res.ui_mainbg, 0, 320, 180, 3);
                Draw.fillARGB(g,0x000000, 76);
                Draw.drawUIbg(g, 50, 50, 540, 260, 0);
            drawStr(g, 230, 135, "开始新游戏，将丢失已有游戏记录。是否继续？".toCharArray(), 0, 4, 200, 0x6C3800, 0);
            Draw.DrawRegion(g, Img_sf2, 0, 0, 29, 25, 0, 62, 268);
            Draw.DrawRegion(g, Img_sf2, 29, 0, 28, 25, 0, 548, 268);

            }
    }

    private void drawMenu(Graphics g) {
        if (Res.ui_mainbg != null) {
                Draw.DrawImage(g, Res.ui_mainbg, 0, 0, 0, 0);
                drawMenuzi(g);
                drawQQLogo(g);
        }
    }
    
    /**
     * Draws the three Res.qqLogo images relative to qqLogoWidth and qqLogoHeight; pointerKeyQQLogo
     * uses the same offsets for its tap circles.
     */
    public void drawQQLogo(Graphics g){
    	Draw.DrawImage(g, Res.qqLogo[0], 0, qqLogoWidth, qqLogoHeight - 0 + 20, 0);
    	Draw.DrawImage(g, Res.qqLogo[1], 0, qqLogoWidth - 50, qqLogoHeight, 0);
    	Draw.DrawImage(g, Res.qqLogo[2], 0, qqLogoWidth - 50, qqLogoHeight - 0 + 50, 0);
    }
    
    public void drawSystemQQLogo(Graphics g){
    	Draw.DrawImage(g, Res.qqLogo[0], 0, qqLogoSystemWidth + 110, qqLogoSystemHeight - 0 + 20, 0);
    	Draw.DrawImage(g, Res.qqLogo[1], 0, qqLogoSystemWidth, qqLogoSystemHeight, 0);
    	Draw.DrawImage(g, Res.qqLogo[2], 0, qqLogoSystemWidth, qqLogoSystemHeight - 0 + 50, 0);
    }

    /**
     * Each row draws its background, highlighted for the chosen row and with the fifth flag set
     * for row 2 while smsIdIndex[0] is not -100, then the label strip at MainMenuArray[i] * 33 in
     * Res.menu[1], 158 by 33, placed 15 px above the row's y.
     */
    private void drawMenuzi(Graphics g) {
        Draw.SetClip(g);
        for (int i = 0; i < mainMenuMax; i++) {
            Draw.drawSelectBg(g, Res.menu[3], Res.menu[2], Res.menu[4], mainMenuIndex==i , (smsIdIndex[0]!=-100&&i==2), 320, MenuziY +Res.menu[2].getHeight()* i,3);
            Draw.DrawRegion(g, Res.menu[1],0, MainMenuArray[i] * 33, 158, 33, 0, 320 - Res.menu[1].getWidth() / 2, (Res.menu[2].getHeight()* i - 15 + MenuziY));
        }
    }

    private void drawMenuBG(Graphics g) {

            Draw.DrawImage(g, Res.ui_mainbg, 0, 0, 0, 0);
           
        drawHelpBG(g);
    }
    
    private void drawMenuTop(Graphics g, byte index){
    	Draw.drawUIbox(g, 267, 50, 106, 25, 0);
    }
    
    void setMenuState(byte state) {

        this.menuState = state;
    }

    /**
     * Row i is a 180 by 44 box from x 230, starting 20 px above MenuziY; a hit also selects the
     * row.
     */
    private static boolean currPointerKeyMain(int i){
        if(inRect(currPointerX, currPointerY, 230, MenuziY-20+i*44, 180, 44)){
            mainMenuIndex = (byte)i;
            return true;
        }
        return false;
    }

    /**
     * Reports at most one new achievement per call, raising chengjiuId by one: the first call
     * always reports 1, and later ones need scores of at least 2000, 4000, 6500, 9500 and 13000
     * for 2 to 6. With chengjiuId 0 and a score of 5000, three calls report 1, 2 and 3, and a
     * fourth reports nothing until the score reaches 6500.
     */
    public static void updateChengjiu(int score){
    	
    	System.out.println("score  =" + score);
		if(CGame.chengjiuId < 1) {
			CGame.chengjiuId = 1;
			System.out.println("chengjiuId =  "+CGame.chengjiuId);
			WebNetInterface.UpdateAchievement(CGame.chengjiuId,"这是第" + CGame.chengjiuId + "关成就的第一次上传 ");
		} else if(CGame.chengjiuId < 2 && score >= 2000) {
			CGame.chengjiuId = 2;
			System.out.println("chengjiuId =  "+CGame.chengjiuId);
			WebNetInterface.UpdateAchievement(CGame.chengjiuId,"这是第" + CGame.chengjiuId + "关成就的第一次上传 ");
		}else if(CGame.chengjiuId < 3 && score >= 4000) {
			CGame.chengjiuId = 3;
			System.out.println("chengjiuId =  "+CGame.chengjiuId);
			WebNetInterface.UpdateAchievement(CGame.chengjiuId,"这是第" + CGame.chengjiuId + "关成就的第一次上传 ");
		}else if(CGame.chengjiuId < 4 && score >= 6500) {
			CGame.chengjiuId = 4;
			System.out.println("chengjiuId =  "+CGame.chengjiuId);
			WebNetInterface.UpdateAchievement(CGame.chengjiuId,"这是第" + CGame.chengjiuId + "关成就的第一次上传 ");
		}else if(CGame.chengjiuId < 5 && score >= 9500) {
			CGame.chengjiuId = 5;
			System.out.println("chengjiuId =  "+CGame.chengjiuId);
			WebNetInterface.UpdateAchievement(CGame.chengjiuId,"这是第" + CGame.chengjiuId + "关成就的第一次上传 ");
		}else if(CGame.chengjiuId < 6 && score >= 13000) {
			CGame.chengjiuId = 6;
			System.out.println("chengjiuId =  "+CGame.chengjiuId);
			WebNetInterface.UpdateAchievement(CGame.chengjiuId,"这是第" + CGame.chengjiuId + "关成就的第一次上传 ");
		}
    }

    // 主菜单上QQ图标的点击处理
    private static void pointerKeyQQLogo() {
        // Tap circles: radius 24 around 170,184 opens web page 1, radius 18 around 114,160 opens
        // 3, and radius 18 around 114,210 opens 2. Each hit clears input so it fires once.
        if (isInCircle(qqLogoWidth + 24, qqLogoHeight + 20 + 24, qqCenterRadius, currPointerX, currPointerY)) {
            System.out.println("gamecenter");
            WebNetInterface.StartWeb(Midlet.s_midlet, 1);
            ClearKey();
        }
        if (isInCircle(qqLogoWidth - 50 + 18, qqLogoHeight + 20, qqCenterJiFenRadius, currPointerX, currPointerY)) {
            System.out.println("chengjiu");
            WebNetInterface.StartWeb(Midlet.s_midlet, 3);
            ClearKey();
        }
        if (isInCircle(qqLogoWidth - 50 + 18, qqLogoHeight + 20 + 50, qqCenterJiFenRadius, currPointerX, currPointerY)) {
            System.out.println("jifen");
            WebNetInterface.StartWeb(Midlet.s_midlet, 2);
            ClearKey();
        }
    }

    // 系统设置界面上QQ图标的点击处理
    private static void pointerSystemKeyQQLogo() {
        // Same three circles for the system page: 370,174 with radius 24, and 256,150 and 256,200
        // with radius 18.
        if (isInCircle(qqLogoSystemWidth + 110 + 24, qqLogoSystemHeight + 20 + 24, qqCenterRadius, currPointerX,
                currPointerY)) {
            System.out.println("gamecenter");
            WebNetInterface.StartWeb(Midlet.s_midlet, 1);
            ClearKey();
        }
        if (isInCircle(qqLogoSystemWidth + 20, qqLogoSystemHeight + 20, qqCenterJiFenRadius, currPointerX, currPointerY)) {
            System.out.println("chengjiu");
            WebNetInterface.StartWeb(Midlet.s_midlet, 3);
            ClearKey();
        }
        if (isInCircle(qqLogoSystemWidth + 20, qqLogoSystemHeight + 20 + 50, qqCenterJiFenRadius, currPointerX,
                currPointerY)) {
            System.out.println("jifen");
            WebNetInterface.StartWeb(Midlet.s_midlet, 2);
            ClearKey();
        }
    }

    // 点 (posX, posY) 是否在圆内
    public static boolean isInCircle(int centreX, int centreY, int radius, int posX, int posY) {
        // Compares squared distances, so no square root is needed; a point exactly on the edge is
        // outside: with radius 24, a point 24 px to the right gives 576, which is not less than
        // 576.
        int r2 = (posX - centreX) * (posX - centreX) + (posY - centreY) * (posY - centreY);
        return radius * radius > r2;
    }

	/**
	 * On first start, fish and Res.paopao animate until a tap, which places fish 3 beside the
	 * first row and switches to the normal menu. Afterwards a row tap acts at once: entry 0 asks
	 * first when slot 0 has a save, entry 1 needs a save, entry 2 needs item 0 and uses slot 1 and
	 * gateIndex 17, and the others open the sound page, status 5 or the exit page 12.
	 */
	private void KeyMainMenu() {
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

			if (currPointerX != -1 && currPointerY != -1) {
				Res.fishes[3].setPxPy(320 - (Res.menu[2].getWidth() >> 1) - 30,
						MenuziY + 2, (byte) 4);

				firstOpenGame = false;

				releasePointer();
			}
			return;
		}

		// Keeps s_time cycling between -5 and 5 on this screen.
		if (s_time > 5) {
			s_time = -5;

		}

		for (int i = 0; i < mainMenuMax; i++) {
			if (currPointerKeyMain(i)) {
				switch (MainMenuArray[mainMenuIndex]) {
				case 0:
				{
					if (rmsIndex[0][9] == -1) {
						loadIndex = 0;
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

		// Confirm on the overwrite prompt: slot 0 is wiped from the index and a new game starts
		// through status 21. The return area only acts while the prompt is shown.
		if (menuState == 0 && inRect(currPointerX, currPointerY, 50, 258, 80, 80)) {// 前往
			loadIndex = 0;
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

	/**
	 * Drawn over the slot boxes: the confirm box for loadMax 1, the two-choice box for 2 and the
	 * delete question for 3.
	 */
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

	/**
	 * Two slot boxes 84 px apart from x 238, the current one highlighted; the arrow blinks only
	 * while browsing (loadMax 0).
	 */
	private void drawSaveGame(Graphics g, int index) {
		for (int i = 0; i < 2; i++) {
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

	/**
	 * Key-driven slot chooser: loadMax 0 browses the two slots, 1 confirms a new game in an empty
	 * slot, 2 chooses enter or delete for a used slot, 3 confirms deletion. 12368 is 0x3050,
	 * GK_LEFT | GK_RIGHT; 196640 is 0x30020, GK_A | GK_SOFT_LEFT; 49412 is 0xC104, GK_UP |
	 * GK_DOWN.
	 */
	private void KeyHiScore() {
		switch (loadMax) {
		case 0:
			if (IsKeyPressed(12368)) {
				loadIndex = (byte) ((loadIndex + 1) % 2);

			} else if (IsKeyPressed(196640)) {
				if (rmsIndex[loadIndex][9] == -1) {
					loadMax = 1;

				} else {
					loadMax = 2;

				}

			} else if (IsKeyPressed(GK_SOFT_RIGHT)) {
				SetGameStatus(4);

			}

			break;
		case 1:
			if (IsKeyPressed(196640)) {
				newGame = true;// 新游戏

				isSpecialFilm = 0;

				loadGame = false;

				openShutter((byte) 7);

			} else if (IsKeyPressed(GK_SOFT_RIGHT)) {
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

			} else if (IsKeyPressed(GK_SOFT_RIGHT)) {
				loadMax = 0;

				interGameIndex = 0;

			}

			break;
		case 3:
			if (IsKeyPressed(196640)) {
				deletRMS(loadIndex);

				loadMax = 0;

				interGameIndex = 0;

			} else if (IsKeyPressed(GK_SOFT_RIGHT)) {
				loadMax = 2;

				interGameIndex = 0;

			}

			break;
		}

	}

	/**
	 * Hands the URL to the platform and then quits; if the request throws, the game keeps running.
	 */
	private void platformRequest(String url) {
		try {
			Res.hideSoundNotify();
			Midlet.s_midlet.platformRequest(url);

			Quit();
		} catch (Exception e) {

		}

	}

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

		switch (SYS) {
		case 2: // 介绍
		{
			Res.ui_sysup = Res.createImage("u/bz");
			nowHelpAboutStr = Data.parseText(Data.getHelp, strwidth);
			break;
		}
		}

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

	/**
	 * Besides the return area, the text scrolls itself: every 30 frames it moves one line down,
	 * and at the end it reverses and climbs back, bouncing between the first and last position.
	 */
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

	/**
	 * Picks a random tip, copies it into tipsArray for drawStr, and loads a random loader sprite
	 * from ids 9 to 13 at y 230.
	 */
	private static void InitLoadGame() {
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

	/**
	 * Runs one step per frame keyed on s_time, which SetGameStatus reset to 0 on entry, so each
	 * case runs once. The bar crosses 640 px in 10 frames (64 per frame) on the selectGate path
	 * and in 20 otherwise. Order matters: the slot is read at 3 before new-game defaults at 9,
	 * gateIndex becomes the world at 9, and old sprites are freed at 15 before world data loads at
	 * 16.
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
			// A new game sets generalFen to 1000, locks every world and zeroes all goldbei;
			// skillgen starts at 0 in world 16 and 3 elsewhere.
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

			// selectGate path: frees world sprites and leaves for the select screen (-7), so ticks
			// 15 to 20 never run on this path; a gateIndex above 15 is reset to 0 first.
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
			// changeGameData runs first because it sets JiaoBen and skillCount, which
			// loadSceneData reads when deciding whether to load the fish mix.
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

	/**
	 * Starts a covering transition toward status state unless one is already running. effect 0 and
	 * 1 use 25 vertical strips, 2 and 3 use 16 horizontal ones; on a 640 by 360 screen that is 640
	 * / 25 = 25 px and 360 / 16 = 22 px per strip. The status only changes in turnOn once the
	 * screen is covered.
	 */
	public static void openShutter(byte state) {
		if (!isPaintShutter) {
			isPaintShutter = true;

			drawSceneNameTime = 40;

			startLoad = true;
			effect = Maths.Rand(0, 3);

			switch (effect) {
			case 0:
			case 1: {
				num = 25;
				windowWidth = DScreen.SCREEN_WIDTH / num;
				width = 0;

				break;
			}
			case 2:
			case 3: {
				num = 16;

				windowHeight = DScreen.SCREEN_HEIGHT / num;

				height = 0;

				break;
			}
			}

			timeNow = 0;
			gotoState = state;
		}

	}

	/**
	 * Switches status at once, then uncovers the new screen; it restarts even when a transition is
	 * running, and it does not set startLoad, so interludeEffect runs the uncovering phase unless
	 * the new screen's Init has set startLoad, as InitLoadGame does.
	 */
	public static void closeShutter(byte state) {
		isPaintShutter = true;

		drawSceneNameTime = 0;

		effect = Maths.Rand(0, 3);

		switch (effect) {
		case 0:
		case 1: {
			num = 25;
			windowWidth = DScreen.SCREEN_WIDTH / num;
			width = 0;

			break;
		}
		case 2:
		case 3: {
			num = 16;

			windowHeight = DScreen.SCREEN_HEIGHT / num;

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

	/**
	 * The covering phase grows the strips 2 px a frame until they reach the strip size, then fills
	 * the screen and calls turnOn; the uncovering phase shrinks them the same way and calls
	 * turnOff. With 25 px strips the growth draws 13 frames (2 to 26) before the next frame
	 * finishes.
	 */
	private void interludeEffect(Graphics g) {
		if (isPaintShutter) {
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

	/**
	 * effect 0 grows each strip from its left edge and 3 from its top edge; 1 and 2 place strips
	 * from the right and bottom edges using the current width or height.
	 */
	private void drawEffect(Graphics g, int stripCount, int wh) {
		switch (effect) {
		case 0: {
			for (int i = 0; i < stripCount; i++) {
				Draw.fillScreen(g, i * windowWidth, 0, wh, 360, 0x190000);

			}
			break;
		}
		case 1: {
			for (int i = 0; i < stripCount; i++) {
				Draw.fillScreen(g, (i + 1) * windowWidth - width, 0, wh, 360,
						0x190000);

			}
			break;
		}
		case 2: {
			for (int i = 0; i < stripCount; i++) {
				Draw.fillScreen(g, 0, (i + 1) * windowHeight - height, 640, wh,
						0x190000);

			}
			break;
		}
		case 3: {
			for (int i = 0; i < stripCount; i++) {
				Draw.fillScreen(g, 0, i * windowHeight, 640, wh, 0x190000);

			}
			break;
		}
		}

	}

	/**
	 * Fills everything outside a hexagon of radius r centred at 320,180: temp is r * 173 / 100 /
	 * 2, about r * sin 60, so r 100 gives 86, and the loops fill the corner triangles line by
	 * line.
	 */
	private void drawSix(Graphics g, int r) {
		int temp = r * 173 / 100 >> 1; // temp=r*sin60
		int x = 320 - temp;
		int y = 180 - r;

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

	private void drawTips(Graphics g) {
		Draw.fillScreen(g, 0x190000);
		
		Draw.drawString(g, "疯狂打鱼", 640 / 2, 10, 17, 15526577);
		
		int x = 5;
		int y = Data.FONT_SPACE;
		int w = 640 - 10;
		drawStr(g, x, y + Data.FONT_SPACE, tipsArray, 0, 10, w,
				0xFFFFFF, 20);
		

	}

	/**
	 * SetGameStatus runs before startLoad is cleared, so an Init that sets startLoad, as
	 * InitLoadGame does, still ends with it false; isPaintShutter is cleared too, so no uncovering
	 * phase follows openShutter.
	 */
	private void turnOn() {
		SetGameStatus(gotoState);

		startLoad = false;

		isPaintShutter = false;

		ClearKey();

	}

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

	/**
	 * 196640 is GK_A | GK_SOFT_LEFT; here a dialog page advances only on those keys, while the
	 * film loop advances on any tap.
	 */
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
			if (inRect(currPointerX, currPointerY, 0, 0, DScreen.SCREEN_WIDTH, DScreen.SCREEN_HEIGHT)) {
				keyDialog();

			}

		} else if (isOptionSet) {
			keyOption();

		}

	}
	
	public static void checkTask() {
	}
	
	/**
	 * Starts loading world worldindex with task taskid through the shutter and resets the task
	 * counters.
	 */
	public static void changeScene(int worldindex,int taskid) {
		nowWorldIndex = (byte)worldindex;
		nowTaskId = taskid;
		openShutter((byte) 7);
		TaskGoods = 0;
		collectTask = false;
	}

	/**
	 * 关闭临时任务
	 * 
	 * @param tmpTask
	 */
	public static void closeTmpTask(byte tmpTask) {
		if (tmpTask > -1) {
			tmpTaskId |= (1L << tmpTask);

		}
		
		// Ids 1 to 4 and 16 also add one to qqPointAD, but only the first time: qqPointADList
		// keeps one bit per id, so closing task 3 twice counts once. The index record is rewritten
		// after each new point.
		if ((tmpTask == 1 || tmpTask == 2 || tmpTask == 3 || tmpTask == 4 || tmpTask==16)
				&& (qqPointADList & (1 << tmpTask)) == 0) { // 加QQ道具
			qqPointADList |= (1 << tmpTask);
			qqPointAD++;
			saveQQPoint(false);

		}
	}
	
	public static void openTmpTask(byte tmpTask){
		if(tmpTask>-1)tmpTaskId&=~(1L<<tmpTask);
	}
	/**
	 * True when the task's bit is set, i.e. closed.
	 */
	public static boolean isTmpTaskClose(byte tmpTask){
		return (tmpTaskId&1L<<tmpTask)!=0L;
	}
	
	/**
	 * Trigger ids 0 to 60 use bits of nowTriggerOpen and ids from 61 use bit id - 61 of
	 * nowTrigger2Open, so id 70 is bit 9; a set bit means closed.
	 */
	public static void closeTrigger(byte closeTriggerId){
		if(closeTriggerId>-1){
			if(closeTriggerId<61)
				nowTriggerOpen|=1L<<closeTriggerId;
			else
				nowTrigger2Open|=1L<<closeTriggerId-61;
		}
	}
	
	public static void openTrigger(byte triggerId){
		if(triggerId>-1){
			if(triggerId<61)
				nowTriggerOpen&=~(1L<<triggerId);
			else
				nowTrigger2Open&=~(1L<<triggerId-61);
		}
	}
	
	/**
	 * Open means the trigger's bit is clear.
	 */
	public static boolean isTriggerOpen(byte triggerId){
		boolean isLook=false;
		if(triggerId<61){
			if((nowTriggerOpen&1L<<triggerId)==0L)isLook=true;
		}else{
			if((nowTrigger2Open&1L<<triggerId-61)==0L)isLook=true;
		}
		return isLook;
	}
	
	public static void closeOption(byte closeOptionId){
		if(closeOptionId>-1){
			nowOptionOpen|=1L<<closeOptionId;
		}
	}
	public static void openOption(byte optionId){
		if(optionId>-1){
			nowOptionOpen&=~(1L<<optionId);
		}
	}
	
	/**
	 * Open means the option's bit is clear.
	 */
	public static boolean isOptionOpen(byte optionId){
		boolean b=false;
		if((nowOptionOpen&1L<<optionId)==0L)b=true;
		return b;
	}
	
	public static boolean getBoxOpen(byte id){
		return (nowBoxOpen&1L<<id)!=0L;
	}
	private void setBoxOpen(byte id){
		nowBoxOpen|=1L<<id;
	}
	
	/**
	 * Opens the option box for str; up to 6 entries show at once and the height is 28 px per shown
	 * entry plus 15, so 3 entries give 99 px. optTime restarts the 4-frame opening.
	 */
	public static void initOption(String[] str){
		isOptionSet=true;
		nowOptionSet=0;
		optionStart=0;
		optStr=str;
		optionNum=optStr.length;
		if(optionNum>6)optionShowNum=6;
		else optionShowNum=optionNum;
		optH=optionShowNum*28+15;
		optTime=0;
	}
	/**
	 * For the first 4 frames only a box widening 40 px per frame from the centre is drawn; then
	 * the entries, the chosen one in dark text, and a scroll bar.
	 */
	private static void drawOption(Graphics g){
		if(optTime>=4){
			Draw.drawUIbox(g,227,180-(optH>>1),186,optH,2);
			for(int i=0;i<optionShowNum;i++){
				Draw.drawUIbox(g,235,
						180-(optH>>1)+8+i*28,160,27,nowOptionSet==optionStart+i?0:2);
				Draw.drawString(g,optStr[optionStart+i],
						315,180-(optH>>1)+8+14-
						Data.FONT_SIZE_H_MID+i*28,17,
						nowOptionSet==optionStart+i?0x2f132e:0xeceab1);
			}
			Draw.drawScrollBar(g,400,180-(optH>>1)+8,optH-23,
					optionNum,nowOptionSet);
		}else{
			optTime++;
			Draw.drawUIbox(g,320-optTime*20,180-(optH>>1),optTime*40,optH,2);
		}
	}
	/**
	 * Input is ignored until the box has opened. Up and Down move with wrap-around and keep the
	 * choice inside the visible window: with 8 entries showing 6, moving down from entry 5 to 6
	 * shifts the window start from 0 to 1. Confirm (196640, GK_A | GK_SOFT_LEFT) runs
	 * Script.runScript and closes the box, leaving the choice in nowOptionSet.
	 */
	private static void keyOption(){
		if(optTime>=4){
			if(IsKeyPressed(GK_UP)){
				if(optionShowNum>1){
					nowOptionSet--;
					if(optionStart>0&&
							nowOptionSet-optionStart<0)optionStart--;
					if(nowOptionSet<0){
						nowOptionSet=optionNum-1;
						optionStart=optionNum-optionShowNum;
						if(optionStart<0)optionStart=0;
					}
				}
			}else if(IsKeyPressed(GK_DOWN)){
				if(optionShowNum>1){
					nowOptionSet++;
					if(optionStart+optionShowNum<optionNum&&
					nowOptionSet-optionStart>optionShowNum-1)optionStart++;
					if(nowOptionSet>optionNum-1){
						nowOptionSet=0;
						optionStart=0;
					}
				}
			}else if(IsKeyPressed(196640)){
				Script.runScript();
				isOptionSet=false;
			}
		}
	}
	
	/**
	 * State 2 loads a new fish mix and recurses into 1; state 3 recurses into 0 and then loads a
	 * random group 0 to 15, so fishstate ends at 1 or 0 with shuFish at 0.
	 */
	public static void setFishState(byte state) {
		fishstate = state;
		shuFish = 0;
		switch (fishstate) {
		case 2:
			//加载三种鱼
			loadSanFish();
			setFishState((byte)1);
			break;
		case 3:
			//随机切换组
			setFishState((byte)0);
			Res.loadFishGroup(Maths.Rand(0, 15));
			break;
		}

	}

	/**
	 * Loads each shared image only when it is missing, so entering another world reuses them,
	 * while the background and the world 16 and 17 images are reloaded each time. Bullet slots are
	 * reset, then bullets, nets, the fish mix (only while JiaoBen is set), lasers and effect
	 * sprites are loaded.
	 */
	public void loadSceneData() {
		//加载技能
		if(Res.ui_skillicon0==null)
		Res.ui_skillicon0=Res.createImage("u/skillicon0" );
		if(Res.ui_skillicon1==null)
		Res.ui_skillicon1=Res.createImage("u/skillicon1" );
		if(Res.ui_skillicon2==null)
		Res.ui_skillicon2=Res.createImage("u/skillicon2" );
		if(Res.ui_skillicon3==null)
		Res.ui_skillicon3=Res.createImage("u/skillicon3" );
		if(Res.ui_shopicon==null)Res.ui_shopicon=Res.createImage("u/shop" );
		if(Res.ui_sysicon==null)Res.ui_sysicon=Res.createImage("u/sys" );
		if(Res.ui_m==null)Res.ui_m=Res.createImage("u/ui" );
		if(Res.ui_ss==null)Res.ui_ss=Res.createImage("u/ss" );
		if(Res.ui_bb==null)Res.ui_bb=Res.createImage("u/bb" );
		if(Res.ui_time==null)Res.ui_time=Res.createImage("u/bb1" );
		if(Res.ui_bbj==null)Res.ui_bbj=Res.createImage("u/bbj" );
		if(Res.ui_goldbei==null)Res.ui_goldbei=Res.createImage("u/bei" );
		if(Res.paopao==null)Res.paopao=Res.loadSpriteArray(8);
		if(Res.NumImg[0]==null)Res.NumImg[0]=Res.getImage("u/n1");
		if(Res.NumImg[1]==null)Res.NumImg[1]=Res.getImage("u/n2");
		if(Res.NumImg[2]==null)Res.NumImg[2]=Res.getImage("u/n3");
		if(Res.ui_mr==null)Res.ui_mr=Res.createImage("u/mr");
		if(Res.ui_biao==null)Res.ui_biao=Res.createImage("u/biao");
		if(Res.ui_biaob==null)Res.ui_biaob=Res.createImage("u/biaob");
		//------------------------------
		//背景
		Res.bg = Res.createImage("u/bg" + Maths.Rand(3,3));		
		if(Res.img_Arr==null)Res.img_Arr=Res.createImage("u/a");
		Res.hp= Res.createImage("u/hp" );
		if(nowWorldIndex==16){
			Res.tishi[0]=Res.createImage("u/sd");
			Res.tishi[1]=Res.createImage( "u/sha");
			Res.tishi[2]=Res.createImage("u/mei");
			Res.huanPao=Res.createImage("u/sx");
			Res.jiGuang=Res.createImage("u/jg");
			Res.kj=Res.createImage("u/jn");
			Res.sl=Res.createImage("u/sl");
			Res.jiantou=Res.loadSpriteArray( 35);
			Res.jiantou.setVisible(false);
		}
		if(nowWorldIndex==17){//无尽版本特殊处理
			Res.ui_bb= Res.createImage("u/bb_w" );
			Res.chengWei= Res.createImage("u/cw" );
			Res.jp= Res.createImage("u/jp" );
			Res.yp= Res.createImage("u/yp" );
		}
		if(Res.ui_dzx==null)Res.ui_dzx=Res.createImage("u/12345");
		Res.loadSanSiWu();
		for (int i = 0; i < Res.BULLET_COUNT; i++) Res.bulletData[i][0] = 1;
		Res.loadTempBullet();
		Res.changeBullet(
				Data.BULLETID[Data.gradeIndex][0], true);
		if (Res.bigGun == null) {
			Res.bigGun = new BigGun();
		}
		Res.setNetId(Data.netID);
		Res.loadNet();
        if(JiaoBen)setFishState((byte)2);
		Res.loadLaser();
		Res.loadOSP();
		Res.loadSuper();
	}
	/**
	 * Per-world reset at load tick 16. It stores the starting amount in tempFen and goldbei in
	 * tempJinBei (clearing the live goldbei) so quitting or failing can restore them, restarts
	 * daoJi with 20 in world 17 and 2 otherwise, clears every skill state, points skillCount at
	 * the right array and sets gateFen, the value Data.preFen must reach in gotoGatelogic.
	 */
	private void changeGameData() {
		qqPointNow=10;//每个新关卡重新赋值
		setLessOrgen();
		if(nowWorldIndex==15)
			Data.isTriggerOpen[2]=0;
		sha = 0;
		goldfish = 0;
		tempFen = getLessOrgen();
		tempJinBei = Data.goldbei[nowWorldIndex];
		Data.goldbei[nowWorldIndex] = 0;
		if(nowWorldIndex==17){
			daoJi.startJS(20);
            totalTime=1;
		}else{
			daoJi.startJS(2);
		}
		daoJi.setArriveTime(false);
		changeW = 200;
		
		buyMoney = false;
		isOSP = false;
		isSuper = false;
		for (int i = 0; i < Res.OSP.length; i++)
			if (Res.OSP[i] != null)
				Res.OSP[i].setVisible(false);
		isFaLaser = false;
		isVib = false;
		isStopTime = false;
		isStop = false;
		stopTime = 0;
		timestop = 0;
		if(nowWorldIndex!=17)
			Data.preFen=0;
		ten = 10;
		Data.TriggerID=0;
		Data.tempTriggerID=-1;
		Data.isDrawTiShi=0;
		Draw.offx=DScreen.SCREEN_WIDTH;
		// World 16 zeroes skillgen itself and gives one of skill 0, because skillCount then refers
		// to that same array.
		if(nowWorldIndex==16){//教程关卡的特殊处理
			isdraw1 = 0;
			isdraw2 = 0;
			isdraw3 = 0;
			isdraw5 = 0;
			isdraw6 = 0;
			jnsl = 0;
			setTeachState((byte)0);// 教程
			for(int i=0;i<skillgen.length;i++){
				skillgen[i]=0;
			}
			skillgen[0]=1;
			skillCount=skillgen;
			JiaoBen=true;
			Data.isTriggerOpen[0]=0;
			Data.isTriggerOpen[1]=0;
			Data.isTriggerOpen[3]=0;
			Data.isTriggerOpen[4]=0;
		}else if(nowWorldIndex==17){
			skillCount=skillendless;
		}else{
			skillCount=skillgen;
		}
		switch (nowWorldIndex) {
		case 0:
			Data.gateFen=300;
			break;
		case 1:
			sell_Notan2=0;
			Data.gateFen=400;
			break;
		case 2:
			Data.gateFen=500;
			break;
		case 3:
			sell_Notan3=0;
			Data.gateFen=40;
			break;
		case 4:
			Data.gateFen=600;
			break;
		case 5:
			Data.gateFen=10;
			break;
		case 6:
			Data.gateFen=700;
			break;
		case 7:
			Data.gateFen=20;
			break;
		case 8:
			Data.gateFen=800;
			break;
		case 9:
			Data.gateFen=15;
			break;
		case 10:
			Data.gateFen=900;
			break;
		case 11:
			Data.gateFen=10;
			break;
		case 12:
			Data.gateFen=1000;
			break;
		case 13:
			Data.gateFen=10;
			break;
		case 14:
			Data.gateFen=1400;
			break;
		case 15:
			Data.gateFen=2;
			break;
		case 16:
			Data.gateFen=350;
			break;
		case 17:
			Data.gateFen=0;
			break;
		}
	}
	
	/**
	 * endlessFen in world 17, generalFen elsewhere.
	 */
	private int getLessOrgen(){
		int fen;
		switch (nowWorldIndex) {
		case 17://无尽模式
			fen=Res.endlessFen;
			break;
		default:
			fen=Res.generalFen;
			break;
		}
		return fen;
	}
	/**
	 * Stores fen in the current mode's amount and mirrors it into Res.totalFen; the version
	 * without an argument below only copies the mode's amount into totalFen.
	 */
	private void setLessOrgen(int fen){
		switch (nowWorldIndex) {
		case 17://无尽模式
			Res.endlessFen=fen;
			break;
		default:
			Res.generalFen=fen;
			break;
		}
		Res.totalFen = fen;
	}
	private void setLessOrgen(){
		switch (nowWorldIndex) {
		case 17://无尽模式
			Res.totalFen=Res.endlessFen;
			break;
		default:
			Res.totalFen=Res.generalFen;
			break;
		}
	}
	/**
	 * Snapshots column 10 of each fish row so endlessDaoJi can put the value back after lowering
	 * it.
	 */
	private static void memoryPro(){
		if(Data.memoryPro==null)Data.memoryPro=new int[Res.fishData.length];
		for(int i=0;i<Res.fishData.length;i++){
			Data.memoryPro[i]=Res.fishData[i][10];
		}
	}
	/**
	 * Builds the fish table: rows come from Data.kind for worlds other than 17, or at random there
	 * (first half from rows 0 to 7, second half from 8 to 15). Rows are assigned by reference, so
	 * the writes to column 5 that follow change the shared Data.FISH_DATA rows. One random row 0
	 * to 10 becomes Data.shaI and one of 11 to 13 Data.mei, both with column 5 set to 3; in world
	 * 17 row 14 is replaced by a row 20 to 24 half the time.
	 */
	public static void loadSanFish() {
		//三种鱼的组合
		Res.fishes = null;
		Res.fishData = null;
		Res.fishes = new Fish[Res.FISH_COUNT];
		Res.fishData = new int[Res.FISH_COUNT][Res.FISH_PRO];
		if(nowWorldIndex!=17){
			for (int i = 0; i < Res.FISH_COUNT; i++) {
				Res.fishData[i] = Data.FISH_DATA[Data.kind[nowWorldIndex][i]];
			}
		}else{
			Maths.Rand(0, 16);
			for (int i = 0; i < Res.FISH_COUNT; i++) {
				Res.fishData[i] = 
	Data.FISH_DATA[i < Res.FISH_COUNT / 2 ? Maths.Rand(0, 7) : Maths.Rand(8, 15)];
			}
		}
		int min = 1;
		int max = 3;
		for (int i = 0; i < Res.FISH_COUNT; i++)
			Res.fishData[i][5] = Maths.Rand(min, max);
		sha = Maths.Rand(0, 10);
		Res.fishData[sha] = Data.FISH_DATA[Data.shaI];
		Res.fishData[sha][5] = 3;
		goldfish = Maths.Rand(11, 13);
		Res.fishData[goldfish] = Data.FISH_DATA[Data.mei];
		Res.fishData[goldfish][5] = 3;
		if(nowWorldIndex==17){
			if(Maths.Rand(0,100)<50) 
				Res.fishData[14] = Data.FISH_DATA[Maths.Rand(20,24)];
		}
		Res.loadFish();
		Res.loadCoin(Res.coin_count);
		if(nowWorldIndex==17)memoryPro();
		// While JiaoBen is set both special fish start held; worlds 0 and 1 also hold fish
		// goldfish and move fish sha to y 280, and world 3 does the reverse.
		if(JiaoBen){
			Res.fishes[sha].setstop(1);
			Res.fishes[goldfish].setstop(1);
		}
		if (nowWorldIndex == 0 || nowWorldIndex == 1) {
			//第一二关关主：鲨鱼
			Res.fishes[sha].setPy(280);
			Res.fishes[goldfish].setstop(1);
		} else if (nowWorldIndex == 3) {
			//第四关关主：美人鱼
			Res.fishes[goldfish].setPy(280);
			Res.fishes[sha].setstop(1);
		}
		
	}

	private static void InitGameSceneLoop() {
		
	}
	//---------------------------------------------
	private void gotoGatelogic() {
		// Runs when changeW is used up. Worlds other than 16: reaching gateFen awards goldbei,
		// keeps the better of this and the earlier value, unlocks the next world (from 4,
		// isOpen[5] becomes 1; world 15 unlocks nothing) and shows the result page; missing it
		// restores goldbei and opens page -7. In world 15, the first win per entry sets
		// isTriggerOpen[2], runs Script.checkTrigger(0) and returns before the result page and the
		// save.
		if(nowWorldIndex!=16){
			if(qqPointNow==10)
				qqPointNow=0;
			Data.memoryQQpoint[nowWorldIndex]=Maths.Max(
					Data.memoryQQpoint[nowWorldIndex],qqPointNow);
			//判断是否完成通关条件
		if ( Data.preFen>= Data.gateFen) {
			
			getBei();
			//-----------------------------------
			//保存当前关卡通关时的金杯数
			tempgoldbei = Data.goldbei[nowWorldIndex];
			Data.goldbei[nowWorldIndex] = Maths.Max(Data.goldbei[nowWorldIndex],tempJinBei);
			//------------------------------------------------
			//通关成功后把下一关的开关打开
			if(nowWorldIndex!=15){
				nowWorldIndex++;
				//不超出最大关卡
				if(nowWorldIndex>15)
					nowWorldIndex = 15;
				Data.isOpen[nowWorldIndex] = 1;
				nowWorldIndex--;
			}
			
			if(nowWorldIndex==15&&Data.isTriggerOpen[2] == 0){
				Data.isTriggerOpen[2] = 1;//开启
				Script.checkTrigger((byte)0);
				return;
			}
			//-----------------------------------
			//显示通关结算页面
			setIsFailorSess((byte)1);
			SetGameStatus(23);//结算标识角色通关

		} else {
			Data.goldbei[nowWorldIndex] = tempJinBei;
			interSmsPage(-7, true);
		}
		}else{
			// World 16: a win awards goldbei and the success page; a miss sets the amount to 400
			// and the failure page.
			if (Data.preFen>= Data.gateFen) {
				getBei();
				tempgoldbei = Data.goldbei[nowWorldIndex];
				setIsFailorSess((byte)1);
			}else{
				setLessOrgen(400);
				setIsFailorSess((byte)2);
			}
			SetGameStatus(23);
		}
		mustSaveGame();
	}
	
	/**
	 * The scene without the bottom bar and skill effects, drawn behind the grid; it also advances
	 * the fenData entries as DrawGameSceneLoop does.
	 */
	private void drawGameBuy1(Graphics g) {
		if (openDialog)
			drawDialog(g);
		else if (isOptionSet)
			drawOption(g);
		
		Draw.DrawImage(g, Res.bg, 0, bgX, bgY, 0);
		Draw.drawTaskrMessage(g,308,10);
		if (Res.coin != null) {
			for (int i = 0; i < Res.coin.length; i++) {
				if (Res.coin[i] != null)
					Res.coin[i].drawSprite(g);
			}
		}
		if (Res.fishes != null) {
			for (int i = 0; i < Res.fishes.length; i++) {
				if (Res.fishes[i] !=null)
					Res.fishes[i].drawFish(g);
			}
			
		}

		for (int i = 0; i < Res.nets.length; i++) {
			Res.nets[i].drawSprite(g);
		}
		if(nowWorldIndex==17){
			Draw.drawUpUI(g,320-(Res.ui_bb.getWidth()>>1),0);
		}else{
			drawDaoJiShi(g);			
		}
		for (int i = 0; i < Res.fenData.length; i++) {
			if (Res.fenData[i][0] == 1) {
				Draw
						.drawAddFen(g, Res.fenData[i][3],
								Res.fenData[i][1], Res.fenData[i][2], 
									0
								);
				Res.fenData[i][4]++;
				Res.fenData[i][2]--;
				if (Res.fenData[i][4] > 15) {
					Res.fenData[i][4] = 0;
					Res.fenData[i][0] = 0;
				}
			}
		}
	}
	
	/**
	 * Draws the world back to front and also changes state: fenData entries advance here, and in
	 * world 16 it can switch to status 24.
	 */
	private void DrawGameSceneLoop(Graphics g) {
		Draw.DrawImage(g, Res.bg, 0, bgX, bgY, 0);
		Draw.drawTaskrMessage(g,308,10);
		if (Res.coin != null) {
			for (int i = 0; i < Res.coin.length; i++) {
				if (Res.coin[i] != null)
					Res.coin[i].drawSprite(g);
			}
		}
		if (Res.fishes != null) {
			for (int i = 0; i < Res.fishes.length; i++) {
				if (Res.fishes[i] !=null)
					Res.fishes[i].drawFish(g);
			}
			
		}

		for (int i = 0; i < Res.nets.length; i++) {
			Res.nets[i].drawSprite(g);
		}
		if(nowWorldIndex==17){
			Draw.drawUpUI(g,320-(Res.ui_bb.getWidth()>>1),0);
		}else{
			drawDaoJiShi(g);			
		}
		// An entry with [0] == 1 rises one pixel per frame ([2]--) and is freed once its counter
		// [4] passes 15, i.e. after 16 frames.
		for (int i = 0; i < Res.fenData.length; i++) {
			if (Res.fenData[i][0] == 1) {
				Draw
						.drawAddFen(g, Res.fenData[i][3],
								Res.fenData[i][1], Res.fenData[i][2], 
									0
								);
				Res.fenData[i][4]++;
				Res.fenData[i][2]--;
				if (Res.fenData[i][4] > 15) {
					Res.fenData[i][4] = 0;
					Res.fenData[i][0] = 0;
				}
			}
		}
		if(nowWorldIndex==17)
			Draw.drawDownUI1(g);
		else	
			Draw.drawDownUI(g);
		Draw.drawSY(g);
		Res.bigGun.drawGun(g);
		Res.paopao.drawSprite(g);
		for (int i = 0; i < Res.laser.length; i++) {
			Res.laser[i].drawSprite(g);
		}
		for (int i = 0; i < Res.OSP.length; i++) {
			Res.OSP[i].drawSprite(g);
		}
		Res.superBullet[0].drawSprite(g);
		Res.superBullet[1].drawSprite(g);
		if(isStopTime){
			Draw.drawDaoTen(g,ten,300, 5, 0,0);
		}
		// The flag passed with each hint is false on frames 10, 20 and 30 of its counter and false
		// from then on, since the counter is capped at 30 in the test.
		if(nowWorldIndex==16){

			if(Res.fishes[sha].px <= 630&&Res.fishes[sha].px>=10){
				
					Draw.drawShaMei(g,Res.tishi[1],(++isdraw1>30?30:isdraw1)%10!=0);
			}
			if(Res.fishes[goldfish].px <= 630&&Res.fishes[goldfish].px>=10){
				
					Draw.drawShaMei(g,Res.tishi[2],(++isdraw2>30?30:isdraw2)%10!=0);
			}
				// setTeachState(3) sets noTanHuan, so this switch happens once per world entry.
				if(Data.isDrawTiShi==1&&!noTanHuan){
					SetGameStatus(24);
					setTeachState((byte)3);
				}
			
		}
		for (int i = 0; i < Res.sanSiWu.length; i++) {
			Res.sanSiWu[i].drawSprite(g);
		}
		if (openDialog)
			drawDialog(g);
		else if (isOptionSet)
			drawOption(g);
	}
	//--------------------------------------------------------------------------
	public void drawDaoJiShi(Graphics g) {
		
		// 进度条
		Draw.SetClip(g);
		int changeW = this.changeW;

		if (this.changeW <= daoJiW / 4) {//倒计时最后四分之一闪烁
			// blinkPhase flips every frame, so the bar is drawn empty on every other frame; at
			// changeW 50 or less that covers the last 25 timer ticks.
			blinkPhase++;
			blinkPhase %= 2;
			Draw.drawUPui(g, 320-(Res.ui_bb.getWidth()>>1),0, blinkPhase == 0 ? 0
					: this.changeW);			
		}else{
			Draw.drawUPui(g, 320-(Res.ui_bb.getWidth()>>1),0, this.changeW);			
		}
	}
	
	/**
	 * While isVib is set, bgX alternates between 0 and -10 (vibval * (vibTime % 2) - 10) as
	 * vibTime counts down from 30; after 31 frames it returns to -10, resets vibTime and stops.
	 */
	public static void vib() {
		if(isVib){
			bgX = vibval * (vibTime % 2) - 10;
			vibTime--;
			if (vibTime < 0) {
				bgX = -10;
				vibTime = 30;
				isVib = false;
			}
		}
	}
	
	/**
	 * goldbei for the world: worlds 3, 5, 7, 9, 11 and 13 need gateFen + 5 for 3 and + 2 for 2;
	 * the rest need + 400 and + 200. World 2 with gateFen 500: 900 gives 3, 700 gives 2, 550 gives
	 * 1. World 17 gets nothing here.
	 */
	private void getBei(){
		switch(nowWorldIndex){
		case 17:break;
		case 3:case 5:case 7:
		case 9:case 11:case 13:
			if(Data.preFen>=Data.gateFen+5)Data.goldbei[nowWorldIndex]=3;
			else if(Data.preFen>=Data.gateFen+2)Data.goldbei[nowWorldIndex]=2;
			else Data.goldbei[nowWorldIndex]=1;
			break;
		default:
			if(Data.preFen>=Data.gateFen+400)
				Data.goldbei[nowWorldIndex]=3;
			else if(Data.preFen>=Data.gateFen+200)
				Data.goldbei[nowWorldIndex]=2;
			else 
				Data.goldbei[nowWorldIndex]=1;
			break;
		}
	}

	/**
	 * Each timer tick takes 2 off changeW, so 200 lasts 100 ticks. The end check comes before the
	 * decrement: at changeW 2 the world ends and the value drops to 0. While isStopTime is set
	 * neither happens, so the bar holds still.
	 */
	public void daojiLogic(){
		if(daoJi.isArriveTime()){
			daoJi.setArriveTime(false);
			if(changeW<=2){
				blinkPhase=0;
				if(!isStopTime){
					gotoGatelogic();
					daoJi.setArriveTime(false);
				}
			}
			if(!isStopTime){
				changeW=changeW-2;
			}
			tempaopao=0;
		}		
	}


	/**
	 * True when row should be left alone: an earlier row has the same picture id, which may share
	 * one Data.FISH_DATA row, or its grade is 1, 2 or 5. Every other species is tuned once per
	 * pass.
	 */
	private boolean skipsCatchTuning(int row){
		boolean flag = true;
		for (int i=0;i<row;i++){
			if (Res.fishData[i][Res.PIC_ID]==Res.fishData[row][Res.PIC_ID])
				return true;
		}
		if (Res.fishData[row][Res.GRADE]==1||Res.fishData[row][Res.GRADE]==5||Res.fishData[row][Res.GRADE]==2){
			flag = true;
		}else {
			flag = false;
		}
		return flag;
	}

	/**
	 * On ticks where endLessJiShu is 2, column 10 of each tuned fish drops by 3, not below 30; on
	 * ticks where it is 3 it rises by 1, or goes back to its memoryPro value once it has reached
	 * 30. A fish at 60 goes 57, 58, 55, 56, losing 2 per cycle.
	 */
	private void endlessDaoJi() {
		switch(fishstate){
		case 1:
			if(daoJi.isArriveTime()){
				endLessJiShu=++endLessJiShu>3?1:endLessJiShu;
				// totalTime is incremented inside the print argument, so this line is also its
				// only increment in this method.
				System.out.println("shu=="+(++totalTime));
				if(endLessJiShu%2==0){
					for (int i=0;i<Res.fishData.length;i++){
						if (skipsCatchTuning(i))
							continue;
						Res.fishData[i][10]=Res.fishData[i][10]-3;
						if(Res.fishData[i][10]<30){
							Res.fishData[i][10]=30;
						}
					}
				}
				if(endLessJiShu%3==0){
					for (int i=0;i<Res.fishData.length;i++){
						if (skipsCatchTuning(i)==false){
							if (Res.fishData[i][10]<=30){
								Res.fishData[i][10]=Data.memoryPro[i];
							}else{
								Res.fishData[i][10]=Res.fishData[i][10]+1;
							}
						}
						// This clamp covers every fish, including rows skipsCatchTuning leaves out, so after a
						// third tick column 10 never exceeds Data.memoryPro.
						if(Res.fishData[i][10]>Data.memoryPro[i])
							Res.fishData[i][10]=Data.memoryPro[i];
					}
				}
				if(totalTime%12==0)
					fishChuQu();
				daoJi.setArriveTime(false);
			}
			// After the fish leave, the slot is saved and a new group starts once comeSan reports
			// the screen empty for 31 frames.
			if(nextGroup==1){
				if(comeSan()){
					mustSaveGame();
					setFishState((byte)3);
					nextGroup=0;
				}
			}
			break;
		}
	}
	/**
	 * Marks the group as leaving and tells every fish to exit.
	 */
	private void fishChuQu() {
		nextGroup=1;
		for (int i = 0; i < Res.fishes.length; i++) {
			Res.fishes[i].setChuqu();
		}
	}
	/**
	 * 按阵型数据摆放鱼的位置
	 */
	public static void setGroupXY() {
		// Places each fish off the right edge at SCREEN_WIDTH plus its Res.groupData offset and
		// shows it.
		for (int i = 0; i < Res.fishes.length; i++) {
			Res.fishes[i].setPxPy(DScreen.SCREEN_WIDTH+Res.groupData[i][0], Res.groupData[i][1], (byte) 1);
			Res.fishes[i].setVisible(true);
		}
	}
	/**
	 * 组阵型游行
	 */
	public void FishGrouplogic() {
		if(comeSan()){
			setFishState((byte)2);
		}
		for (int i = 0; i < Res.fishes.length; i++) {
			Res.fishes[i].groupMove();
		}
	}
	/**
	 * 判断阵型是否全游出屏幕
	 * 
	 * @return true阵型结束
	 */
	private boolean comeSan(){
		// True once no fish has been both visible and right of x = -100 for more than 30 calls;
		// the counter keeps its value between calls and is reset only when it returns true.
		for (int i = 0; i < Res.fishes.length; i++) {
			//有一个存在屏幕的话,就不算阵型结束
			if(Res.fishes[i].isVisible()&&Res.fishes[i].px>-100)
				return false;
		}
		tempshutime++;
		if(tempshutime>30){
			tempshutime=0;
			return true;
		}else
			return false;
	}

	/**
	 * Collisions are tested before each laser advances its animation; a laser that finishes hides
	 * itself and clears isFaLaser, which allows the next shot.
	 */
	public void laserLogic() {
		for (int i = 0; i < Res.laser.length; i++) {
			Collision.laserCollisionFish(Res.laser[i]);
		}
		for (int i = 0; i < Res.laser.length; i++) {
			if (Res.laser[i].circleFrame_once_b(1)) {
				Res.laser[i].setVisible(false);
				isFaLaser=false;
			}
		}
		if(isFaLaser==false&&nowWorldIndex==16){
			if(teachState==2)
				jnsl=1;
		}
	}
	/**
	 * 五鱼一线
	 */
	public void OSPlogic(){
		// Keeps the Res.OSP sprites for 31 frames after startOSP, then hides them all.
		if(isOSP){
			osptime++;
			if(osptime>30){
				osptime=0;
				isOSP=false;
				for (int i = 0; i < Res.OSP.length; i++) {
					Res.OSP[i].setVisible(false);
				}
			}else
				return;
		}
	}
	/**
	 * Shows every Res.OSP sprite at its Data.laserOSP position; sprite 7 gets action 0 and the
	 * others action 1.
	 */
	public static void startOSP() {
		if (isOSP == false) {
			isOSP = true;
		}
		for (int i = 0; i < Res.OSP.length; i++) {
			Res.OSP[i].setPxPy(Data.laserOSP[i][0], Data.laserOSP[i][1], (byte)(i==7?0:1));
			Res.OSP[i].setVisible(true);
		}
	}

	/**
	 * Two stages: superBullet[0] plays once while collisions run, and every 5 of its frames
	 * without isVib start the bgX shake; then superBullet[1] plays once and isSuper is cleared,
	 * allowing another use.
	 */
	private void superBulletlogic() {
		for (int i = 0; i < Res.superBullet.length; i++) {
			Collision.laserCollisionFish(Res.superBullet[i]);
		}
		if(Res.superBullet[0].isVisible())
		{
			if(isVib==false)
				tempsuper++;
			if(tempsuper>=5){
				isVib = true;
				tempsuper=0;
			}
		}
		if (Res.superBullet[0].circleFrame_once_b(1)) {
			Res.superBullet[0].setVisible(false);
			Res.superBullet[1].setVisible(true);
		}
		if (Res.superBullet[1].circleFrame_once_b(1)) {
			Res.superBullet[1].setVisible(false);
			isSuper = false;
		}
	}

	/**
	 * One frame of play in a fixed order: effects and the timer, Res.paopao, the shake, fish
	 * movement and JiaoBen events, isStop and isStopTime, then the gun, bullet collisions before
	 * bullet movement, net collisions, Collision.dead(), the coins, and finally the buttons and
	 * gotoSell.
	 */
	private void KeyGameSceneLoop() {
		superBulletlogic();

		OSPlogic();
		laserLogic();
		if(nowWorldIndex==17)
			endlessDaoJi();
		else
			daojiLogic();
		for (int i = 0; i < Res.sanSiWu.length; i++) {
			if (Res.sanSiWu[i].circleFrame_once_b(3)) {
				Res.sanSiWu[i].setVisible(false);
			}
		}
		if(Res.paopao.isVisible()==false)
		{
			Res.paopao.setPxPy(Maths.Rand(50, 590), Maths.Rand(50, 310), (byte)0);
			Res.paopao.setVisible(true);
		}
		if(Res.paopao.circleFrame_once_b(1)==true)
		{
			Res.paopao.setVisible(false);
		}
		vib();

		// With JiaoBen set, changeW drives events: at 100 (once, through isTriggerOpen[4]) status
		// 24 opens step 1, at 180 fish sha is released from x 740, at 170 fish goldfish. These
		// tests repeat every frame while changeW stays at that value.
		if (JiaoBen) {
			if(changeW%100==0&&changeW!=200){

				if (Data.isTriggerOpen[4] == 0) {
					SetGameStatus(Data.GS_GAME_TEACH);
					setTeachState((byte) 1);
					Data.isTriggerOpen[4] = 1;
				}
			}else if(changeW%180==0){
				Res.fishes[sha].setstop(0);
				Res.fishes[sha].setPx(640+100);
			}else if(changeW%170==0){
				Res.fishes[goldfish].setstop(0);
				Res.fishes[goldfish].setPx(640+100);
			}
			for (int i = 0; i < Res.fishes.length; i++) {
				Res.fishes[i].move(Res.fishData[i][Res.MOTILE]);

			}
			// Step 2 opens once, when fish sha is between x 270 and 370.
			if(Data.isTriggerOpen[0]==0&&Res.fishes[sha].px<370&&Res.fishes[sha].px>270){
				SetGameStatus(Data.GS_GAME_TEACH);
				setTeachState((byte) 2);
				Data.isTriggerOpen[0] = 1;
				return;
			}
		}else {
			if (nowWorldIndex == 0) {
				if (changeW % daoJiW_MID == 0 && changeW!=daoJiW) {
					Res.fishes[goldfish].setstop(0);
					Res.fishes[goldfish].setPy(280);
				}
			} else if (nowWorldIndex == 1) {
				if (changeW % daoJiW_MID == 0 && changeW!=daoJiW) {
					Res.fishes[goldfish].setstop(0);
				}
			} else if (nowWorldIndex == 3) {

				if (changeW % daoJiW_MID == 0 && changeW!=daoJiW) {
					Res.fishes[sha].setstop(0);
				}
			}
			switch(fishstate){
			case 0:
				FishGrouplogic();
				break;
			case 1:
				for (int i = 0; i < Res.fishes.length; i++) {
					Res.fishes[i].move(Res.fishData[i][Res.MOTILE]);
				}
				if(nextGroup!=1)
					comeFish();
				break;
			}
		}
		// isStop lasts while stopTime rises to 101; isStopTime lowers ten every 20 frames and ends
		// at frame 200.
		if(isStop){
			stopTime++;
			for (int i = 0; i < Res.fishes.length; i++) {
				Res.fishes[i].stop();
			}
			if(stopTime>100){
				isStop=false;
				stopTime=0;
			}
		}
		if(isStopTime){
			timestop++;
			if(timestop%20==0)
				ten--;
			if(timestop>=200){
				isStopTime=false;
				timestop=0;
			}
		}
		Res.bigGun.controlGun();
		for (int i = 0; i < Res.bullets.length; i++) {
			Collision.BulletCollisionFish(Res.bullets[i]);
			Res.bullets[i].move();
		}
		for (int i = 0; i < Res.nets.length; i++) {
			Collision.NetCollisionFish(Res.nets[i]);
		}
		Collision.dead();
		// Coins with [2] == 1 move by their speeds each frame and disappear once above y 50.
		for (int i = 0; i < Res.coin.length; i++) {
			if (Res.coinData[i][2] == 1) {
				Res.coinData[i][0] += Res.coinData[i][3];
				Res.coinData[i][1] -= Res.coinData[i][4];
				Res.coin[i].px = (short)Res.coinData[i][0];
				Res.coin[i].py = (short)Res.coinData[i][1];
				if (Res.coin[i].py < 50) {
					Res.coinData[i][2] = 0;
					Res.coin[i].setVisible(false);
				}
			}
		}

			// Buttons: 550,300 opens the page-1 grid, 0,300 the system page, 408,295 the laser.
			// The first skill use outside world 16 per save sets sellState 1 through sell_Notan1.
			if(inRect(currPointerX, currPointerY, 550, 300, 90, 60))
			{
				interSmsPage(1, true);
				releasePointer();
			}
			if(inRect(currPointerX, currPointerY, 0, 300, 90, 60))
			{
				SetGameStatus(Data.GS_SYSTEM);
			}
			if (inRect(currPointerX, currPointerY, 408, 295, 66, 65))
			{
				if (nowWorldIndex == 16) {
					// In world 16 the laser works only once changeW is below 172, i.e. after 15
					// timer ticks.
					if (changeW < 172) {
						if (skillCount[0] > 0) {
							Falaser();
						} else {

							if (isFaLaser == false) {
								Draw.initErrorMessage2("数量不足请",
										"去商店购买", 3085102);
							}
						}
					} else {
						Draw.initErrorMessage("暂未开启", 3085102);
					}
				} else {
					if (skillCount[0] > 0) {
						Falaser();
						if(nowWorldIndex!=16)
						if (sell_Notan1 != 1) {
							sell_Notan1 = 1;
							setSellState((byte) 1);
						}
					} else {
						if (isFaLaser == false) {
							Draw.initErrorMessage2("数量不足请","去商店购买", 3085102);
						}
					}
				}
			}
			// Outside world 17, 155,295 starts isStopTime with skillCount[3] and 90,295 isStop
			// with skillCount[2]; in world 17 these areas fire the laser and the superBullet pair
			// instead.
			if (nowWorldIndex != 17){
				if (inRect(currPointerX, currPointerY, 155, 295, 66, 70))
				{
					if (skillCount[3] > 0) {
						if (isStopTime == false) {
							isStopTime = true;
							ten = 10;
							skillCount[3]--;
							if(nowWorldIndex!=16)
							if (sell_Notan1 != 1) {
								sell_Notan1 = 1;
								setSellState((byte) 1);
							}
						}
					} else {
						if (isStopTime == false) {
							Draw
							.initErrorMessage2("数量不足请",
									"去商店购买", 3085102);
						}
					}
				}
				if (inRect(currPointerX, currPointerY, 90, 295, 66, 70))
				{
					if (skillCount[2] > 0) {
						if (isStop == false) {
							isStop = true;
							skillCount[2]--;
							if(nowWorldIndex!=16)
							if (sell_Notan1 != 1) {
								sell_Notan1 = 1;
								setSellState((byte) 1);
							}
						}
					} else {
						if (isStop == false) {
							Draw.initErrorMessage2("数量不足请", "去商店购买",
									3085102);
						}
					}
				}
			} else {
				if (inRect(currPointerX, currPointerY, 90, 295, 66, 70)) {
					if (nowWorldIndex == 16) {
						if (changeW < 180) {
							if (skillCount[0] > 0) {
								Falaser();
							} else {
								if (isFaLaser == false) {
									Draw.initErrorMessage2("数量不足请",
											"去商店购买", 3085102);
								}
							}
						}
					} else {
						if (skillCount[0] > 0) {
							Falaser();
							if(nowWorldIndex!=16)
							if (sell_Notan1 != 1) {
								sell_Notan1 = 1;
								setSellState((byte) 1);
							}
						} else {
							if (isFaLaser == false) {
								Draw.initErrorMessage2("数量不足请", "去商店购买",
										3085102);
							}
						}
					}
				}
				if (inRect(currPointerX, currPointerY,
						155, 295, 66, 70)) {
					if (skillCount[1] > 0) {
						if (isSuper == false) {
							isSuper = true;
							Res.superBullet[0].setPxPy(320, 150,(byte) 0);
							Res.superBullet[0].setVisible(true);
							Res.superBullet[1].setPxPy(320, 150,(byte) 0);
							Res.superBullet[1].setVisible(false);
							skillCount[1]--;
							if(nowWorldIndex!=16)
							if (sell_Notan1 != 1) {
								sell_Notan1 = 1;
								setSellState((byte) 1);
							}
						}
					} else {
						if (isSuper == false) {
							Draw.initErrorMessage2("数量不足请", "去商店购买",
									3085102);
						}
					}
				}
			}
			// 479,295 starts the superBullet pair in every world.
			if (inRect(currPointerX, currPointerY, 479, 295,
					66, 70)) {
				if (skillCount[1] > 0) {
					if (isSuper == false) {
						isSuper = true;
						Res.superBullet[0].setPxPy(320, 150,(byte) 0);
						Res.superBullet[0].setVisible(true);
						Res.superBullet[1].setPxPy(320, 150,(byte) 0);
						Res.superBullet[1].setVisible(false);
						skillCount[1]--;
						if(nowWorldIndex!=16)
						if (sell_Notan1 != 1) {
							sell_Notan1 = 1;
							setSellState((byte) 1);
						}
					}
				} else {
					if (isSuper == false) {
						Draw.initErrorMessage2("数量不足请", "去商店购买",
								3085102);
					}
				}
			}
		gotoSell();
	}

	static void setSellState(byte sellState) {
		CGame.sellState = sellState;
	}

	/**
	 * Never in world 16. sellState 1 waits 51 frames of play before opening status 25; 3 and 4
	 * open it at once.
	 */
	public static void gotoSell() {

		if(nowWorldIndex==16)
			return;
		else
			if(sellState==1||sellState==3||sellState==4){
				if(sellState==1){
					sell_jishi++;						
					if(sell_jishi>50){
						sell_jishi=0;
						CGame.SetGameStatus(Data.GS_GAME_SELL);//到商店
					}
				}else {
					CGame.SetGameStatus(Data.GS_GAME_SELL);
				}
			}
	}
	/**
	 * Re-initialises and shows every hidden fish.
	 */
	private void comeFish() {
		int count = 0;
		for (int i = 0; i < Res.fishes.length; i++) {
			if (Res.fishes[i].isVisible() == false) {
				count++;
			}
		}
		if (count > 0) {
			for (int i = 0; i < Res.fishes.length; i++) {
				if (Res.fishes[i].isVisible() == false) {
					Res.fishes[i].initFish();
					Res.fishes[i].setVisible(true);
				}
			}
		}
	}

	/**
	 * Does nothing while a laser is active; otherwise every laser starts at its Data.laserX
	 * position at y 160, one charge is used (never below 0), and further shots wait for laserLogic
	 * to clear isFaLaser.
	 */
	private void Falaser() {
		if (isFaLaser == false) {
			for (int i = 0; i < Res.laser.length; i++) {
				Res.laser[i].setPxPy(Data.laserX[i], 160, (byte) 0);
				Res.laser[i].setVisible(true);
			}
			skillCount[0]--;
			if (skillCount[0] < 0)
				skillCount[0] = 0;
			isFaLaser = true;
		}
	}

	/**
	 * Loads the system images, shows sub-page 0 and highlights row 1.
	 */
	public static void initGameSystem() {
		Res.loadSystemres();
		setSystemState((byte) 0);
		selectIndex = 1;
	}

	public void drawGameSystem(Graphics g) {
		DrawGameSceneLoop(g);
		switch (SYS) {
		case 0:
			drawSystem(g);
			break;
		case 1:
			drawSoundOption(g);
			break;
		case 2:
			DrawHelpAbout(g);
			break;
		}
	}

	/**
	 * Eight volume bars at x 285 + 10 * i, 9 px wide, (i + 1) * 2 px tall and bottom-aligned at y
	 * 156; bar i is yellow when i < soundLevel, so level 4 lights the first four.
	 */
	public static void drawSoundOption(Graphics g) {
		Draw.DrawImage(g,Res.ui_shopbg, 0, 320, 180,
				Graphics.HCENTER | Graphics.VCENTER);
		Draw.drawHZ(g, Res.hzkIndex[22], 325,135, 986895, 15790320,
				33, false, true, 10, false);
		for (int i = 0; i < 8; i++) {
			Draw.fillScreen(g, 190+i*10+95, 140 + (7 - i) * 2, 9, (i + 1) * 2,
					i < Res.soundLevel ? 16776960 : 0);
		}
		Draw.drawArrow(g, 280, 140, 90, vibcount >> 3, false);
	}

	private void drawHelpBG(Graphics g) {
		Draw.DrawImage(g,Res.ui_shopbg, 0, 320, 180,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * Draws the top half of Res.ui_sysup when i % 3 == 0 and the bottom half otherwise, centred on
	 * x and 15 px lower.
	 */
	private void drawdali(Graphics g, int i, int x, int y) {
		if (i % 3 == 0) {
			Draw.DrawRegion(g, Res.ui_sysup, 0, 0, Res.ui_sysup.getWidth(),
					Res.ui_sysup.getHeight() >> 1, 0, x
					- (Res.ui_sysup.getWidth() >> 1), y
					- (Res.ui_sysup.getHeight() >> 1) + 15);
		} else {
			Draw.DrawRegion(g, Res.ui_sysup, 0, Res.ui_sysup.getHeight() >> 1,
					Res.ui_sysup.getWidth(), Res.ui_sysup.getHeight() >> 1,
					0, x - (Res.ui_sysup.getWidth() >> 1), y
					- (Res.ui_sysup.getHeight() >> 1) + 15);
		}
	}

	/**
	 * changindex cycles 1, 2, 3 and then wraps to 0 with i left at 0, so drawdali gets 1, 2, 3, 0
	 * and shows the top half on two frames of every four.
	 */
	private void drawSystem(Graphics g) {

		Draw.DrawImage(g,Res.ui_shopbg, 0, 320, 180,
				Graphics.HCENTER | Graphics.VCENTER);

		byte i=0;
		if (++changindex > 3) {
			changindex = 0;
		} else {
			i = changindex;
		}
		drawdali(g, i, 323, 105);
		drawBgzi(g);
		drawSystemQQLogo(g);
	}

	/**
	 * Draws the four quarters of Res.ui_syszi as labels at y 180 - jiange[i], i.e. 50, 140, 180
	 * and 220.
	 */
	private void drawBgzi(Graphics g) {
		Draw.SetClip(g);
		for (int i = 0; i < 4; i++) {
			Draw.DrawRegion(g, Res.ui_syszi, 0, i
					* (Res.ui_syszi.getHeight() >> 2), Res.ui_syszi.getWidth(),
					Res.ui_syszi.getHeight() >> 2, 0, 320
					- Res.ui_syszi.getWidth() / 2, 180 - jiange[i]);
		}
	}

	private void drawSelect(Graphics g, int i) {
		Draw.SetClip(g);
		byte t=0;
		int x = i;
		Draw.DrawImage(g, Res.ui_zibg, 0, 322, bgjiange[selectIndex] +127,
				Graphics.HCENTER | Graphics.VCENTER);
		if (x != 1) {
			Draw.DrawRegion(g, Res.ui_syszi, 0, (x > 1 ? x - 1 : i)
					* (Res.ui_syszi.getHeight() >> 2), Res.ui_syszi.getWidth(),
					Res.ui_syszi.getHeight() >> 2, 0, 322
					- (Res.ui_syszi.getWidth() >> 1), 180 - jiange[x > 1 ? x - 1
					: i]);
		} else {
			if (++changindex > 3) {
				changindex = 0;
			} else {
				t = changindex;
			}
			drawdali(g, t, 323, 125);
		}
	}

	public void KeyGameSystem() {
		switch (SYS) {
		case 0:
			keySystem();
			break;
		case 1:
			KeySoundOption();
			break;
		case 2:
			KeyHelpAbout();
			break;
		}
	}

	/**
	 * World 17 gets a different header on sub-page 0; sub-page 2 reuses InitHelpAbout, which sees
	 * SYS already set to 2 and loads the help text.
	 */
	public static void setSystemState(byte s) {
		SYS = s;
		switch (s) {
		case 0:
			if(nowWorldIndex==17){
				Res.ui_sysup = Res.createImage("u/cz");

			}else{
				Res.ui_sysup = Res.createImage("u/cj");
			}
			break;
		case 1:
			Res.ui_sysup = Res.createImage("u/sz");
			break;
		case 2:
			InitHelpAbout();
			break;
		}
	}

	/**
	 * Row select is a 110 by 40 box from x 265 at y 45 + bgjiange, i.e. 45, 85, 135, 175 and 215.
	 */
	private static boolean currPointerKeySys(int select) {
		if(inRect(currPointerX, currPointerY,
				265, 45 + bgjiange[select], 110, 40)){
			selectIndex=select;
			return true;
		}else
			return false;
	}
	
	/**
	 * Rows: 0 resumes play; 1 offers item 9 in world 17 and item 6 elsewhere unless any skill is
	 * at 99; 2 and 3 open the sound and help sub-pages; 4 abandons the world, restoring goldbei
	 * and the starting amount (unless buyMoney is set) and leaving through status 13. The area at
	 * 320,270 also resumes.
	 */
	private  void keySystem() {
		pointerSystemKeyQQLogo();
		for (int i = 0; i < 5; i++) {
			if (currPointerKeySys(i)) {
				switch (selectIndex) {
				case 0:
					Res.freeSystemres();
					SetGameStatus(Data.GS_GAME_SCENE_LOOP);
					releasePointer();
					break;
				case 1:
					if (skillCount[0] < 99 && skillCount[1] < 99
							&& skillCount[2] < 99 && skillCount[3] < 99) {
						if(nowWorldIndex == 17){
							interSmsPage(-9, true);
						}else{
							interSmsPage(-8, true);
						}
					} else {
						Draw.initErrorMessage2("有技能数已达","上限请单独购买" ,0x2f132e);
					}
					break;
				case 2:
					setSystemState((byte) 1);
					break;
				case 3:
					setSystemState((byte) 2);
					break;
				case 4://放弃挑战
					if (nowWorldIndex != 17) {
						Data.goldbei[nowWorldIndex] = tempJinBei;
						if (!buyMoney) {// 钱没有被买过退出游戏要加上
							setLessOrgen(tempFen);
						}
					}
					openShutter((byte) 13);
					break;
				default:
					break;
				}
			}
		}
		if (inRect(currPointerX, currPointerY, 320, 270, 100, 50)) {
			Res.freeSystemres();
			SetGameStatus(Data.GS_GAME_SCENE_LOOP);
			releasePointer();
		}
		
	}
	
	
	/**
	 * 初始化主界面还有返回键的ui
	 */
	private static void initGameSelect() {
		// Loads the select images once; world 0 is always unlocked and gateIndex starts there.
		if (Res.ui_xxb == null) {
			Res.ui_xxb = Res.getImage("u/xxg");
		}
		for (int i = 0; i < Res.ui_xb.length; i++) {
			if (Res.ui_xb[i] == null) {
				Res.ui_xb[i] = Res.getImage("u/gate" + i);
			}
		}

		if (Res.img_Arr == null) {
			Res.img_Arr = Res.createImage("u/a");
		}
		
		if (Res.ui_goldbei == null) {
			Res.ui_goldbei = Res.createImage("u/bei");// 金贝
		}
		
		Data.isOpen[0] = 1;//第一关必须打开
		gateIndex = 0;

	}

	/**
	 * 释放主界面还有返回键图片界面
	 */
	private void freeGameSelect() {
		Res.ui_xxb = null;
		for (int i = 0; i < Res.ui_xb.length; i++) {
			Res.ui_xb[i] = null;
		}
		Res.ui_qd = null;
		Res.ui_goldbei = null;
	}

	/**
	 * 绘制主界面还有返回键图片界面
	 * 
	 * @param g
	 */
	private void drawGameSelect(Graphics g) {
		drawSelectbg(g);
		drawIcon(g);
	}
	/**
	 * 绘制主界面背景
	 * 
	 * @param g
	 */
	private void drawSelectbg(Graphics g) {

		Draw.DrawImage(g, Res.ui_xxb, 0, 0, 0, 0);

	}
	/**
	 * 绘制主界面选关关卡
	 * 
	 * @param g
	 */
	private void drawIcon(Graphics g) {
		// Grid of 16 worlds at x = 187 + 65 * (j % 4), y = 15 + 75 * (j / 4), so world 5 sits at
		// 252, 90; locked worlds use Res.ui_xb[16]. Three drawHuiGold marks come first and one
		// drawGold mark is drawn over them for each unit of Data.goldbei[j].
		Draw.SetClip(g);
		for (int j = 0; j < 16; j++) {
			if (Data.isOpen[j] == 1) {
				Draw.DrawImage(g, Res.ui_xb[j], 0, (j % 4)* x_ge + 187, j/4 * y_ge + 15, 0);
			} else {
				Draw.DrawImage(g, Res.ui_xb[16], 0, (j % 4)* x_ge + 187, j/4 * y_ge + 15, 0);
			   
			}
			int i = 0;
			for ( i = 0; i < 3; i++) {
				Draw.drawHuiGold(g, 195+i * 12 +(j % 4)* x_ge, 72+j/4 * y_ge );
			}
			for ( i = 0; i < Data.goldbei[j]; i++) {
				Draw.drawGold(g, 195+i * 12 +(j % 4)* x_ge, 72+j/4 * y_ge );
			}
		}
		
	}

	/**
	 * 关卡点击处理
	 */

	private static boolean currPointerKeySelect(int i) {
		// Entry i is a 61 by 61 box at its grid position; a hit also sets gateIndex.
		boolean bell = inRect(currPointerX, currPointerY,
				x_ge * (i % 4) + 187, (i / 4) * y_ge + 15, 61, 61);
		if (bell) {
			gateIndex = i;
		}
		return bell;
	}

	/**
	 * A tap on an unlocked world starts loading it; world 0 first requires item 0 and opens its
	 * offer otherwise. The area at 560,300 goes back to the main menu, reloading its images.
	 */
	private void KeyGameSelect() {
		vibcount++;
		if(vibcount>=15)vibcount=0;
		for (int i = 0; i < 16; i++) {
			if (currPointerKeySelect(i)) {
				if (Data.isOpen[gateIndex] == 1) {
					switch (gateIndex) {
					case 0:
						if (smsIdIndex[0] != (byte) -100) {
							interSmsPage(-5,true);
						} else {
							openShutter((byte) 7);
						}
						break;
					default:
						openShutter((byte) 7);
						break;
					}
					
				}
			}
		}
		if (inRect(currPointerX, currPointerY, 560, 300, 80, 80)) {
			freeGameSelect();
			InitMainMenuRes();
			SetGameStatus(Data.GS_MAIN_MENU);
		}
	}
	/**
	 * 初始化对话框
	 */
	private static void initGameTro() {
		// Loads the intro images and restarts the caption animation counter.
		Res.loadtro();
		strvib = 1;
	}

	/**
	 * 绘制对话框
	 * 
	 * @param g
	 */
	private void DrawGameTro(Graphics g) {

		// Draws only once Res.ui_trobg has loaded.
		if(Res.ui_trobg != null){
			Draw.DrawImage(g, Res.ui_trobg, 0, 0, 0, 0);
			Draw.drawTrobg(g, 46, 40, 10, 1);
			Draw.drawTrobg(g, 266, 43, 11, 1);
			Draw.drawTrobg(g, 480, 50, 13, 1);
			Draw.drawTrobg(g, 306, 240, 14, 0);
			Draw.drawTrobg(g, 460, 265, 15, 0);

			Draw.drawString1(g, "点任意处跳过", 290, 160, 0,
				0x7c0052, 0xffff8b, strvib, 0);
		}
	}

	/**
	 * 对话框点击处理
	 */
	private void KeyGameTro() {
		// strvib cycles 0 to 36 for the caption. Any tap leaves: without item 0 the game loads
		// world 16 directly, otherwise it goes to the select screen.
		strvib++;
		if (strvib > 36) {
			strvib = 0;
		}
		if (inRect(currPointerX, currPointerY, 0, 0, DScreen.SCREEN_WIDTH, DScreen.SCREEN_HEIGHT)) {
			Res.freeTro();
			if (smsIdIndex[0] != (byte) -100) {
				gateIndex = 16;
				openShutter((byte) 7);
			} else {
				selectGate = true;
				openShutter((byte) 7);
			}
		}
	}
	private void setIsFailorSess(byte state) {
		overstate = state;
		switch (overstate) {
		case 1://成功
		   if(Res.sess == null){
			   Res.sess = Res.loadSpriteArray(31);
			}
		   Res.sess.setPxPy(320, 130, (byte)0);
		   	if(Res.xin[0] == null){
	    		Res.xin[0] = Res.loadSpriteArray(32);
	    	}
	    	Res.xin[1] = MySprite.copy(Res.xin[0]);
	    	Res.xin[2] = MySprite.copy(Res.xin[0]);
	    	Res.xin[0].setVisible(false);
	    	Res.xin[1].setVisible(false);
	    	Res.xin[2].setVisible(false);
		   for (int i = 0; i < tempgoldbei; i++) {
	    		Res.xin[i].setPxPy(240+i* 80, 212, (byte)0);
	    		Res.xin[i].setVisible(true);
	    	}
		   if(nowWorldIndex == 16){
			   overIndex = 0;
		   }else{
			   overIndex = 1;
		   }
			break;
		case 2:// 失败
			if(Res.ui_fail == null){
				Res.ui_fail = Res.createImage("u/fail");
			}
			overIndex = 0;
			break;
		default:
			break;
		}
	}
	
	private static void initGameOver() {
		Res.loadOver();
		fx = 325;
		fy = 150;
	}
	private void DrawGameOver(Graphics g) {
		DrawGameSceneLoop(g);
		Draw.fillARGB(g, 0, 67);
		switch (overstate) {
		case 1://胜利
			switch (nowWorldIndex) {
			case 15:
				drawOverInfo(g);
				drawXin(g);
				drawFailButton(g, overIndex);
				break;
			case 16:
				drawOverInfo(g);
				drawXin(g);
				drawSessButton1(g, overIndex);
				break;
			default:
				drawOverInfo(g);
				drawXin(g);
				drawSessButton(g, overIndex);
				break;
			}
			break;
		case 2://失败
			drawOverfail(g);
			drawFailButton(g, overIndex);
			break;
		}
	}
	
	private void drawXin(Graphics g) {
		for (int i = 0; i < 3; i++) {
			if(Res.ui_hx != null){
				Draw.DrawImage(	g, Res.ui_hx, 0, (i*80+240), 210, Graphics.HCENTER
						| Graphics.VCENTER);
			}
    	}
		for (int i = 0; i < tempgoldbei; i++) {
    		if(Res.xin[i] != null){
    			Res.xin[i].drawSprite(g);
    		}
    	}
	}
	
	private void drawSessButton(Graphics g, int index) {
		Draw.SetClip(g);
		for (int i = 0; i < 3; i++) {
			if(Res.ui_but[1] != null){
				Draw.DrawImage(	g, Res.ui_but[1], 0, (i*160+155), 295, Graphics.HCENTER
						| Graphics.VCENTER);
			}
		}
		if(Res.ui_but[2] != null){
			Draw.DrawImage(	g, Res.ui_but[2], 0, (index * 160 + 155), 295, Graphics.HCENTER
					| Graphics.VCENTER);
		}
		for (int i = 0; i < 3; i++) {
			if(Res.ui_but[0] != null){
				Draw.DrawRegion(g, Res.ui_but[0], 0,
						(i == 1) ? 32*i : 32*i , 122,
						32, 0,	((i == 1) ? i*165+95 : i*160+95), 280);
			}
		}
		Draw.drawCurr(g, index * 160 + 90, 270, 130, 50, vibcount>>3);
	}
	
	private void drawFailButton(Graphics g, int index) {
		Draw.SetClip(g);
		for (int i = 0; i < 2; i++) {
			if(Res.ui_but[1] != null){
				Draw.DrawImage(	g, Res.ui_but[1], 0, (i*160+240), 295, Graphics.HCENTER
						| Graphics.VCENTER);
			}
		}
		if(Res.ui_but[2] != null){
			Draw.DrawImage(	g, Res.ui_but[2], 0, (index * 160 + 240), 295, Graphics.HCENTER
					| Graphics.VCENTER);
		}
		for (int i = 0; i < 2; i++) {
			if(Res.ui_but[0] != null){
				Draw.DrawRegion(g, Res.ui_but[0], 0, 0 , 122,32, 0,	175, 280);
				if(i == 1){
					Draw.DrawRegion(g, Res.ui_but[0], 0, (i+1)*32 , 122, 32, 0,	(i*160+175) , 280);
				}
			}
		}
		Draw.drawCurr(g, index * 160 + 175, 270, 130, 50, vibcount>>3);
	}
	private void drawSessButton1(Graphics g, int index) {
		Draw.SetClip(g);
		for (int i = 0; i < 2; i++) {
			if(Res.ui_but[1] != null){
				Draw.DrawImage(	g, Res.ui_but[1], 0, (i*160+240), 295, Graphics.HCENTER
						| Graphics.VCENTER);
				
			}
		}
		if(Res.ui_but[2] != null){
			Draw.DrawImage(	g, Res.ui_but[2], 0, (index * 160 + 240), 295, Graphics.HCENTER
					| Graphics.VCENTER);
		}
		for (int i = 0; i < 2; i++) {
			if(Res.ui_but[0] != null){
				Draw.DrawRegion(g, Res.ui_but[0], 0, 32+32*i , 122,
					32, 0,	(i*160+175) , 280);
			}
		}
		Draw.drawCurr(g, index * 160 + 175, 270, 130, 50, vibcount>>3);
	}
	private void drawOverInfo(Graphics g) {
		if(Res.sess != null){
			Res.sess.drawSprite(g);
		}
	}
	
	private void drawOverfail(Graphics g) {
		if(Res.ui_fail != null){
			Draw.DrawImage(	g, Res.ui_fail, 0,fx, fy, Graphics.HCENTER
					| Graphics.VCENTER);
			Draw.drawHZ(g, Res.hzkIndex[21], 320, 220, 0x0f0f0f,
					0xf0f0f0, 0, true, true, 10, false);
		}
		
	}
	private static boolean currPointerKeyOver_tweButton(int i) {
		boolean bell = inRect(currPointerX, currPointerY, 
				i * 160 + 175, 270, 135,70);
		if (bell) {
			overIndex = i;
		}
		return bell;
	}

	private static boolean currPointerKeyOver_threeButton(int i) {
		boolean bell = inRect(currPointerX, currPointerY, 
				i * 160 + 90, 270, 135,70);
		if (bell) {
			overIndex = i;
		}
		return bell;
	}
	private void qqUpdateJiFen(byte index) {
		if(qqJiFen >= 16){
			qqJiFen =16;
		}else{
			qqJiFen = (byte) (index+1);
		}
		System.out.println("qqJiFen = "+qqJiFen*1000);
		WebNetInterface.UpdateScore(0, qqJiFen*1000, "第"+qqJiFen+"次上传积分");
	}
	private void keyGameOver() {
		vibcount++;
		if(vibcount>=15)vibcount=0;
		switch (overstate) {
		case 1: // 胜利
			switch (nowWorldIndex) {
			case 15:
				qqUpdateJiFen(nowWorldIndex);
				for (int i = 0; i < 2; i++) {
					if (currPointerKeyOver_tweButton(i)) {
						switch (overIndex) {
						case 0://确定
							Res.freeOver();
							openShutter((byte) 7);
							break;
						case 1:
							openShutter((byte) 13);
							break;
						default:
							break;
						}
					}
				}
				break;
			case 16:
				for (int i = 0; i < 2; i++) {
					if (currPointerKeyOver_tweButton(i)) {
						switch (overIndex) {
						case 0:
							gateIndex = 0;
							Res.freeOver();
							interSmsPage(-5,true);
							break;
						case 1:
							openShutter((byte) 13);
							break;
						default:
							break;
						}
					}
				}
				break;
			default:
				for (int i = 0; i < 3; i++) {
					if (currPointerKeyOver_threeButton(i)) {
						switch (overIndex) {
						case 0:
							Res.freeOver();
							openShutter((byte) 7);
							break;
						case 1:
							qqUpdateJiFen(nowWorldIndex);
							gateIndex++;
							if(gateIndex>15)gateIndex=15;
							Res.freeOver();
							switch (gateIndex) {
							case 0:
								if (smsIdIndex[0] != (byte) -100) {
									interSmsPage(-5,true);
								} else {
									openShutter((byte) 7);
								}
								break;
							default:
								openShutter((byte) 7);
								break;
							}
							break;
						case 2:
							openShutter((byte) 13);
							break;
						default:
							break;
						}
					}
				}
				break;
			}
			break;
		case 2:
			if (fx - zx != 1) {
				fx -= (fx - zx) >> 1;
				fy += (zy - fy) >> 1;
			}
			for (int i = 0; i < 2; i++) {
				if (currPointerKeyOver_tweButton(i)) {
					switch (overIndex) {
					case 0:
						Res.freeOver();
						openShutter((byte) 7);
						break;
					case 1:
						Data.goldbei[nowWorldIndex] = tempJinBei;
						openShutter((byte) 13);
						break;
					default:
						break;
					}
				}
			}
			break;
		}
	}

	void setgotoShopState(byte state) {
		gotoShopState = state;
		switch (gotoShopState) {
		case 1:
			for (int i = 0; i < Res.laser.length; i++) {
				Res.laser[i].setVisible(false);
			}
			isFaLaser = false;
			isSuper = false;
			for (int i = 0; i < Res.superBullet.length; i++) {
				Res.superBullet[i].setVisible(false);
			}
			Res.jiantou.setPxPy(600, 310, (byte)0);
			Res.jiantou.setVisible(true);
			break;
		case 2:
			Res.jiantou.setPxPy(220, 290, (byte)0);
			//加载商店资源
			Res.loadshopres();
			break;
		case 3:
			for (int i = 0; i < Res.laser.length; i++) {
				Res.laser[i].setVisible(false);
			}
			isFaLaser = false;
			isSuper = false;
			for (int i = 0; i < Res.superBullet.length; i++) {
				Res.superBullet[i].setVisible(false);
			}
			Res.jiantou.setPxPy(410, 290, (byte)0);
			break;
		}
	}
	void setTeachState(byte state) {
		teachState = state;
		switch (teachState) {
		case 1:
			setgotoShopState((byte)1);
		    break;
		case 2://激光
			Res.jiantou.setVisible(true);
			Res.jiantou.setPxPy(438, 320, (byte)0);
			break;
		case 3://换炮
			noTanHuan = true;
		    break;
		}
	}
	public void DrawGameTeach(Graphics g) {
		switch (teachState) {
		case 1:
			switch (gotoShopState) {
			case 1:
				DrawGameSceneLoop(g);
				drawGotoShopOne(g);
			    break;
			case 2:
				drawGameBuy1(g);
				drawGotoShopTwo(g);
			    break;
			case 3:
				drawGameBuy1(g);
				drawGotoShopThree(g);
			    break;
			}
			break;
		case 2://激光教程
			DrawGameSceneLoop(g);
			if (++isdraw4 > 40) {
				isdraw4 = 1;
			}
			Draw.drawShaMei(g, Res.jiGuang, isdraw4 % 10 == 0 ? false : true);
			Res.jiantou.drawSprite(g);
			break;
		case 3://换炮教程
			DrawGameSceneLoop(g);
			if (++isdraw3 > 40) {
				isdraw3 = 1;
			}
			Draw.drawShaMei(g, Res.huanPao, isdraw3 % 10 == 0 ? false : true);
			break; 
		}
	}

	private void drawGotoShopThree(Graphics g) {
		drawGotoShopTwo(g);
		if (showTime < 4) {
			Draw.drawUIbg(g, 320 - ((showTime * 21) >> 1), 105, showTime * 21,
					150, Graphics.HCENTER);
			showTime++;
		}else{
			Draw.drawUIbg(g, 235, 105, 170,
					150, Graphics.HCENTER);
			Draw.drawString(g, "赠送成功！",245, 130, 0,0xffffff);
			drawStr(g, 250, 150, "尽情体验道具给你带来的乐趣吧！".toCharArray(),
					0, 4, 130, 0xffffff, 0);
		}
		Res.jiantou.drawSprite(g);

	}

	private void drawGotoShopTwo(Graphics g) {
		Draw.DrawImage(g, Res.ui_shopbg, 0, 320, 180, Graphics.HCENTER
				| Graphics.VCENTER);
		lieIndex = 0;// 列 index

		Draw.DrawImage(g, Res.shopRes[6], 0, 210, 10, 0);
		drawItemIcon(g);
		Draw.DrawImage(g, Res.shopRes[9], 0, 320, 235, Graphics.HCENTER
				| Graphics.VCENTER);
		Draw.drawHZ(g, Res.hzkIndex[24], 215, 225, 0x0f0f0f,
				0xffba00, 0, true, true, 18, true);

		Draw.DrawImage(g, Res.mai, 0, 320 - Res.ui_shopbg.getWidth() / 2,
				320, Graphics.BOTTOM | Graphics.LEFT);
		Draw.DrawImage(g, Res.fanhui, 0, Res.ui_shopbg.getWidth() / 2
				+ 320, 320, Graphics.BOTTOM | Graphics.RIGHT);
		Res.jiantou.drawSprite(g);
	}

	private void drawGotoShopOne(Graphics g) {
		Image tishi;
		tishi = Res.tishi[0];
		if (++isdraw4 > 40) {
			isdraw4 = 1;
		}
		Draw.drawShaMei(g, tishi, isdraw4 % 10 == 0 ? false : true);
		Res.jiantou.drawSprite(g);
	}

	public void keyGameTeach() {
		switch (teachState) {
		case 1:
			switch (gotoShopState) {
			case 1:
				if(inRect(currPointerX, currPointerY, 550, 300, 90, 60)){
					setgotoShopState((byte)2);
				}
			    break;
			case 2:
				vibcount = ((++vibcount)>45)?0:vibcount;
				if(inRect(currPointerX, currPointerY, 320-Res.ui_shopbg.getWidth()/2 - 10, 278, 80, 60)){
					skillCount[0]+=2;
					skillCount[1]+=2;
					skillCount[2]+=2;
					skillCount[3]+=2;
					setgotoShopState((byte)3);
				}
			    break;
			case 3:
				if(inRect(currPointerX, currPointerY, Res.ui_shopbg.getWidth()/2 + 320 - 70, 278, 80, 60)){
					//返回游戏状态
					showTime=0;
				    Res.freeshopres();
					SetGameStatus(Data.GS_GAME_SCENE_LOOP);
			    	releasePointer();
				}
			    break;
			}
			break;
		case 2://发射激光
			if(inRect(currPointerX, currPointerY, 408, 295, 66, 65)){
				Falaser();
				SetGameStatus(Data.GS_GAME_SCENE_LOOP);
				releasePointer();
			}
			break;
		case 3://切换炮弹
			if(inRect(currPointerX, currPointerY, 225, 310, 50,50)){
				Data.gradeIndex=--Data.gradeIndex<0?Data.GRADE.length-1:Data.gradeIndex;
				Res.changeBullet(Data.BULLETID[Data.gradeIndex][0], true);
				SetGameStatus(Data.GS_GAME_SCENE_LOOP);
				releasePointer();
			}else if(inRect(currPointerX, currPointerY, 340, 310, 50,50)){
				Data.gradeIndex=++Data.gradeIndex>Data.GRADE.length-1?0:Data.gradeIndex;
				Res.changeBullet(Data.BULLETID[Data.gradeIndex][0], true);
				SetGameStatus(Data.GS_GAME_SCENE_LOOP);
				releasePointer();
			}
			break;
		
		}
	}
	public static void initTaskBox(byte taskId) {
	}
/**
 * 金币提示
 */
	public static void initMoneyBox(int Money) {
	}
/**
 * 物品提示
 * @param Type
 * @param id
 * @param num
 * @param isCheck
 */
	public static void initPriseBox(byte Type, byte id, int num,boolean isCheck) {
	}
	
	/**
	 * 物品提示框2
	 * 
	 * @param itemID
	 *            物品id
	 * @param num
	 * @param isCheck
	 */
	public static void initPriseBox2(int itemID, int num, boolean isCheck) {
	}
	public static void initPriseBox3(byte Type, byte id, int num,boolean isCheck) {
	}
	public static void initSkillBox(int heroId, byte skillId) {
	}

	public static void initDialog(String msg, byte type, int face) {
		npcDialog = new char[msg.length()];
		System.arraycopy(msg.toCharArray(), 0, npcDialog, 0, npcDialog.length);
		dialogNpcName = getDialogNpcName(type, face);
		dialogNpcName_Len = dialogNpcName.length() * Data.FONT_SIZE_W + 10;
		openDialog = true;
		dialogType = type;
		dialogTime = 0;
		if ((dialogType <= -5 || isBossFightingLoop) && dialogType == -7)
			openStoryHint = true;
	}

	private static String getDialogNpcName(byte npcID, int face) {
		String s;
		if (npcID <= -7)
			s = "";
		else
			switch (npcID) {
			case -6:
				s = "";
				break;

			case -5:
				s = "";
				break;

			case -4:
			case -3:
			case -2:
			case -1:
				s = Script.NpcName[face];
				break;

			default:
				s = Script.NpcName[npcID];
				break;
			}
		return s;
	}

	private void drawDialog(Graphics g) {
		if (npcDialog != null) {
			if (openStoryHint) {
				if (dialogTime < 4) {
					Draw.drawUIbg(g, 320 - dialogTime * 80, 180 - (nameH >> 1) + 36,
							dialogTime * 160, nameH + 8, 0);
					dialogTime++;
				} else {
					Draw.DrawImage(g, Res.ui_mr, 0, 0, 180 - (nameH >> 1) + 36, 36);
					Draw.drawUIbg(g, 0, 180 - (nameH >> 1) + 36, 640,
							nameH + 8, 0);
					dialog_index_after = drawStr(g, 320, 180
							- Data.FONT_SIZE_H + 40, npcDialog, dialog_index_befor, 2, 496,
							0x2f132e, Graphics.TOP | Graphics.HCENTER);
				}
			} else {
				if (dialogTime < 4) {
					Draw.drawUIbg(g, 320 - dialogTime * 80, 330
							- (dialogTime << 3), dialogTime * 160, dialogTime << 4, 2);
					dialogTime++;
				} else {
					int color;
					if (dialogType == -5)
						color = 0xff0000;
					else if (dialogType == -6)
						color = 0x00ff00;
					else
						color = 0xeceab1;
					if (dialogNpcName_Len > 10) {
						Draw.drawUIbox(g, 0, 300 - nameH, dialogNpcName_Len, nameH, 2);
						Draw.drawString(g, dialogNpcName, dialogNpcName_Len >> 1, 300
								- (nameH >> 1), Graphics.VCENTER | Graphics.HCENTER, color);
					}

					Draw.drawUIbg(g, 0, 300, 640, 60, 2);
					dialog_index_after = drawStr(g, 10, 329, npcDialog, dialog_index_befor, 2,
							620, color, Graphics.LEFT | Graphics.BOTTOM);

				}
			}
		}
	}

	private void keyDialog() {
		if (!openDialog) {
			Script.checkDialog();
		} else {
			if (dialogTime < 4)
				return;
			if (dialog_index_after < npcDialog.length)
				dialog_index_befor = dialog_index_after;
			else {
				npcDialog = null;
				dialog_index_after = 0;
				dialog_index_befor = 0;
				openDialog = false;
				openStoryHint = false;
				// 跳出对话后停止还原face索引与名字索引
				Script.breakFace();
				if (nowNpcShowId == -6) {
					nowNpcNameId = preNpcNameId;
					nowNpcShowId = preNpcShowId;
				}
				if (continueScript) {
					continueScript = false;
					if (isShop) {
						isShop = false;
						Script.stopScript();
					} else
						Script.runScript();
				}

			}
		}
	}

	private int drawStr(Graphics g, int x, int y, char data[], int fCount, int count, int screen_width, int color,
			int anchor) {
		g.setColor(color);
		g.setFont(Data.FONT_SMALL);
		int size = data.length;
		for (int i = 0; i < count;) {
			for (int j = 1; fCount < size;) {
				int fwidth = Data.FONT_SMALL.charsWidth(data, fCount, j);
				if (fwidth >= screen_width) {
					g.drawChars(data, fCount, j - 1, x, y + Data.FONT_SPACE * i, anchor);
					fCount += j - 1;
					i++;
					break;
				}
				if (fCount + j >= size) {
					g.drawChars(data, fCount, j, x, y + Data.FONT_SPACE * i, anchor);
					fCount += j;
					return fCount;
				}
				j++;
			}
			// 文本已全部处理完
			if (fCount >= size)
				break;
		}

		return fCount;
	}

	private static void InitGameNext() {
		InitLoadGame();
		isBossFightingLoop = false;
		isFree = true;
	}

	private void DrawGameNext(Graphics g) {
		DrawLoadGame(g);
	}

	private void KeyGameNext() {
		Res.hideSoundNotify();
		Res.freeGame();
		System.gc();

		mustSaveGame();

		setMenuState((byte) -1);
		InitMainMenuRes();
		Res.setSound((byte) 0x00);
		closeShutter((byte) 4);
	}

	private static void InitGamePause() {
	}

	private void DrawGamePause(Graphics g) {
		if (openDialog)
			drawDialog(g);
	}

	private void KeyGamePause() {
		if (openDialog) {
			if (inRect(currPointerX, currPointerY, 0, 0, DScreen.SCREEN_WIDTH, DScreen.SCREEN_HEIGHT))
				keyDialog();
		}
	}

	/**
	 * 插区初始化
	 */
	private static void InitInsetGame() {

	}

	private void DrawInsetGame(Graphics g) {
	}

	private void KeyInsetGame() {
	}

	private static void InitFreeGame() {
	}

	private void DrawFreeGame(Graphics g) {
		Draw.fillScreen(g, 0);
		drawExitWord(g, "是","否", 0xff0000, 0x00ff00);
		Draw.drawString(g, "确认退出", 320, 180, Graphics.VCENTER | Graphics.HCENTER, 0xffffff);
	}

	private void KeyFreeGame() {
		if (inRect(currPointerX, currPointerY, 0, 320, 58, 40))
			Quit();
		else if (inRect(currPointerX, currPointerY, 582, 320, 58, 40))
			SetGameStatus(Data.GS_MAIN_MENU);
	}

	/**
	 * 画退出游戏
	 * @param g
	 * @param strA 左下角文字
	 * @param strB 右下角文字
	 * @param colorA 左下角文字颜色
	 * @param colorB 右下角文字颜色
	 */
	public static void drawExitWord(Graphics g,String strA,String strB, int colorA, int colorB) {
		Draw.drawString(g, strA, 2, 358, Graphics.BOTTOM | Graphics.LEFT, colorA);
		Draw.drawString(g, strB, 638, 358, Graphics.BOTTOM | Graphics.RIGHT, colorB);
	}

	public static void getBossPoint(int bossID) {
		if (((qqPointBossList) & (1 << bossID)) == 0) {
			qqPointBossList |= (1 << bossID);
			qqPointBoss += 7;
			saveQQPoint(false);
		}
	}

	/**
	 * 必须存储读档
	 */
	public static void mustSaveGame() {
		switch (loadIndex) {
		case 0: {
			saveRMS("budr_l1");
			break;
		}
		case 1: {
			saveRMS("budr_l2");
			break;
		}
		}
	}

	public static boolean loadRMSsms() {
		boolean isExit = false;
		try {
			g_rcData = RecordStore.openRecordStore("budr_l3", true); // 打开RMS
			if (g_rcData.getNumRecords() < 1)
				return false;
			else {
				int len = g_rcData.getRecordSize(1);
				if (len == 0) {
					for (int z = 0; z < 15; z++)
						smsIdIndex[z] = 0;
				} else {
					for (int z = 0; z < len; z++)
						smsIdIndex[z] = g_rcData.getRecord(1)[z];
					// 第7位为-100时开启双倍金币
					if (smsIdIndex[7] == -100)
						doubleCoin = 2;
					g_rcData.closeRecordStore();
					isExit = true;
				}
				return isExit;
			}
		} catch (Exception ex) {
			return isExit;
		} finally {
			try {
				g_rcData.closeRecordStore(); // 关闭RMS
			} catch (Exception ex) {
			}
			System.gc();
		}
	}
	public static boolean saveRMSsms(){
		boolean isSaveOK=false;
		try {
			isSaveOK=true;
			int last;
			g_rcData = RecordStore.openRecordStore("budr_l3", true);
			boolean isFirstSave=false;
			last = g_rcData.getNumRecords();
			if (last < 1)
				isFirstSave=true;
			if (isFirstSave) {
				g_rcData.addRecord(smsIdIndex, 0, 15);
			} else {
				g_rcData.setRecord(1, smsIdIndex, 0, 15);
			}
			g_rcData.closeRecordStore();
		} catch (Exception ex) {
			isSaveOK=false;
		}finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
		}
		return isSaveOK;
	}
	/**
	 * 删除存档
	 * 
	 * @param rms 存档索引
	 * @return 是否删除成功
	 */
	public static boolean deletRMS(int rms) {
		rmsNewIndex = -1;
		rmsIndex[rms] = new byte[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
		try {
			g_rcData = RecordStore.openRecordStore("xmj_l0", true);
			if (g_rcData.getNumRecords() < 1)
				return false;
			else {
				byte[] save = saveRMS_loaderIndex(saveId, false);
				
				g_rcData.setRecord(1, save, 0, save.length);
				g_rcData.closeRecordStore();
				return true;
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
	}

	/**
	 * 载入存档
	 * 
	 * @param rms 存档名
	 * @return 是否读取成功
	 */
	public static boolean loadRMS(String rms) {
		try {
			g_rcData = RecordStore.openRecordStore(rms, true); // 打开RMS
			if (g_rcData.getNumRecords() < 1)
				return false;
			else {
				int len = g_rcData.getRecordSize(1);
				if (len == 0) {
					return false;
				} else {
					byte[] save = new byte[len];
					save = g_rcData.getRecord(1);
					if (rms.equals("budr_l1")) {
						saveId = 0;
						loadRMS_key(save);
					} else if (rms.equals("budr_l2")) {
						saveId = 1;
						loadRMS_key(save);
					} else
						loadRMS_loaderIndex(save);
					g_rcData.closeRecordStore();
				}
				return true;
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
	}

	public static boolean saveRMS(String rms) {
		int last;
		boolean isSaveOK = false;
		try {
			g_rcData = RecordStore.openRecordStore(rms, true); // 打开RMS
			boolean isFirstSave = false;
			last = g_rcData.getNumRecords();
			if (last < 1)
				isFirstSave = true;

			byte[] currLevel;
			if (rms.equals("budr_l1")) {
				saveId = 0;
				currLevel = saveRMS_key();
			} else if (rms.equals("budr_l2")) {
				saveId = 1;
				currLevel = saveRMS_key();
			} else
				currLevel = saveRMS_loaderIndex(saveId, true);

			if (isFirstSave) {
				g_rcData.addRecord(currLevel, 0, currLevel.length);
			} else {
				g_rcData.setRecord(1, currLevel, 0, currLevel.length);
			}
			g_rcData.closeRecordStore();
		} catch (Exception ex) {
			return isSaveOK;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
		// 同时保存存档索引
		if (rms.equals("xmj_l0") || saveRMS("xmj_l0"))
			isSaveOK = true;
		return isSaveOK;
	}

	// *************************************************************************************
	// 存储Key信息
	private static void loadRMS_key(byte[] key) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(key);
			DataInputStream in = new DataInputStream(bais);
			int i = 0;
			for (i = 0; i < Data.isOpen.length; i++)
				Data.isOpen[i] = in.readByte();
			for (i = 0; i < Data.goldbei.length; i++)
				Data.goldbei[i] = in.readByte();
			for (i = 0; i < skillCount.length; i++)
				skillgen[i] = in.readInt();
			for (i = 0; i < skillCount.length; i++)
				skillendless[i] = in.readInt();
			switch (loadIndex) {
			case 0:
				skillCount = skillgen;
				break;
			case 1:
				skillCount = skillendless;
				break;
			}

			// /////////分数///////////
			// 普通
			Res.generalFen = in.readInt();
			// 无尽
			Res.endlessFen = in.readInt();
			// 无尽刷新
			Data.endLessFen = in.readInt();
			// 称号
			Data.gradeIndex = in.readInt();
			switch (loadIndex) {
			case 0:
				Res.totalFen = Res.generalFen;
				break;
			case 1:
				Res.totalFen = Res.endlessFen;
				break;
			}
			// ///////////出售///////////////
			sell_Notan1 = in.readByte();
			sell_Notan2 = in.readByte();
			sell_Notan3 = in.readByte();
			in.close();
			bais.close();
		} catch (IOException io) {
		}
	}

	public static byte[] saveRMS_key() {
		ByteArrayOutputStream bais = null;
		try {
			bais = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bais);
			int i = 0;
			for (i = 0; i < Data.isOpen.length; i++)
				out.writeByte(Data.isOpen[i]);
			for (i = 0; i < Data.goldbei.length; i++)
				out.writeByte(Data.goldbei[i]);
			// 引用关系
			switch (nowWorldIndex) {
			case 17:
				skillendless = skillCount;
				break;
			default:
				skillgen = skillCount;
				rmsIndex[0][9] = 0;
				break;
			}
			for (i = 0; i < skillCount.length; i++)
				out.writeInt(skillgen[i]);
			for (i = 0; i < skillCount.length; i++)
				out.writeInt(skillendless[i]);

			// 普通
			out.writeInt(Res.generalFen);
			// 无尽
			out.writeInt(Res.endlessFen);
			// 无尽刷新
			out.writeInt(Data.endLessFen);
			// 称号
			out.writeInt(Data.gradeIndex);
			// 出售物品
			out.writeByte(sell_Notan1);
			out.writeByte(sell_Notan2);
			out.writeByte(sell_Notan3);
		} catch (IOException io) {
		}
		return bais.toByteArray();
	}

	// *************************************************************************************
	// 存储LoaderIndex信息
	private static void loadRMS_loaderIndex(byte[] index) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(index);
			DataInputStream in = new DataInputStream(bais);
			rmsNewIndex = in.readByte();
			int i = 0;
			for (int k = 0; k < 2; k++) {
				for (i = 0; i < rmsIndex[k].length; i++)
					rmsIndex[k][i] = in.readByte();
			}
			for (i = 0; i < Data.memoryQQpoint.length; i++)
				Data.memoryQQpoint[i] = in.readByte();
			in.close();
			bais.close();
		} catch (IOException io) {
		}
	}

	private static boolean saveQQPoint(boolean isSaveAllData) {
		int last;
		if (isSaveAllData)
			qqPointSend = qqPointNow;
		byte[] currLevel;
		try {
			g_rcData = RecordStore.openRecordStore("xmj_l0", true); // 打开RMS
			boolean isFirstSave = false;
			last = g_rcData.getNumRecords();
			if (last < 1)
				isFirstSave = true;
			currLevel = saveRMS_loaderIndex(saveId, false);
			if (isFirstSave) {
				g_rcData.addRecord(currLevel, 0, currLevel.length);
			} else {
				g_rcData.setRecord(1, currLevel, 0, currLevel.length);
			}
			g_rcData.closeRecordStore();
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
		return true;
	}

	public static byte[] saveRMS_loaderIndex(byte index, boolean isSave) {
		if (isSave)
			rmsNewIndex = index;
		ByteArrayOutputStream bais = null;
		try {
			bais = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bais);
			out.writeByte(rmsNewIndex);

			int i;
			for (int k = 0; k < 2; k++) {
				for (i = 0; i < rmsIndex[k].length; i++)
					out.writeByte(rmsIndex[k][i]);
			}
			for (i = 0; i < Data.memoryQQpoint.length; i++)
				out.writeByte(Data.memoryQQpoint[i]);
		} catch (IOException e) {
		}
		return bais.toByteArray();
	}

	public static byte[] saveRMS_del_loaderIndex() {
		ByteArrayOutputStream bais = null;
		try {
			bais = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bais);
			out.writeByte(rmsNewIndex);
			
			for (int k = 0; k < 2; k++) {
				for (int i = 0; i < rmsIndex[k].length; i++)
					out.writeByte(rmsIndex[k][i]);
			}
			
		} catch (IOException e) {
		}
		return bais.toByteArray();
	}

	/*******************************************************************************************
	 * 指针操作
	 *******************************************************************************************/
	/**
	 * 触摸按键的坐标区域
	 * @param mx 触摸的坐标
	 * @param my 触摸的坐标
	 * @param rectX 左上角x坐标
	 * @param rectY 左上角y坐标
	 * @param rectWidth 宽
	 * @param rectHeight 高
	 * @return 是否在区域内
	 */
	public static boolean inRect(int mx, int my, int rectX, int rectY,int rectWidth, int rectHeight) {
		if (mx - rectX < 0 || mx - rectX > rectWidth || my - rectY < 0 || my - rectY > rectHeight)
			return false;
		return true;
	}

	/**
	 * 触摸的坐标
	 * @param x 触摸的坐标x
	 * @param y 触摸的坐标y
	 */
	@Override
	public void pointerPressed(int x, int y) {
		currPointerX = x;
		currPointerY = y;
	}

	@Override
	public void pointerReleased(int x, int y) {
		currPointerX = -1;
		currPointerY = -1;
		pointPreKey = 0;
		s_keyPressed = 0;
	}

	public void pointerDragged(int x, int y) {
	}
	/**
	 * 触摸释放
	 */
	public static void releasePointer() {
		currPointerX = -1;
		currPointerY = -1;
		pointPreKey = 0;
	}

	/**
	 * 屏幕按键监听
	 * @param keyCode 按键类型
	 */
	private static void pointerKeyCheck(int keyCode) {
		pointPreKey |= keyCode;
		s_keyPressed |= pointPreKey;
	}

	/**触摸判定：把屏幕上的按键区域映射为按键位
	 * 
	 */
	private static void keyPointer() {
		if (currPointerX != -1 && currPointerY != -1) {
			if (inRect(currPointerX, currPointerY, 9, 366, 58, 22))
				pointerKeyCheck(0x20000);
			else if (inRect(currPointerX, currPointerY, 572, 366, 58, 22))
				pointerKeyCheck(0x40000);
			else if (inRect(currPointerX, currPointerY, 146, 421, 62, 38))
				pointerKeyCheck(0x10020);
			else if (inRect(currPointerX, currPointerY, 79, 424, 50, 36))
				pointerKeyCheck(0x1010);
			else if (inRect(currPointerX, currPointerY, 228, 424, 50, 36))
				pointerKeyCheck(0x2040);
			else if (inRect(currPointerX, currPointerY, 159, 360, 37, 51))
				pointerKeyCheck(0x4004);
			else if (inRect(currPointerX, currPointerY, 159, 469, 37, 51))
				pointerKeyCheck(0x8100);
			else if (inRect(currPointerX, currPointerY, 5, 495, 34, 19))
				pointerKeyCheck(0x1);
			else if (inRect(currPointerX, currPointerY, 602, 495, 34, 19))
				pointerKeyCheck(0x200);
		}
	}

	/** 判定是否触摸按键 */
	private static boolean currPointerKey(int i) {
		return inRect(currPointerX, currPointerY, (i * 360 + 200), 360, 360, 160);
	}
}
