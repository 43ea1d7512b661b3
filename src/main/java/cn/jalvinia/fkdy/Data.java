/*
 * Holds the shared constants, tables and mutable static state of a fish-catching game. These
 * include state and menu codes, resource folder prefixes, colours, per-level fish tables, gun
 * angle tables and display texts. Every non-final static field is a single global value, so any
 * class that changes one changes it for all readers. The static block at the end sets the
 * font-derived sizes once, when the class is first loaded. parseText uses those sizes, through
 * FONT_SMALL and FONT_SIZE_W, to split text into display lines.
 */
package cn.jalvinia.fkdy;

import java.util.Vector;

import javax.microedition.lcdui.Font;

public class Data {
	 /**
	  * State codes are all distinct, including the negative ones, so each one can serve as a
	  * single switch label. The value 17 is not used by any of them.
	  */
	 public static final byte GS_LOAD_RES = 2;	
	 public static final byte GS_OUR_LOGO = 1;		
	 public static final byte GS_MAIN_MENU = 4;
	 public static final byte GS_SOUND_OPTION = 3;	
	 public static final byte GS_MODE_MENU = 6;	
	 public static final byte GS_HELP_ABOUT = 5;
	 public static final byte GS_BBX_LOAD = -1;
	 public static final byte GS_GAME_TRO = 21;
	 public static final byte GS_GAME_TEA = 22;
	 public static final byte GS_GAME_TEACH =24;
	 public static final byte GS_GAME_BUY = -2;
	 public static final byte GS_GAME_SELL = 25;
		
	 public static final byte GS_GAME_LOAD = 7;
	 public static final byte GS_GAME_FIGHTING_LOOP = 8;	//game
	 public static final byte GS_GAME_FILM_LOOP = 9;	
	 public static final byte GS_GAME_SCENE_LOOP = 10;	
	 public static final byte GS_GAME_PAUSE = 11;	//pause
	 public static final byte GS_GAME_NEXT = 13;	
	 public static final byte GS_GAME_QUIT = 20;		//quit
	 public static final byte GS_GAME_FREE = 12;	
	 public static final byte GS_GAME_MAP = 18;
	 public static final byte GS_CALL_PAUSE = -5;
	 public static final byte GS_GAME_INSET = 19;
	 public static final byte GS_GAME_FIGHT_END = 14;
	 public static final byte GS_GAME_FINISH = 15;
	 public static final byte GS_HIGHT_SCORE= 16;
	 public static final byte GS_GAME_OVER = 23;
	 public static final byte GS_SYSTEM = -6;
	 public static final byte GS_MORE_OPTION = -3;
	 public static final byte GS_SELECT=-7;
	
		
	 /**
	  * Game mode codes are 0, 1 and 2. They share values with the film codes below, so the two
	  * sets must not be mixed in one variable.
	  */
	 public static final byte GAMEMODE_SCENE = 0;//关卡
	 public static final byte GAMEMODE_FILM = 1;	//动画
	 public static final byte GAMEMODE_FIGHTING = 2;//游戏	
	public static final byte GAME_START_FILM = 0;
	public static final byte GAME_FINISH_FILM = 1;
	public static final byte GAME_INSET_FILM = 2;
	public static final byte GAME_FREE_FILM = -100;
	public static final byte GAME_REMOVE_FILM = -1;
	
	/**
	 * Menu codes run from 0 to 10 without gaps.
	 */
	public static final byte MENU_START = 0;		
	public static final byte MENU_CONTINUE = 1;
	public static final byte MENU_ENDLESS = 2;
	public static final byte MENU_SOUND = 3;
	public static final byte MENU_HELP = 4;
	public static final byte MENU_ABOUT = 5;
	public static final byte MENU_SHEQU = 6;
	public static final byte MENU_QQ_POINT = 7;
	public static final byte MENU_OTHER_MORE = 8;
	public static final byte MENU_EXIT = 9;
	public static final byte MENU_MORE = 10;

	/**
	 * Equals the number of rows in kind.
	 */
	public static final byte ENDLESS = 17;
	public static final byte LEFTATACK = 0;
	public static final byte RIGHTATACK = 3;
	public static final byte LIFEBAR_MAXLENGTH = 50;
	
