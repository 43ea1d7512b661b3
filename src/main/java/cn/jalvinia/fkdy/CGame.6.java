package cn.jalvinia.fkdy;

import com.tencent.webnet.WebNetEvent;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class CGame extends Canvas implements Runnable,WebNetEvent {
	//----------------
	static boolean buyMoney;
	public static byte nowWorldIndex;//关卡记录
	//临时任务是否关闭（按位）
	public static long tmpTaskId;
	//宝箱是否已打开
	public static long nowBoxOpen;
	//每一关触发器都是否开启
	private static long nowTriggerOpen;
	private static long nowTrigger2Open;
	//选项是否开启
	public static long nowOptionOpen;
	//当前选择的选项
	public static int nowOptionSet;
	private static boolean isOptionSet;
	private static int optionNum;
	private static int optionShowNum;
	private static int optionStart;
	private static String[] optStr;
	private static int optH;
	private static int optTime;
	
	public static void openTmpTask(byte tmpTask){
		if(tmpTask>-1)tmpTaskId&=~(1L<<tmpTask);
	}
	public static boolean isTmpTaskClose(byte tmpTask){
		return (tmpTaskId&1L<<tmpTask)!=0L;
	}
	
	public static void closeTrigger(byte closeTriggerId){
		if(closeTriggerId>-1){
			// Ids 0 to 60 use nowTriggerOpen; 61 and up use nowTrigger2Open shifted down by 61, so
			// id 65 is bit 4 of the second word. A set bit means the trigger is closed, and -1
			// means no trigger.
			if(closeTriggerId<61)
				nowTriggerOpen|=1L<<closeTriggerId;
			else
				nowTrigger2Open|=1L<<closeTriggerId-61;
		}
	}
	
	public static void openTrigger(byte closeTriggerId){
		if(closeTriggerId>-1){
			if(closeTriggerId<61)
				nowTriggerOpen&=~(1L<<closeTriggerId);
			else
				nowTrigger2Open&=~(1L<<closeTriggerId-61);
		}
	}
	
	/**
	 * Returns true when the bit is clear. It does not skip -1 the way closeTrigger and openTrigger
	 * do.
	 */
	public static boolean isTriggerOpen(byte closeTriggerId){
		boolean isLook=false;
		if(closeTriggerId<61){
			if((nowTriggerOpen&1L<<closeTriggerId)==0L)isLook=true;
		}else{
			if((nowTrigger2Open&1L<<closeTriggerId-61)==0L)isLook=true;
		}
		return isLook;
	}
	
	public static void closeOption(byte closeOptionId){
		if(closeOptionId>-1){
			nowOptionOpen|=1L<<closeOptionId;
		}
	}
	public static void openOption(byte closeOptionId){
		if(closeOptionId>-1){
			nowOptionOpen&=~(1L<<closeOptionId);
		}
	}
	
	public static boolean isOptionOpen(byte closeOptionId){
		boolean b=false;
		if((nowOptionOpen&1L<<closeOptionId)==0L)b=true;
		return b;
	}
	
	public static boolean getBoxOpen(byte id){
		return (nowBoxOpen&1L<<id)!=0L;
	}
	private void setBoxOpen(byte id){
		nowBoxOpen|=1L<<id;
	}
	
	public static void initOption(String[] str){
		isOptionSet=true;
		nowOptionSet=0;
		optionStart=0;
		optStr=str;
		optionNum=optStr.length;
		if(optionNum>6)optionShowNum=6;
		else optionShowNum=optionNum;
		// Each row is 28 px, plus 15 px for padding. With 3 options this gives 99 px, and at most
		// 6 rows are shown at once.
		optH=optionShowNum*28+15;
		optTime=0;
	}
	private static void drawOption(Graphics g){
		// For the first 4 frames the box grows 40 px wider per frame around x=320. On frame 4 it
		// is 160 px wide, and only then is the list drawn.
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
	private static void keyOption(){
		// Keys are ignored until the opening animation ends.
		if(optTime>=4){
			if(IsKeyPressed(16388)){
				// With a single option, up and down do nothing.
				if(optionShowNum>1){
					nowOptionSet--;
					if(optionStart>0&&
							nowOptionSet-optionStart<0)optionStart--;
					// Moving up from the first entry wraps to the last one and scrolls the window
					// to the end of the list.
					if(nowOptionSet<0){
						nowOptionSet=optionNum-1;
						optionStart=optionNum-optionShowNum;
						if(optionStart<0)optionStart=0;
					}
				}
			}else if(IsKeyPressed(33024)){
				if(optionShowNum>1){
					nowOptionSet++;
					if(optionStart+optionShowNum<optionNum&&
					nowOptionSet-optionStart>optionShowNum-1)optionStart++;
					// Moving down past the last entry wraps to the first one and resets the window
					// to the top.
					if(nowOptionSet>optionNum-1){
						nowOptionSet=0;
						optionStart=0;
					}
				}
			}else if(IsKeyPressed(196640)){
				// The script runs before isOptionSet is cleared, while nowOptionSet still holds
				// the chosen entry.
				Script.runScript();
				isOptionSet=false;
			}
		}
	}
	//-------------------
	static PassTime daoJi;
	static byte fishstate;
	static boolean isFaLaser;
	//鲨鱼/美人鱼在数组中的位置
	public static int sha, goldfish;
	//震屏
	public static int bgX, bgY;
    public static boolean isVib;
	public static int vibval, vibTime;
	static boolean isStop;
	static boolean isStopTime;
	static int totalTime;
	
	static int shuFish;
	static boolean isOSP;
	static int skillCount[];
	static int[] skillgen;
	static int skillendless[];
	byte jnsl;
	static byte sell_Notan2;
	static byte sell_Notan3;
	//-------------------------------
	private static boolean openDialog;
	public static boolean JiaoBen;
	
	//结算所需的数据
	public static int qqPointNow;
	
	public static void setFishState(byte state) {
		fishstate = state;
		shuFish = 0;
		switch (fishstate) {
		case 2:
			//加载三种鱼
			loadSanFish();
			// State 2 loads the fish and then settles into state 1. Each call also resets shuFish.
			setFishState((byte)1);
			break;
		case 3:
			//随机切换组
			setFishState((byte)0);
			Res.loadFishGroup(Maths.Rand(0, 15));
			break;
		}

	}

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
			// Endless mode always replaces ui_bb, including one loaded above.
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
	//------------------
	int tempFen, tempJinBei;
	int isdraw1, isdraw2, isdraw3, isdraw5, isdraw6;
	int tempgoldbei;
	int stopTime;
	int timestop;
	boolean isSuper;
	int ten;
	boolean noTanHuan;
	private void changeGameData() {
		qqPointNow=10;//每个新关卡重新赋值
		setLessOrgen();
		if(nowWorldIndex==15)
			Data.isTriggerOpen[2]=0;
		sha = 0;
		goldfish = 0;
		tempFen = getLessOrgen();
		// The level's cup count is zeroed for the run and the old value is held in tempJinBei; on
		// a clear the larger of the two is written back.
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
		Draw.offx=640;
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
			// skillCount refers to the same array as skillgen, so changes made in the tutorial
			// land in skillgen too.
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
	private void setLessOrgen(int fen){
		switch (nowWorldIndex) {
		case 17://无尽模式
			Res.endlessFen=fen;
			break;
		default:
			Res.generalFen=fen;
			break;
		}
		// totalFen always mirrors the score of the current mode, either endless or general.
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
	private static void memoryPro(){
		// The array is allocated once, sized to the fish data at that time. It caches column 10 of
		// each row.
		if(Data.memoryPro==null)Data.memoryPro=new int[Res.fishData.length];
		for(int i=0;i<Res.fishData.length;i++){
			Data.memoryPro[i]=Res.fishData[i][10];
		}
	}
	public static void loadSanFish() {
		//三种鱼的组合
		Res.fishes = null;
		Res.fishData = null;
		Res.fishes = new Fish[Res.FISH_COUNT];
		Res.fishData = new int[Res.FISH_COUNT][12];
		if(nowWorldIndex!=17){
			for (int i = 0; i < Res.FISH_COUNT; i++) {
				// Rows are shared with Data.FISH_DATA, not copied, so the column 5 writes below
				// change the table row itself, and two slots of the same kind share one row.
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
		// The shark slot is drawn from 0 to 10 and the mermaid slot from 11 to 13, so the two
		// never fall on the same slot. Both are fixed at value 3 in column 5.
		sha = Maths.Rand(0, 10);
		Res.fishData[sha] = Data.FISH_DATA[Data.shaI];
		Res.fishData[sha][5] = 3;
		goldfish = Maths.Rand(11, 13);
		Res.fishData[goldfish] = Data.FISH_DATA[Data.mei];
		Res.fishData[goldfish][5] = 3;
		if(nowWorldIndex==17){
			// In endless mode, slot 14 is replaced by one of kinds 20 to 24 about half the time.
			// This happens after the mermaid is placed.
			if(Maths.Rand(0,100)<50) 
				Res.fishData[14] = Data.FISH_DATA[Maths.Rand(20,24)];
		}
		Res.loadFish();
		Res.loadCoin(Res.coin_count);
		if(nowWorldIndex==17)memoryPro();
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
		if(nowWorldIndex!=16){
			if(qqPointNow==10)
				qqPointNow=0;
			// A qqPointNow still at 10 means it was never changed this level, so it is stored as
			// 0; otherwise the best value across runs is kept.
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
				// This unlocks the next level by stepping the index up, setting its flag, then
				// stepping back, so nowWorldIndex is unchanged afterwards. Level 15 is the last
				// and unlocks nothing.
				nowWorldIndex++;
				//不超出最大关卡
				if(nowWorldIndex>15)
					nowWorldIndex = 15;
				Data.isOpen[nowWorldIndex] = 1;
				nowWorldIndex--;
			}
			
			// The first clear of level 15 fires trigger 0 and returns before the settlement screen
			// and before mustSaveGame.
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
			interSmsPage(-7, true);
		}
		}else{
			if (Data.preFen>= Data.gateFen) {
				getBei();
				tempgoldbei = Data.goldbei[nowWorldIndex];
				setIsFailorSess((byte)1);
			}else{
				// A failed tutorial still reaches the settlement screen, with the score forced to
				// 400.
				setLessOrgen(400);
				setIsFailorSess((byte)2);
			}
			SetGameStatus(23);
		}
		mustSaveGame();
	}
	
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
				// Each floating score moves up 1 px per frame and is cleared after 16 frames.
				Res.fenData[i][4]++;
				Res.fenData[i][2]--;
				if (Res.fenData[i][4] > 15) {
					Res.fenData[i][4] = 0;
					Res.fenData[i][0] = 0;
				}
			}
		}
	}
	
	private void DrawGameSceneLoop(Graphics g) {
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
		if(nowWorldIndex==16){

			if(Res.fishes[sha].px <= 630&&Res.fishes[sha].px>=10){
				
					// The counter stops at 30 and the hint is hidden when it is a multiple of 10.
					// It blinks off at 10 and 20 and stays hidden from 30 on.
					Draw.drawShaMei(g,Res.tishi[1],(++isdraw1>30?30:isdraw1)%10!=0);
			}
			if(Res.fishes[goldfish].px <= 630&&Res.fishes[goldfish].px>=10){
				
					Draw.drawShaMei(g,Res.tishi[2],(++isdraw2>30?30:isdraw2)%10!=0);
			}
				// Once the hint flag is set, play switches to status 24 with tutorial step 3
				// unless noTanHuan holds.
				if(Data.isDrawTiShi==1&&!noTanHuan){
					SetGameStatus(24);
					setTeachState((byte)3);
				}
			
		}
		for (int i = 0; i < Res.sanSiWu.length; i++) {
			Res.sanSiWu[i].drawSprite(g);
		}
	}
	//--------------------
	int daoJiW;int changeW;
	int a;
	//--------------------------------------------------------------------------
	public void drawDaoJiShi(Graphics g) {
		
		// 进度条
		Draw.SetClip(g);
		int changeW = this.changeW;

		// In the last quarter of the bar, it is drawn at zero width on every other frame to make
		// it blink. With daoJiW 200 this starts at 50.
		if (this.changeW <= daoJiW / 4) {//倒计时最后四分之一闪烁
			a++;
			a %= 2;
			Draw.drawUPui(g, 320-(Res.ui_bb.getWidth()>>1),0, a == 0 ? 0
					: this.changeW);			
		}else{
			Draw.drawUPui(g, 320-(Res.ui_bb.getWidth()>>1),0, this.changeW);			
		}
	}
	
	public static void vib() {
		if(isVib){
			// bgX alternates between vibval-10 and -10 on each frame. With vibval 6 that is -4 and
			// -10.
			bgX = vibval * (vibTime % 2) - 10;
			vibTime--;
			if (vibTime < 0) {
				bgX = -10;
				// When the shake ends, bgX and vibTime are restored for the next one.
				vibTime = 30;
				isVib = false;
			}
		}
	}
	
}
