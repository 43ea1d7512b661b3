package cn.jalvinia.fkdy;
import com.tencent.webnet.WebNetEvent;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// This file is an excerpt of the class CGame. It holds the game-scene logic, skill and sell handling,
// fish group control, and the system menu drawing and input for the game.
// Members used here but declared in other parts of the class:
//   public static void SetGameStatus(int newGameStatus)
//   public static void interSmsPage(int page, boolean firstInter)
//   private void KeySoundOption()
//   public void drawSystemQQLogo(Graphics g)
//   private static void InitHelpAbout()
//   private void DrawHelpAbout(Graphics g)
//   private void KeyHelpAbout()
//   public static void setFishState(byte state)
//   private void DrawGameSceneLoop(Graphics g)
//   public static void vib()
//   private void gotoGatelogic()
//   private void keySystem()
//   void setTeachState(byte state)
//   public static void mustSaveGame()
//   public static boolean inRect(int x, int y, int rectX, int rectY, int rectWidth, int rectHeight)
//   public static void releasePointer()
public class CGame extends Canvas implements Runnable, WebNetEvent {
	private static int vibcount;
	public static byte nowWorldIndex;
	static PassTime daoJi;
	static byte fishstate;
	static boolean isFaLaser;
	public static int sha,goldfish;
	public static boolean isVib;
	static boolean isStop,isStopTime;
	static int endLessJiShu,totalTime;
	static boolean isOSP;//五鱼一线
	static int[] skillCount;
	static byte sellState;
	static byte sell_jishi;
	static byte sell_Notan1;
	public static byte SYS;
	public static int selectIndex;
	static int[] bgjiange;
	static int[] jiange;
	public static boolean JiaoBen;
	public static int currPointerX,currPointerY;
	int changeW,daoJiW,daoJiW_MID;
	int blinkPhase;
	int tempaopao;
	int stopTime;
	int timestop;
	byte nextGroup;
	int tempshutime;
	int osptime;
	boolean isSuper;
	int tempsuper;
	int ten;
	
	byte changindex;
	byte teachState;
	byte jnsl;//技能提示闪烁
	