	//按钮高度
	public static final byte BUTTON_ONEZIW;
	public static final byte BUTTON_H;
	public static final byte BUTTON_H_MID;
	public static final byte FONT_SIZE_H_MID;
	//字间距
	public static final byte FONT_SPACE;
	/**
	 * Each resource folder prefix ends in '/', so a file name can be appended directly to it.
	 */
	public static final String DATAPATH = "d/";
	public static final String UIPATH = "u/";
	public static final String NPCPATH = "n/";
	public static final String MAPPATH = "m/";
	public static final String FIGHTPATH = "f/";
	public static final String HEADPATH = "h/";  
	public static final String FISHGROUP = "q/"; 
	public static final String WORLDPATH="w/";
	public static final String SCRIPTPATH="s/";
	public static final String LOGOPATH="l/";
	public static final String QQPATH = "qq/";
	public static final String PressAnyKeyStr = "-按任意键继续-";
	public static final String LoadingStr = "读取中";

	/**
	 * The codes declared below run from 0 to 29 without gaps, and this one continues the sequence
	 * at 30.
	 */
	public static final int QQ游戏中心 = 30;

	public static final int 激光炮 = 0;
	public static final int 时间静止 = 1;
	public static final int 鱼群静止 = 2;
	public static final int 超级炸弹 = 3;
	public static final int 开始游戏 = 4;
	public static final int 游戏设置 = 5;
	public static final int 游戏帮助 = 6;
	public static final int 游戏关于 = 7;
	public static final int 退出游戏 = 8;
	public static final int 获得金币 = 9;
	public static final int 任务状态 = 10;
	public static final int 时间条 = 11; 
	public static final int 技能数量 = 12;
	public static final int 金币数量 = 13;
	public static final int 主炮台 = 14;
	public static final int 超级技能 = 15;
	public static final int 金杯数量 = 16;
	public static final int 双倍金币 = 17;
	public static final int 任务完成度 =18;
	public static final int 剩余金币数 = 19;
	public static final int 获得金杯数 = 20;
	public static final int 提示 = 21;
	public static final int 音乐控制 =22;
	public static final int 提示升级炮台 =23;
	public static final int 赠送技能 = 24;
	public static final int 无尽模式 = 25;
	public static final int 玩家社区 = 26;
	public static final int 厂商专区 = 27;
	public static final int 继续游戏 = 28;
	public static final int 搜狐游戏 = 29;
	
	public static final String YesStr = "是";
	public static final String NoStr = "否";
	public static final String GameNameStr = "疯狂打鱼";
	public static final String SoundStr = "是否开启音乐?";
	public static final String NewGameStr = "进入游戏";
	public static final String  DeletGameStr= "删除存档";
	public static final String ErrorRunStr ="这里不能降落";
	public static final String OpenTaskStr = "确认键查看详细";
	public static final String PauseStr ="游戏暂停";
	public static final String DeletNowStr = "确认删除?";
	public static final String NoneStr ="空";
	
	/**
	 * Mutable globals start here. Their values at class load are the starting values and are not
	 * reset anywhere in this class.
	 */
	public static int [] memoryQQpoint = new int[16] ; 
	public static byte isDrawTiShi = 0;
	public static int gunPx = 310;
	public static int gunPy = 330;
	public static int preFen = 0;
	public static int gateFen = 0; //现在鱼的分数
	public static int endLessFen = 0;
	/**
	 * Holds 16 slots, while goldbei holds 18 and kind has 17 rows, so each array must be indexed
	 * within its own length.
	 */
	public static int []isOpen =new int[16];
	public static int []goldbei = new int[18];
	public static int sharkW= 30;
	public static int sharkL= 90;
	public static int sharkLL = 30;
	public static byte tempTriggerID = -1;
	public static byte TriggerID = 0;
	public static byte shaTriggerID = 1;
	public static byte meirenfishTrigger = 2;
	public static byte gongxunTrigger = 3;
	public static byte []isTriggerOpen = new byte [5];
	/**
	 * Holds eight x,y pairs. Each of the three x values in laserX (160, 320, 480) also appears in
	 * these pairs.
	 */
	public static int[][]laserOSP={{160,270},//起始点
			{160,180},
			{160,90},
			{320,90},
			{480,90},
			{480,180},
			{480,270},
			{320,180}};
	public static int []laserX = {160,320,480};
	//激光炮新增鱼ID与图片ID
	public static int netID = 4;
	public static int coinID = 7;
	public static int laserID = 5;
	public static int OSPID = 6;
	public static int peri = 16;
	public static int shaI = 16;
	public static int mei = 17;
	public static int superBullet = 25;
	public static int endLessGateIndex = 0;
	public static int renyi = 33;
	/**
	 * Holds five rows of two values each. The second column runs 1, 3, 5, 7, 9, the same sequence
	 * as the per-level coin costs stated in the getHelp text.
	 */
	public static final int [][]BULLETID={
	{1,1},
	{2,3},
	{3,5},
	{29,7},
	{30,9},
	};

