package cn.jalvinia.fkdy;
import com.tencent.webnet.WebNetEvent;
import com.tencent.webnet.WebNetInterface;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Canvas for the logo, sound, main menu and SMS billing screens. It also receives WebNet
 * callbacks.
 */
public class CGame extends Canvas implements Runnable, WebNetEvent {
    private static Image Img_sf2;
    private static int s_time = 0;
    /**
     * Entry 0 is compared against -100 when drawing the main menu.
     */
    public static byte[] smsIdIndex = new byte[15];       //短信索引
    
    private static byte smsInfo_Start;
    private static int smsId;
    private static byte[] smsArray;
    private static String smsItemStr;
    public static boolean smsOn;

    private static boolean firstOpenGame;
            
    /**
     * Returns true only when the send and the close both finish without an exception. Any
     * exception is swallowed and gives false. showNotify runs on both paths. forHolo is set as
     * soon as send returns, so it stays true even if close then throws.
     */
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
        // Reset before the switch, so even an unknown item code clears it.
        smsInfo_Start = 0;
        // smsId must index smsArray. Only item codes 0 to 9 have text. Any other code leaves the
        // text empty and returns before the billing steps run.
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
        // These four steps run in this order and only for a known item code.
        releasePointer();
        Res.hideSoundNotify();
        checkSmsCode();
        setSmsInfo();
    }
    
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

    private void KeyLogoShow() {
        switch (logoState) {
            case 0:
                // After 40 ticks this swaps to the second logo and restarts the timer. Loading
                // starts on the following tick.
                if (s_time > 40) {
                    Res.img_Ui = Res.getImage("l/logo4");
                    s_time = 0;
                    logoState = 2;

                }
                break;
            case 1:
                // Unlike state 0, this does not reset s_time or change the image.
                if (s_time > 40) {
                    logoState = 2;
                }
                break;
            // Runs on the first tick in state 2 and leaves it by switching status. loadRMS must
            // fill rmsIndex before the check below reads entry 9 of the loaded slot.
            case 2:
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
	 * Marks the first pass so the sound and main menu screens take their first-open branches. SMS
	 * indices are fetched only when smsOn is set.
	 */
	private void initGameOption() {
        firstOpenGame=true;
        if (smsOn) {
            getSmsIndex();
        }
        
        // Values are row numbers in the menu[1] strip, not positions. mainMenuMax follows the
        // length, 7 here.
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

    private void KeyBbxLoad() {
        if (s_time > 40) {
            SetGameStatus(1);
        }
    }

   private static void InitSoundOption() {
            // The shop background is kept if already loaded. The settings image is reloaded on
            // every entry.
            if (Res.ui_shopbg == null) {
                Res.ui_shopbg = Res.createImage("u/shopbg");
            }
            Res.ui_sysup = Res.createImage("u/sz");
    }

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
                // With SYS at 1 the shop images stay loaded, because control returns to the system
                // screen. Otherwise they are freed before status 4.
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
                // Keeps soundLevel within 0 to 8.
                if (Res.soundLevel < 8) {
                    Res.soundLevel++;
                    Res.setSound((byte) 0);
                }

            } else if (inRect(currPointerX, currPointerY, 255, 130, 80, 80)) {
                if (Res.soundLevel > 0) {
                    Res.soundLevel--;
                    Res.setSound((byte) 0);
                }

            }
        }
    }
    
    
    private void InitMainMenuRes() {
        img_arrow = Res.createImage("l/a");
        Res.ui_mainbg = Res.getImage("l/mainbg");
        // Replaces the loaded background with a scaled copy. Later draws use only the scaled
        // image.
        Res.ui_mainbg = Image.createScaleImage(Res.ui_mainbg, 0.8f, 0.9f, true);
        Img_sf2 = Res.createImage("u/sf2");
        Res.loadMenu();
    }

    /**
     * Nulls entries but keeps the Res.fishes and menuImg arrays, so their lengths are unchanged
     * for the next load.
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

    private static void InitMainMenu() {
        if (Res.paopao == null) {
            Res.paopao = Res.loadSpriteArray(8);
        }
        // Fish are kept when coming back from status 5. The array must already be filled in that
        // case.
        if (pre_gameStatus != 5) {
            Res.loadMainFish();
        }
        // Needs Res.fishes to hold at least four entries.
        if(!firstOpenGame){
            Res.fishes[3].setAction((byte) 4);
        }
        // The subtraction binds before the shift, so this centres the list vertically in 360.
        // Example: 7 items with a row height of 44 gives (360 - 308) >> 1 = 26, then 46 after the
        // next line.
        MenuziY = 360 - mainMenuMax * Res.menu[2].getHeight() >> 1;
        MenuziY += 20;
    }

    /**
     * On first open only the animated picture is drawn. Otherwise menuState -1 shows the menu, 0
     * shows the new-game confirmation, and any other value draws nothing.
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
            // Draws nothing until the main background is loaded.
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

    private void drawMenuzi(Graphics g) {
        Draw.SetClip(g);
        for (int i = 0; i < mainMenuMax; i++) {
            // Item 2 gets the extra flag while smsIdIndex[0] is not -100.
            Draw.drawSelectBg(g, Res.menu[3], Res.menu[2], Res.menu[4], mainMenuIndex==i , (smsIdIndex[0]!=-100&&i==2), 320, MenuziY +Res.menu[2].getHeight()* i,3);
            // Each MainMenuArray value picks a 33 px row of the menu[1] strip. Example: value 9
            // reads from y = 297.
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

    private static boolean currPointerKeyMain(int i){
        // Hit rows are a fixed 44 px starting at MenuziY - 20. They line up with the drawn rows
        // only while menu[2] is 44 px high.
        if(inRect(currPointerX, currPointerY, 230, MenuziY-20+i*44, 180, 44)){
            mainMenuIndex = (byte)i;
            return true;
        }
        return false;
    }

    /**
     * chengjiuId only rises, and by at most one step per call because the branches are else-if.
     * The first call always uploads id 1 whatever the score. Example: with chengjiuId at 0 and a
     * score of 10000, it takes three calls to reach id 3.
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
        // Squared distances are compared, which avoids a square root. The test is strict, so a
        // point exactly on the rim is outside. Example: radius 10 and offsets (6, 8) give 100,
        // which is not below 100.
        int r2 = (posX - centreX) * (posX - centreX) + (posY - centreY) * (posY - centreY);
        return radius * radius > r2;
    }

    public static int loadIndex = 0;
	public static byte SYS;
    private static int logoState;
    private static byte mainMenuMax;
    private static byte mainMenuIndex;
    private static Image[] menuImg;
	public static byte[] MainMenuArray;
	        public static byte[][] rmsIndex;		// rms索引

    public static int pre_gameStatus = -1;
    
    public static Image img_arrow;
    static int MenuziY;
    
    public static int qqLogoWidth; //QQlogo 宽度位置
    public static int qqLogoHeight; //QQlogo 高度位置
    public static int qqCenterRadius; //QQlogo 半径
    public static int qqCenterJiFenRadius; //QQlogo 半径
    
    public static int qqLogoSystemWidth; //QQlogo 宽度位置
    public static int qqLogoSystemHeight; //QQlogo 高度位置
    
    public static int chengjiuId;
	  public static int currPointerX;
	public static int currPointerY;
    public boolean forHolo = false;
    byte menuState = -1;
	
}
