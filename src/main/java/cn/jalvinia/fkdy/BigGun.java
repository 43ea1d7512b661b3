/*
 * Aims, fires and draws the player's gun, and launches shots from the shared bullet pool
 * Res.bullets. Each frame, controlGun reads keys and the pointer to rotate Data.gunIndex, cycle
 * Data.gradeIndex or fire the next pooled bullet. keyPointerControl then turns a touch angle into
 * an aim index and fires. Two PassTime timers pace aim steps (100 ms) and shots (800 ms). Each
 * shot deducts its cost from the current mode's score.
 */
package cn.jalvinia.fkdy;

import javax.microedition.lcdui.Graphics;

public class BigGun {
	MySprite gun;
	/**
	 * Next pool slot to launch; it advances round-robin and wraps to 0 after the last slot.
	 */
	int bulletIndex = 0;
	int bigBullet = 5;
	
	/**
	 * Repeat timer for held aim keys; each aim step clears its arrival flag with
	 * setArriveTime(false).
	 */
	PassTime pt;
	/**
	 * Shot cooldown shared by key firing and touch firing.
	 */
	PassTime pb;
	public BigGun() {
		if(gun==null){
			gun = Res.loadSpriteArray(0);
		}
		// Places the gun at its fixed pivot, using the frame for the current aim index.
		gun.setPxPy(Data.gunPx, Data.gunPy, Data.GUN[Data.gunIndex]);
		
		pt = new PassTime();
		pt.startJS_ms(100);
		
		pb = new PassTime();
		pb.startJS_ms(800);
	}
	
	/**判断当前能不能切换子弹*/
	public boolean isChange(){
		// Grade switching is refused while any bullet has isMove 1, so changeBullet is never
		// applied mid-flight; null slots are skipped.
		boolean b = true;
		for (int i = 0; i < Res.bullets.length; i++) {
			if(Res.bullets[i]!=null){
				if(Res.bullets[i].isMove==1){
					b = false;
					break;
				}	
			}
		}
		return b;
	}
	
	
	public void drawGun(Graphics g){
		// Bullets are drawn before the gun so the gun stays on top; idle bullets are drawn at
		// their parked position.
		for (int i = 0; i < Res.bullets.length; i++) {
			Res.bullets[i].drawSprite(g);
		}
		gun.drawSprite(g);
		//等级
		this.drawDZX(g);
	}
	
	private void drawDZX(Graphics g) {
		Draw.SetClip(g);
		// Takes the grade's 28x29 cell from the ui_dzx strip (grade 2 starts at x=56) and draws it
		// 15 px up and left of the gun pivot.
		Draw.DrawRegion(g, Res.ui_dzx, Data.gradeIndex*28, 0, 28, 29, 0, Data.gunPx-15, Data.gunPy-15);
	}
	
	
	
	/**按键控制枪的改变*/
	public void controlGun(){
		
		if(CGame.IsKeyHold(4112)){
			if(pt.isArriveTime()){
				// A held key steps the aim by one index, clamped to 0..GUN.length-1 rather than
				// wrapping.
				Data.gunIndex--;
				Data.gunIndex = Data.gunIndex<0?0:Data.gunIndex;
				gun.setAction(Data.GUN[Data.gunIndex]);
				pt.setArriveTime(false);
			}
		}else if(CGame.IsKeyHold(8256)){
			if(pt.isArriveTime()){
				Data.gunIndex++;
				Data.gunIndex = Data.gunIndex>Data.GUN.length-1?Data.GUN.length-1:Data.gunIndex;
				gun.setAction(Data.GUN[Data.gunIndex]);
				pt.setArriveTime(false);
			}
			
		}else if(CGame.inRect(CGame.currPointerX, CGame.currPointerY, 225, 310, 50, 50)){
			// The buttons at (225,310) and (340,310) cycle the grade with wraparound, e.g. from 0
			// down to GRADE.length-1. releasePointer consumes the tap so each tap changes the
			// grade once.
			if(isChange()){
				Data.gradeIndex--;
				Data.gradeIndex = Data.gradeIndex<0?Data.GRADE.length-1:Data.gradeIndex;
				Res.changeBullet(Data.BULLETID[Data.gradeIndex][0],true);
				CGame.releasePointer();
			}
		}else if(CGame.inRect(CGame.currPointerX, CGame.currPointerY, 340, 310, 50, 50)){
			if(isChange()){
				Data.gradeIndex++;
				Data.gradeIndex = Data.gradeIndex>Data.GRADE.length-1?0:Data.gradeIndex;
				Res.changeBullet(Data.BULLETID[Data.gradeIndex][0],true);
				CGame.releasePointer();
			}
		}else if(CGame.IsKeyPressed(65568)){
			// Fires only while score remains and the cooldown has passed; with no score, page -4
			// is opened unless the world is 16.
			if(Res.totalFen>0){
				if(pb.isArriveTime()){
					pb.setArriveTime(false);
					gun.setOneCircle(true,(byte)15);
					gun.setAction(Data.GUN_FIRE[Data.gunIndex]);
					// The spawn point sits 25 px from the pivot along the aim, using trig scaled
					// by 1024: with cos 1024, the x offset is 1024*25>>10 = 25.
					Res.bullets[bulletIndex].faSheBullet(Data.gunPx-(Maths.cos(Data.DEGREE[Data.gunIndex])*25>>10), Data.gunPy-(Maths.sin(Data.DEGREE[Data.gunIndex])*25>>10), Data.DEGREE[(Data.gunIndex)]);
					Res.bullets[bulletIndex].setAction(Data.GUN_FIRE[Data.gunIndex]);
					bulletIndex++;
					if(bulletIndex>Res.bullets.length-1)bulletIndex = 0;
					Res.totalFen = getFen(CGame.nowWorldIndex);
				}
			}else{
				if(CGame.nowWorldIndex != 16)
					CGame.interSmsPage(-4, true);
			}
		}
		this.keyPointerControl();
	}
	
