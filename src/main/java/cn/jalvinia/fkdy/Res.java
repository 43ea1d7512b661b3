/*
 * Res keeps the game's loaded resources in static fields and has methods that load and release
 * them. These resources are fish, coin, bullet, net, laser and other sprites; UI images; world
 * object tables; font glyph tables; and one background music player. Each sprite loader reads a
 * ".hy" file from "n/" that holds part rectangles, frames and run-length-encoded actions, then
 * pairs these with an image. createImage builds a whole PNG in memory from a compressed ".p" file
 * by writing the signature, IHDR with its CRC, the PLTE header and IEND around the stored bytes.
 * When slots share a picture ID, later slots copy an earlier sprite's image and tables instead of
 * reading the file again. The free methods set these fields to null, and freeGame calls most of
 * them in one pass.
 */
package cn.jalvinia.fkdy;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Util;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class Res {

    /**
     * loadHzk fills hzk with the glyph bytes from "d/zk.hy" and fills hzkIndex with the rows of
     * shorts that follow them.
     */
    public static byte[] hzk;
    public static short[][] hzkIndex;

    /**
     * createWorld0 reorders showObjectIndex with Maths.bubbleUpInit. creatNpcCopy reads it to find
     * which Object slot holds an earlier entry's sprite.
     */
    public static int[] showObjectIndex;
    /**
     * loadWorld fills PathName, XY and Property in parallel, with entry k describing the k-th
     * world object. freeWorldRes sets all three to null.
     */
    public static short[] PathName;
    public static short[][] XY;
    public static MySprite smsObject;
    public static byte[][] Property;

    /**
     * FISH_COUNT only sizes the first arrays. loadNeedData, loadMainFish and loadFishGroup replace
     * fishes and fishData with arrays of their own length, so loops should use fishes.length.
     */
    public static int FISH_COUNT = 25;
    public static Fish[] fishes = new Fish[FISH_COUNT];
    /**
     * Each row has FISH_PRO (12) columns, indexed by the constants below. Column 5 has no named
     * constant; it is the second argument to initFish.
     */
    public static int[][] fishData = new int[FISH_COUNT][12];
    final static int FISH_PRO = 12;
    final static int Fen = 0;//加分
    final static int INIT_TIME = 1;//出鱼间隔时间
    final static int COMEFISHDIRECTION = 2;//鱼方向
    final static int DIAOTOU = 3;//掉头值
    final static int MOTILE = 4;//游速
    final static int GRADE = 7;//等级
    final static int LONGFISH = 9;//鱼的大小
    final static int PIC_ID = 6;//图片ID
    final static int isCatch = 11;//不能被捕获的鱼用1标记，默认不用理处0
    final static int isRunOut = 8;//使用后删除鱼状态[0,没有使用后删除鱼，1，使用后删除]

    static int[] mainfish = {2,6,7,9,13};//开始画面游动鱼鱼ID
    /**
     * coin_count only sets the starting size; loadCoin reallocates coin and coinData to whatever
     * count it is given.
     */
    public static int coin_count = FISH_COUNT;
    public static MySprite[] coin = new MySprite[coin_count];
    public static int[][] coinData = new int[coin_count][6];

    static int BULLET_COUNT = 20;
    /**
     * Column BULLET_PIC_ID holds the picture ID, and changeBullet writes the same ID into every
     * row.
     */
    static int[][] bulletData = new int[BULLET_COUNT][2];
    final static int BULLET_PIC_ID = 0;//图片ID
    final static int BULLET_PRO = 2;//图片状态
    public static Bullet[] bullets = new Bullet[BULLET_COUNT];
    /**
     * loadTempBullet fills these five bullets, one per Data.BULLETID row. changeBullet takes its
     * first bullet from here by Data.gradeIndex.
     */
    public static Bullet[] tempBullets = new Bullet[5];

    static int NETS_COUNT = 5;
    /**
     * The columns are NET_PIC, NET_TIME and NET_ISCOME; setNetId writes the picture and resets the
     * other two to zero.
     */
    static int[][] netData = new int[NETS_COUNT][3];
    final static int NET_PIC = 0;
    final static int NET_TIME = 1;
    final static int NET_ISCOME = 2;
    final static int NET_PRO = 3;
    public static int netIndex = 0;
    public static MySprite[] nets = new MySprite[NETS_COUNT];
    public static MySprite[] laser = new MySprite[3];
    public static MySprite[] superBullet = new MySprite[2];

    //motile 游动
    final static int YSPEED = 5;//死后掉落的速度

    final static int gailv = 10;//捕获概率

    public static int fenIndex = 0;
    public static int[][] fenData = new int[10][5];
    /**
     * generalFen and endlessFen copy totalFen's starting value of 1000 when the class loads.
     */
    public static int totalFen = 1000;
    public static int generalFen = totalFen;
    public static int endlessFen = totalFen;
    public static BigGun bigGun = null;
    public static MySprite paopao = null;
    /**
     * loadOSP fills all eight slots from one file.
     */
    public static MySprite[] OSP = new MySprite[8];

    public static Image bg = null;
    public static Image[] NumImg = new Image[5];
    //主菜单
    public static Image ui_m = null;
    public static Image ui_ss = null;
    public static Image ui_bb = null;
    public static Image ui_time = null;
    public static Image ui_shopicon = null;
    public static Image ui_sysicon = null;
    public static Image ui_skillicon = null;
    public static Image ui_skillicon0 = null;
    public static Image ui_skillicon1 = null;
    public static Image ui_skillicon2 = null;
    public static Image ui_skillicon3 = null;
    //图鉴
    public static Image ui_shopbg = null;
    public static Image ui_shopzi = null;
    public static Image ui_itemicon = null;
    //系统
    public static Image ui_mainbg = null;
    public static Image ui_syszi = null;
    public static Image ui_sysup = null;
    public static Image ui_zibg = null;
    public static Image ui_bbj = null;
    public static Image ui_goldbei = null;
    public static Image ui_biao;
    public static Image ui_biaob;
    public static Image ui_dzx = null;
    public static Image ui_xxb = null;
    public static Image[] ui_xb = new Image[17];
    public static Image ui_qd = null;
    public static Image ui_mr = null;
    //游戏引导界面
    public static Image ui_trobg = null;
    public static Image ui_tro1 = null;
    public static Image ui_tro2 = null;
    //Game Over 画面
    public static Image ui_fail = null;
    public static MySprite sess = null;
    public static Image[] ui_but = new Image[3];
    public static MySprite[] xin = new MySprite[3];
    public static Image ui_hx = null;//横幅
    public static Image[] tishi = new Image[3];
    public static Image[] menu = new Image[5];
    public static MySprite renyi = null;

    public static Image[] shopRes = new Image[10];

    public static Image mai = null;
    public static Image fanhui = null;
    public static MySprite jiantou = null;
    public static MySprite[] sanSiWu = new MySprite[6];
    public static Image huanPao = null;
    public static Image jiGuang = null;
    public static Image kj = null;
    public static Image sl = null;
    public static Image chengWei = null;
    public static Image jp = null;
    public static Image yp = null;
    public static Image hp = null;
    public static Image jx = null;
    public static Image sell = null;
    public static Image qd = null;
    public static Image[] qqLogo = new Image[3];

    public static int[][] groupData = null;
    public static int[][] spData = null;
    public static int object_length = 0;
    public static Image img_WM = null;
    public static Image img_Box = null;
    public static Image img_Arr = null;//箭头
    public static Image img_Yes = null;//√
    public static Image img_No = null;//x
    public static Image img_Ui = null; //背景
    public static Image img_Curr = null;//当前圈
    public static Image img_F_Curr = null;//假的当前圈
    public static Image img_Money = null;

    /**
     * loadBullet loads this image once, from "n/1", and every bullet it builds shares it whatever
     * its loadName. freeGame does not clear it.
     */
    static Image copybullet = null;

    /**
     * These are the two 4-byte halves of the PNG signature and the IHDR chunk type. makePng2 and
     * makeIHDR write them big-endian.
     */
    private static int pngHead1 = 0x89504e47, pngHead2 = 0x0d0a1a0a, pngIhdr = 0x49484452;
    /**
     * This field holds the stream createImage is reading; a successful read sets it back to null.
     */
    public static DataInputStream compressDis2 = null;
    /**
     * crc fills this 256-entry CRC-32 table on its first call and sets crc_table_computed to 1 so
     * the table is never rebuilt.
     */
    private static long[] crc_table = new long[256];
    private static int crc_table_computed = 0;
    
    public static MySprite Ob_Effect;
    public static MySprite[] Object;
    public static MySprite Ob_Load;
    public static MySprite Ob_Yun;
    public static MySprite Ob_Fly;
    public static MySprite Ob_Fog;
    public static MySprite[] Ob_W_Map;
    public static MySprite Ob_Face;
     /**
      * playSound sets this to 0 before use, and it forms the MIDI file name "u/<index>.mid".
      */
     public static byte nCurrentSoundIndex  = 1;//记录当前正在播放的铃声
	public static final byte SOUND_OFF = 0;//静音

	public static final byte SOUND_TITLE = 0;//标题界面
	public static final byte SOUND_CITY = 1;//游戏界面
	public static final byte SOUND_SCENE = 2;//打怪界面
	public static final byte SOUND_FIGHT = 3;//战斗胜利
	public static final byte SOUND_BOSS = 4;//BOSS战
	public static final byte SOUND_SCENE1 = 5;
	public static final byte SOUND_SCENE2 = 6;
	public static final byte SOUND_MAX = 8;//最大数量

	/**
	 * When setSound gets SOUND_NULL, it does nothing.
	 */
	public static final byte SOUND_NULL = -1;//无声音
	/**
	 * A value of 0 means silent: playSound stops the player and hideSoundNotify skips. With
	 * nonzero values, setSound raises the volume to soundLevel*2; for example, 3 starts the player
	 * at volume 3 and then sets 6.
	 */
	public static byte soundLevel = 0;
        
	/**
	 * Builds count fish of one kind, then their sprites and count coins. Every row points to the
	 * same Data.FISH_DATA row, so all slots share one PIC_ID; loadFish reads the file once and
	 * copies it for the rest.
	 */
	public static void loadNeedData(int kindid,int count) {
		fishes = new Fish[count];
		fishData = new int[count][FISH_PRO];
		for(int i = 0 ; i<count;i++){
			// This stores a reference, not a copy, so later writes to fishData[i] also change
			// Data.FISH_DATA[kindid].
			fishData[i] = Data.FISH_DATA[kindid];
		}
		loadFish();
		loadCoin(count);
	}

	/**
	 * Builds the five title-screen fish listed in mainfish. Column 5 and the direction are set
	 * from Maths.Rand; because the rows are references, these writes land in Data.FISH_DATA.
	 */
	public static void loadMainFish(){
		fishes = new Fish[5];
		fishData = new int[5][FISH_PRO];
		for(int i=0;i<5;i++){
			fishData[i] = Data.FISH_DATA[mainfish[i]];
		}

		for(int i=0;i<fishes.length;i++){
			fishData[i][5] = Maths.Rand(1, 3);
			fishData[i][COMEFISHDIRECTION] = Maths.Rand(0, 1);
		}

		loadFish();
	}

	/**
	 * For each slot, looks back for an earlier slot with the same PIC_ID and, if this slot is
	 * still empty, shares that sprite through copyFish. Otherwise it reads the file with
	 * loadSprite. For example, PIC_IDs {4, 7, 4} read n/4 and n/7 and copy slot 0 into slot 2.
	 * Every fish is then made visible and set up from its row's turn, column 5, direction, speed,
	 * size and picture values.
	 */
	public static void loadFish() {
		for (int i = 0; i < fishes.length; i++) {
			for (int j = i - 1; j >= 0; j--) {
				if (fishData[i][PIC_ID] == fishData[j][PIC_ID]
						&& fishes[i] == null) {
					fishes[i] = copyFish(fishes[j]);
				}
			}

			if (fishes[i] == null) {
				fishes[i] = loadSprite(fishData[i][PIC_ID]);
			}
			fishes[i].setVisible(true);

			fishes[i].initFish(fishData[i][DIAOTOU],
					fishData[i][5], fishData[i][COMEFISHDIRECTION]
							, fishData[i][MOTILE],
					fishData[i][LONGFISH],
					fishData[i][PIC_ID]);
		}
	}

	public static void freeCoin() {
		for (int i = 0; i < coin.length; i++) {
			coin[i] = null;
		}
	}

	/**
	 * Only slot 0 reads Data.coinID from disk; the other slots copy it with MySprite.copy, so
	 * there is one file read whatever the count. The arrays are new, so every slot passes the null
	 * check and starts hidden.
	 */
	public static void loadCoin(int count) {
		coin = null;
		coinData = null;
		coin = new MySprite[count];
		coinData = new int[count][6];

		for (int i = 0; i < coin.length; i++) {
			if (coin[i] == null) {
				if (i == 0) {
					coin[i] = loadSpriteArray(Data.coinID);
				} else {
					coin[i] = MySprite.copy(coin[0]);
				}
				coin[i].setVisible(false);
			}
		}
	}

	public static void freeBullet() {
		for (int i = 0; i < bullets.length; i++) {
			bullets[i] = null;
		}
	}

	/**
	 * Must run before changeBullet, which falls back to tempBullets[Data.gradeIndex] for any slot
	 * it cannot copy.
	 */
	public static void loadTempBullet() {
		for (int i = 0; i < tempBullets.length; i++) {
			tempBullets[i] = loadBullet(Data.BULLETID[i][0]);
		}
	}

	/**
	 * Returns without changing anything while any bullet has isMove == 1, so a switch happens only
	 * with no shot in flight. Slot 0 takes tempBullets[Data.gradeIndex] itself, unless change is
	 * false and it is already set. Because every row holds the same name, each later slot becomes
	 * copyBullet of the slot before it. The sprite comes from gradeIndex, and name only fills the
	 * bulletData rows.
	 */
	public static void changeBullet(int name, boolean change) {

		for (int i = 0; i < bullets.length; i++) {
			if (bullets[i] != null && bullets[i].isMove == 1) {
				return;
			}
		}

		for (int i = 0; i < BULLET_COUNT; i++) {
			bulletData[i][BULLET_PIC_ID] = name;
		}

		if(change){
			for (int i = 0; i < bullets.length; i++) {
				bullets[i] = null;
			}
		}
		for (int i = 0; i < bullets.length; i++) {
			for(int j=i-1;j>=0;j--){
				if(bulletData[i][BULLET_PIC_ID]==bulletData[j][BULLET_PIC_ID]){
					bullets[i] = copyBullet(bullets[j]);
					break;
				}
			}

			if (bullets[i] == null) {
				bullets[i] = tempBullets[Data.gradeIndex];
			}
		}
	}

	/**
	 * Gives every net the same picture and resets NET_TIME and NET_ISCOME to zero. It should run
	 * before loadNet, which reads NET_PIC.
	 */
	public static void setNetId(int id) {

		for (int i = 0; i < nets.length; i++) {
			netData[i][NET_PIC] = id;
			netData[i][NET_TIME] = 0;
			netData[i][NET_ISCOME] = 0;
		}
	}

	/**
	 * Uses the same picture-sharing scheme as loadFish, but stops at the nearest earlier match
	 * even if this slot is already filled. Each net is then moved to (1000, 1000).
	 */
	public static void loadNet() {
		for (int i = 0; i < nets.length; i++) {
			for(int j=i-1;j>=0;j--){
				if(netData[i][NET_PIC]==netData[j][NET_PIC]){
					if(nets[i]==null)
						nets[i] = MySprite.copy(nets[j]);
					break;
				}
			}

			if (nets[i] == null) {
				nets[i] = loadSpriteArray(netData[i][NET_PIC]);
			}
			nets[i].setPxPy(1000, 1000, (byte) 0);
		}
	}

	public static void freeNet() {
		for (int i = 0; i < nets.length; i++) {
			nets[i] = null;
		}
	}

	/**
	 * Reads two separate files, Data.superBullet and the ID after it, and only for empty slots, so
	 * a repeated call reuses loaded sprites and just hides them again.
	 */
	public static void loadSuper() {
		for (int i = 0; i < superBullet.length; i++) {
			if (superBullet[i] == null) {
				superBullet[i] = loadSpriteArray(Data.superBullet + i);
			}
			superBullet[i].setVisible(false);
		}
	}

	public static void freeSuper() {
		superBullet[0] = null;
		superBullet[1] = null;
	}

	/**
	 * Slot 0 reads Data.laserID and slots 1 and 2 copy it. Filled slots are kept and are not
	 * hidden again.
	 */
	public static void loadLaser() {
		for (int i = 0; i < laser.length; i++) {
			if (laser[i] == null) {
				if (i == 0) {
					laser[i] = loadSpriteArray(Data.laserID);
				} else {
					laser[i] = MySprite.copy(laser[0]);
				}
				laser[i].setVisible(false);
			}
		}
	}

	public static void freeLaser() {
		for (int i = 0; i < laser.length; i++) {
			laser[i] = null;
		}
	}

	/**
	 * Works the same way as loadLaser: slot 0 reads Data.OSPID and the other seven copy it.
	 */
	public static void loadOSP() {
		for (int i = 0; i < OSP.length; i++) {
			if (OSP[i] == null) {
				if (i == 0) {
					OSP[i] = loadSpriteArray(Data.OSPID);
				} else {
					OSP[i] = MySprite.copy(OSP[0]);
				}
				OSP[i].setVisible(false);
			}
		}
	}

	public static void freeOSP() {
		for (int i = 0; i < OSP.length; i++) {
			OSP[i] = null;
		}
	}

	/**
	 * Reads files 36, 37 and 38 and copies each once, so slots form pairs (0,1), (2,3) and (4,5)
	 * that share an image. All six start hidden.
	 */
	public static void loadSanSiWu(){
		sanSiWu[0] = loadSpriteArray(36);
		sanSiWu[1] = MySprite.copy(sanSiWu[0]);
		sanSiWu[2] = loadSpriteArray(37);
		sanSiWu[3] = MySprite.copy(sanSiWu[2]);
		sanSiWu[4] = loadSpriteArray(38);
		sanSiWu[5] = MySprite.copy(sanSiWu[4]);
		for(int i=0;i<sanSiWu.length;i++){
			sanSiWu[i].setVisible(false);
		}
	}

	public static void freeSanSiWu(){
		for(int i=0;i<sanSiWu.length;i++){
			sanSiWu[i] = null;
		}
	}

	/**
	 * Menu images 1 to 4 come from compressed ".p" files; menu[0] is not loaded here, though
	 * freeMenu clears it.
	 */
	public static void loadMenu() {
		renyi = loadSpriteArray(Data.renyi);
		renyi.setPxPy(320, 310, (byte) 0);
		menu[1] = createImage("u/menuzi_qq");
		menu[2] = createImage("u/menu1_qq");
		menu[3] = createImage("u/menu2_qq");
		menu[4] = createImage("u/menu3_qq");

		initQQLogo();
	}
	/**
	 * These logos use getImage, so they are plain ".png" resources, not the compressed ".p"
	 * format.
	 */
	public static void initQQLogo(){
		qqLogo[0] = getImage("qq/gamezhongxin");
		qqLogo[1] = getImage("qq/chengjiulogo");
		qqLogo[2] = getImage("qq/jifenlogo");
	}
	public static void freeMenu() {
		menu[0] = null;
		menu[1] = null;
		menu[2] = null;
		menu[3] = null;
		menu[4] = null;
		renyi = null;
	}

	public static void loadOver() {
		for (int i = 0; i < 3; i++) {
			ui_but[i] = createImage("u/but" + i);
		}
		ui_hx = createImage("u/hx");
	}

	/**
	 * Also clears img_Arr (set by creatUiImg) and ui_fail, sess and xin, none of which loadOver
	 * sets.
	 */
	public static void freeOver() {
		img_Arr = null;
		ui_fail = null;
		sess = null;
		xin[0] = null;
		xin[1] = null;
		xin[2] = null;
		ui_hx = null;
		for (int i = 0; i < 3; i++) {
			ui_but[i] = null;
		}
	}
    /**
     * Loads only the images that are missing, so repeat calls before freeTro read nothing.
     */
    public static void loadtro(){
    	if(ui_trobg==null){
    		ui_trobg = createImage("u/intro");
    	}
    	if(ui_tro1==null){
    		ui_tro1 = createImage("u/tro");
    	}
    	if(ui_tro2==null){
    		ui_tro2 = createImage("u/tro1");
    	}

    }
    public static void freeTro(){
    	ui_trobg=null;
    	ui_tro1=null;
    	ui_tro2=null;
    }
    
	/**
	 * ui_shopbg is read from "u/menubg" only when null. loadSystemres overwrites it with
	 * "u/shopbg" every time, so its content depends on which loader ran last.
	 */
	public static void loadshopres() {
		if (ui_shopbg == null)
			ui_shopbg = createImage("u/menubg");
		for (int i = 0; i < shopRes.length; i++) {
			shopRes[i] = createImage("u/shop" + i);
		}
		mai = createImage("u/q");
		fanhui = createImage("u/fanhui");
	}

	public static void freeshopres() {
		ui_shopbg = null;
		ui_shopzi = null;
		ui_itemicon = null;
		for (int i = 0; i < shopRes.length; i++) {
			shopRes[i] = null;
		}
		mai = null;
		fanhui = null;
	}

	public static void loadSystemres() {
		ui_shopbg = createImage("u/shopbg");
		ui_syszi = createImage("u/syszi");
		ui_zibg = createImage("u/zibg");
	}

	public static void freeSystemres() {
		ui_shopbg = null;
		ui_syszi = null;
		ui_zibg = null;
		ui_biao = null;
		ui_biaob = null;
		ui_sysup = null;
	}

	public static void freeFish() {
		for (int i = 0; i < fishes.length; i++) {
			fishes[i] = null;
		}
	}

	public static void freeUI() {
		ui_m = null;
		ui_ss = null;
		ui_bb = null;
		ui_bbj = null;
		ui_shopicon = null;
		ui_sysicon = null;
		ui_skillicon = null;
		bg = null;
		ui_goldbei = null;
		ui_dzx = null;
		ui_mr = null;
		for (int i = 0; i < 3; i++) {
			tishi[i] = null;
		}
		huanPao = null;
		jiantou = null;
		kj = null;
		sl = null;
		chengWei = null;
		jp = null;
		yp = null;

	}

	/**
	 * Only sets references to null so memory can be reclaimed; the order does not matter. Menu
	 * images, hzk, world tables, tempBullets and copybullet are left in place.
	 */
	public static void freeGame() {
		freeFish();
		freeBullet();
		freeNet();
		freeCoin();
		freeSystemres();
		freeUI();
		paopao = null;
		bigGun = null;
		freeshopres();
		freeTro();
		freeOSP();
		freeLaser();
		freeSuper();
		freeOver();
		freeSanSiWu();
	}

	/**
	 * Reads "q/<name>.hy": two ints give rows and columns, then rows*columns ints follow. Column 2
	 * of each row is a picture ID matched against Data.FISH_DATA. It then rebuilds fishes, places
	 * them with CGame.setGroupXY and sizes coins to match. Any exception is swallowed, leaving
	 * whatever fields were already replaced.
	 */
	public static void loadFishGroup(int name) {
		try {
			String group = "q/" + name + ".hy";
			DataInputStream dis = new DataInputStream(
					Util.getInputStream(group));
			int fishlengths = dis.readInt();
			int canlengths = dis.readInt();
			groupData = new int[fishlengths][canlengths];
			for (int i = 0; i < fishlengths; i++) {
				for (int n = 0; n < canlengths; n++) {
					groupData[i][n] = dis.readInt();
				}
			}
			fishData = null;
			fishData = new int[fishlengths][FISH_PRO];
			int[] index = new int[fishlengths];
			for (int x = 0; x < fishlengths; x++) {
				// Skips the last Data.chifen rows of FISH_DATA. When several rows match, the last
				// one wins; a group row with no match keeps index 0.
				for (int i = 0; i < Data.FISH_DATA.length-Data.chifen; i++) {
					if (groupData[x][2] == Data.FISH_DATA[i][PIC_ID]) {
						index[x] = i;
					}
				}

			}
			for (int i = 0; i < Data.FISH_DATA.length; i++) {
				// This sets column 5 to 2 in every FISH_DATA row, and so also in every fishData
				// row, since those rows are the same arrays.
				Data.FISH_DATA[i][5] = 2;
			}
			for (int i = 0; i < fishlengths; i++) {
				fishData[i] = Data.FISH_DATA[index[i]];
			}

			fishes = null;
			fishes = new Fish[fishlengths];
			for (int i = 0; i < fishes.length; i++) {

				for (int j = i - 1; j >= 0; j--) {
					if (fishData[i][PIC_ID] == fishData[j][PIC_ID]
							&& fishes[i] == null) {
						fishes[i] = copyFish(fishes[j]);
						break;
					}
				}
				if (fishes[i] == null) {
					fishes[i] = loadSprite(fishData[i][PIC_ID]);
				}
				fishes[i].setVisible(true);

				// The turn value is fixed at 10 here rather than taken from the DIAOTOU column
				// that loadFish uses.
				fishes[i].initFish(10,
						fishData[i][5], fishData[i][COMEFISHDIRECTION],
						fishData[i][MOTILE], fishData[i][LONGFISH],
						fishData[i][PIC_ID]);

			}
			// Called only after the new fishes array is filled and initialised.
			CGame.setGroupXY();
			loadCoin(fishlengths);

			// The stream is closed only on the success path.
			dis.close();
			System.gc();

		} catch (Exception e) {
		}
	}

	public static void creatUiImg() {
		img_Curr = createImage("u/c");//当前圈
		img_Arr = createImage("u/a");//箭头
	}

	public static void createWorld() {
		loadWorld();
	}

	public static void createWorld0() {
		showObjectIndex = Maths.bubbleUpInit(showObjectIndex);
	}

	public static void createWorld1() {

	}

	public static void createWorld2() {
		Script.loadScript();		
	}

	public static void freeWorld() {
		freeWorldRes();
		Script.freeScript();
	}

	/**
	 * Clears only the first object_length entries of Object.
	 */
	public static void freeActoHerorRes() {
		if (Object != null) {
			for (int i = 0; i < object_length; i++) {
				Object[i] = null;
			}
		}
	}

	public static void freeActorRes() {
		if (Object == null)
			return;
	}

	public static void freeHeroRes() {
		if (Object != null) {
			Ob_Face = null;
			Ob_Fly = null;
			Ob_Fog = null;
		}
	}

	/**
	 * Clears the tables loadWorld fills; Script data is freed separately by freeWorld.
	 */
	private static void freeWorldRes() {
		freeActorRes();
		PathName = null;
		XY = null;
		Property = null;
		System.gc();
	}

	/**
	 * Reads "w/<nowWorldIndex>.hy". An unsigned byte gives the object count; each object then has
	 * a short path ID, two shorts for x and y, a byte count and that many property bytes.
	 */
	private static void loadWorld() {
		try {
			String worldStr = "w/" + CGame.nowWorldIndex + ".hy";
			DataInputStream Worldin = new DataInputStream(Util
					.getInputStream(worldStr));
			int worldNum = Worldin.readUnsignedByte();
			
			// The new arrays are stored in the statics before any reads, so an IOException part
			// way through leaves them partly filled.
			short[] sc = new short[worldNum];
			short[][] sc2 = new short[worldNum][2];
			PathName = sc;
			XY = sc2;
			Property = new byte[worldNum][];
			for (int k = 0; k < worldNum; k++) {
				PathName[k] = Worldin.readShort();
				XY[k][0] = Worldin.readShort();
				XY[k][1] = Worldin.readShort();
				byte PropertyNum = Worldin.readByte();
				Property[k] = new byte[PropertyNum];
				for (int j = 0; j < PropertyNum; j++) {
					Property[k][j] = Worldin.readByte();
				}
			}
			Worldin.close();
			System.gc();	
		} catch (IOException e) {

		}
	}

	/**
	 * The copy shares the source's image and part, frame and action tables. Taking MySprite lets
	 * any sprite type be copied as a Fish.
	 */
	public static Fish copyFish(MySprite f) {
		return new Fish(f.Img, f.M, f.F, f.A);
	}

	public static Bullet copyBullet(Bullet f) {
		return new Bullet(f.Img, f.M, f.F, f.A);
	}

	/**
	 * If an earlier entry j has the same PathName, copies the sprite at
	 * Object[showObjectIndex[j]]; otherwise it reads the file. Entries must therefore be created
	 * in order so that earlier slots are filled.
	 */
	private static void creatNpcCopy(int id, int i) {
		if (i > 0) {
			for (int j = i - 1; j >= 0; j--) {
				if (PathName[i] == PathName[j]) {
					Object[id] = MySprite.copy(Object[showObjectIndex[j]]);
					return;
				}
			}
		}
		{
			Object[id] = loadSpriteArray(PathName[i]);
		}
		return;
	}

	/**
	 * Reads the same ".hy" layout as loadSprite, but every bullet gets the shared copybullet
	 * image. Returns null on any exception.
	 */
	public static Bullet loadBullet(int loadName) {
		try {

			int[] dims = new int[2];

			// 每个动画读至少两个，一个是部件的数量，一个是动画帧的数量
			String resPath = "n/" + loadName + ".hy";

			// 打开hy文件
			DataInputStream dis = new DataInputStream(Util
					.getInputStream(resPath));
			// 读部件的数量
			int partCount = dis.readUnsignedByte();
			byte[][] partRects;

			// 读部件的矩形
			dims[0] = partCount;
			dims[1] = 4;
			// With dims {partCount, 4}, this yields a rectangular byte[partCount][4].
			partRects = (byte[][]) Array.newInstance(byte.class, dims);
			for (int i = 0; i < partCount; i++) {
				for (int j = 0; j < 4; j++) {

					partRects[i][j] = dis.readByte();
				}

			}

			// 读动画帧的数量
			int frameCount = dis.readUnsignedByte();
			byte[][][] frameParts = new byte[frameCount][][];

			// 读帧里部件的信息
			for (int i = 0; i < frameCount; i++) {
				int[] dims1 = new int[2];

				// 动画帧里部件的数量
				int partsInFrame = dis.readUnsignedByte();
				dims1[0] = partsInFrame;
				dims1[1] = 4;
				frameParts[i] = (byte[][]) Array
						.newInstance(byte.class, dims1);
				// 部件的矩形
				for (int j = 0; j < partsInFrame; j++) {
					for (int k = 0; k < 4; k++) {
						frameParts[i][j][k] = dis.readByte();
					}
				}

			}

			// Each action is stored run-length: the first half of its bytes are repeat counts and
			// the second half are frame indexes.
			int actionTotal = dis.readUnsignedByte();
			byte[][] actionFrames = new byte[actionTotal][];

			// 读动作信息
			for (int i = 0; i < actionTotal; i++) {
				// 读总长度
				int actionLen = dis.readUnsignedByte();
				byte[] actionData = new byte[actionLen];

				// 将数据全读出来；
				int frameTotal = 0;
				for (int j = 0; j < actionLen; j++) {
					actionData[j] = dis.readByte();
					// For example, actionLen 4 with bytes {2, 3, 5, 9} gives frameTotal 5 and the
					// expanded frames {5, 5, 9, 9, 9}. With an odd length, the last byte is read
					// but not used.
					if (j < (actionLen >> 1)) {
						frameTotal += actionData[j];
					}
				}

				actionFrames[i] = new byte[frameTotal];

				int writePos = 0;
				for (int j = 0; j < (actionLen >> 1); j++) {
					for (int k = 0; k < actionData[j]; k++) {
						actionFrames[i][writePos++] = actionData[(actionLen >> 1)
								+ j];
					}
				}
			}

			if (copybullet == null) {
				copybullet = createImage("n/" + 1);
			}
			Bullet returnSprite = new Bullet(copybullet, partRects, frameParts,
					actionFrames);

			partRects = null;
			frameParts = null;
			actionFrames = null;

			dis.close();
			System.gc();
			return returnSprite;

		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Parses the ".hy" animation and pairs it with the compressed image of the same ID. Returns
	 * null on any exception.
	 */
	public static Fish loadSprite(int loadName) {
		try {

			int[] dims = new int[2];

			String resPath = "n/" + loadName + ".hy";

			// 打开hy文件
			DataInputStream dis = new DataInputStream(Util
					.getInputStream(resPath));
			// 读部件的数量
			int partCount = dis.readUnsignedByte();
			byte[][] partRects;

			dims[0] = partCount;
			dims[1] = 4;
			partRects = (byte[][]) Array.newInstance(byte.class, dims);
			for (int i = 0; i < partCount; i++) {
				for (int j = 0; j < 4; j++) {

					partRects[i][j] = dis.readByte();
				}

			}

			// 读动画帧的数量
			int frameCount = dis.readUnsignedByte();
			byte[][][] frameParts = new byte[frameCount][][];

			// 读帧里部件的信息
			for (int i = 0; i < frameCount; i++) {
				int[] dims1 = new int[2];

				// 动画帧里部件的数量
				int partsInFrame = dis.readUnsignedByte();
				dims1[0] = partsInFrame;
				dims1[1] = 4;
				frameParts[i] = (byte[][]) Array
						.newInstance(byte.class, dims1);
				// 部件的矩形
				for (int j = 0; j < partsInFrame; j++) {
					for (int k = 0; k < 4; k++) {
						frameParts[i][j][k] = dis.readByte();
					}
				}

			}

			// 读动作信息
			int actionTotal = dis.readUnsignedByte();
			byte[][] actionFrames = new byte[actionTotal][];

			// 读动作信息
			for (int i = 0; i < actionTotal; i++) {
				// 读总长度
				int actionLen = dis.readUnsignedByte();
				byte[] actionData = new byte[actionLen];

				// 将数据全读出来；
				int frameTotal = 0;
				for (int j = 0; j < actionLen; j++) {
					actionData[j] = dis.readByte();
					if (j < (actionLen >> 1)) {
						frameTotal += actionData[j];
					}
				}

				actionFrames[i] = new byte[frameTotal];

				// 把actionData转换成actionFrames
				int writePos = 0;// 当前actionFrames最右边。
				for (int j = 0; j < (actionLen >> 1); j++) {
					for (int k = 0; k < (actionData[j]); k++) {
						actionFrames[i][writePos++] = actionData[(actionLen >> 1)
								+ j];
					}
				}
			}

			Image img = createImage("n/" + loadName);
			Fish returnSprite = new Fish(img, partRects, frameParts,
					actionFrames);

			partRects = null;
			frameParts = null;
			actionFrames = null;

			dis.close();
			System.gc();
			return returnSprite;

		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Parses the same ".hy" layout into a plain MySprite and returns null on any failure. Images
	 * with IDs 0, 5, 6 and 8 are read as plain PNG, and all others through createImage.
	 */
	public static MySprite loadSpriteArray(int LoadName) {
		try {

			int[] dims = new int[2];

			String resPath = "n/" + LoadName + ".hy";
			DataInputStream dis = new DataInputStream(Util
					.getInputStream(resPath));
			int partCount = dis.readUnsignedByte();
			byte[][] partRects;

			dims[0] = partCount;
			dims[1] = 4;
			partRects = (byte[][]) Array.newInstance(byte.class, dims);
			for (int i = 0; i < partCount; i++) {
				for (int j = 0; j < 4; j++) {

					partRects[i][j] = dis.readByte();
				}

			}
			int frameCount = dis.readUnsignedByte();
			byte[][][] frameParts = new byte[frameCount][][];

			for (int i = 0; i < frameCount; i++) {
				int[] dims1 = new int[2];

				int partsInFrame = dis.readUnsignedByte();
				dims1[0] = partsInFrame;
				dims1[1] = 4;
				frameParts[i] = (byte[][]) Array
						.newInstance(byte.class, dims1);

				for (int j = 0; j < partsInFrame; j++) {
					for (int k = 0; k < 4; k++) {
						frameParts[i][j][k] = dis.readByte();
					}
				}

			}

			int actionTotal = dis.readUnsignedByte();
			byte[][] actionFrames = new byte[actionTotal][];

			for (int i = 0; i < actionTotal; i++) {

				int actionLen = dis.readUnsignedByte();
				byte[] actionData = new byte[actionLen];

				int frameTotal = 0;
				for (int j = 0; j < actionLen; j++) {
					actionData[j] = dis.readByte();
					if (j < (actionLen >> 1)) {
						frameTotal += actionData[j];
					}
				}

				actionFrames[i] = new byte[frameTotal];

				int writePos = 0;
				for (int j = 0; j < (actionLen >> 1); j++) {
					for (int k = 0; k < (actionData[j]); k++) {
						actionFrames[i][writePos++] = actionData[(actionLen >> 1)
								+ j];
					}
				}
			}

			// 这几张图是普通png，其余为压缩格式
			Image img;
			switch (LoadName) {
			case 0:
			case 5:
			case 6:
			case 8:{
				img = getImage("n/"+LoadName);
			} break;
			default:{
				img = createImage("n/"+LoadName);
			}
			}
			
			MySprite returnSprite = new MySprite(img, partRects, frameParts,
					actionFrames);

			partRects = null;
			frameParts = null;
			actionFrames = null;

			dis.close();
			System.gc();
			return returnSprite;

		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Layout: an int byte count and the glyph bytes, then a short row count, then for each row a
	 * short length and its shorts. Any failure leaves the fields as far as they got.
	 */
	public static void loadHzk() {
		try {

			int Size = 0;
			DataInputStream dis = new DataInputStream(Util.getInputStream(
					"d/zk.hy"));
			Size = dis.readInt();

			hzk = new byte[Size];
			for (int i = 0; i < Size; i++) {
				hzk[i] = dis.readByte();
			}

			Size = dis.readShort();
			hzkIndex = new short[Size][];

			for (int i = 0; i < Size; i++) {

				int tmpLen = dis.readShort();
				hzkIndex[i] = new short[tmpLen];
				for (int j = 0; j < tmpLen; j++) {
					hzkIndex[i][j] = dis.readShort();
				}
			}
			dis.close();
			System.gc();
		} catch (Exception e) {
			
		}

	}

	/**
	 * Adds a leading "/" and ".png" to the path and loads it as a resource; returns null if it
	 * cannot.
	 */
	public static Image getImage(String path){
	    Image image = null;
	       try {
	           image = Image.createImage("/"+path+".png");
	       } catch (Exception e) {

	       }
	    return image;
	  }
	  // 读取压缩图片(.p)，补全PNG头尾后生成图片
	  public static Image  createImage(String path){
	    Image image = null;
	    byte buff[] = new byte[4];
	    int img_w = 0;
	    int img_h =0;
	    int PLTE_size = 0;
	        try {
	            compressDis2 = new DataInputStream(Util.getInputStream(path+".p"));

	            compressDis2.readFully(buff);
	            int nImageSize = readIntBigEndian(buff,0);
	            img_w = compressDis2.readShort();
	            img_h = compressDis2.readShort();

	             PLTE_size = compressDis2.readByte()&0xff;

	            nImageSize += 48;
	            byte[] byImageBufferArray = new byte[nImageSize];
	            // byImageBufferArray全部读出来
	            compressDis2.readFully(byImageBufferArray, 41, nImageSize - 41-12);

	             makePng2(byImageBufferArray, nImageSize,img_w, img_h,PLTE_size);
	              Image temp = Image.createImage(byImageBufferArray, 0,
	                        nImageSize);
	              compressDis2.close();
					compressDis2 = null;
					image = temp;
	        }catch (Exception e) {
			}
	        return image;
	  }
	  /**
	   * Lays out bytes 0–7 as the signature and 8–32 as the IHDR chunk (length 13, type, width,
	   * height, depth 8, colour type 3, zeros, CRC). Bytes 33–40 hold the PLTE length and type,
	   * and the last 12 bytes hold IEND with zero length and a fixed CRC value.
	   */
	  private static void makePng2(byte[] array, int size, int width, int height,
	      int plte) throws IOException {

	    writeInt(array, 0, pngHead1);
	    writeInt(array, 4, pngHead2);

	    writeInt(array, 8, 13); // size of ihdr
	    writeInt(array, 12, pngIhdr);
	    // 加入宽高
	    writeInt(array, 16, width);
	    writeInt(array, 20, height);

	    // 加入深度和颜色类型(调色板)
	    array[24] = (byte) (8);

	    // 3<<24 writes the bytes 3, 0, 0, 0: indexed colour type, then zero compression, filter
	    // and interlace.
	    writeInt(array, 25, (3 << 24));


	    // The CRC covers the IHDR type and data, not the length, so it is computed over makeIHDR's
	    // 17 bytes.
	    byte[] buffer = makeIHDR(width, height);
	    int crcValue = (int) crc(buffer, buffer.length);
	    writeInt(array, 29, crcValue);
	    // PLTE
	    //4.加入调色版大小
	    writeInt(array, 33, (3 * plte));

	    //5.加入PLTE块头
	    int pngPlte = 0x504c5445;
	    writeInt(array, 37, pngPlte);
	    // IEND
	    writeInt(array, size - 12, (0));
	    writeInt(array, size - 8, (0x49454e44));
	    writeInt(array, size - 4, (-1371381630));
	  }
	  /**
	   * Rebuilds bytes 12–28 of the PNG separately so crc can run over just the chunk type and
	   * data.
	   */
	  private static byte[] makeIHDR(int img_w,int img_h) {
	    byte[] buffer = new byte[17];
	    try {
	      writeInt(buffer, 0, pngIhdr);
	      writeInt(buffer, 4, img_w);
	      writeInt(buffer, 8, img_h);
	      buffer[12] = 8;
	      writeInt(buffer, 13, (3 << 24));
	    } catch (IOException e) {
	    }
	    return buffer;
	  }

	  /**
	   * Writes i big-endian into four bytes starting at index; the declared IOException is never
	   * thrown.
	   */
	  public static void writeInt(byte[] buffer, int index, int i) throws IOException
	  {
	      buffer[index] = (byte) ((i >>> 24) & 0xFF);
	      buffer[index + 1] = (byte) ((i >>> 16) & 0xFF);
	      buffer[index + 2] = (byte) ((i >>> 8) & 0xFF);
	      buffer[index + 3] = (byte) ((i >>> 0) & 0xFF);
	  }

	  /**
	   * Masking after each shift undoes the byte's sign extension. For example, bytes 00 00 03 E8
	   * read as 1000.
	   */
	  private static int readIntBigEndian( byte[] buffer, int index )
	  {
	      return ((buffer[index+0] << 24) & 0xFF000000 ) |
	             ((buffer[index+1] << 16) & 0x00FF0000 ) |
	             ((buffer[index+2] << 8) & 0x0000FF00 ) |
	             ((buffer[index+3] << 0) & 0x000000FF );
	  }
	  /**
	   * This is the standard CRC-32 used by PNG, with the reflected polynomial 0xEDB88320. It
	   * starts from all ones and inverts the result at the end. The caller's cast to int keeps the
	   * low 32 bits.
	   */
	  private static long crc(byte[] buf, int len){

	    int n;
	       long c;
	       int k;

	       if (crc_table_computed==0) {
	         long c2;
	         for (n=0; n<256; n++) {
	           c = (long) n;
	           for (k=0; k<8; k++){
	             c2 = 1L & c;
	             if (c2!=0){
	               c = 0xedb88320L ^ (c >> 1);
	             }
	             else{
	               c >>= 1;
	             }
	           }
	           crc_table[n] = c;
	         }
	         crc_table_computed=1;
	       }

	       c = 0xffffffffL;
	       for (n = 0; n < len; n++) {
	         // The & 0xff drops the sign extension of buf[n] before it indexes the table.
	         c = crc_table[(int) ((c ^ buf[n]) & 0xff)] ^ (c >> 8);
	       }
	       return (c ^ 0xffffffffl);
	     }

	  /**
	   * The file begins with a 4-byte big-endian length, followed by a single read into a buffer
	   * of that size. Returns null if an exception occurs.
	   */
	  private static byte[] readFile(String binfile) {
	    byte[] buffer = null;
	    try {
	        InputStream is = Util.getInputStream(binfile);
	        int len = (is.read() & 0xff) << 24;
	        len |= (is.read() & 0xff) << 16;
	        len |= (is.read() & 0xff) << 8;
	        len |= is.read() & 0xff;
	        buffer = new byte[len];
	        is.read(buffer, 0, len);
	        is.close();
	        System.gc();
	    }
	    catch(Exception exp) {
	    }
	    return buffer;
	  }
	  
    /**
     * At most one player is held. playSound creates it only when this is null, and stopSound
     * closes it and clears it.
     */
    public static Player s_currentSound = null;   
    /**
     * SOUND_SCENE is first replaced by the track for the current world. After playSound, a nonzero
     * soundLevel raises the volume to twice its value.
     */
    public static void setSound(byte soundID)
	{
		if( soundID == SOUND_SCENE ) soundID = changeCitySound();
		
		if( soundID != SOUND_NULL )
		{
			playSound( soundID );
			switch (soundLevel) 
			{
			case 0:
				break;

			default:
				SetMusicVolume(soundLevel*2);
				break;
			}
		}
	}
		
		

		/**
		 * Maps CGame.nowWorldIndex to track 0, 1, 5 or 6; any world not listed keeps SOUND_SCENE
		 * (2).
		 */
		private static byte changeCitySound()
		{
			byte soundID = Res.SOUND_SCENE;
			switch( CGame.nowWorldIndex )
			{
				case 0:
				case 1:
				case 16:
				case 17:
				case 18:
				case 19:
					soundID = 0;
					break;

				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 23:
				case 24:
					soundID = 1;
					break;

				case 20:
				case 21:
				case 22:
				case 39:
				case 40:
				case 41:
				case 42:
					soundID = 5;
					break;

				case 29:
				case 30:
				case 31:
				case 35:
				case 36:
					soundID = 6;
					break;

				default:
					break;
			}
			return soundID;
		}
		
		/**
		 * Stops the player only when sound is on; with soundLevel 0 there is no player to stop.
		 */
		public static void hideSoundNotify()
		{
			if(soundLevel != 0 ) stopSound();
		}

		
	/**
	 * The file name comes from nCurrentSoundIndex, which is set to 0 first, not from soundID. If a
	 * player already exists, nothing changes and the current track keeps playing.
	 */
	private static void playSound(byte soundID)
	{	
	  //文件中的声音相应的ID
		nCurrentSoundIndex = 0;
		
		if( soundLevel == 0) stopSound();
		else
		{
			if(s_currentSound == null)
			{
				try 
				{
					s_currentSound = Manager.createPlayer("u/" + nCurrentSoundIndex + ".mid", "audio/midi");					
					SetMusicVolume(soundLevel);
					// A loop count of -1 repeats the track until it is stopped.
					s_currentSound.setLoopCount(-1);
					s_currentSound.start();
				} catch (Exception ex)
				{
				}
			}

		}
	}
	
	/**
	 * Does nothing without a player or a VolumeControl; it also clears any mute. Exceptions are
	 * ignored.
	 */
	private static void SetMusicVolume(int level)
	{
		try
		{
			if(s_currentSound != null)
			{
				VolumeControl vc = (VolumeControl) s_currentSound.getControl("VolumeControl");
				if(vc != null)
				{
					vc.setLevel(level);
					vc.setMute(false);
				}
			}
		}
		catch (Exception e) 
		{
		}
	}
	
	
	/**
	 * stop is called only from the STARTED state; close and null follow in every case, so the next
	 * playSound builds a new player.
	 */
	public static void stopSound()
	{
		if(s_currentSound != null)
		{
			try
			{
				if(s_currentSound.getState() == Player.STARTED) s_currentSound.stop();
				s_currentSound.close();
				s_currentSound = null;
			}catch (Exception ex)
			{
			}
		}
	}
	

}
