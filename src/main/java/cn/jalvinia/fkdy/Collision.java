/*
 * Resolves hits between the fish held in Res and four kinds of sprite: bullets, nets, a laser and
 * a shark. Each check is a rectangle-overlap test, and a hit writes flags into the shared tables
 * Res.fishData, Res.netData, Res.coinData and Res.fenData. A bullet hit opens a net at the bullet
 * and gives it a random netPro value. NetCollisionFish then compares that value with
 * fishData[i][10] to decide whether the fish is caught. Caught fish are flagged by setCatch(1),
 * and dead() advances each one's counter per call. After five calls it spawns coin and score
 * effects and adds the value to the score. All state is static and carries over between calls.
 */
package cn.jalvinia.fkdy;

public class Collision {
	
	private static final  byte PYSICAL_DOOR_1 = 9;
	private static final  byte PYSICAL_LEVEL_BAR = 0x0000;
    private static final  byte PYSICAL_LEVEL_UP = 0x0001;
    private static final  byte PYSICAL_LEVEL_LEFT = 0x0002;
    private static final  byte PYSICAL_LEVEL_DOWN = 0x0003;
    private static final  byte PYSICAL_LEVEL_RIGHT = 0x0004;
    private static final  byte PYSICAL_LEVEL_UPLEFT = 0x0005;
    private static final byte PYSICAL_LEVEL_LEFTDOWN = 0x0006;
    private static final byte PYSICAL_LEVEL_DOWNRIGHT = 0x0007;
    private static final byte PYSICAL_LEVEL_RIGHTUP = 0x0008;
    /**
     * The cast keeps only the low byte, so this constant holds -2.
     */
    public static final byte PYSICAL_LEVEL_OUT=(byte) 0xfffe;

    private static final byte offsetSpeed = 2;
    
	private static int c_left, c_right, c_top, c_bottom;
	private static int c_left2, c_right2, c_top2, c_bottom2;
	private static int nowActor = 0;
    
    /**
     * Ring holding the last seven netPro values. It starts as all zeros, so lianDi cannot fire
     * until seven draws of 40 or more have been stored.
     */
    static byte[] tempPro = new byte[7];
    /**
     * Write slot in tempPro. It advances after each net and wraps from 6 back to 0.
     */
    static byte nextPro = 0;
    /**
     * Ring holding the last two netPro values. It starts at 120, so lianGao cannot fire until two
     * draws under 40 have been stored.
     */
    static byte[] tempPro1 = {120,120};
    static byte nextPro1 = 0;
    static int tempjishu = 0;
    /**
     * sanIndex cycles over sanSiWu slots 0 and 1 (fish worth 30), siIndex over slots 2 and 3
     * (worth 40), and wuIndex over slots 4 and 5 (worth 50).
     */
    static int sanIndex = 0;
    static int siIndex = 2;
    static int wuIndex = 4;
    
    /**
     * These two flags alternate. The shark's attack action is set once when a fish enters its
     * front zone, and the swim action is set once when the zone empties.
     */
    static boolean isAtt = true;
    static boolean isYou = true;
    
