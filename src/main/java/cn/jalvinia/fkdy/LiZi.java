/*
 * Simulates one particle that drifts from its start point along an angle at a fixed speed, losing
 * Decay from life on each move until life is used up. drawl renders the particle as a small
 * flashing block.
 */
package cn.jalvinia.fkdy;

import javax.microedition.lcdui.Graphics;

public class LiZi
{
	
	public LiZi()
	{
	}
	
	int l_x,l_y,l_Angle,life,Decay;
	public void init(int lx, int ly, int ls, int la, int ll, int ld, int min, int max, int l_w, int l_h)
	{
		l_x = lx;
		l_y = ly;
		speed = ls;
		l_Angle = la;
		life = ll;
		Decay = ld;
		minAngle = min;
		maxAngle = max;
		w = l_w;
		h = l_h;
	}
	int angleJust;
	int speed;
	int minAngle;
	int maxAngle;
	int w,h;
	/**
	 * On random draw 0 the angle is also bent by angleJust, which then becomes +3 or -3 to push
	 * the angle back toward 90.
	 */
	public void move()
	{
		if( life > 0 )
		{
			switch( Maths.Rand(0,1) )
			{
				case 0: l_x -= Maths.cos(l_Angle) * speed >> 10;
					    l_y += Maths.sin(l_Angle) * speed >> 10;
					    l_Angle += angleJust; 
					    angleJust = l_Angle < 90 ? 3 : -3;
					    life -= Decay;
					    break;
				case 1: l_x -= Maths.cos(l_Angle) * speed >> 10;
				        l_y += Maths.sin(l_Angle) * speed >> 10;
				        life -= Decay;
				        break;
			}
		}
	}
	public void dead()
	{
		life = 0;
	}
	public void drawl(Graphics g , int f)
	{
		// Frames alternate in pairs: f % 4 of 0 or 1 draws the three-layer block, and 2 or 3 draws
		// only the inner rectangle.
		if(f % 4 < 2)
		{
			Draw.fillBanRectS(g, l_x, l_y, w, h, 0x0c0cf3, 0x4439c6);
			Draw.fillRectS(g, l_x + 1, l_y, w - 2, h - 1, 0xf18dbf);
			Draw.fillBanRectS(g, l_x + 2, l_y + 1, w - 4, h - 3, 0xc533cc, 0xb83ec1);
		}else{
			Draw.fillRectS(g, l_x + 1, l_y, w - 2, h - 1, 0xc23d57);
		}
	}
}
