package cn.jalvinia.fkdy;
import com.tencent.webnet.WebNetEvent;
import com.tencent.webnet.WebNetInterface;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CGame extends Canvas implements Runnable, WebNetEvent {
	public static byte[] smsIdIndex = new byte[15];
	private static int lieIndex;
	public static byte nowWorldIndex;
	public static boolean selectGate;
	static boolean isFaLaser;
	static int[] skillCount;
	public static int selectIndex;
	public static int currPointerX;
	public static int currPointerY;
	int tempJinBei;
	boolean isSuper;
	byte overstate;
	byte teachState;
	
	private  void keySystem() {
		pointerSystemKeyQQLogo();
		for (int i = 0; i < 5; i++) {
			if (currPointerKeySys(i)) {
				switch (selectIndex) {
				case 0:
					Res.freeSystemres();
					SetGameStatus(10);
					releasePointer();
					break;
				case 1:
					// The bundle is offered only while all four skill counts are below 99. World
					// 17 uses page -9 and every other world uses -8.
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
					// Giving up outside world 17 restores the gold shells saved in tempJinBei.
					// tempFen is restored only if no money was bought.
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
		// This area resumes play just like button 0.
		if (inRect(currPointerX, currPointerY, 320, 270, 100, 50)) {
			Res.freeSystemres();
			SetGameStatus(10);
			releasePointer();
		}
		
	}
	boolean noTanHuan;
	
	
	private static int vibcount;
	
	
	/**
	 * 初始化主界面还有返回键的ui
	 */
	private static void initGameSelect() {
		// Images load only when missing, so reopening this screen reuses them until freeGameSelect
		// clears them.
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
		
		// The first gate is always unlocked, whatever the saved data says.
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
	
	// 关卡图标的横向、纵向间距
	static int x_ge;
	static int y_ge;
	/**
	 * 绘制主界面背景
	 * 
	 * @param g
	 */
	private void drawSelectbg(Graphics g) {

		Draw.DrawImage(g, Res.ui_xxb, 0, 0, 0, 0);

	}
	
	static int gateIndex;
	/**
	 * 绘制主界面选关关卡
	 * 
	 * @param g
	 */
	private void drawIcon(Graphics g) {
		Draw.SetClip(g);
		for (int j = 0; j < 16; j++) {
			if (Data.isOpen[j] == 1) {
				// Gates sit in a 4-column grid, with column j % 4 and row j / 4. For example j = 5
				// is drawn at (x_ge + 187, y_ge + 15). Index 16 is the locked icon, so ui_xb needs
				// at least 17 entries. currPointerKeySelect tests a 61x61 box from the same
				// origin.
				Draw.DrawImage(g, Res.ui_xb[j], 0, (j % 4)* x_ge + 187, j/4 * y_ge + 15, 0);
			} else {
				Draw.DrawImage(g, Res.ui_xb[16], 0, (j % 4)* x_ge + 187, j/4 * y_ge + 15, 0);
			   
			}
			int i = 0;
			// Three grey shells are always drawn, then gold ones cover the first goldbei[j], 12 px
			// apart.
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
		boolean bell = inRect(currPointerX, currPointerY,
				x_ge * (i % 4) + 187, (i / 4) * y_ge + 15, 61, 61);
		if (bell) {
			gateIndex = i;
		}
		return bell;
	}

	private void KeyGameSelect() {
		vibcount++;
		// vibcount cycles 0..14, so vibcount >> 3 passed to drawCurr is 0 or 1.
		if(vibcount>=15)vibcount=0;
		for (int i = 0; i < 16; i++) {
			if (currPointerKeySelect(i)) {
				if (Data.isOpen[gateIndex] == 1) {
					switch (gateIndex) {
					case 0:
						// Gate 0 goes through interSmsPage(-5) unless smsIdIndex[0] holds -100.
						// The same test appears after the intro and after a win.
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
			SetGameStatus(4);
		}
	}
	

	static int strvib;
	/**
	 * 初始化对话框
	 */
	private static void initGameTro() {
		Res.loadtro();
		strvib = 1;
	}

	/**
	 * 绘制对话框
	 * 
	 * @param g
	 */
	private void DrawGameTro(Graphics g) {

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
		strvib++;
		// strvib cycles 0..36 and drives the blinking skip hint.
		if (strvib > 36) {
			strvib = 0;
		}
		if (inRect(currPointerX, currPointerY, 0, 0, 640, 360)) {
			Res.freeTro();
			if (smsIdIndex[0] != (byte) -100) {
				// After the intro, 16 is stored, one past the last gate index 15.
				gateIndex = 16;
				openShutter((byte) 7);
			} else {
				selectGate = true;
				openShutter((byte) 7);
			}
		}
	}
	static int overIndex;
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
	    	// Slots 1 and 2 are copies of slot 0. All three start hidden, then the first
	    	// tempgoldbei are shown at x = 240, 320 and 400. tempgoldbei must not exceed 3, the
	    	// size drawXin also assumes.
	    	Res.xin[1] = MySprite.copy(Res.xin[0]);
	    	Res.xin[2] = MySprite.copy(Res.xin[0]);
	    	Res.xin[0].setVisible(false);
	    	Res.xin[1].setVisible(false);
	    	Res.xin[2].setVisible(false);
		   for (int i = 0; i < tempgoldbei; i++) {
	    		Res.xin[i].setPxPy(240+i* 80, 212, (byte)0);
	    		Res.xin[i].setVisible(true);
	    	}
		   // Sets which button starts highlighted: button 0 on world 16, button 1 everywhere else.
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
		// The failure panel restarts at (325, 150) on every game-over.
		fx = 325;
		fy = 150;
	}
	private void DrawGameOver(Graphics g) {
		DrawGameSceneLoop(g);
		Draw.fillARGB(g, 0, 67);
		switch (overstate) {
		case 1://胜利
			// World 15 and world 16 use two-button rows and every other world uses three. The hit
			// tests in keyGameOver follow the same split.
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
	static int fx;
	static int fy;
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

	int zx;
	int zy;
	/**
	 * The two-button row starts at x = 175 and the three-button row at x = 90, both 160 px apart.
	 * These match the drawCurr positions used when drawing.
	 */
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
	byte qqJiFen;
	private void qqUpdateJiFen(byte index) {
		// The check reads the value stored by an earlier call: below 16 the score step becomes
		// index + 1, and once it has reached 16 it stays there. World 15 gives 16, which uploads
		// 16000.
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
							// "Next" past the last gate stays on gate 15.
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
			// The failure panel eases toward (zx, zy): each call removes half the remaining x gap,
			// so a gap of 8 becomes 4, 2, then 1. The y step runs only while this x test holds, so
			// both coordinates stop together once the x gap is exactly 1.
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
						// Leaving after a failure restores the saved gold shell count for this
						// world.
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
	static byte gotoShopState;

	void setgotoShopState(byte state) {
		gotoShopState = state;
		switch (gotoShopState) {
		case 1:
			// States 1 and 3 hide every laser and super bullet and clear their flags. They differ
			// only in where the arrow points. State 2 loads the shop images, which keyGameTeach
			// frees on return.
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
	/**
	 * As a final field without an initializer, this must be assigned exactly once in every
	 * constructor. The local huanPao in DrawGameTeach shadows it.
	 */
	final byte huanPao;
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
	int tempFen;// 后退是否到扣钱的状态
	int tempgoldbei;
	/** 教程 */
	int isdraw3,isdraw4;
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
			Image jiGuang = Res.jiGuang;
			// isdraw4 cycles 1..40, so the flag is false on counts 10, 20, 30 and 40, which makes
			// the hint blink.
			Draw.drawShaMei(g, jiGuang, isdraw4 % 10 == 0 ? false : true);
			Res.jiantou.drawSprite(g);
			break;
		case 3://换炮教程
			DrawGameSceneLoop(g);
			if (++isdraw3 > 40) {
				isdraw3 = 1;
			}
			Image	huanPao = Res.huanPao;
			Draw.drawShaMei(g, huanPao, isdraw3 % 10 == 0 ? false : true);
			break; 
		}
	}

	private void drawGotoShopThree(Graphics g) {
		drawGotoShopTwo(g);
		// The panel grows 21 px per frame, centred on x = 320 (widths 0, 21, 42, 63), then stays
		// at its full 170 px. showTime is reset on leaving, so the next visit animates again.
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

	int showTime;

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
				// Here vibcount cycles 0..45.
				vibcount = ((++vibcount)>45)?0:vibcount;
				// These hit boxes are placed from the shop background width. They line up with the
				// buy and back images drawn at its left and right edges.
				if(inRect(currPointerX, currPointerY, 320-Res.ui_shopbg.getWidth()/2 - 10, 278, 80, 60)){
					// The tutorial gift adds 2 to each of the four skill counts.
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
					SetGameStatus(10);
			    	releasePointer();
				}
			    break;
			}
			break;
		case 2://发射激光
			if(inRect(currPointerX, currPointerY, 408, 295, 66, 65)){
				Falaser();
				SetGameStatus(10);
			}
			break;
		case 3://切换炮弹
			if(inRect(currPointerX, currPointerY, 225, 310, 50,50)){
				// Stepping back from index 0 wraps to the last grade, and stepping forward from
				// the last grade wraps to 0.
				Data.gradeIndex=--Data.gradeIndex<0?Data.GRADE.length-1:Data.gradeIndex;
				Res.changeBullet(Data.BULLETID[Data.gradeIndex][0], true);
				SetGameStatus(10);
				releasePointer();
			}else if(inRect(currPointerX, currPointerY, 340, 310, 50,50)){
				Data.gradeIndex=++Data.gradeIndex>Data.GRADE.length-1?0:Data.gradeIndex;
				Res.changeBullet(Data.BULLETID[Data.gradeIndex][0], true);
				SetGameStatus(10);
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
	static boolean buyMoney;
	public static void initSkillBox(int heroId, byte skillId) {
	}
}