	//颜色
	public static final int COLOR_WHITE = 	0xffffff;
	public static final int COLOR_BLACK = 	0x000000;
	public static final int COLOR_RED = 			0xff0000;
	public static final int COLOR_GREEN = 		0x00ff00;
	public static final int COLOR_YELLOW = 	0xffff00;
	
	public static final int COLOR_M_B1 = 0x0f6073; 
	public static final int COLOR_M_B2 = 0xdabf44;
	public static final int COLOR_M_B3 = 0xffba00;
	public static final int COLOR_M_B4 = 0xfff3bf;
	
	public static final int COLOR_M_B1_SET = 0x412000;
	public static final int COLOR_M_B2_SET = 0x3dd8ff;
	public static final int COLOR_M_B3_SET = 0xb68e14;
	public static final int COLOR_M_B4_SET = 0xe6c115;
	
	public static final int COLOR_M_B5 = 0x464646; 
	public static final int COLOR_M_BG = 0x56536b;
	public static final int COLOR_M_TALK = 0xe0cbe8;
	
	public static final int COLOR_EQU0 = 0xd200ff; 
	public static final int COLOR_EQU1 = 0x0cac00;
	public static final int COLOR_EQU2 = 0xff7e00;
	public static final int COLOR_EQU3 = 0x0356ee;
	
	public static final int COLOR_SHUAPIN = 0x190000;
	public static final int COLOR_ZIFEI = 	0xf6bc2a;
	public static final int COLOR_ZIFEIBG = 0x084e93;
	public static final int COLOR_CHAR = 0xeceab1;
	public static final int COLOR_CHAR2 = 0x2f132e;
	public static final int COLOR_CHAR3 = 0x7b00f7;
	
	//鱼的状态管理
	public static final byte FISH_LEFT_UP = 0;
	public static final byte FISH_LEFT    = 1;
	public static final byte FISH_LEFT_DOWN = 2;
	public static final byte FISH_RIGHT_DOWN = 3;
	public static final byte FISH_RIGHT      = 4;
	public static final byte FISH_RIGHT_UP   = 5;
	public static final byte FISH_CATCHED_LEFT = 6;
	public static final byte FISH_CATCHED_RIGHT = 7;

	//任务的进程
	public static final byte TASK_INTRO = 0;
	//提示个数TIP
	public static final byte TIP_MAX = 3;
    /**
     * Uses '$' as the line break for parseText. Because parseText skips character 0 and then meets
     * '$' at index 1, the result starts with an empty line.
     */
    public static String getHelp =
    	"$$【游戏帮助】$"+
		"$游戏操作:$"+
		"发射网炮：点击屏幕$"+
		"$切换网炮：点击炮台两侧的+,-符号$"+
		"$特殊武器使用：点击技能图标$"+
		"$系统操作：点击系统$"+
		"$商店操作：点击商店$"+
		"$返回操作：点击返回$炮的说明："+
		"$1级网炮消耗1个金币$2级网炮消耗3个金币$3级网炮消耗5个金币$4级网炮消耗7个金币$5级网炮消耗9个金币$"+
		"$$特殊武器说明：$"+
		"激光炮：发出三道激光，在激光束范围内的鱼，全部被捕捉$"+
		"时间静止：时间静止10秒$"+
		"鱼群静止：鱼群全部静止游动5秒$"+
		"超级炸弹：破坏力超强的炸弹";
    