    static int fishNotInFront = 0;
	/**
	 * A fish's [8] byte is set to 1 when fishstate is 0, or when fishstate is 1 and the fish's [7]
	 * value appears in Data.GRADE[gradeIndex]. If [8] stays 0, the fish runs out and a hint is
	 * flagged. On any hit a net is opened at the bullet, the bullet is re-initialised and netIndex
	 * advances. The loop does not stop, so one bullet can open several nets in a single call.
	 */
	public static void BulletCollisionFish(Bullet bullet) {
        for (int i = 0; i < Res.fishes.length; i++) {
            if (enemyCollision(bullet,Res.fishes[i])) {
            	switch (CGame.fishstate) {
				case 0:
					Res.fishData[i][8] = 1;
					break;
				case 1:
					// The search stops at the first matching grade entry.
					for (int n = 0; n < Data.GRADE[Data.gradeIndex].length; n++) {
						if (Res.fishData[i][7] == Data.GRADE[Data.gradeIndex][n]) {
							Res.fishData[i][8] = 1;
							break;
						}
					}
					break;
				default:
					break;
				}
                if(Res.fishData[i][8]==0){
                	Res.fishes[i].runOut(bullet);
                	Data.isDrawTiShi=1;
                }
                Res.nets[Res.netIndex].setPxPy(bullet.px,bullet.py, Data.NEIACTION[Data.gradeIndex]);
                Res.nets[Res.netIndex].setVisible(true);
                Res.nets[Res.netIndex].setOneCircle(true, (byte)1);
                
                // World 17 draws netPro in its own way. While totalTime is under 15 and totalFen
                // is under 200, it draws from Rand(0, 60). After that it uses the per-grade
                // ranges, and once totalTime reaches 15 it uses mostly Rand(40, 100).
                if(CGame.nowWorldIndex == 17){
                	if(CGame.totalTime < 15){
                		if(Res.totalFen < 200){
                			Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(0, 60));
                		}else{
                			switch (Data.gradeIndex) {
							case 0:
								Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(50, 120));
								break;
							case 1:
								Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(45, 120));
								break;
							case 2:
								Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(40, 120));
								break;
							case 3:
								Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(35, 120));
								break;
							case 4:
								// This range can give values under 10. Those are lifted to 80; for
								// example, -5 becomes 80.
								Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(-20, 120));
								if(Res.nets[Res.netIndex].netPro < 10){
									Res.nets[Res.netIndex].netPro = 80;
								}
								break;
							default:
								break;
							}
                			// When the last seven values are all 40 or more, this net is forced
                			// down to 30 and the ring is cleared. When the last two are both under
                			// 40, it is forced up to 120.
                			tempPro[nextPro] = Res.nets[Res.netIndex].netPro;
                			if(lianDi()){
                				Res.nets[Res.netIndex].netPro = 30;
                				freeshu();
                			}
                			tempPro1[nextPro1] = Res.nets[Res.netIndex].netPro;
                			if(lianGao()){
                				Res.nets[Res.netIndex].netPro = 120;
                				freeshu1();
                			}
                		}
                	}else{
                		// About 5 shots in 100 give netPro 0. Because a net catches when netPro <=
                		// fishData[i][10], such a net catches any fish whose [10] is 0 or more.
                		if(Maths.Rand(0, 100) < 5)
                			Res.nets[Res.netIndex].netPro = 0;
                		else
                			Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(40, 100));
                	}
                	// Records the final netPro in both rings. The slots only move on afterwards,
                	// so each net fills exactly one slot in each ring.
                	tempPro[nextPro] = Res.nets[Res.netIndex].netPro;
        			if(lianDi()){
        				Res.nets[Res.netIndex].netPro = 30;
        				freeshu();
        			}
        			tempPro1[nextPro1] = Res.nets[Res.netIndex].netPro;
        			if(lianGao()){
        				Res.nets[Res.netIndex].netPro = 120;
        				freeshu1();
        			}
        			// Pre-increment, then wrap. From slot 6 the index becomes 7, which is past the
        			// end, so it resets to 0.
        			nextPro = ++nextPro > tempPro.length -1 ? 0 : nextPro;
    				nextPro1 = ++nextPro1 > tempPro1.length -1 ? 0 : nextPro1;
                }else{
	                switch (Data.gradeIndex) {
					case 0:
						Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(50, 120));
						break;
					case 1:
						Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(45, 120));
						break;
					case 2:
						Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(40, 120));
						break;
					case 3:
						Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(35, 120));
						break;
					case 4:
						Res.nets[Res.netIndex].netPro = (byte) (Maths.Rand(-20, 120));
						if(Res.nets[Res.netIndex].netPro < 10){
							Res.nets[Res.netIndex].netPro = 80;
						}
						break;
					default:
						break;
					}
	                tempPro[nextPro] = Res.nets[Res.netIndex].netPro;
					// Outside world 17, a run of seven high values forces this net down to 20
					// rather than 30.
					if(lianDi()){
						Res.nets[Res.netIndex].netPro = 20;
						freeshu();
					}
					tempPro1[nextPro1] = Res.nets[Res.netIndex].netPro;
					if(lianGao()){
						Res.nets[Res.netIndex].netPro = 120;
						freeshu1();
					}
	                nextPro = ++nextPro > tempPro.length -1 ? 0 : nextPro;
					nextPro1 = ++nextPro1 > tempPro1.length -1 ? 0 : nextPro1;
                }
                // Marking [2] as 1 makes netDisapper track this net until its frames finish.
                Res.netData[Res.netIndex][2]=1;
                Res.netData[Res.netIndex][1] = 0;
                // Clears every fish's [1] counter, which collisionFishResult uses to time its
                // payout, so opening a net restarts any count already under way.
                for(int j = 0;j<Res.fishes.length;j++){
                	if(Res.fishData[j][1] != 0)
                		Res.fishData[j][1] = 0;
                }
                bullet.initAgainBullet();
                // Nets are used round-robin. Once every slot has been used, the oldest net is
                // overwritten.
                Res.netIndex++;
                if (Res.netIndex >= Res.nets.length) {
                	Res.netIndex=0;
                }
            }
            Res.fishData[i][8] = 0;// 使用完鱼的控制字节必须回归0，以便后用
        }
	}
    /**
     * Returns true only when all seven stored values are 40 or more.
     */
    private static boolean lianDi(){
    	for(int i = 0;i < tempPro.length;++i){
    		if(tempPro[i] < 40){
    			return false;
    		}
    	}
    	return true;
    }
    private static void freeshu(){
    	for(int i = 0;i<tempPro.length;++i){
    		tempPro[i] = 0;
    	}
    }
    /**
     * Returns true only when both stored values are under 40.
     */
    private static boolean lianGao(){
    	return tempPro1[0] < 40 && tempPro1[1] < 40;
    }
    /**
     * Refilling with 120 means neither slot counts as low until two new low draws arrive.
     */
    private static void freeshu1(){
    	for(int i = 0;i<tempPro1.length;++i){
    		tempPro1[i] = 120;
    	}
    }
	/**
	 * A net catches an overlapping fish only when its netPro is at most fishData[i][10]. For
	 * example, netPro 45 catches a fish with 50 but not one with 40. A caught fish that passes the
	 * same grade filter as bullets is flagged by setCatch(1); one that fails it gets setSpeed(5)
	 * and a hint. Outside world 16, touching a fish of kind 15 or 16 sets sell state 3 or 4, once
	 * each, whether or not the fish is caught.
	 */
	public static void NetCollisionFish(MySprite net) {
		for (int i = 0; i < Res.fishes.length; i++) {
            if (netCollision(net,Res.fishes[i])) {// 大网碰撞鱼
               if(net.netPro<=Res.fishData[i][10]){
            	   switch (CGame.fishstate) {
            	   case 0:
            		   Res.fishData[i][8] = 1;
    					break;
				   case 1:
					   for (int n = 0; n < Data.GRADE[Data.gradeIndex].length; n++) {
						   if (Res.fishData[i][7] == Data.GRADE[Data.gradeIndex][n]) {
							   Res.fishData[i][8] = 1;
							   break;
						   }
					   }
					   break;
				   default:
					   break;
				   }
            	   if(Res.fishData[i][8]==0){
                   	Res.fishes[i].setSpeed(5);
                   	Data.isDrawTiShi=1;
                   }else{
                   	Res.fishes[i].setCatch(1);
                   }
            	   Res.fishData[i][8] = 0;
            	   if(CGame.nowWorldIndex != 16){
            		   if(Res.fishData[i][6] == 15){
            			   	if(CGame.sell_Notan2 != 1){
            			   		CGame.sell_Notan2 = 1;
            			   		CGame.setSellState((byte)3);
            			   	}
            		   }else if(Res.fishData[i][6] == 16){
            			   	if(CGame.sell_Notan3 != 1){
            			   		CGame.sell_Notan3 = 1;
            			   		CGame.setSellState((byte)4);
            			   	}
            		   	   }
            	   }
               }else{
            	   if(CGame.nowWorldIndex != 16){
            		   if(Res.fishData[i][6] == 15){
            			   	if(CGame.sell_Notan2 != 1){
            			   		CGame.sell_Notan2 = 1;
            			   		CGame.setSellState((byte)3);
            			   	}
            		   }else if(Res.fishData[i][6] == 16){
            			   	if(CGame.sell_Notan3 != 1){
            			   		CGame.sell_Notan3 = 1;
            			   		CGame.setSellState((byte)4);
            			   	}
            		   	   }
            	   }
               }
            }
		}
		// Runs after the loop on every call, so nets expire even when nothing was hit.
		netDisapper();
	}
	/**
	 * Any live net whose circleFrame_once_b(10) returns true is hidden, moved to 1000,1000 (past
	 * the 640x360 screen) and marked free.
	 */
	private static void netDisapper(){
		for(int i=0;i< Res.nets.length;i++){
			if(Res.netData[i][2] ==1){
				if(Res.nets[i].circleFrame_once_b(10)){
					Res.netData[i][2] =0;
					Res.netData[i][1] = 0;
					Res.nets[i].setVisible(false);
	                Res.nets[i].setPxPy(1000,1000,(byte)1);
				}
			}
		}
	}
	/**
	 * Each fish flagged by setCatch(1) goes through collisionFishResult once per call.
	 */
	public static void dead() {
		for (int i = 0; i < Res.fishes.length; i++) {
            if (Res.fishes[i].getCatch() == 1) {
            	collisionFishResult(i);
            }
        }
	}
	/**
	 * Counts calls in fishData[i][1] and stops the fish on each call, except when the game is
	 * stopped or when JiaoBen is set and the fish's kind is 15. On the fifth call the counter
	 * resets and the payout runs. The laser reaches this method directly, without a catch flag.
	 */
	private static void collisionFishResult(int i){
		Res.fishData[i][1]++;
		if(!(CGame.JiaoBen && Res.fishData[i][6] == 15) && !CGame.isStop && Res.fishData[i][1]>=0){
			   Res.fishes[i].stop();
		}
		if (Res.fishData[i][1] >= 5) {
            Res.fishData[i][1] = 0;
            Res.coinData[i][0] = Res.fishes[i].px;
            Res.coinData[i][1] = Res.fishes[i].py;
            Res.coinData[i][2] = 1;
            // Coin step per frame toward x 540 and y 0. For example, x 220 gives 320>>5 = 10, and
            // y 160 gives 5. The arithmetic shift rounds down, so x 600 gives -60>>5 = -2.
            Res.coinData[i][3] = (540 - Res.coinData[i][0]) >> 5;
            Res.coinData[i][4] = (Res.coinData[i][1]) >> 5;
            Res.coin[i].setVisible(true);
            if (Res.coinData[i][0] < 450) {//// 给钱动画定方向 0
            	Res.coin[i].setPxPy(Res.coinData[i][0], Res.coinData[i][1],(byte)2);
            	
            } else if (Res.coinData[i][0] <= DScreen.SCREEN_WIDTH && Res.coinData[i][0] >= 450){// 中
            	Res.coin[i].setPxPy(Res.coinData[i][0], Res.coinData[i][1],(byte)1);
            }else {// 向右
            	Res.coin[i].setPxPy(Res.coinData[i][0], Res.coinData[i][1],(byte)0);
            }
                   
            // Fish worth 30, 40 or 50 show a sanSiWu effect and leave fenData's flag and position
            // unset. Every other value fills that slot. fenData[.][3] is set for all fish.
            switch (Res.fishData[i][0]) {
			case 30:
				Res.sanSiWu[sanIndex].setPxPy(Res.fishes[i].px, Res.fishes[i].py, (byte)0);
				Res.sanSiWu[sanIndex].setVisible(true);
				sanIndex = ++sanIndex > 1 ? 0 : sanIndex;
				break;
			case 40:
				Res.sanSiWu[siIndex].setPxPy(Res.fishes[i].px, Res.fishes[i].py, (byte)0);
				Res.sanSiWu[siIndex].setVisible(true);
				siIndex = ++siIndex > 3 ? 2 : siIndex;
				
				break;
			case 50:
				Res.sanSiWu[wuIndex].setPxPy(Res.fishes[i].px, Res.fishes[i].py, (byte)0);
				Res.sanSiWu[wuIndex].setVisible(true);
				wuIndex = ++wuIndex > 5 ? 4 : wuIndex;
				break;
			default:
	            Res.fenData[Res.fenIndex][0] = 1;
	            Res.fenData[Res.fenIndex][1] = Res.fishes[i].px;
	            Res.fenData[Res.fenIndex][2] = Res.fishes[i].py;
				break;
			}
            
            
            //金币变双
            if(CGame.doubleCoin != 0)
            	Res.fenData[Res.fenIndex][3] = Res.fishData[i][0] * CGame.doubleCoin;
            else 
            	Res.fenData[Res.fenIndex][3] = Res.fishData[i][0];
            // getAddFen reads fenData[fenIndex][3], so it must run before fenIndex advances.
            Res.totalFen = getAddFen();
            // In odd worlds 3 to 15, preFen counts catches of one target kind per world. World 17
            // adds the points to endLessFen, and other worlds add them to preFen. When doubleCoin
            // is 2 the value is halved back; for example, a 40-point fish shows 80 but adds 40.
            switch(CGame.nowWorldIndex){
            case 3:
            	if(Res.fishData[i][6] == 20)
            		Data.preFen++;
            	break;
            case 5:
            	if(Res.fishData[i][6] == 21)
            		Data.preFen++;
            	break;
            case 7:
            	if(Res.fishData[i][6] == 27)
            		Data.preFen++;
            	break;
            case 9:
            	if(Res.fishData[i][6] == 18)
            		Data.preFen++;
            	break;
            case 11: 
            	if(Res.fishData[i][6] == 28)
            		Data.preFen++;
            	break;
            case 13:
            	if(Res.fishData[i][6] == 24)
            		Data.preFen++;
            	break;
	        case 15:
	             if(Res.fishData[i][6] == 15)
	            	 Data.preFen++;
	             break;
	        case 17:
	        	if(CGame.doubleCoin == 2)
	        		Data.endLessFen = Data.endLessFen + (Res.fenData[Res.fenIndex][3]>>1);
	        	else
	        		Data.endLessFen = Data.endLessFen + Res.fenData[Res.fenIndex][3];
	             break;
	        default:
            	if(CGame.doubleCoin == 2)
            		Data.preFen = Data.preFen + (Res.fenData[Res.fenIndex][3]>>1);
            	else
            		Data.preFen = Data.preFen + Res.fenData[Res.fenIndex][3];
				break;
            }
            Res.fenIndex=++Res.fenIndex > Res.fenData.length - 1 ? 0 : Res.fenIndex;
            
            if(Res.fishData[i][6] == 15 || Res.fishData[i][6] == 16)
            	CGame.startOSP();
            
            if(CGame.JiaoBen)
            	Res.fishes[i].initFish();
            else if(CGame.fishstate == 0)
            	Res.fishes[i].setVisible(false);
            else
            	Res.fishes[i].setVisible(false);
            // Clearing the flag stops dead() from passing this fish through again.
            Res.fishes[i].setCatch(0);
		}
	}
	/**
	 * World 17 adds to endlessFen and every other world adds to generalFen. Both totals are
	 * capped, so 99990 + 20 gives 99999.
	 */
	private static int getAddFen() {
		switch (CGame.nowWorldIndex) {
		case 17:
			Res.endlessFen = Res.endlessFen + Res.fenData[Res.fenIndex][3];
			if (Res.endlessFen >= 99999) {
				Res.endlessFen = 99999;
			}
			return Res.endlessFen;
		default:
			Res.generalFen = Res.generalFen + Res.fenData[Res.fenIndex][3];
			if (Res.generalFen >= 99999) {
				Res.generalFen = 99999;
			}
			return Res.generalFen;
		}
	}
	/**
	 * Any fish the shark overlaps, other than the one at index CGame.goldfish, is re-initialised
	 * without scoring.
	 */
	public static void shaCollisionfish(Fish shark) {
		 for (int i = 0; i < Res.fishes.length; i++) {
			if (fishCollision(shark,Res.fishes[i])) {
				if(CGame.goldfish != i)
					Res.fishes[i].initFish();
			}
		}
	}
	/**
	 * Every call that overlaps advances the fish's counter, so a fish that stays under the laser
	 * for five calls pays out.
	 */
	public static void laserCollisionFish(MySprite laser) {
		for (int i = 0; i < Res.fishes.length; i++) {
			if (laserCollision(laser,Res.fishes[i])) {// 激光碰撞鱼
				collisionFishResult(i);
			}
		}
	}
	/**
	 * fishNotInFront counts fish not in front. The break on a hit leaves it short of the total, so the
	 * swim action is set only when no fish at all is in front.
	 */
	public static void issharkAttackFish(Fish shark ){
		// The attack action (0 or 3, by daDirection) is set only while isAtt is true. Setting it
		// clears isAtt and sets isYou, so the swim action can follow once the front is clear.
		for (int i = 0; i < Res.fishes.length; i++) {
			if(frontHaveFish(shark,Res.fishes[i])){
				if(isAtt){
					shark.setNextAction(shark.daDirection == 0 ? (byte)0 : (byte)3);
					isAtt = false;
					isYou = true;
					break;
				}
			}else{
				fishNotInFront++;
			}
		}
		if(fishNotInFront == Res.fishes.length && isYou){
			shark.setNextAction(shark.daDirection == 0 ? (byte)1 : (byte)4);
			isYou = false;
			isAtt = true;
		}
		// The count is reset for the next call.
		fishNotInFront = 0;
	}
	// 渔网杀死鱼和面结果
	private static boolean netCollision(MySprite net, Fish fish) {
		// Rejects hidden sprites, fish whose box has zero width or height, and nets whose action
		// number is even. The a-box test uses strict inequalities, so boxes that only touch at an
		// edge do not collide.
		if(fish.isHide || net.isHide || fish.getCol_cLeft() == fish.getCol_cRight() || fish.getCol_cTop() == fish.getCol_cBottom() || net.getAction()%2 == 0)
			return false;
    	return (fish.getCol_aLeft() < net.getCol_aRight()) &&(fish.getCol_aTop() < net.getCol_aBottom())
          	   &&(fish.getCol_aRight() > net.getCol_aLeft())&&(fish.getCol_aBottom() > net.getCol_aTop());
	}
	
	private static boolean frontHaveFish(Fish shark,Fish fish){
		// The fish must lie within sharkW of the shark vertically. With daDirection 0 it must also
		// lie in the band from px - sharkL to px - sharkL + sharkLL; direction 1 uses the mirrored
		// band. Any other direction sets no horizontal limit.
		return !shark.equals(fish) && !shark.isHide && !fish.isHide && fish.py <= shark.py+ Data.sharkW && fish.py >= shark.py - Data.sharkW &&
			( shark.daDirection != 0 || (fish.px >= shark.px - Data.sharkL && fish.px <= shark.px - Data.sharkL + Data.sharkLL)) &&
			( shark.daDirection != 1 || (fish.px <= shark.px + Data.sharkL && fish.px >= shark.px + Data.sharkL - Data.sharkLL));
	}
	//鲨鱼杀死鱼和面结果
	private static boolean fishCollision(Fish shark,Fish fish) {
		// In actions 1 and 4, the swim actions set by issharkAttackFish, the shark never eats.
		if(shark.getAction() == 1||shark.getAction() == 4)
		   return false;
		// The fish's c-box must overlap both the shark's c-box and its a-box.
		return !shark.equals(fish)&&!shark.isHide && !fish.isHide && (fish.getCol_cLeft()  < shark.getCol_cRight() ) &&  (fish.getCol_cTop()  < shark.getCol_cBottom()) &&
		        (fish.getCol_cRight()  > shark.getCol_cLeft() )  &&  (fish.getCol_cBottom()  > shark.getCol_cTop()) &&
		        (fish.getCol_cLeft() <  shark.getCol_aRight()) && (fish.getCol_cTop() <  shark.getCol_aBottom()) &&
		        (fish.getCol_cRight() > shark.getCol_aLeft()) && (fish.getCol_cBottom() >  shark.getCol_aTop()); 
	}
	
	/**
	 * Only the fish's visibility is checked, and a fish whose box has zero width or height never
	 * collides.
	 */
	private static boolean enemyCollision(Bullet bullet, Fish fish) {
		if(fish.isHide)
			return false;
        return (fish.getCol_cLeft() <  bullet.getCol_cRight())   && (fish.getCol_cTop() < bullet.getCol_cBottom())
                && (fish.getCol_cRight()  > bullet.getCol_cLeft()) && (fish.getCol_cBottom() > bullet.getCol_cTop())
                && fish.getCol_cLeft() != fish.getCol_cRight() && fish.getCol_cTop() != fish.getCol_cBottom();
	}

	/**
	 * Both boxes must be non-empty and both sprites visible.
	 */
	private static boolean laserCollision(MySprite laser,Fish fish) {
		if(fish.isHide || laser.isHide)
			return false;
        return ( (fish.getCol_cLeft() <  laser.getCol_cRight())   && (fish.getCol_cTop() < laser.getCol_cBottom()))
                && ((fish.getCol_cRight() > laser.getCol_cLeft()) && (fish.getCol_cBottom() > laser.getCol_cTop()))
                && (fish.getCol_cLeft() != fish.getCol_cRight() && fish.getCol_cTop() != fish.getCol_cBottom())
                && laser.getCol_cLeft() != laser.getCol_cRight() && laser.getCol_cTop() != laser.getCol_cBottom();
	}
}