	/**
	 * World 17 draws from endlessFen and any other world from generalFen. The cost is
	 * BULLETID[grade][1] and the balance floors at 0, e.g. 3 minus 5 gives 0.
	 */
	private int getFen(int currWorld){
		int val;
		switch (currWorld) {
		case 17://无尽模式
			Res.endlessFen -= Data.BULLETID[Data.gradeIndex][1];
			if(Res.endlessFen<0) Res.endlessFen = 0;
			val = Res.endlessFen;
			break;
		default:
			Res.generalFen-=Data.BULLETID[Data.gradeIndex][1];
			if(Res.generalFen<0) Res.generalFen = 0;
			val = Res.generalFen;
			break;
		}
		return val;
	}
	
	
	
	/**按触点角度选择枪的方向并发射*/
	private void keyPointerControl(){
		// Only touches in the top 270 px aim and fire, so the grade buttons at y 310 are not read
		// as aim.
		if(CGame.currPointerX>=0&&CGame.currPointerX<=DScreen.SCREEN_WIDTH&&CGame.currPointerY>=0&&CGame.currPointerY<=270){
			// Sorts the angle into 15 aim indices: 0-25 gives 0, then one index per 10-degree band
			// up to 155, and 155-180 gives 14. For example, 50 gives index 3. Angles outside
			// 0..180 keep the current index.
			int degree = Maths.getDegree(CGame.currPointerX, CGame.currPointerY);
				if(degree>=0&&degree<=25){
					Data.gunIndex = 0;
				}else if(degree>25&&degree<=35){
					Data.gunIndex = 1;
				}else if(degree>35&&degree<=45){
					Data.gunIndex = 2;
				}else if(degree>45&&degree<=55){
					Data.gunIndex = 3;
				}else if(degree>55&&degree<=65){
					Data.gunIndex = 4;
				}else if(degree>65&&degree<=75){
					Data.gunIndex = 5;
				}else if(degree>75&&degree<=85){
					Data.gunIndex = 6;
				}else if(degree>85&&degree<=95){
					Data.gunIndex = 7;
				}else if(degree>95&&degree<=105){
					Data.gunIndex = 8;
				}else if(degree>105&&degree<=115){
					Data.gunIndex = 9;
				}else if(degree>115&&degree<=125){
					Data.gunIndex = 10;
				}else if(degree>125&&degree<=135){
					Data.gunIndex = 11;
				}else if(degree>135&&degree<=145){
					Data.gunIndex = 12;
				}else if(degree>145&&degree<=155){
					Data.gunIndex = 13;
				}else if(degree>155&&degree<=180){
					Data.gunIndex = 14;
				}
				
			if(Res.totalFen>0){
				if(pb.isArriveTime()){
					pb.setArriveTime(false);
					gun.setAction(Data.GUN[Data.gunIndex]);
					
					gun.setOneCircle(true,(byte)15);
					gun.setAction(Data.GUN_FIRE[Data.gunIndex]);
					Res.bullets[bulletIndex].faSheBullet(Data.gunPx-(Maths.cos(Data.DEGREE[Data.gunIndex])*25>>10), Data.gunPy-(Maths.sin(Data.DEGREE[Data.gunIndex])*25>>10), Data.DEGREE[(Data.gunIndex)]);
					Res.bullets[bulletIndex].setAction(Data.GUN_FIRE[Data.gunIndex]);
					bulletIndex++;
					if(bulletIndex>Res.bullets.length-1)bulletIndex = 0;
					Res.totalFen = getFen(CGame.nowWorldIndex);	
					if(Res.totalFen<0)Res.totalFen=0;
				}
			}else{
				if(CGame.nowWorldIndex != 16)
					CGame.interSmsPage(-4, true);
			}
			// Setting the pointer to -1 makes a touch fire once, since -1 fails every position
			// test on later frames.
			CGame.currPointerX = -1;
			CGame.currPointerY = -1;
		}
	}
	
	
}
