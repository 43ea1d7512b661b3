package cn.jalvinia.fkdy;

import com.tencent.webnet.PreSMSReturn;
import com.tencent.webnet.WebNetEvent;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Main game canvas. It is also the Runnable for the game loop and the WebNetEvent listener, so its
 * state is kept mostly in static fields shared across screens.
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
	 * Bits for digits 2 to 9 only: 0x03FC is 0x03FF with the NUM0 and NUM1 bits cleared.
	 */
	public static final int GK_ANY_LETTER = 0x03FC;
	/**
	 * All ten digit bits, NUM0 (0x0001) through NUM9 (0x0200).
	 */
	public static final int GK_ANY_NUM = 0x03FF;
	/**
	 * Same bit as DK_POUND (0x0400).
	 */
	public static final int GK_B = 0x0400;
	/**
	 * Same bit as DK_STAR (0x0800).
	 */
	public static final int GK_D = 0x0800;
	/**
	 * DK_PAD_MIDDLE | DK_NUM5 (0x10000 | 0x0020), so the centre key and 5 both count as A.
	 */
	public static final int GK_A = 0x10020;
	/**
	 * Same bit as NUM0, so key 0 also counts as C.
	 */
	public static final int GK_C = 0x0001;

	/**
	 * Each direction is a d-pad bit OR'd with its keypad digit. Right is DK_PAD_RIGHT | NUM6
	 * (0x02000 | 0x0040), down is PAD_DOWN | NUM8, left is PAD_LEFT | NUM4, up is PAD_UP | NUM2.
	 * Changing a DK_ bit means updating these masks too.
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
	 * Device-level bits. Their values must stay equal to the matching GK_ masks above, since the
	 * GK_ masks are built from them.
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
	 * Negative raw key codes. Canvas reports the digit keys as their positive character codes ('0'
	 * to '9'), so these cannot collide with them.
	 */
	private static final int STD_SOFT_LEFT = -6;
	private static final int STD_SOFT_RIGHT = -7;
	private static final int STD_PAD_LEFT = -3;
	private static final int STD_PAD_UP = -1;
	private static final int STD_PAD_RIGHT = -4;
	private static final int STD_PAD_DOWN = -2;
	private static final int STD_PAD_MIDDLE = -5;

	private static final byte SEND_ING = -1;
	private static final byte SEND_SUCCEED = -2;
	private static final byte SEND_FAIL = -3;
	private static final byte SEND_NONE = 0;
	private static final byte NULL_NAME = -8;

	// 游戏的FPS
	private static final int FPS = 20;

	public static int s_gameStatus = 1;
	public static int pre_gameStatus = -1;

	// 游戏参数
	private static boolean s_isRunning = true;
	private static boolean s_pauseRunning = false;
	private static int s_time = 0;
	public static int f_vibx = 0;

	// 按键参数
	private static int s_keyPressed = 0x0000;


	public static int smsOrder = 0;
	public static byte[] smsIdIndex = new byte[15];
	private static byte smsNum = 1;
	private static byte smsPrice = 2;
	/**
	 * Relies on smsNum being declared, and therefore initialised, above this line. If it is moved
	 * below, every entry becomes 0. With smsNum = 1 the table is {1,1,1,1,1,1,2,2,1,2}.
	 */
	public static int[] sendNo = { smsNum * 1, smsNum * 1, smsNum * 1, smsNum * 1, smsNum * 1, smsNum * 1,
			smsNum * 2, smsNum * 2, smsNum * 1, smsNum * 2, };

	/**
	 * Only index 7 is true. smsMenuStr[7] is "双倍金币" and smsDoubleCoin is 7.
	 */
	public static boolean[] onlyOnePay = { false, false, false, false, false, false, false, true, false, false };

	private static RecordStore g_rcData;
	public static byte[] MainMenuArray;

	private static Image Img_lost, Img_sf1, Img_sf2;

	private static final byte SYSTEM_TYPE = -5;
	private static final byte SYSTEM_STORY = -7;

	private static final byte HINT_TYPE = -6;

	public static byte doubleCoin = 0;
	public static boolean isdrawbuffer;
	private static boolean otherMoreOption, moreOption;
	/**
	 * The index of each entry is the matching sms* id: smsJiGuang=1 "激光炮", smsTimeStop=2,
	 * smsFishStop=3, smsSuperBullet=4, smsBuyMoney=5, smsBuyAll=6, smsDoubleCoin=7, smsAddTime=8,
	 * smsBuyAlltwo=9. Reordering breaks that link.
	 */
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
	 * Rows of text that fit in 360 pixels, minus two. Integer division: a 22-pixel font gives 360
	 * / 24 - 2 = 13.
	 */
	private static final byte SMSINFO_SHOWMAX = (byte) ((360 / (Data.FONT_SIZE_H + 2)) - 2);
	/**
	 * smsInfo_ShowLen copies smsInfoLen while smsInfoLen is still its default 0, so it also starts
	 * at 0.
	 */
	private static byte smsInfoLen,smsInfo_Start = 0,smsInfo_Page = -1,smsInfo_ShowLen = smsInfoLen;
	private static String smsInfo[] = null, smsInfoAgain[] = null;
	private static boolean openSmsCode = true;

	private static final int optionNmu_Max = 6;

	/**
	 * Frame gap in milliseconds, the reciprocal of FPS.
	 */
	private static final int INTERVAL = 50;// 帧间隔时间

	// 临时缓冲canvas
	public static Image s_imgBuffer;
	public static Image s_imgBufferF;
	public static Graphics s_gBuffer;

	int showMainshu = 0;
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
	
	public static int currPointerX = -1, currPointerY = -1;
	private static int pointerColor = 0x00000000;
	private static byte qqPointBoss = 0;
		
	public static int qqPointNow = 10;
	int stopTime = 0;
	int a = 0;
	int totalSecond = 120;
	int ten = 10;
	int timestop = 0;
	byte nextGroup = 0;
	int tempshutime = 0;
	int tempsuper = 0;
	int osptime = 0;
	boolean isSuper = true;
	byte changindex = 0;
	/**
	 * Identity table of sixteen entries, 0 to 15.
	 */
	int[] gate = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };
	private static int smsStart;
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
	private static int vibcount = 0;
	static int strvib = 1;

	int zx = 320;
	int zy = 170;
	byte qqJiFen = 0;
	byte teachState = 0;
	public static final byte smsTimeStop = 2;
	public static final byte smsSuperBullet = 4;
	public static final byte smsBuyMoney = 5;
	public static final byte smsBuyAll = 6;
	public static final byte smsAddTime = 8;
	public static final byte smsBuyAlltwo = 9;
	public static final byte smsDoubleCoin = 7;
	/**
	 * Highest id allowed, since smsIdIndex has 15 slots (0 to 14), matching smsMaxId.
	 */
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
	byte jnsl = 0;
	private int stopScene = -1;
	boolean isfa = false;

	public static final byte SHOW_HELPABOUT_STR_LEN = 8;
	private static short[] boxHzIndex;
	public static final byte dSNT = 40;
	private static int effect;
	public static String[] nowHelpAboutStr;
	private static char[] npcDialog;
	public static PreSMSReturn pre;
	public static final String rmsLoad1 = "budr_l1";
	public static final String rmsLoad2 = "budr_l2";
	private static int smsItemStrLen;
	private static final byte smsMaxId = 15;
	private static String smsNo;
	private static int smsNowLen;
	private static int smsPage;
	private static int smsShowLen;
	private static final byte smsShowMax = 6;
	private static String smsText;
	private static int smsType;

	public static boolean isSmsMenu = false;
	private static int smsId = 0;
	private static int smsinfoId = 0;
	private static byte[] smsArray = new byte[1];
	private static String smsItemStr = "";
	private static int rowIndex = 0;
	private static int lieIndex = 0;
	/**
	 * Both tables have six entries, the same count as shopMenu.
	 */
	private static int[] IDindex = { 0, 1, 2, 3, 4, 5 };
	private static int[] introid = { 17, 0, 1, 2, 3, 9 };
	static int offx_shop = 640;
	public static boolean isRelieveStr = false;
	private static int timeRelieve = 0;
	private static int timeRelieve2 = 0;
	static boolean buyMoney = false;
	static boolean changeCanvas = false;
	private static String phoneId = "39";
	private static String url_wap = "";
	private static String url_wap2 = "";
	public static boolean smsOn = true;
	private static boolean firstOpenGame = false;
	private static int logoState = 0;
	private static byte mainMenuMax = 0;
	private static byte mainMenuIndex = 0;
	private static Image[] menuImg = new Image[4];
	public static int qqLogoWidth = 146;
	public static int qqLogoHeight = 140;
	public static int qqCenterRadius = 24;
	public static int qqCenterJiFenRadius = 18;
	public static int qqLogoSystemWidth = 236;
	public static int qqLogoSystemHeight = 130;
	static int MenuziY = 0;
	public static int chengjiuId = 0;
	public static int loadIndex = 0;
	private static int loadMax = 0;
	private static int interGameIndex = 0;
	private static int nowHelpAboutIndex = 0;
	private static int maxHelpAbout = 0;
	private static int showMaxHelpAbout = 0;
	public static int moveHelpAbout = 0;
	public static byte nowWorldIndex = 0;
	public static byte returnWorldIndex = 0;
	public static boolean newGame = false;
	public static boolean loadGame = false;
	private static boolean startLoad = false;
	public static boolean isBossFightingLoop = false;
	public static boolean isFree = false;
	public static byte isSpecialFilm = -1;
	public static boolean selectGate = false;
	static int tiaoW = 0;
	private static boolean isPaintShutter = false;
	public static String tips = null;
	public static char[] tipsArray = null;
	public static boolean continueScript = false;
	public static int nowTaskId = 0;
	public static long tmpTaskId = 0L;
	public static int TaskGoods = 0;
	public static int Taskindex = 0;
	public static boolean collectTask = false;
	public static long nowBoxOpen = 0L;
	private static long nowTriggerOpen = 0L;
	private static long nowTrigger2Open = 0L;
	public static long nowOptionOpen = 0L;
	public static int nowOptionSet = 0;
	private static boolean isOptionSet = false;
	private static int optionNum = 0;
	private static int optionShowNum = 0;
	private static int optionStart = 0;
	private static String[] optStr = null;
	private static int optH = 0;
	private static int optTime = 0;
	static PassTime daoJi = new PassTime();
	static byte fishstate = -1;
	static boolean isFaLaser = false;
	public static int sha = 0;
	public static int goldfish = -1;
	public static int bgX = -10;
	public static int bgY = 0;
	public static boolean isVib = false;
	public static int vibval = 10;
	public static int vibTime = 30;
	static boolean isStop = false;
	static boolean isStopTime = false;
	static int endLessJiShu = 0;
	static int totalTime = 1;
	public static int groupid = 1;
	static int shuFish = 0;
	static boolean isOSP = false;
	static int[] skillCount = new int[4];
	static int[] skillgen = { 1, 0, 0, 0 };
	static int[] skillendless = { 2, 2, 2, 2 };
	static byte sellState = 0;
	static byte sell_jishi = 0;
	static byte sell_Notan1 = 0;
	static byte sell_Notan2 = 0;
	static byte sell_Notan3 = 0;
	public static byte SYS = 0;
	public static int selectIndex = 0;
	static int[] Y = { 0, 0, 30, 73, 106 };
	static int[] bgjiange = { 0, 40, 90, 130, 170 };
	static int[] jiange = { 130, 40, 0, -40 };
	static String[] sysMenu = { "继续游戏", "超值大礼包", "游戏设置", "游戏帮助", "返回主菜单" };
	static int x_ge = 65;
	static int y_ge = 75;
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
	 * Twice (FONT_SPACE + 6): a FONT_SPACE of 4 gives (4 + 6) << 1 = 20. The cast to byte wraps
	 * once the result passes 127.
	 */
	private static final byte nameH = (byte) ((Data.FONT_SPACE + 6) << 1);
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
	 * Two rows, matching rmsMaxSize, with ten slots each. Every slot starts at -1.
	 */
	public static byte[][] rmsIndex = { { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 },
			{ -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 } };
	public static byte rmsNewIndex = -1;
	private static byte saveId = 0;
	public static int pointPreKey = 0;

	private char[] qqpInfo;
	private int pausePageIndex = -1;
	public String[] shopMenu = { "双倍金币", "激光炮", "时间静止", "鱼群静止", "超级炸弹", "金钱礼包" };
	public boolean forHolo = false;
	int[] x = new int[5];
	int Index = 0;
	int[] tempGameMainStr = null;
	int tempGameMainStrIndex = 0;
	byte menuState = -1;

	/**
	 * Switches to full screen, then runs the smsCode() check and calls Quit() when it returns
	 * true. config() is reached whatever that check returns.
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
	/**
	 * Limit that timeNow is counted against.
	 */
	private static final int timeMax = 6;
	public static final byte rmsMaxSize = 2;

}
