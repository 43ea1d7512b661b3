/*
 * Animated sprite drawn from shared tables: an image, M part rectangles, F frame layouts and A
 * action sequences. drawSprite runs only when CheckInCamera passes; it reads the current frame
 * from the action sequence, copies the frame's two boxes into the a* and c* offsets that the
 * getCol_* getters add to px/py, draws each part and advances the frame. Enemy helpers move px/py
 * directly, and flags plus id getters mark what kind of object the sprite is.
 */
package cn.jalvinia.fkdy;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MySprite {
    byte netPro = 0;

    public MySprite( Image iImg ,byte[][] iM
                           , byte[][][] iF ,byte[][] iA){
    	frame = 0; px = 0; py = 0; now_A= 0;
        Img = iImg;
        M = iM;
        F = iF;
        A = iA;
        
    }
    
    /**
     * Shares the same image and table references; position, action, flags and ids start from their
     * defaults.
     */
    public static MySprite copy(MySprite source)
    {
    	return new MySprite( source.Img ,source.M
                , source.F ,source.A );
    }
    

    /**
     * The window reaches 150 pixels beyond each horizontal edge (−30−120 on the left) but no
     * further vertically, with the v* offsets added to px and py. The result is cached for
     * inCamera().
     */
    public boolean CheckInCamera()
    {isCamera = false;
    if(isHide){isCamera = false;return false;}
     isCamera = ( (vRight  + px >= -30-120) && (vLeft + px <= DScreen.SCREEN_WIDTH+150) && (vBottom + py >= 0) && (vTop + py <= DScreen.SCREEN_HEIGHT) ) ? true : false;
     return isCamera;
      }

    public boolean inCamera(){return isCamera;}

    public void setPxPy( int x , int y, byte Action){
        px = (short)x;
        py = (short)y;
        dir = Action;
        setAction(Action);
    }

    public void setPxPy( int x , int y){
        px = (short)x;
        py = (short)y;
    }
    
    public void setSpriteXY( int x , int y ){
    	px =  (short)x;
    	py =  (short)y;
    }

	public int getCol_cLeft(){return px + cLeft;}
	public int getCol_cTop(){return py + cTop;}
	public int getCol_cRight(){return px + cRight;}
	public int getCol_cBottom(){return py + cBottom;}

	public int getCol_aLeft(){return px + aLeft;}
	public int getCol_aTop(){return py + aTop;}
	public int getCol_aRight(){return px + aRight;}
	public int getCol_aBottom(){return py + aBottom;}
	
	byte dir=-1;
    public byte getDir(){
    return dir;
    }
    public void setDir(byte _dir){
    dir = _dir;
    }
    public boolean isDir(byte _dir){
    return dir == _dir;
    }
    
    public int getNpcId(){
        return (isHero || isNpc) ? npcId:-127;
        }
    
    public byte getTriggerId(){
    	return triggerId;
    }
    
    public byte getTriggerType(){
    	return triggerType;
    }
    
    public byte getTriggerTaskId(){
    	return triggerTaskId;
    }
    
    public void setTriggerTaskId( int idx ){
    	triggerTaskId = (byte)idx;
    }
    
	public byte getBoxId() {
		return isBox ? boxId : -127;
	}

	public byte getBoxItemType() {
		return boxItemType;
	}

	public byte getBoxItemId() {
		return boxItemId;
	}

	public byte getBoxItemNum() {
		return boxItemNum;
	}    
	
    public byte getFightLv(){
        return lv;
        }

    private byte tracker = 0;
    public int getTracker(){
        return tracker;
    }
    public void setTracker(byte state){
    tracker = state;
    }

    private byte fx,fy,vx,vy;
    /**
     * Each axis with nonzero speed moves by vx or vy on counts 1..frequency, stands still until
     * the count passes frequency+20, then clears the count and reverses. With frequencyX=10 and
     * vx=2 that is ten moves of +2, twenty-one idle calls, then vx=-2. The byte counter tops out
     * at 127, so a frequency above 106 never reverses.
     */
    public void patrolEnemy()
    {if(vx!=0){fx++;
      if( fx <= frequencyX ){
        setVx( vx );}
        else if( fx > frequencyX ){
         setVx( 0 );
          }			
          if( fx > frequencyX+20 ){fx=0;; vx=(byte)-vx;}

      }
       if(vy!=0){fy++;
                 if( fy <= frequencyY ){
                  setVy( vy );}
                else if( fy > frequencyY ){
                 setVy( 0 );
                  }			
                    if( fy > frequencyY+20 ){fy=0;; vy=(byte)-vy;}

            }
    }

/**
 * Counts calls and resets on the first one where rT exceeds reliveTime·16, e.g. the 49th call for
 * reliveTime 3.
 */
public void reliveEnemy(){rT++;
                    if(rT> (reliveTime<<4) ){
                    resetEnemy();
                  }
                  }


  private void resetEnemy(){		
   rT = 0;
   this.isHide = false;
    setPx( resetX );
    setPy( resetY );
    vx = initvx;
    vy = initvy;
    fx = fy = 0;
  }


   /**
    * Steps 2 pixels per call toward resetX/resetY on each axis, then resets once both distances,
    * measured after the step, are under 2. A 1-pixel gap overshoots to -1 before the reset snaps
    * it back.
    */
   public void backPoint(){
            if (getPx() > resetX) {
            setVx(-2);
        } else if (getPx() < resetX) {
            setVx(2);
        }
        if (getPy() > resetY) {
            setVy(-2);
        } else if (getPy() < resetY) {
            setVy(2);
        }
        if (Math.abs(getPx() - resetX) < 2 && Math.abs(getPy() - resetY) < 2) {
            resetEnemy();
        }

   }

    private int rT;
    private byte initvx ;
    private byte initvy ;
    private byte frequencyX;
    private byte frequencyY;
    private int resetX;
    private int resetY;
    private byte lv;
    private int reliveTime;
    
	public short getPx() {
		return px;
	}
	
	public void setPx(int x) {
		px = (short)x;
	}

	public short getPy() {
		return py;
	}
	
	public void setPy(int y) {
		py = (short)y;
	}

	protected short px,py;
    private byte frame = 0;

	
	public byte getFrame() {		
		return frame;
	}
	public void setFrame( byte frameIndex ) {
		frame = frameIndex;
	}
	
    private byte now_A = 0 ; 
	
	public byte getAction() {		
		return now_A;
	}
	
	public void setAction( byte action ) {
		frame = 0;circleFrame_order=0;
        now_A = action;

	}
	
	public boolean isAction( byte action ) {
		return action == now_A;
	}
    

    /**
     * Adds v to px at once; no velocity is stored.
     */
    public void setVx( int v ){
        px+= v;
        }

    public void setVy( int v ){
        py+= v;
        }

	private boolean isCamera= false;
	public boolean isHide = false;

	public boolean isBuild = false;
	public boolean isEnemy = false;
	public boolean isNpc = false;
	public boolean isHero = false;	
	public boolean isBox = false;	

	public boolean isTrigger = false;
	public boolean isVisTrg = false;
	
	
	private byte npcId = -127;
	private byte boxId = -127;
	
	private byte boxItemType = -100;
	private byte boxItemId = -100;
	private byte boxItemNum = -100;
	
	private byte triggerTaskId = -100;
	private byte triggerId = -100;
    private byte triggerType = -1;
	
	
	public boolean isVisible(){
		return !isHide;
	}
	public void setVisible( boolean b )  {	
  		isHide = !b;
	}
	
	//＊＊＊播完一次换行为＊＊＊//
	private boolean oneCircle = false;
	private byte Anext = 0;
	/**
	 * next is added to the current action at the end of one cycle rather than used as an absolute
	 * action.
	 */
	public void setOneCircle( boolean b ,byte next )   {	oneCircle = b;
	                                    Anext = next;
	                                    }
	/**
	 * frame runs to twice the sequence length, so each entry shows for two draws: with 3 entries,
	 * frame 0..5 reads entries 0,0,1,1,2,2. At wrap a pending one-shot ends, and when next is 1 or
	 * the action is below next, the action advances by next, so action 2 with next 3 becomes 5.
	 */
	private void circleFrame(){ frame++;
	    if (frame >= (A[now_A].length<<1)) {
	        if(oneCircle) { oneCircle = false;
	        if(Anext==1) setAction(( byte ) ( now_A + Anext ));
	        else if(now_A<Anext) setAction(( byte ) ( now_A + Anext ));
	                      }	
			frame = 0;
		}

	
	}
	/**
	 * Because frame counts to twice the length, this switches from the second half of the cycle
	 * onward.
	 */
	public void setNextAction(byte action){
		if ( frame >= A[now_A].length) {
			setAction(action);
		}
	}

	private int circleFrame_order = 0;
	/**
	 * Counts calls that see frame 0 while the last camera check passed, returns true on the
	 * num-th, then starts counting again.
	 */
	public boolean circleFrame_once_b(int num){
		if(isCamera){if(frame==0){circleFrame_order++;
		                         if(circleFrame_order>= num){circleFrame_order=0; return true;}
		                         
		}
		}
		return false;
	}
    
    Image Img ;
    byte[][] M;

    byte[][][] F;
    byte[][] A;

/**
 * Off-screen sprites are neither drawn nor animated, since the frame only advances inside the
 * camera branch.
 */
public void drawSprite( Graphics g )
    {if( CheckInCamera() )
        {if(A.length<now_A){System.out.println("花花数组越界...");
        }
        // Action entries are unsigned frame indices into F, and frame >> 1 halves the counter.
        int partsIndex = Maths.getUnsignedByte( A[now_A][frame >> 1] );

        // Rows 0 and 1 of a frame hold two boxes in bottom, left, right, top order; the remaining
        // rows are parts.
        aBottom = F[partsIndex][0][0];
        aLeft = F[partsIndex][0][1];
        aRight = F[partsIndex][0][2];
        aTop = F[partsIndex][0][3];
        cBottom = F[partsIndex][1][0];
        cLeft = F[partsIndex][1][1];
        cRight = F[partsIndex][1][2];
        cTop = F[partsIndex][1][3];
        int len = F[partsIndex].length;

        //＊＊＊画每一个部件＊＊＊//
        for ( int i = 2;	i < len;	i++ ) {
            int x = px + F[partsIndex][i][2];
            int y = py + F[partsIndex][i][3];
            // A part row holds a module index, a transform and x/y offsets. Transforms 1–3 pull y
            // up by M entry 0, pull x left by M entry 1, or do both.
            switch ( F[partsIndex][i][1] ) {
                 case 0:
                   flip = 0;
                   break;
                case 1:
                    flip = 1;
                    y -= Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 0 ] );
                    break;
                case 2:
                   flip = 2;
                    x -= Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 1 ] );
                    break;
                            case 3:
                            		flip = 3;
                              x -= Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 1 ] );
                              y -= Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 0 ] );
                              break;
                	default:
                            break;
            }
                    Draw.DrawRegionOnScreen(g,Img,
                                                        Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 2 ] ),
                                                        Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 3 ] ),
                                                      Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 1 ] ),
                                                      Maths.getUnsignedByte( M[ F[partsIndex][i][0] ][ 0 ] ),
                                                        flip,x,y );

             }
                    circleFrame();
    }

    }


   private short vBottom=0, vLeft=0, vRight=0, vTop=0;
   private short aBottom=0, aLeft=-6, aRight=+6, aTop=-5;
   private short cBottom=0, cLeft=0, cRight=+0, cTop=0;

   // keeps its value when a part has an unknown transform
   private int flip = 0;

   public byte vtime = 0;


}