	private void getBei(){
		switch(nowWorldIndex){
		case 17:break;
		case 3:case 5:case 7:
		case 9:case 11:case 13:
			// Odd worlds 3 to 13 use thresholds 2 and 5 above gateFen. For example, gateFen 10 and
			// preFen 12 gives 2. Other worlds need 200 or 400 more, and world 17 keeps its value.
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

	public void daojiLogic(){
		if(daoJi.isArriveTime()){
			daoJi.setArriveTime(false);
			// changeW drops by 2 per timer event, so at 2 or less the level timer is spent. While
			// time is frozen it neither drops nor ends the level.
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
	 * True when an earlier fish row has the same column 6 value, or when column 7 is 1, 2 or 5.
	 * Such rows are left out of the endless-mode drop and recovery steps.
	 */
	private boolean isHave(int num){
		boolean flag = true;
		for (int i=0;i<num;i++){
			if (Res.fishData[i][6]==Res.fishData[num][6])
				return true;
		}
		if (Res.fishData[num][7]==1||Res.fishData[num][7]==5||Res.fishData[num][7]==2){
			flag = true;
		}else {
			flag = false;
		}
		return flag;
	}

	private void endlessDaoJi() {
		switch(fishstate){
		case 1:
			if(daoJi.isArriveTime()){
				// Cycles 1, 2, 3, 1 and so on. On the second tick of each cycle the column 10
				// values drop; on the third they recover.
				endLessJiShu=++endLessJiShu>3?1:endLessJiShu;
				System.out.println("shu=="+(++totalTime));
				if(endLessJiShu%2==0){
					for (int i=0;i<Res.fishData.length;i++){
						if (isHave(i))
							continue;
						Res.fishData[i][10]=Res.fishData[i][10]-3;
						// Column 10 has a floor of 30. The recovery step below resets anything at
						// 30 or below straight back to Data.memoryPro.
						if(Res.fishData[i][10]<30){
							Res.fishData[i][10]=30;
						}
					}
				}
				if(endLessJiShu%3==0){
					for (int i=0;i<Res.fishData.length;i++){
						if (isHave(i)==false){
							if (Res.fishData[i][10]<=30){
								Res.fishData[i][10]=Data.memoryPro[i];
							}else{
								Res.fishData[i][10]=Res.fishData[i][10]+1;
							}
						}
						// This clamp covers every fish, including those isHave skips, so after a
						// third tick column 10 never exceeds Data.memoryPro.
						if(Res.fishData[i][10]>Data.memoryPro[i])
							Res.fishData[i][10]=Data.memoryPro[i];
					}
				}
				// fishChuQu sets nextGroup, which stops comeFish from refilling so the screen can
				// empty before state 3. This happens once every 12 timer events.
				if(totalTime%12==0)
					fishChuQu();
				daoJi.setArriveTime(false);
			}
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
		for (int i = 0; i < Res.fishes.length; i++) {
			// Group formations start 640 px to the right of their groupData x.
			Res.fishes[i].setPxPy(640+Res.groupData[i][0], Res.groupData[i][1], (byte) 1);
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
		for (int i = 0; i < Res.fishes.length; i++) {
			//有一个存在屏幕的话,就不算阵型结束
			if(Res.fishes[i].isVisible()&&Res.fishes[i].px>-100)
				return false;
		}
		// Counts calls in which no fish is on screen (hidden, or at px -100 or less). The count is
		// not reset when a fish comes back. The 31st such call ends the group and restarts the
		// count.
		tempshutime++;
		if(tempshutime>30){
			tempshutime=0;
			return true;
		}else
			return false;
	}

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
		if(isOSP){
			osptime++;
			// The five-fish line stays up for 31 calls after startOSP.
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
	public static void startOSP() {
		if (isOSP == false) {
			isOSP = true;
		}
		for (int i = 0; i < Res.OSP.length; i++) {
			Res.OSP[i].setPxPy(Data.laserOSP[i][0], Data.laserOSP[i][1], (byte)(i==7?0:1));
			Res.OSP[i].setVisible(true);
		}
	}

	private void superBulletlogic() {
		for (int i = 0; i < Res.superBullet.length; i++) {
			Collision.laserCollisionFish(Res.superBullet[i]);
		}
		if(Res.superBullet[0].isVisible())
		{
			// Counts visible frames until isVib is set on the fifth.
			if(isVib==false)
				tempsuper++;
			if(tempsuper>=5){
				isVib = true;
				tempsuper=0;
			}
		}
		// Stage 0 plays once, then stage 1. isSuper clears only when stage 1 finishes, so a new
		// super bullet cannot start mid-animation.
		if (Res.superBullet[0].circleFrame_once_b(1)) {
			Res.superBullet[0].setVisible(false);
			Res.superBullet[1].setVisible(true);
		}
		if (Res.superBullet[1].circleFrame_once_b(1)) {
			Res.superBullet[1].setVisible(false);
			isSuper = false;
		}
	}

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

		if (JiaoBen) {
			// The tutorial script is keyed on changeW. At multiples of 100 other than 200, the
			// first hint shows once. At multiples of 180 the shark re-enters from x 740, and at
			// 170 the gold fish does.
			if(changeW%100==0&&changeW!=200){

				if (Data.isTriggerOpen[4] == 0) {
					SetGameStatus(24);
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
				Res.fishes[i].move(Res.fishData[i][4]);

			}
			// The second hint fires once, when the shark is between x 270 and 370. Returning here
			// skips this frame's stop timers, bullets, coins, button input and gotoSell.
			if(Data.isTriggerOpen[0]==0&&Res.fishes[sha].px<370&&Res.fishes[sha].px>270){
				SetGameStatus(24);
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
					Res.fishes[i].move(Res.fishData[i][4]);
				}
				if(nextGroup!=1)
					comeFish();
				break;
			}
		}
		if(isStop){
			stopTime++;
			for (int i = 0; i < Res.fishes.length; i++) {
				Res.fishes[i].stop();
			}
			// Fish stay stopped for 101 frames after the stop skill.
			if(stopTime>100){
				isStop=false;
				stopTime=0;
			}
		}
		if(isStopTime){
			timestop++;
			// ten counts down from 10 to 0, one step every 20 frames across the 200-frame freeze.
			if(timestop%20==0)
				ten--;
			if(timestop>=200){
				isStopTime=false;
				timestop=0;
			}
		}
		Res.bigGun.controlGun();
		// Each bullet is tested against fish before it moves.
		for (int i = 0; i < Res.bullets.length; i++) {
			Collision.BulletCollisionFish(Res.bullets[i]);
			Res.bullets[i].move();
		}
		for (int i = 0; i < Res.nets.length; i++) {
			Collision.NetCollisionFish(Res.nets[i]);
		}
		Collision.dead();
		for (int i = 0; i < Res.coin.length; i++) {
			if (Res.coinData[i][2] == 1) {
				Res.coinData[i][0] += Res.coinData[i][3];
				Res.coinData[i][1] -= Res.coinData[i][4];
				Res.coin[i].px = (short)Res.coinData[i][0];
				Res.coin[i].py = (short)Res.coinData[i][1];
				// Coins fly upward by their per-frame step and are retired once above y 50.
				if (Res.coin[i].py < 50) {
					Res.coinData[i][2] = 0;
					Res.coin[i].setVisible(false);
				}
			}
		}

			if(inRect(currPointerX, currPointerY, 550, 300, 90, 60))
			{
				interSmsPage(1, true);
				releasePointer();
			}
			if(inRect(currPointerX, currPointerY, 0, 300, 90, 60))
			{
				SetGameStatus(-6);
			}
			// Button layout: the button at 408 fires the laser and the one at 479 the super
			// bullet, in every world. At 90 and 155, world 17 has laser and super bullet, while
			// other worlds have stop and time freeze. In world 16 the laser opens only once
			// changeW is below 172.
			if (inRect(currPointerX, currPointerY, 408, 295, 66, 65))
			{
				if (nowWorldIndex == 16) {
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

	public static void gotoSell() {

		if(nowWorldIndex==16)
			return;
		else
			if(sellState==1||sellState==3||sellState==4){
				if(sellState==1){
					sell_jishi++;						
					// sellState 1 waits 51 calls before opening the shop (status 25); states 3 and
					// 4 open it at once.
					if(sell_jishi>50){
						sell_jishi=0;
						CGame.SetGameStatus(25);//到商店
					}
				}else {
					CGame.SetGameStatus(25);
				}
			}
	}
	private void comeFish() {
		int count = 0;
		for (int i = 0; i < Res.fishes.length; i++) {
			if (Res.fishes[i].isVisible() == false) {
				count++;
			}
		}
		if (count > 0) {
			// Every hidden fish is respawned at once.
			for (int i = 0; i < Res.fishes.length; i++) {
				if (Res.fishes[i].isVisible() == false) {
					Res.fishes[i].initFish();
					Res.fishes[i].setVisible(true);
				}
			}
		}
	}

	private void Falaser() {
		// Only one laser volley runs at a time, and the count is clamped so it never goes below
		// zero.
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

	public static void initGameSystem() {
		Res.loadSystemres();
		setSystemState((byte) 0);
		selectIndex = 1;
	}

	public void drawGameSystem(Graphics g) {
		// The scene is drawn first so the menu overlays it.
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

	public static void drawSoundOption(Graphics g) {
		Draw.DrawImage(g,Res.ui_shopbg, 0, 320, 180,
				Graphics.HCENTER | Graphics.VCENTER);
		Draw.drawHZ(g, Res.hzkIndex[22], 325,135, 986895, 15790320,
				33, false, true, 10, false);
		for (int i = 0; i < 8; i++) {
			// Eight bars grow 2 px each and share a bottom at y 156. Bar i has top 140+(7-i)*2 and
			// height (i+1)*2, and bars below soundLevel are yellow.
			Draw.fillScreen(g, 190+i*10+95, 140 + (7 - i) * 2, 9, (i + 1) * 2,
					i < Res.soundLevel ? 16776960 : 0);
		}
		// The arrow frame advances once per 8 vibcount steps.
		Draw.drawArrow(g, 280, 140, 90, vibcount >> 3, false);
	}

	private void drawHelpBG(Graphics g) {
		Draw.DrawImage(g,Res.ui_shopbg, 0, 320, 180,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	private void drawdali(Graphics g, int i, int x, int y) {
		// Picks one of two stacked halves of ui_sysup by i.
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

	private void drawSystem(Graphics g) {

		Draw.DrawImage(g,Res.ui_shopbg, 0, 320, 180,
				Graphics.HCENTER | Graphics.VCENTER);

		byte i=0;
		// changindex runs 1, 2, 3, 0. drawdali shows the upper half of ui_sysup for 0 and 3 and
		// the lower half for 1 and 2.
		if (++changindex > 3) {
			changindex = 0;
		} else {
			i = changindex;
		}
		drawdali(g, i, 323, 105);
		drawBgzi(g);
		drawSystemQQLogo(g);
	}

	private void drawBgzi(Graphics g) {
		Draw.SetClip(g);
		// ui_syszi holds four stacked rows of equal height; row i is drawn at 180 - jiange[i].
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
			// Entry 0 uses row 0 and entries 2 and up use row x-1. Entry 1 shows the animated
			// title instead.
			Draw.DrawRegion(g, Res.ui_syszi, 0, (x > 1 ? x - 1 : i)
					* (Res.ui_syszi.getHeight() >> 2), Res.ui_syszi.getWidth(),
					Res.ui_syszi.getHeight() >> 2, 0, 322
					- (Res.ui_syszi.getWidth() >> 1), 180 - jiange[x > 1 ? x - 1
					: i]);
		} else {
			// This shares changindex with drawSystem, so both advance it when drawn in the same
			// frame.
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

	public static void setSystemState(byte s) {
		SYS = s;
		switch (s) {
		case 0:
			// World 17 uses a different menu title image.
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

	private static boolean currPointerKeySys(int select) {
		// The hit box for a menu entry is 110x40 at x 265, y 45 + bgjiange[select]. A hit also
		// selects that entry.
		boolean keyOne=inRect(currPointerX, currPointerY,
				265, 45 + bgjiange[select], 110, 40);
		if(keyOne){
			selectIndex=select;
			return true;
		}else
			return false;
	}

}