    /**
     * The trailing "$$$" makes parseText end with empty lines, including an empty final string
     * taken after the last '$'.
     */
    public static String getAbout =
		"$疯狂打鱼$<游戏开发商>$示例游戏工作室$<客服电话>$000-00000000$<客服邮箱>$service@studio.example$$$";
	
	/**
	 * Evaluates to 25.
	 */
	public static final int R = 20+5;	
	public static byte chifen = 5;
	/**
	 * Holds 17 rows of 25 values, written as five groups of five. In every row the last two groups
	 * are identical. All values fall between 0 and 15, which is inside the 25 rows of FISH_DATA.
	 */
	public static int [][]kind={
	{
	2,4,10,14,2,
	10,0,4,0,10,
	4,0,10,0,14,
	0,10,4,0,10,
	0,10,4,0,10,
	},
	{
	1,4,6,10,6,
	1,6,0,14,10,
	1,6,14,10,6,
	6,1,6,0,14,
	6,1,6,0,14,
	},
	{
	2,5,6,10,14,
	5,10,14,0,1,
	6,2,10,5,6,
	0,1,6,2,10,
	0,1,6,2,10,
	},
	{
	1,6,8,10,8,
	8,14,6,1,8,
	1,14,10,8,6,
	1,8,1,14,10,
	1,8,1,14,10,
	},
	{
	0,5,9,10,14,
	2,5,9,10,0,
	4,3,7,9,14,
	9,10,0,4,3,
	9,10,0,4,3,
	},
	{
	3,5,7,9,14,
	9,10,9,0,1,
	3,7,9,14,5,
	0,1,3,7,9,
	0,1,3,7,9,
	},
	{
	2,7,9,10,8,
	7,2,9,8,9,
	7,9,10,14,10,
	8,9,7,9,10,
	8,9,7,9,10,
	},
	{
	3,6,9,11,11,
	6,11,0,0,9,
	0,3,6,9,11,
	0,9,0,3,6,
	0,9,0,3,6,
	},
	{
	2,6,9,10,11,
	6,9,2,10,2,
	10,11,6,9,2,
	10,2,10,11,6,
	10,2,10,11,6,
	},
	{
	5,10,12,13,12,
	5,10,12,10,12,
	13,5,5,5,12,
	10,12,13,5,5,
	10,12,13,5,5,
	},
	{
	5,9,13,14,10,
	13,10,5,9,13,
	5,10,9,5,13,
	14,10,13,10,5,
	14,10,13,10,5,
	},
	{
	6,8,9,13,13,
	2,13,8,9,6,
	13,2,2,6,9,
	2,13,8,9,6,
	2,13,8,9,6,
	},
	{
	2,10,12,13,9,
	10,12,13,9,2,
	10,2,12,13,9,
	10,12,13,9,2,
	10,12,13,9,2,
	},
	{
	9,10,13,14,15,
	15,9,10,15,13,
	10,15,9,9,14,
	14,15,15,9,10,
	14,15,15,9,10,
	},
	{
	4,10,9,14,15,
	4,9,10,13,15,
	9,10,13,4,13,
	4,9,10,13,15,
	4,9,10,13,15,
	},
	{
	10,13,14,15,9,
	10,9,13,10,14,
	9,15,13,14,10,
	10,9,13,10,14,
	10,9,13,10,14,
	},
	{
	3,6,9,0,11,
	6,11,0,11,9,
	0,3,6,9,11,
	6,11,0,11,9,
	6,11,0,11,9,
	}
	};
	
