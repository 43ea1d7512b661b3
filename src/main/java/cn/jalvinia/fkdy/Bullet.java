/*
 * A pooled projectile sprite that sits idle at (320,860) until faSheBullet gives it a position and
 * angle and sets isMove to 1. Each move call then advances it 13 px along that angle. It parks
 * again once it leaves the left, top or right edge.
 */
package cn.jalvinia.fkdy;

import javax.microedition.lcdui.Image;

public class Bullet extends MySprite {
	private int bspeed = 13;
	public int isMove = 0;//0 不移动  1移动
	private int x = 320;
	private int y = 860;
	
	private int degree = Data.DEGREE[Data.gunIndex];
	
	public Bullet(Image iImg, byte[][] iM, byte[][][] iF, byte[][] iA) {
		super(iImg, iM, iF, iA);
		initBullet(x, y, degree, 0);
	}

	public int getDegree(){
		return this.degree;
	}
	/**初始化子弹参数*/
	private void initBullet(int x,int y,int deg,int isM) {//0  不移动   1 移动
		setPxPy(x, y, (byte)0);
		degree = deg;
		isMove = isM;
	}
	/**发射子弹*/
	public void faSheBullet(int x,int y,int deg)
	{
		initBullet(x, y, deg, 1);
	}
	
	/**可以再次发射*/
	public void initAgainBullet()
	{
		initBullet(x, y, degree, 0);
	}
	
	public void move()
	{
		if(isMove==1)
		{
			// Trig values are scaled by 1024, so >>10 turns the product into pixels; subtracting
			// moves the bullet against the angle's direction.
			px -= (bspeed*Maths.cos(degree)>>10);
			py -= (bspeed*Maths.sin(degree)>>10);
		}
		
		// The parked spot (320,860) passes this test, so an idle bullet stays where it is.
		if(px<2||py<2||px>638) 
		{
			initBullet(x, y, degree, 0);
		}
	}
}
