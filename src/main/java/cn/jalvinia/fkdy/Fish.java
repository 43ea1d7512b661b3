/*
 * Moves one fish sprite around a screen-sized area using a heading code from 0 to 5, where 0–2
 * move leftward and 3–5 move rightward. initFish with arguments stores the fish's mobility type,
 * body length and special id, then places it just past the left or right edge. The no-argument
 * initFish reuses those stored values to respawn the fish when a step carries it off-screen. Each
 * frame, move may randomly turn the fish and then steps it along dir, while stop undoes one step.
 * runOut speeds the fish up and may reverse it relative to another sprite, and setChuqu sends it
 * out to the left without respawning.
 */
package cn.jalvinia.fkdy;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fish extends MySprite
{	
	int         	chuqu			= 0;				//是否可以出去
    int         	isCatch			= 0;            	//是否被捕获了
    int         	ismove			= 0; 				//是否停靠
    int         	diaoTouProbability		= 0; 		//掉头概率
    int         	motile			= 0;            	//鱼类的游动性
    int         	fSpeed			= 0;            	//鱼的速度
    int         	fXSpeed      	= 0;           		//鱼的横向速度
    /**
     * Spawn side: 0 starts past the right edge with a leftward code (0–2), and 1 starts left of
     * the screen with a rightward code (3–5). diaoTou also takes its turning range from this
     * value, not from the current dir.
     */
    int         	daDirection  	= 0;           	 	//鱼初始化方向
    /**
     * Special id, compared against goldfish, shafish and jianfish to force straight headings or a
     * fixed speed of 3.
     */
    int 			isgoldandshafish 	= 0;
    public final int jianfish			= 24;           // 剑鱼
    /**
     * Also the off-screen margin: a fish is respawned only once it is more than this many pixels
     * past an edge, and values over 500 move the spawn band further out.
     */
    int         	longfish		= 0;           	// 鱼的体长
    int         	temp			= 0;
    static final int goldfish		= 16;
    public static final int shafish	= 15;
	
	public Fish( Image image, byte[][] modules, byte[][][] frames, byte[][] actions ) {
		super(image, modules, frames, actions);
	}
	
	/**
	 * Must run before the no-argument initFish, which reuses the motile, longfish and
	 * isgoldandshafish values set here.
	 */
	public void  initFish(int diaoTou, int speed, int daF, int motileType, int longValue, int goldid)
	{
		motile			= motileType;
		longfish			= longValue;
		isgoldandshafish 	= goldid;
		chuqu			= 0;              //是否可以出去
	    ismove 			= 0; 	
        isCatch 		= 0;          
	    daDirection = Maths.Rand( 0, 1);
	    switch ( daDirection )
	    {
	        case 0: {			    	
		    	if(longfish > 500){
		    		// Fish longer than 500 start up to 100 px beyond their own length past the
		    		// right edge and keep to a narrower vertical band.
		    		px =(short) Maths.Rand(DScreen.SCREEN_WIDTH + longfish, DScreen.SCREEN_WIDTH + longfish + 100);
		    		py = (short)Maths.Rand(90, 180);
		    	}else{
		    		px =(short) Maths.Rand(DScreen.SCREEN_WIDTH + longfish, 650);
		    		py = (short)Maths.Rand(90, 270);
		    	}
		    	// Gold and shark fish always swim straight horizontally, whatever their motile
		    	// type.
		    	if(isgoldandshafish == goldfish || isgoldandshafish == shafish){
		    		dir = 1;
		    		break;
		    	}
		    	switch(motile){
					case 0: {
						// The upper bound is itself drawn at random, so code 2 can come up only
						// when the inner draw gives 2.
						dir = ( byte )Maths.Rand( 0, Maths.Rand(1,2) );
						break;
					}
					case 1:	dir = ( byte )Maths.Rand( 0, 1 );			//只能是左上  右上
							break;
					case 2:	dir = 1;									//只能是正左
							break;
				}
		    	break;
		    }
		    case 1: {
		    	if(longfish > 500){
		    		px = (short)Maths.Rand(-100-longfish, -longfish);
		    		py = (short)Maths.Rand(90, 180);
		    	}else{
		    		px = (short)Maths.Rand(-10, -longfish );
		    		py = (short)Maths.Rand(90, 270);
		    	}
		    	if(isgoldandshafish == goldfish || isgoldandshafish == shafish){
		    		dir = 4;
		    		break;
		    	}
		    	switch(motile){
					case 0: {
						dir = ( byte )Maths.Rand( 5, Maths.Rand(4, 3) );
						break;
					}
					case 1:	dir = ( byte )Maths.Rand( 4, 5 );			//只能是左下  右下
						break;
					case 2:	dir = 4;									//只能是正右
						break;
				}
		    	break;
		    }
		}	    
	    diaoTouProbability 	= diaoTou;
	    fSpeed 				= speed;
	    // Per-axis step used for diagonal headings: the speed times Maths.sin(45), shifted right
	    // by 10 bits.
	    fXSpeed 			= ( fSpeed * Maths.sin(45) ) >> 10;
	    if(isgoldandshafish == jianfish){            //剑鱼的世界速度大小
	    	fSpeed 	  		= 3;
		    fXSpeed  		= ( 3 * Maths.sin(45) ) >> 10;
	    }
	    if(fXSpeed == 0) {								//速度最小为1否则会绕步鱼
	    	fXSpeed = 1;
	    }
	    setPxPy(px, py, dir);	
	}
	/**
	 * Respawn: picks a new side, a speed drawn between 1 and 3 (always 3 for shark, gold and sword
	 * fish), a position and a heading, while keeping the stored motile, longfish and special id.
	 */
	public void  initFish()
	{
		ismove = 0;          //是否停靠
        isCatch = 0;          //0没被捕   1已经被捕了
	    daDirection = Maths.Rand( 0, 1 );
	    fSpeed = Maths.Rand( 1, 3 );
	    fXSpeed = ( fSpeed * Maths.sin(45) ) >> 10;
	    switch(isgoldandshafish){
	    	case shafish	: fSpeed = 3;
	    					  fXSpeed = ( 3 * Maths.sin(45) ) >> 10;
			    			  break;
	    	case goldfish	: fSpeed = 3;
	    					  fXSpeed = ( 3 * Maths.sin(45) ) >> 10;
			    			  break;
	    	case jianfish	: fSpeed = 3;
	    					  fXSpeed = ( 3 * Maths.sin(45) ) >> 10;
			    			  break;
	    }
	    if(fXSpeed == 0) {                 //速度最小为1否则会绕步鱼
	    	fXSpeed = 1;
	    }
	    switch ( daDirection )
	    {
	        case 0: 
		    	if(longfish > 500){
		    		px =(short) Maths.Rand(DScreen.SCREEN_WIDTH + longfish, DScreen.SCREEN_WIDTH + longfish + 100);
		    		py = (short)Maths.Rand(90, 270);
		    	}else{
		    		px =(short) Maths.Rand(DScreen.SCREEN_WIDTH + longfish, 690);
		    		py = (short)Maths.Rand(90, 270);
		    	}
		    	if(isgoldandshafish == goldfish || isgoldandshafish == shafish){
		    		dir = 1;
		    		break;
		    	}
		    	switch(motile){
					case 0: {
						dir = ( byte )Maths.Rand( 0, Maths.Rand(1,2) );
						break;
					}
					case 1:	dir = ( byte )Maths.Rand( 0, 1 );				//只能是左上  右上
						break;
					case 2:	dir = 1;									//只能是正左
						break;
				}
			break;
	        case 1: 
	        	if(longfish > 500){
	        		px = (short)Maths.Rand(-100-longfish, -longfish);
	        		py = (short)Maths.Rand(90, 270);
	        	}else{
	        		px = (short)Maths.Rand(-50, -longfish );
	        		py = (short)Maths.Rand(90, 270);
	        	}
	        	if(isgoldandshafish == goldfish || isgoldandshafish == shafish){
		    		dir = 4;
		    		break;
		    	}
	        	switch(motile){
					case 0: {
						dir = ( byte )Maths.Rand( 5, Maths.Rand(4, 3) );
						break;
					}
					case 1:	dir = ( byte )Maths.Rand( 4, 5 );				//只能是左下  右下
						break;
					case 2:	dir = 4;									//只能是正右
						break;
				}
			break;
	    }
	    setPxPy(px, py, dir);
	}
	
	//画鱼
	public void drawFish( Graphics g ) {
		drawSprite( g );
	}
	// 移动
	public void move( int isLine ) {
		//是否要掉头
        if ( isLine != 2 && chuqu != 1 && !CGame.isStop && Maths.Rand( 0, 100 ) < 20 ) {
        	if ( ( Maths.Rand( 0, 100 ) ) < diaoTouProbability ) diaoTou();
        }


		// ismove set to 1 through setstop parks the fish; it can still turn above.
		if ( ismove != 1 ) {
				switch ( dir ) {
		        // Shark fish turn any diagonal code into plain horizontal motion in the same left
		        // or right sense.
		        case 0: if(isgoldandshafish == shafish) leftMove();
		        		else upLeftMove();
		        	break;
		        case 1: leftMove();
		        	break;
		        case 2: if(isgoldandshafish == shafish) leftMove();
		        		else leftDownMove();
		        	break;
		        case 3:	if(isgoldandshafish == shafish) rightMove();
		        		else rightDownMove();
		        	break;
		        case 4: rightMove();
		        	break;
		        case 5: if(isgoldandshafish == shafish) rightMove();
		        		else rightUp();
		        	break;
		    }
	    }
	}
	//全部鱼的移动方向
    public void groupMove()
    {
    	// Shifts the fish left by its full speed regardless of heading, with no off-screen respawn
    	// check.
    	px -= fSpeed;
    }
    private void upMove()
    {
	    if ( chuqu != 1 && py < -longfish)
	    	initFish();
	    else
	    	py -= fSpeed;
	    
	    
	    
    }
    private void upLeftMove()
    {
    	// Each step method first checks whether the fish is more than its length past an edge. If
    	// so, and it is not exiting, the fish is respawned through initFish instead of moved.
    	if ( chuqu != 1 && ( px < -longfish || py < -longfish ))
			initFish();
		else {
			px -= fXSpeed;
			py -= fXSpeed;
		}
	    

    }
    private void leftMove()
    {
    	if ( chuqu != 1 && px < -longfish)
			initFish();
		else 
			px -= fSpeed;
	    
    }
    private void leftDownMove()
    {
    	if ( chuqu != 1 && ( px < -longfish || py > longfish + DScreen.SCREEN_HEIGHT ))
			initFish();
		else {
			px -= fXSpeed;
			py += fXSpeed;
		}
	    

	    
    }
    private void downMove()
    {
    	if ( chuqu != 1 && py > longfish + DScreen.SCREEN_HEIGHT)
			initFish();
		else 
			py += fSpeed;
	    
	    

    }
    private void rightDownMove()
    {
    	
    	if ( chuqu != 1 && ( px > DScreen.SCREEN_WIDTH + longfish || py > DScreen.SCREEN_HEIGHT + longfish ))
			initFish();
		else {
			px += fXSpeed;
			py += fXSpeed;
		}
	    
    }
    private void rightMove()
    {
    	
	    
    	if ( chuqu != 1 && px > DScreen.SCREEN_WIDTH + longfish)
			initFish();
		else 
			px += fSpeed;
    }
    private void rightUp()
    {
    	if ( chuqu != 1 && (px >= DScreen.SCREEN_WIDTH + longfish || py < -longfish ))
			initFish();
		else {
			px += fXSpeed;
			py -= fXSpeed;
		}
	   
    }
    //鱼类的掉头方向
	private void diaoTou()
	{
		// The range is chosen by spawn side; motile 2 fish never change heading here.
		switch ( daDirection )
	    {
	        case 0:
	        	switch(motile){
					// Widens the current code by one each way, clamped to 0–2. For example, dir 1
					// gives low 0, then dir becomes 0 and then 2, so high is 2 and a code from 0
					// to 2 is drawn; dir 0 gives low 0 and high 1.
					case 0:		byte low = ( ( --dir >= 0 ) ? dir : 0 );
								byte high = ( ( ( dir += 2 ) <= 2 ) ? dir : 2 );
								dir = high;
								dir = ( byte )Maths.Rand( low, high );
					 	 		break;
					case 1:		dir = ( byte )Maths.Rand( 0, 1);;
								break;
				}
		        break;
	        case 1: 
	        	switch(motile){
					case 0:		byte low = ( ( --dir >= 3 ) ? dir : 3 );
								byte high = ( ( ( dir += 2 ) <= 5 ) ? dir : 5 );
								dir = high;
								dir = ( byte )Maths.Rand( low, high );
								break;
					case 1:		dir = ( byte )Maths.Rand( 4, 5);;
			        		 	break;
				}
			break;
	    }
        // Updates the animation to match the new heading.
        setAction(dir);
	}
	
	/**
	 * Moves right by one full step, the same shift that leftStop applies.
	 */
	public void sharkperiStop()
    {
    	px += fSpeed;
    }
    public void setstop( int stop)
    {
    	ismove = stop;
    }
    /**
     * Applies the exact opposite of the step move takes for the current dir, so calling it after
     * move leaves the fish in place, provided move did not respawn it.
     */
    public void stop()
    {
    	switch ( dir )
	    {
	        case 0:	 if(isgoldandshafish == shafish) leftStop();
					 else upLeftStop();
	        		 break;
	        case 1:  leftStop();
	        		 break;
	        case 2:  if(isgoldandshafish == shafish) leftStop();
					 else leftDownStop();
        		 	 break;
	        case 3:	 if(isgoldandshafish == shafish) rightStop();
					 else rightDownStop();
    			 	 break;
	        case 4:  rightStop();
	        		 break;
	        case 5:  if(isgoldandshafish == shafish) rightStop();
					 else rightUpStop();
			 		 break;
	    }
    }
	private void rightUpStop()
	{
		px -= fXSpeed;
		py += fXSpeed;
	}
	private void rightStop()
	{
		px -= fSpeed;
	}
	private void rightDownStop()
	{
		px -= fXSpeed;
		py -= fXSpeed;
	}
	private void leftDownStop()
    {
		px += fXSpeed;
		py -= fXSpeed;
    }
	private void upLeftStop()
    {
		px += fXSpeed;
		py += fXSpeed;
	}
	private void leftStop()
    {
    	px += fSpeed;
    }
    public void setSpeed( int s )
    {
		fSpeed  = s;
		fXSpeed = ( fSpeed * Maths.sin(45) ) >> 10;  

    }
    
	/**
	 * Flees at speed 5; non-shark fish may switch horizontal sense depending on which side of them
	 * tp.px lies.
	 */
	public void runOut(MySprite tp)
	{
		setSpeed( 5 );		           //设置加速
		if(isgoldandshafish == shafish)   		//鲨鱼逃跑时不改变方向
		{
			return;
		}
	 	switch ( dir )
	    {
	        case 0: leftupRunOut(tp);
	        		break;
	        case 1: leftRunOut(tp);
	        		break;
	        case 2: leftdownRunOut(tp);
    			 	break;
	        case 3:	rightdownRunOut(tp);
				 	break;
	        case 4: rightRunOut(tp);
					break;
	        case 5: rightupRunOut(tp);
					break;
	    }
	}
	private void rightupRunOut(MySprite tp )
	{
		// Only motile 0 fish react, turning to code 2 (down-left) when tp is to the right.
		if(tp.px > px)
		{
			switch(motile){
				case 0:		setAction( (byte)2 );
							dir = 2;
				 	 		break;
		
			}
		}
	}
	private void rightRunOut(MySprite tp )
	{
		// A right-moving fish turns to straight left when tp is to its left.
		if(tp.px < px)
		{
			setAction( (byte)1 );
			dir = 1;
		}
	}
	private void rightdownRunOut(MySprite tp )
	{
		if(tp.px < px)
		{
			setAction( (byte)0 );
			dir = 0;
		}
	}
	private void leftdownRunOut(MySprite tp )
	{
		// Left-moving fish turn right when tp is level with them or to their left.
		if(tp.px <= px)
		{
			setAction( (byte)5 );
			dir = 5;
		}
	}
	private void leftRunOut(MySprite tp)    
	{
		if(tp.px <= px)
		{
			setAction( (byte)4 );
			dir = 4;			   
		}
	}
	private void leftupRunOut(MySprite tp)
	{
		if(tp.px <= px)
		{
			switch(motile){
				case 0:		setAction( (byte)2 );
							dir = 2;
				 	 		break;
	
			}
		}
	}
	/**
	 * Moves 2 px up for an even next and 2 px down for an odd one, so alternating values make the
	 * fish jiggle in place.
	 */
	public void dead( int next ) {
		if ( ( next % 2 ) == 0 )
			py -= 2; 
		else
			py += 2;
	}
	//设置是否被抓住了
	public void setCatch( int c )
	{
		isCatch = c;
	}
	//得到鱼是否被抓住
	public int getCatch()
	{
		return isCatch;
	}
	public void setChuqu()
	{
		// Marks the fish as exiting: move then neither turns it nor respawns it at the edges.
		chuqu = 1;
		if(px > DScreen.SCREEN_WIDTH)
		{
			// A fish past the right edge is first moved to x = -500; in both branches it then
			// heads straight left at speed 5.
			px = -500;
			dir = 1;           
			setAction( dir );
			setSpeed( 5 );
		}
		else
		{
			dir = 1;           
			setAction( dir );
			setSpeed( 5 );
		}
	}
}