	/**
	 * Holds 25 rows of 12 ints each, grouped as 5, 4 and 3 on the page. Rows 15 to 17 carry much
	 * larger values in the tenth column (500, 700, 900) than the other rows.
	 */
	public static final int FISH_DATA[][]={
		{
		1,	0,	0,	0,	2,
		1,	22,	1,	0,
		50,	120,	0,
		},
		{
		3,	0,	0,	0,	2,
		1,	9,	2,	0,
		50,	110,	0,
		},
		{
		2,	0,	0,	10,	1,
		1,	11,	2,	0,
		50,	120,	0,
		},
		{
		2,	0,	0,	0,	2,
		1,	17,	1,	0,
		50,	120,	0,
		},
		{
		5,	0,	0,	10,	0,
		1,	39,	1,	0,
		50,	105,	0,
		},
		{
		8,	0,	0,	10,	0,
		1,	40,	1,	0,
		50,	100,	0,
		},
		{
		4,	0,	0,	10,	1,
		1,	10,	2,	0,
		50,	110,	0,
		},
		{
		6,	0,	0,	10,	0,
		1,	41,	1,	0,
		50,	105,	0,
		},
		{
		5,	0,	0,	0,	2,
		1,	20,	3,	0,
		100,	75,	0,
		},
		{
		40,	0,	0,	10,	0,
		1,	21,	4,	0,
		100,	30,	0,
		},
		{
		7,	0,	0,	0,	2,
		1,	13,	3,	0,
		100,	70,	0,
		},
		{
		10,	0,	0,	0,	2,
		1,	27,	3,	0,
		100,	65,	0,
		},
		{
		30,	0,	0,	0,	2,
		1,	18,	4,	0,
		100,	40,	0,
		},
		{
		40,	0,	0,	0,	2,
		1,	28,	4,	0,
		100,	30,	0,
		},
		{
		20,	0,	0,	0,	2,
		1,	14,	3,	0,
		100,	55,	0,
		},
		{
		50,	0,	0,	0,	2,
		5,	24,	4,	0,
		500,	35,	0,
		},
		{
		100,	0,	0,	0,	2,
		3,	15,	5,	0,
		700,	15,	0,
		},
		{
		100,	0,	0,	0,	2,
		3,	16,	5,	0,
		900,	15,	0,
		},
		{
		1,	0,	0,	10,	0,
		1,	12,	1,	0,
		50,	100,	0,
		},
		{
		2,	0,	0,	0,	2,
		1,	23,	1,	0,
		50,	100,	0,
		},
		{
		5,	0,	0,	10,	1,
		1,	10,	2,	0,
		100,	10,	0,
		},
		{
		8,	0,	0,	0,	2,
		1,	13,	3,	0,
		40,	10,	0,
		},
		{
		40,	0,	0,	10,	0,
		1,	21,	3,	0,
		10,	10,	0,
		},
		{
		50,	0,	0,	0,	2,
		1,	28,	4,	0,
		10,	10,	0,
		},
		{
		30,	0,	0,	0,	2,
		1,	14,	4,	0,
		100,	10,	0,
		},
		};	

	public static final int GUNID = 0;	
	/**
	 * GUN, GUN_FIRE and DEGREE are parallel arrays of 15 entries, so one index selects from all
	 * three. With the starting gunIndex of 7, the picks are GUN[7] = 22, GUN_FIRE[7] = 7 and
	 * DEGREE[7] = 90.
	 */
	public static int gunIndex = 7;

	public static final byte[] GUN =  { 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,25, 26, 27, 28, 29};
	public static final byte[] GUN_FIRE ={ 0, 1, 2, 3,  4,  5,  6,  7 , 8, 9, 10, 11, 12, 13, 14};
	/**
	 * Runs from 20 to 160 in steps of 10, so DEGREE[i] = 20 + 10*i.
	 */
	public static final int[] DEGREE = { 20, 30, 40, 50,  60, 70, 80,  90 , 100, 110, 120, 130, 140, 150,160};

	public static final byte NEIACTION[] = {0,2,4,6,8};
	
	/**
	 * Row i holds the numbers 1 to i+1. With gradeIndex at 2, the row picked is {1, 2, 3}.
	 */
	public static final int GRADE[][] = {{1},{1, 2},{1, 2, 3},{1, 2, 3, 4},{1, 2, 3, 4, 5}};//活动颜色上面出现的鱼编号
	public static int gradeIndex = 2;
	public static int [] GameMainStr={
	Data.开始游戏,
	Data.继续游戏,
	Data.无尽模式,
	Data.游戏设置,
	Data.游戏帮助,
	Data.游戏关于,
	Data.玩家社区,
	0,
	Data.QQ游戏中心,
	Data.退出游戏
	};
	/**
	 * These finals have no initializer and are assigned only in the static block below.
	 */
	public static final Font FONT_DEF;
	public static final Font FONT_SMALL;
	static public final byte FONT_SIZE_W;
	static public final byte FONT_SIZE_H;

	/**
	 * Only indices 0 to 2 have their own text, which matches TIP_MAX = 3. Any other index,
	 * negative ones included, falls back to the text for index 0.
	 */
	public static String getLoadingTip(int tipIndex) {
		switch (tipIndex){
		case 0: return  "超级技能数量有限，用完后可去商店购买";
		case 1: return  "炮的等级越高消耗金币越多，金币为0时不能发炮，可去商店购买金币";
		case 2: return  "关卡开启后无尽模式同时开启，无尽模式中会有更多的乐趣哦！";
		default: return "超级技能数量有限，用完后可去商店购买";
		}
	}
	
	/**
	 * Splits str into display lines no wider than width pixels, measured in FONT_SMALL. The string
	 * must be non-empty, because charAt(0) is read before the loop. Character 0 is only checked
	 * for '&' and never copied into a line, since reading starts at index 1.
	 */
	public static String[] parseText(String str, int width) {
		String[] strings;
		// shortPos is an indent of two wide glyphs. startPos is the indent in effect for the line
		// being built.
		int lineCount=0,lineStart=1,shortPos = FONT_SIZE_W*2,startPos = 0;
		String s="";
		Vector vec = new Vector();
		if(str.charAt(0)=='&'){//以&开头时首行缩进
			startPos = shortPos;
			s="";
		}
		// '$' and '\n' end the current line and drop the delimiter. Two delimiters in a row
		// therefore yield an empty line.
		for(int i = 1;i < str.length();i++){
			if((str.charAt(i)=='$')||(str.charAt(i)=='\n')){
				vec.addElement(s+str.substring(lineStart, i));
				lineStart = i+1;
				s = "";
				startPos = 0;
				lineCount++;
			}else if(str.charAt(i)=='&'){
				vec.addElement(s+str.substring(lineStart, i));
				lineStart = i+1;
				s = "";
				startPos = shortPos;
				lineCount++;
			}else if(FONT_SMALL.substringWidth(str, lineStart, i-lineStart+1)+startPos > width){
				vec.addElement(s+str.substring(lineStart, i));
				lineStart = i;
				s = "";
				startPos = 0;
				lineCount++;
			}
		}
		// Whatever follows the last break becomes the final line, even if it is empty.
		vec.addElement(s+str.substring(lineStart));
		lineCount++;
		// lineCount goes up by one for each addElement, so it equals vec.size() and the copy fills
		// the array exactly.
		strings = new String[lineCount];
		for(int i = 0;i < lineCount;i++){
			strings[i] = (String) vec.elementAt(i);
		}
		return strings;
	}

	public static int [] memoryPro;
	static{
		FONT_SMALL = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN, Font.SIZE_SMALL);
		FONT_SIZE_H = (byte)FONT_SMALL.getHeight();
		FONT_SIZE_W = (byte)FONT_SMALL.charWidth( '我' );
		FONT_DEF  = Font.getDefaultFont();
		BUTTON_ONEZIW = (byte)( FONT_SIZE_W + 5);
		BUTTON_H = (byte)( FONT_SIZE_H + 8);
		// Here + binds tighter than >>, so the value is (FONT_SIZE_H + 4) / 2. With a font height
		// of 16, BUTTON_H is 24, BUTTON_H_MID is 10, FONT_SIZE_H_MID is 8 and FONT_SPACE is 18.
		BUTTON_H_MID = (byte)( FONT_SIZE_H + 4 >> 1 );
		FONT_SIZE_H_MID = (byte)( FONT_SIZE_H >> 1 );
		FONT_SPACE = (byte) (FONT_SIZE_H + 2) ;
	}

}
