/*
 * Static drawing helpers for the game's MIDP screens, all working on a Graphics passed in by the
 * caller. Whole or flipped images, digits cut from number strips (drawNum), 12x12 bitmap glyphs
 * from Res.hzk (drawHZ, drawmat), rounded boxes and translucent fills are the building blocks that
 * the HUD, score, rank and popup methods put together. The clip is state shared through the
 * Graphics: DrawRegion and drawNum narrow it to one cell and leave it there, so many helpers call
 * SetClip first to restore the full 640x520 area. The popup messages keep their text, colour and
 * animation timer in static fields, so an init call must come before the per-frame draw calls.
 */
package cn.jalvinia.fkdy;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Draw {
	/**
	 * Flip codes are passed straight to Graphics.drawRegion as MIDP Sprite transforms: 0 is no
	 * transform, 1 is a mirror plus 180-degree turn (a vertical flip), 2 a horizontal mirror, 3 a
	 * 180-degree turn.
	 */
	public static final int FLIP_NONE = 0;
	public static final int FLIP_Y = 1;
	public static final int FLIP_X = 2;
	public static final int FLIP_XY = 3;

	public static String strError2;

	private static final byte charSkip = 24;

	/**
	 * Width that drawTotalFen pads the total score to with leading zeros; nowbit holds the digit
	 * count of the value being drawn.
	 */
	static int totalbit = 5;
	static int nowbit = 0;

	/**
	 * Current x of the scrolling tip text in drawUPui; it moves 2 px left per frame and is reset
	 * to the screen width once the text has fully left the screen.
	 */
	static int offx = DScreen.SCREEN_WIDTH;

	/**
	 * One row per number-strip layout: cell width, cell height and the x step between digits.
	 * drawNum picks a row by its index argument, for example row 2 gives 20x31 cells spaced 20 px
	 * apart.
	 */
	public final static byte[][] NUM_INDEX = new byte[][] { { 20, 24, 20 }, { 24, 31, 24 }, { 20, 31, 20 } };

	public static boolean isdrawblack = false;

	public static int countdownindex = 0;
	public static int Countdownsec = -1;
	public static boolean isCountdown = false;
	/**
	 * Holds a single row of ARGB pixels for fillARGB; 640 entries match the widest fill drawn.
	 */
	private static int[] argbBuffer = new int[640];

	// 错误提示
	public static boolean isErrorMessage = false;
	private static String strError = "";
	private static int colorError = 0;
	private static int timeError = 0;
	private static int typeError = 0;

	public static boolean isErrorMessage2 = false;

	/**
	 * Glyph cell size used by drawHZ for spacing, anchoring and line wrapping.
	 */
	private static byte charW = 12;
	private static byte charH = 12;

	public static void drawKJ(Graphics g, MySprite s, Image img, boolean isdraw, int x, int y, byte action,
			String text) {
		if (isdraw) {
			// When the sprite already shows this action it is only moved; otherwise the
			// three-argument setPxPy is called, and only for actions 0 and 1, so any other action
			// leaves the sprite unmoved.
			if (s.getAction() == action) {
				s.setPxPy(x, y);
			} else {
				switch (action) {
				case 0:
					s.setPxPy(x, y, action);
					break;
				case 1:
					s.setPxPy(x, y, action);
					break;
				default:
					break;
				}
			}
			s.drawSprite(g);
			// The label image goes 40 px above the point (bottom-anchored) for action 0 and 40 px
			// below it (top-anchored) for action 1.
			switch (action) {
			case 0:
				DrawImage(g, img, 0, x, y - 40, Graphics.BOTTOM | Graphics.HCENTER);
				break;
			case 1:
				DrawImage(g, img, 0, x, y + 40, Graphics.TOP | Graphics.HCENTER);
				break;
			default:
				break;
			}
		}
	}

	public static void drawShaMei(Graphics g, Image img, boolean isdraw) {
		if (isdraw) {
			DrawImage(g, img, 0, 320, 160, Graphics.VCENTER | Graphics.HCENTER);
		}
	}

	public static void drawSelectBg(Graphics g, Image img1, Image imgNormal, Image imgSelected, boolean b,
			boolean selected, int x, int y, int anchor) {
		if (selected) {
			DrawImage(g, imgSelected, 0, x, y, anchor);
		} else {
			DrawImage(g, imgNormal, 0, x, y, anchor);
		}
	}

	public static boolean drawTiShi(Graphics g, int x1, int y1, int x2, int y2) {
		// A black band 20 px high with alpha 76 of 255 goes behind the text. The method returns
		// true once x2 is left of minus the text width; for example a 10-glyph text is 120 px
		// wide, so the result becomes true at x2 = -121.
		fillARGB(g, x1, y1, DScreen.SCREEN_WIDTH, 20, 0, 76);
		Draw.drawHZ(g, Res.hzkIndex[23], x2, y2, 0xf0f0f0, 0x0f0f0f, 0, false, false, 10, false);
		return (x2 < 0 - charW * Res.hzkIndex[23].length) ? true : false;
	}

	public static boolean drawHuaZi(Graphics g, short[] index, int x2, int y2) {
		Draw.drawHZ(g, index, x2, y2, 0xf0f0f0, 0x0f0f0f, 0, false, false, 10, false);
		return (x2 < 0 - charW * index.length) ? true : false;
	}

	public static void drawTrobg(Graphics g, int x, int y, int index, int flip) {
		// Upright variants put the overlay 12 px above the banner and the text at (x+15, y+10);
		// vertically flipped ones move the overlay to (x+40, y+7) and the text to (x+13, y+28).
		if (flip != Draw.FLIP_Y && flip != Draw.FLIP_XY) {
			DrawImage(g, Res.ui_tro1, flip, x, y, 0);
			DrawImage(g, Res.ui_tro2, 0, x, y - 12, 0);
			drawHZ(g, Res.hzkIndex[index], x + 15, y + 10, 15790320, 986895, 0, false, true, 10, false);
		} else {
			DrawImage(g, Res.ui_tro1, flip, x, y, 0);
			DrawImage(g, Res.ui_tro2, 0, x + 40, y + 7, 0);
			drawHZ(g, Res.hzkIndex[index], x + 15 - 2, y + 28, 15790320, 986895, 0, false, true, 10, false);
		}
	}

	public static void drawSY(Graphics g) {
		SetClip(g);
		DrawImage(g, Res.ui_sysicon, 0, 2, 350, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_shopicon, 0, 640, 350, Graphics.BOTTOM | Graphics.RIGHT);
	}

	/**
	 * 下方血蓝条
	 * 
	 * @param g
	 */
	public static void drawDownUI(Graphics g) {
		// The skill icons and counters are placed from the image widths measured at draw time, so
		// swapping any of these images moves everything to its right.
		DrawImage(g, Res.ui_m, 0, 0, 360, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.hp, 0, Res.ui_sysicon.getWidth() + 144, 360, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon0, 0, Res.ui_sysicon.getWidth() + Res.ui_ss.getWidth() + Res.hp.getWidth() + 2,
				360 - 2, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon1, 0, Res.ui_sysicon.getWidth() + Res.ui_ss.getWidth() + Res.hp.getWidth()
				+ Res.ui_skillicon0.getWidth() + 4, 360 - 2, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon2, 0, Res.ui_sysicon.getWidth() + 2, 360 - 2, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon3, 0, Res.ui_sysicon.getWidth() + Res.ui_skillicon2.getWidth() + 4, 360 - 2,
				Graphics.BOTTOM | Graphics.LEFT);
		// drawSkillCount treats its count argument as an end index: the first call draws counters
		// 0 and 1 at x and x+66. The second starts at 2, so counter 2 lands at sysW-124+132 =
		// sysW+8 and counter 3 at sysW+74, where sysW is the system icon width.
		drawSkillCount(g, Res.ui_sysicon.getWidth() + Res.ui_ss.getWidth() + Res.hp.getWidth() + 8, 360 - 35,
				66, 2, 0);
		drawSkillCount(g, Res.ui_sysicon.getWidth() - 124, 360 - 35, 66, 4, 2);
	}

	/**
	 * 下方血蓝条（左侧使用技能图标0、1）
	 * 
	 * @param g
	 */
	public static void drawDownUI1(Graphics g) {
		DrawImage(g, Res.ui_m, 0, 0, 360, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.hp, 0, Res.ui_sysicon.getWidth() + 144, 360, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon0, 0, Res.ui_sysicon.getWidth() + Res.ui_ss.getWidth() + Res.hp.getWidth() + 2,
				360 - 2, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon1, 0, Res.ui_sysicon.getWidth() + Res.ui_ss.getWidth() + Res.hp.getWidth()
				+ Res.ui_skillicon0.getWidth() + 4, 360 - 2, Graphics.BOTTOM | Graphics.LEFT);
		// Unlike drawDownUI, the left pair shows skill icons 0 and 1 again and the counters of
		// skills 0 and 1 at sysW+10 and sysW+76.
		DrawImage(g, Res.ui_skillicon0, 0, Res.ui_sysicon.getWidth() + 2, 360 - 2, Graphics.BOTTOM | Graphics.LEFT);
		DrawImage(g, Res.ui_skillicon1, 0, Res.ui_sysicon.getWidth() + Res.ui_skillicon2.getWidth() + 4, 360 - 2,
				Graphics.BOTTOM | Graphics.LEFT);
		drawSkillCount(g, Res.ui_sysicon.getWidth() + Res.ui_ss.getWidth() + Res.hp.getWidth() + 8, 360 - 35,
				66, 2, 0);
		drawSkillCount(g, Res.ui_sysicon.getWidth() + 10, 360 - 35, 66, 2, 0);
	}

	/**
	 * Returns the decimal digit count, capped at 5, so 9 gives 1, 250 gives 3 and any value of
	 * 10000 or more gives 5.
	 */
	public static int getBit(int num) {
		int bit = 1;
		if (num >= 0 && num < 10) {
			bit = 1;
		} else if (num < 100) {
			bit = 2;
		} else if (num < 1000) {
			bit = 3;
		} else if (num < 10000) {
			bit = 4;
		} else {
			bit = 5;
		}
		return bit;
	}

	public static void drawTotalFen(Graphics g, int num, int x, int y, int index) {
		nowbit = getBit(num);
		int temx = 0;
		// The zeros are drawn at x+15 plus one cell width each. The number then starts at x+17
		// plus zeroCount cell widths, or at x+15 when no padding is needed. For example, 42 with
		// layout 1 (24 px cells) gives three zeros at x+15, x+39 and x+63 and the digits at x+89.
		int zeroCount = totalbit - nowbit;
		if (zeroCount == 0)
			temx = x + 15;
		for (int i = 0; i < zeroCount; i++) {
			temx = x + 15 + NUM_INDEX[index][0] * i;
			// Arguments are evaluated left to right, so temx is passed as the x position before
			// the assignments inside the list replace it; index is used both as the layout row and
			// as the image strip.
			drawNum(g, 0, temx, y, temx = index, temx = index, 0);
			temx = x + 15 + NUM_INDEX[index][0] * i + NUM_INDEX[index][0];
			temx = x + 17 + NUM_INDEX[index][0] * i + NUM_INDEX[index][0];
		}
		drawNum(g, num, temx, y, temx = index, temx = index, 0);
	}

	public static void drawDaoTen(Graphics g, int num, int x, int y, int index, int lr) {
		drawNum(g, num, x, y, index, index, lr);
	}

	/**
	 * 用于绘制ui
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param changeW
	 */
	public static void drawUPui(Graphics g, int x, int y, int changeW) {
		SetClip(g);
		DrawImage(g, Res.ui_bb, 0, x, y, 0);
		// Drawing only the left changeW pixels of the 21-px-tall time bar crops it to the wanted
		// length. DrawRegion leaves the clip at that size, hence the SetClip on the next line.
		DrawRegion(g, Res.ui_time, 0, 0, changeW, 21, 0, x + 232, y + 10);
		SetClip(g);
		Draw.DrawImage(g, Res.ui_ss, 0, x + 447, y + 2, 20);
		Draw.drawTotalFen(g, Res.totalFen, (x + 447) + 22, (y + 2) + 13, 1);
		drawGateFen(g, Data.preFen, Data.gateFen, x + 10, y + 2);

		// Each frame this flag is set, the tip scrolls 2 px left; when drawTiShi reports that it
		// is fully off-screen, the flag is cleared and the start position restored for the next
		// showing.
		if (Data.isDrawTiShi == 1) {
			offx -= 2;
			if (Draw.drawTiShi(g, 0, 30, offx, 35)) {
				Data.isDrawTiShi = 0;
				offx = DScreen.SCREEN_WIDTH;
			}
		}
	}

	public static void drawUpUI(Graphics g, int x, int y) {
		SetClip(g);
		DrawImage(g, Res.ui_bb, 0, x, y, 0);
		drawChengWei(g, x + 280, y + 2);
		Draw.DrawImage(g, Res.ui_ss, 0, x + 447, y + 2, 20);
		Draw.drawTotalFen(g, Res.totalFen, (x + 447) + 22, (y + 2) + 13, 1);
		drawNum(g, Data.endLessFen, 30, 2, 2, 2, 0);

	}

	static void drawChengWei(Graphics g, int x, int y) {
		SetClip(g);
		// The score thresholds pick one 73x37 row of the rank sheet (row y = 37 times the tier)
		// and a set of medal icons. For example, 7000 reaches the 6500 tier, which draws row y 111
		// with one jp and two yp icons. Every call also passes the score to CGame.updateChengjiu.
		if (Data.endLessFen >= 13000) {
			DrawImage(g, Res.jp, 0, x - 75, y, 17);
			DrawImage(g, Res.jp, 0, x - 50, y, 17);
			DrawImage(g, Res.jp, 0, x - 25, y, 17);
			DrawRegion(g, Res.chengWei, 0, 185, 73, 37, 0, x, y);

		} else if (Data.endLessFen >= 9500) {
			DrawImage(g, Res.jp, 0, x - 75, y, 17);
			DrawImage(g, Res.jp, 0, x - 50, y, 17);
			DrawImage(g, Res.yp, 0, x - 25, y, 17);
			DrawRegion(g, Res.chengWei, 0, 148, 73, 37, 0, x, y);
		} else if (Data.endLessFen >= 6500) {
			DrawImage(g, Res.jp, 0, x - 75, y, 17);
			DrawImage(g, Res.yp, 0, x - 50, y, 17);
			DrawImage(g, Res.yp, 0, x - 25, y, 17);
			DrawRegion(g, Res.chengWei, 0, 111, 73, 37, 0, x, y);
		} else if (Data.endLessFen >= 4000) {
			DrawImage(g, Res.yp, 0, x - 75, y, 17);
			DrawImage(g, Res.yp, 0, x - 50, y, 17);
			DrawImage(g, Res.yp, 0, x - 25, y, 17);
			DrawRegion(g, Res.chengWei, 0, 74, 73, 37, 0, x, y);
		} else if (Data.endLessFen >= 2000) {
			DrawImage(g, Res.yp, 0, x - 60, y, 17);
			DrawImage(g, Res.yp, 0, x - 30, y, 17);
			DrawRegion(g, Res.chengWei, 0, 37, 73, 37, 0, x, y);
		} else {
			DrawImage(g, Res.yp, 0, x - 50, y, 17);
			DrawRegion(g, Res.chengWei, 0, 0, 73, 37, 0, x, y);
		}
		CGame.updateChengjiu(Data.endLessFen);
	}

	public static void drawGateFen(Graphics g, int fen1, int fen2, int x, int y) {
		drawNum(g, fen1, x, y, 2, 2, FLIP_NONE);
		// The separator glyph is cell 10 of strip 2 (x 200) and sits right after fen1's digits;
		// fen2 starts 20 px further on. For example, fen1 = 12 puts the separator at x+40 and fen2
		// at x+60.
		int fen1Digits = getBit(fen1);
		// 画点
		DrawRegion(g, Res.NumImg[2], NUM_INDEX[2][0] * (2 * 5), 0, NUM_INDEX[2][0], NUM_INDEX[2][1], 0,
				x + NUM_INDEX[2][0] * fen1Digits, y);
		// DrawRegion left the clip at one cell, so it is reset before the second number.
		SetClip(g);
		drawNum(g, fen2, x + 20 + NUM_INDEX[2][0] * fen1Digits, y, 2, 2, FLIP_NONE);
	}

	private static void drawSkillCount(Graphics g, int x, int y, int ge, int count) {
		for (int i = 0; i < count; i++) {
			Draw.drawNum(g, CGame.skillCount[i], x + i * ge, y, 2, 2, 0);
		}
	}

	private static void drawSkillCount(Graphics g, int x, int y, int ge, int count, int startIndex) {
		for (int i = startIndex; i < count; i++) {
			Draw.drawNum(g, CGame.skillCount[i], x + i * ge, y, 2, 2, 0);
		}
	}

	public static void drawGoldBei(Graphics g, int x, int y) {
		int i;
		// Three grey slots are drawn first and gold cells are drawn over the first entries, 22 px
		// apart; a count above 3 keeps adding gold cells past the third slot.
		for (i = 0; i < 3; ++i) {
			drawHuiGold(g, i * 22 + x, y);
		}
		for (i = 0; i < Data.goldbei[CGame.nowWorldIndex]; ++i) {
			drawGold(g, i * 22 + x, y);
		}
	}

	public static void drawGoldBei(Graphics g, int x, int y, int bei) {
		int i;
		for (i = 0; i < 3; ++i) {
			drawHuiGold(g, i * 22 + x, y);
		}
		for (i = 0; i < bei; ++i) {
			drawGold(g, i * 22 + x, y);
		}
	}

	public static void drawHuiGold(Graphics g, int x, int y) {
		SetClip(g);
		// The sheet holds two 18x19 cells: gold at x 0 and grey at x 18.
		DrawRegion(g, Res.ui_goldbei, 18, 0, 18, 19, 0, x, y);
	}

	public static void drawGold(Graphics g, int x, int y) {
		SetClip(g);
		DrawRegion(g, Res.ui_goldbei, 0, 0, 18, 19, 0, x, y);
	}

	public static void drawAddFen(Graphics g, int num, int x, int y, int index) {
		// For every layout but 1, the glyph at x 200 of strip 0 (cell 10 of a 20-px strip) comes
		// before the number, which is drawn 15 px to the right.
		if (index != 1) {
			DrawRegion(g, Res.NumImg[0], 200, 0, 20, 24, 0, x, y);
		}
		drawNum(g, num, x + 15, y, index, index, FLIP_NONE);
	}

	public static int drawNum(Graphics g, int num, int posX, int posY, int index, int imgindex, int LR) {
		int rest = num;
		int len = 0;
		// The do-while counts 0 as one digit.
		do {
			len++;
			rest /= 10;
		} while (rest != 0);
		// The anchor is turned into the right edge of the number, because digits are drawn from
		// the last one leftwards. Cases 0 and 20 (TOP|LEFT) add the full width; for example, 305
		// with layout 2 has len 3, so posX moves 60 px right. Any unlisted anchor, such as
		// TOP|RIGHT, leaves x as the right edge.
		switch (LR) {
		// 左上对齐
		case 0:
		case 20:
			posX += NUM_INDEX[index][2] * len;
			break;
		// 中心对齐
		case 3:
			posX += NUM_INDEX[index][2] * len >> 1;
			posY -= NUM_INDEX[index][1] >> 1;
			break;
		// 左中对齐
		case 6:
			posX += NUM_INDEX[index][2] * len;
			posY -= NUM_INDEX[index][1] >> 1;
			break;
		// 右中对齐
		case 10:
			posY -= NUM_INDEX[index][1] >> 1;
			break;
		// 中上对齐
		case 17:
			posX += NUM_INDEX[index][2] * len >> 1;
			break;
		// 中下对齐
		case 33:
			posX += NUM_INDEX[index][2] * len >> 1;
			posY -= NUM_INDEX[index][1];
			break;
		// 左下对齐
		case 36:
			posX += NUM_INDEX[index][2] * len;
			posY -= NUM_INDEX[index][1];
			break;
		// 右下对齐
		case 40:
			posY -= NUM_INDEX[index][1];
			break;
		// 右上对齐
		default:
			break;
		}
		do {
			// Each digit is clipped to its own cell, and the whole strip is shifted left by digit
			// times cell width so that only that digit shows. For example, a 5 in layout 2 draws
			// the strip at posX-100. The clip stays at the last cell when the method returns.
			posX -= NUM_INDEX[index][2];
			g.setClip(posX, posY, NUM_INDEX[index][0], NUM_INDEX[index][1]);
			g.drawImage(Res.NumImg[imgindex], posX - num % 10 * NUM_INDEX[index][0], posY, 20);
			num /= 10;
		} while (num != 0);
		return len;
	}

	public static void drawCurr(Graphics g, int x, int y, int w, int h, int vib) {
		SetClip(g);
		if (Res.img_Arr != null) {
			// The four corner marks use flips 0, 2, 1 and 3 with the matching corner anchors
			// (TOP|LEFT, TOP|RIGHT, BOTTOM|LEFT, BOTTOM|RIGHT), so one image serves all corners;
			// vib moves each mark inward by the same amount.
			DrawImage(g, Res.img_Arr, 0, x + vib, y + vib, 20);
			DrawImage(g, Res.img_Arr, 2, x + w - vib, y + vib, 24);
			DrawImage(g, Res.img_Arr, 1, x + vib, y + h - vib, 36);
			DrawImage(g, Res.img_Arr, 3, x + w - vib, y + h - vib, 40);
		}
	}

	public static void drawYesOrNo(Graphics g) {
		// Anchors 36 and 40 are BOTTOM|LEFT and BOTTOM|RIGHT, which puts the labels in the lower
		// corners of the 640x360 area.
		drawString(g, "是", 0, 360, 36, 0xffffff);
		drawString(g, "否", 640, 360, 40, 0xffffff);
	}

	public static void drawCommand(Graphics g, boolean left, boolean right) {
		SetClip(g);
		if (left) {
			DrawImage(g, Res.img_Yes, 0, 229, 311, 36);
		}
		if (right) {
			DrawImage(g, Res.img_No, 0, 411, 311, 40);
		}
	}

	public static void drawCommand(Graphics g, boolean left, boolean right, int x, int y, int w, int h) {
		SetClip(g);
		if (left) {
			DrawImage(g, Res.img_Yes, 0, x + 4, y + h - 4, 36);
		}
		if (right) {
			DrawImage(g, Res.img_No, 0, x + w - 4, y + h - 4, 40);
		}
	}

	public static void drawArrow(Graphics g, int x, int y, int w, int vib, boolean flip) {
		// Transform 2 mirrors the arrow horizontally; the flip argument swaps which side is
		// mirrored, and vib pushes both arrows outward from the w-wide span.
		DrawRegion(g, Res.img_Curr, 0, 0, 14, 11, !flip ? 2 : 0, x - 14 - vib, y);
		DrawRegion(g, Res.img_Curr, 0, 0, 14, 11, !flip ? 0 : 2, x + w + vib, y);
	}

	public static void drawMainmenuArrow(Graphics g, int x, int y, int w, int vib, boolean flip) {
		// The mirroring rule is the reverse of drawArrow's: when flip is true the left arrow is
		// mirrored.
		DrawRegion(g, CGame.img_arrow, 0, 0, 30, 32, flip ? 2 : 0, x - 32 - vib, y);
		DrawRegion(g, CGame.img_arrow, 0, 0, 30, 32, flip ? 0 : 2, x + w + vib, y);
	}

	public static void drawUIbg(Graphics g, int x, int y, int w, int h, int index) {
		drawUIbox(g, x, y, w, h, index);
	}

	public static void drawUIbox(Graphics g, int x, int y, int w, int h, int currSet) {
		int col1, col3, col4;
		SetClip(g);
		// Most styles stack three rounded rects, each inset by 1 px (outer border, inner border,
		// fill); style 2 draws only the inset fill, styles 3 and 6 a single rect, and any other
		// value draws nothing.
		switch (currSet) {
		case 0:
			col1 = 0xFFBA00;
			col3 = 0xFFF3BF;
			col4 = 0xFFF3BF;
			fillRectS(g, x, y, w, h, col1);
			fillRectS(g, x + 1, y + 1, w - 2, h - 2, col3);
			fillRectS(g, x + 2, y + 2, w - 4, h - 4, col4);
			break;
		case 1:
			col1 = 0x5784;
			col3 = 0xFFD200;
			col4 = 0x5784;
			fillRectS(g, x, y, w, h, col1);
			fillRectS(g, x + 1, y + 1, w - 2, h - 2, col3);
			fillRectS(g, x + 2, y + 2, w - 4, h - 4, col4);
			break;
		case 2:
			col4 = 0xED5151;
			fillRectS(g, x + 2, y + 2, w - 4, h - 4, col4);
			break;
		case 3:
			col4 = 0xECEC;
			fillRectS(g, x, y, w, h, col4);
			break;
		case 4:
			col1 = 0xCAFF;
			col3 = 0x8484;
			col4 = 0xCAFF;
			fillRectS(g, x, y, w, h, col1);
			fillRectS(g, x + 1, y + 1, w - 2, h - 2, col3);
			fillRectS(g, x + 2, y + 2, w - 4, h - 4, col4);
			break;
		case 5:
			col1 = 0x96BC;
			col3 = 0x98DFF1;
			col4 = 0xB4F0FF;
			fillRectS(g, x, y, w, h, col1);
			fillRectS(g, x + 1, y + 1, w - 2, h - 2, col3);
			fillRectS(g, x + 2, y + 2, w - 4, h - 4, col4);
			break;
		case 6:
			col1 = 0x909FF;
			fillRectS(g, x, y, w, h, col1);
			break;
		default:
			break;
		}
	}

	public static void fillRectS(Graphics g, int x, int y, int w, int h, int color) {
		g.setColor(color);
		// Three overlapping rects cut each corner into 2-px steps. For example, with h = 10 the
		// full width covers rows y+2 to y+7, the rect 2 px narrower covers rows y+1 to y+8, and
		// the rect 4 px narrower covers all 10 rows.
		g.fillRect(x, y + 2, w, h - 4);
		g.fillRect(x + 1, y + 1, w - 2, h - 2);
		g.fillRect(x + 2, y, w - 4, h);
	}

	/**
	 * 上下两色圆角矩形
	 * 
	 * @param g
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @param color1
	 * @param color2
	 */
	public static void fillBanRectS(Graphics g, int x, int y, int w, int h, int color1, int color2) {
		g.setColor(color1);
		// Shifts bind more loosely than subtraction, so h - 4 >> 1 is (h - 4) / 2; the top half
		// uses color1, and the bottom half starts at y + h/2 in color2.
		g.fillRect(x, y + 2, w, h - 4 >> 1);
		g.fillRect(x + 1, y + 1, w - 2, h - 2 >> 1);
		g.fillRect(x + 2, y, w - 4, h >> 1);
		g.setColor(color2);
		g.fillRect(x, (h >> 1) + y, w, h - 4 >> 1);
		g.fillRect(x + 1, (h >> 1) + y, w - 2, h - 2 >> 1);
		g.fillRect(x + 2, (h >> 1) + y, w - 4, h >> 1);
	}

	public static void fillTriangle(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3, int color) {
		SetClip(g);
		g.setColor(color);
		g.fillTriangle(x1, y1, x2, y2, x3, y3);
	}

	/**
	 * @description 全屏半透明填充
	 * @param color
	 * @param ap
	 */
	public static void fillARGB(Graphics g, int color, int ap) {
		fillARGB(g, 0, 0, DScreen.SCREEN_WIDTH, DScreen.SCREEN_HEIGHT, color, ap);
	}

	/**
	 * @description 区域半透明填充
	 * @param color
	 * @param ap
	 */
	public static void fillARGB(Graphics g, int x, int y, int w, int h, int color, int ap) {
		int j1;
		SetClip(g);
		// The buffer is refilled on every call because it is shared between calls with different
		// colours. The alpha goes into the top byte, so color must fit in 24 bits.
		for (j1 = 0; j1 < 640;) {
			argbBuffer[j1] = (ap << 24 | color);
			j1++;
		}

		// A scan length of 0 makes every row read the same entries, so one 640-pixel row covers
		// any height; w must not exceed 640.
		g.drawRGB(argbBuffer, 0, 0, x, y, w, h, true);
	}

	public static void drawScrollBar(Graphics g, int x, int y, int h, int MaxIndex, int currIndex) {
		if (currIndex < 0)
			return;

		DrawImage(g, Res.ui_biaob, 0, x, y, 0);
		// The second copy is flipped vertically (flip 1) and placed directly below the first,
		// forming the track.
		DrawImage(g, Res.ui_biaob, 1, x, y + Res.ui_biaob.getHeight(), 0);

		if (MaxIndex != 0) {
			// The thumb offset is h * currIndex / MaxIndex. For example, h = 200, MaxIndex = 10
			// and currIndex = 3 give 60. MaxIndex 0 draws only the track, and a negative currIndex
			// draws nothing.
			int barSkip = h * 10000 * currIndex / MaxIndex / 10000;
			int barWH = (h - 6) / MaxIndex + 1;
			int tempy = y + barSkip;

			DrawImage(g, Res.ui_biao, 0, x, tempy, 0);
		}
	}

	public static void drawScrollBar1(Graphics g, int x, int y, int h, int MaxIndex, int currIndex) {
		if (currIndex < 0)
			return;

		drawUIbox(g, x, y, 6, h, 1);

		if (MaxIndex != 0) {
			int barSkip = h * 10000 * currIndex / MaxIndex / 10000;
			// The thumb is (h-6)/MaxIndex + 1 tall, so h = 200 and MaxIndex = 10 give 20; it is
			// drawn 2 px above the offset and 2 px taller.
			int barWH = (h - 6) / MaxIndex + 1;
			int tempy = y + barSkip;

			drawUIbox(g, x + 1, y + barSkip - 2, 4, barWH + 2, 5);
		}
	}

	public static int GetFlip(boolean flipX, boolean flipY) {
		if (flipX) {
			return flipY ? FLIP_XY : FLIP_X;
		} else {
			return flipY ? FLIP_Y : FLIP_NONE;
		}
	}

	public static void SetClip(Graphics g) {
		// Restores a clip covering the whole 640x520 drawing area after DrawRegion or drawNum left
		// a one-cell clip.
		g.setClip(0, 0, 640, 520);
	}

	public static void SetClip(Graphics g, int clipX, int clipY, int clipW, int clipH) {
		g.setClip(clipX, clipY, clipW, clipH);
	}

	public static void SetClipOnScreen(Graphics g, int clipX, int clipY, int clipW, int clipH) {
		// Trims the rect to the screen edges before clipping. For example, x = -10 and w = 50
		// become x = 0 and w = 40, and a rect running past the right or bottom edge is cut at that
		// edge.
		if (clipY < 0) {
			clipH += clipY;
			clipY = 0;
		}
		if (clipY + clipH > DScreen.SCREEN_HEIGHT) {
			clipH = DScreen.SCREEN_HEIGHT - clipY;
		}

		if (clipX < 0) {
			clipW += clipX;
			clipX = 0;
		}

		SetClip(g, clipX, clipY, clipX + clipW > DScreen.SCREEN_WIDTH ? DScreen.SCREEN_WIDTH - clipX : clipW, clipH);
	}

	public static void SetClipOnViewport(Graphics g, int clipX, int clipY, int clipW, int clipH) {
		if (clipY < 0) {
			clipH += clipY + 0;
			clipY = 0;
		}
		// Same trimming as SetClipOnScreen, but against a fixed 640x360 viewport instead of the
		// DScreen size.
		if (clipY + clipH > 360) {
			clipH = 360 - clipY;
		}

		if (clipX < 0) {
			clipW += clipX + 0;
			clipX = 0;
		}

		SetClip(g, clipX, clipY, clipX + clipW > 640 ? 640 - clipX : clipW, clipH);
	}

	public static void fillScreen(Graphics g, int color) {
		SetClip(g);
		g.setColor(color);
		g.fillRect(0, 0, DScreen.SCREEN_WIDTH, DScreen.SCREEN_HEIGHT);
	}

	public static void fillScreen(Graphics g, int x, int y, int w, int h, int color) {
		SetClip(g);
		g.setColor(color);
		g.fillRect(x, y, w, h);
	}

	public static void drawString(Graphics g, String s, int x, int y, int LR, int color1) {
		SetClip(g);
		// MIDP drawString does not accept VCENTER, so a vertical centre is turned into a BOTTOM
		// anchor moved down by half the font height.
		if ((LR & Graphics.VCENTER) != 0) {
			y += Data.FONT_SIZE_H_MID;
			LR = LR & (~Graphics.VCENTER) | Graphics.BOTTOM;
		}

		g.setFont(Data.FONT_SMALL);
		g.setColor(color1);
		g.drawString(s, x, y, LR);
	}

	public static void drawString1(Graphics g, String s, int x, int y, int LR, int color1, int color2, int vib,
			int index) {
		int jump = 5;
		SetClip(g);
		char[] temp = s.toCharArray();
		if ((LR & Graphics.VCENTER) != 0) {
			y += Data.FONT_SIZE_H_MID;
			LR = LR & (~Graphics.VCENTER) | Graphics.BOTTOM;
		}
		g.setFont(Data.FONT_SMALL);
		g.setColor(color1);
		// Recursion draws one character per call, so its depth equals the string length. Each
		// glyph is drawn in color1 and then in color2 1 px up and left; it jumps 5 px up on frames
		// where vib is a multiple of index+20.
		if (index <= s.length() - 1) {
			g.drawChar(temp[index], x + Data.FONT_SIZE_W * index,
					y - ((vib % (index + 20) == 0) ? jump : 0), 0);
			g.setColor(color2);
			g.drawChar(temp[index], x - 1 + Data.FONT_SIZE_W * index, y - 1
					- ((vib % (index + 20) == 0) ? jump : 0), 0);
			drawString1(g, s, x, y, LR, color1, color2, vib, index + 1);
		}
	}

	/**
	 * Draws a 1-px shadow down and right under the text. There is no SetClip here, so any clip
	 * left by an earlier region draw still applies.
	 */
	public static void drawThinString(Graphics g, String s, int x, int y, int LR, int color1, int color2) {
		g.setFont(Data.FONT_SMALL);
		g.setColor(color2);
		g.drawString(s, x + 1, y + 1, LR);
		g.setColor(color1);
		g.drawString(s, x, y, LR);
	}

	public static void drawThickString(Graphics g, String s, int x, int y, int LR, int color1, int color2) {
		SetClip(g);
		g.setFont(Data.FONT_SMALL);
		g.setColor(color2);

		// The eight 1-px neighbours in color2 form an outline before the centre pass in color1.
		g.drawString(s, x, y - 1, LR);
		g.drawString(s, x - 1, y, LR);
		g.drawString(s, x - 1, y - 1, LR);
		g.drawString(s, x - 1, y + 1, LR);
		g.drawString(s, x + 1, y - 1, LR);
		g.drawString(s, x, y + 1, LR);
		g.drawString(s, x + 1, y, LR);
		g.drawString(s, x + 1, y + 1, LR);

		g.setColor(color1);
		g.drawString(s, x, y, LR);
	}

	public static void drawTaskrMessage(Graphics g, int x, int y) {
		if (CGame.collectTask) {
			// With anchor TOP|RIGHT drawNum leaves x as the right edge, so the count ends at x,
			// the glyph at x 141 of strip 1 follows, and 10 is drawn left-aligned 12 px later.
			drawNum(g, CGame.TaskGoods, x, y, 1, 1, Graphics.TOP | Graphics.RIGHT);
			DrawRegion(g, Res.NumImg[1], 141, 0, 12, 18, 0, x, y);
			drawNum(g, 10, x + 12, y, 1, 1, Graphics.TOP | Graphics.LEFT);
		}
	}

	public static void initErrorMessage(String str, int color) {
		isErrorMessage = true;
		strError = str;
		colorError = color;
		CGame.ClearKey();
		timeError = 0;
		// Picks which opening animation drawErrorMessage plays; cases 0 and 1 are handled
		// explicitly and any other value grows the box in both directions.
		typeError = Maths.Rand(0, 2);
	}

	public static void drawErrorMessage(Graphics g) {
		if (isErrorMessage) {
			// For four frames the box grows around (320,180): style 0 only in height, style 1 only
			// in width, otherwise in both. For example, frame 2 of style 0 draws y 170 with height
			// 20. It ends as the 170x40 box drawn below.
			if (timeError < 4) {
				++timeError;
				switch (typeError) {
				case 0:
					drawUIbg(g, 235, 180 - timeError * 5, 170, timeError * 10, 0);
					break;
				case 1:
					drawUIbg(g, 320 - timeError * 21, 160, timeError * 42, 40, 0);
					break;
				default:
					drawUIbg(g, 320 - timeError * 21, 180 - timeError * 5, timeError * 42, timeError * 10, 0);
					break;
				}
			} else {
				drawUIbg(g, 235, 160, 170, 40, 0);
				drawString(g, strError, 320, 180 - Data.FONT_SIZE_H_MID, Graphics.TOP | Graphics.HCENTER, colorError);
				// Messages ending in 没有存档 close by themselves once timeError reaches 40, which is
				// 36 frames after the box is full size; every other message waits for a pointer
				// press (currPointerX not -1).
				if (strError.endsWith("没有存档")) {
					++timeError;
					if (timeError >= 40) {
						isErrorMessage = false;
						CGame.ClearKey();
					}
				} else if (CGame.currPointerX != -1) {
					isErrorMessage = false;
					CGame.ClearKey();
				}
			}
		}
	}

	/**
	 * Shares strError, colorError and timeError with the single-line popup, so calling either init
	 * overwrites the other's text and timer.
	 */
	public static void initErrorMessage2(String str, String str2, int color) {
		isErrorMessage2 = true;
		strError = str;
		strError2 = str2;
		colorError = color;
		CGame.ClearKey();
		timeError = 0;
	}

	public static void drawErrorMessage2(Graphics g) {
		if (isErrorMessage2) {
			// The box grows over six frames to 230x60, centred on (320,180), and then shows the
			// two lines at y 170 and 190 until the pointer is pressed.
			if (timeError < 6) {
				++timeError;
				drawUIbg(g, 205, 180 - timeError * 5, 230, timeError * 10, 0);
			} else {
				drawUIbg(g, 205, 150, 230, 60, 0);
				drawString(g, strError, 320, 170 - Data.FONT_SIZE_H_MID, Graphics.TOP | Graphics.HCENTER, colorError);
				drawString(g, strError2, 320, 190 - Data.FONT_SIZE_H_MID, Graphics.TOP | Graphics.HCENTER, colorError);
				if (CGame.currPointerX != -1) {
					isErrorMessage2 = false;
					CGame.ClearKey();
				}
			}
		}
	}

	public static void drawM_BG(Graphics g) {
		Draw.DrawImage(g, Res.ui_shopbg, 0, DScreen.SCREEN_WIDTH_MID, DScreen.SCREEN_HEIGHT_MID, Graphics.VCENTER | Graphics.HCENTER);
	}

	public static void drawHZ(Graphics g, short[] charArray, int x, int y, int color1, int color2, int LR,
			boolean isHuan, boolean isTwoColor, int shu, boolean ttcolor) {
		int strLen = charArray.length;
		// Vertical anchoring uses charW because glyph cells are square. For example, 5 glyphs with
		// TOP|HCENTER move x left by 30 px; unlisted anchors such as TOP|LEFT draw from (x, y) as
		// given.
		switch (LR) {
		case Graphics.TOP | Graphics.RIGHT:
			x -= (charW * strLen);
			break;
		case Graphics.TOP | Graphics.HCENTER:
			x -= charW * strLen >> 1;
			break;
		case Graphics.VCENTER | Graphics.RIGHT:
			x -= (charW * strLen);
			y -= charW >> 1;
			break;
		case Graphics.VCENTER | Graphics.HCENTER:
			x -= (charW * strLen >> 1);
			y -= charW >> 1;
			break;
		case Graphics.VCENTER | Graphics.LEFT:
			y -= charW >> 1;
			break;
		case Graphics.BOTTOM | Graphics.HCENTER:
			x -= (charW * strLen >> 1);
			y -= charW;
			break;
		case Graphics.BOTTOM | Graphics.LEFT:
			y -= charW;
			break;
		case Graphics.BOTTOM | Graphics.RIGHT:
			x -= (charW * strLen);
			y -= charW;
			break;
		default:
			break;
		}
		byte[] mat = new byte[24];
		SetClip(g);
		g.setColor(color1);
		for (int i = 0; i < strLen; i++) {
			// Each glyph is 24 bytes in Res.hzk, starting at its index times 24. With isHuan the
			// text wraps after every shu glyphs onto rows charH apart.
			System.arraycopy(Res.hzk, charArray[i] * 24, mat, 0, 24);
			if (isHuan) {
				drawmat(g, mat, x + i % shu * charW, y + i / shu * charH);
			} else {
				drawmat(g, mat, x + charW * i, y);
			}
		}

		// The second pass redraws every glyph 1 px down and right in color2. With ttcolor set,
		// glyphs 8 and 9 are red instead.
		if (isTwoColor) {
			g.setColor(color2);
			for (int i = 0; i < strLen; i++) {
				System.arraycopy(Res.hzk, charArray[i] * 24, mat, 0, 24);
				if (ttcolor) {
					switch (i) {
					case 8:
						g.setColor(0xFF0000);
						break;
					case 9:
						g.setColor(0xFF0000);
						break;
					default:
						g.setColor(color2);
						break;
					}
				}
				if (isHuan) {
					drawmat(g, mat, x + 1 + i % shu * charW, y + 1 + i / shu * charH);
				} else {
					drawmat(g, mat, x + 1 + charW * i, y + 1);
				}
			}
		}
	}

	private static void drawmat(Graphics g, byte[] mat, int x, int y) {
		int n = 2;
		// Each of the 12 rows reads two bytes, and bit 7 of the first byte is the leftmost pixel.
		// For example, 0x80 sets the pixel at x and 0x01 in the second byte sets x+15. Each set
		// bit is drawn as a one-point line.
		for (int j = 0; j < 12; ++j) {
			for (int i = 0; i < n; i++) {
				for (int k = 0; k < 8; ++k) {
					if ((mat[j * n + i] & (128 >> k)) != 0) {
						g.drawLine(i * 8 + x + k, y + j, i * 8 + x + k, y + j);
					}
				}
			}
		}
	}

	public static void drawInterWord(Graphics g, String s1, String s2, int color) {
		drawString(g, s1, 62, 298, Graphics.BOTTOM | Graphics.LEFT, color);
		drawString(g, s2, 578, 298, Graphics.BOTTOM | Graphics.RIGHT, color);
	}

	public static void DrawImage(Graphics g, Image img, int flip, int x, int y, int anchor) {
		SetClip(g);
		// Unflipped images use drawImage; flipped ones go through drawRegion over the full image
		// with the flip as its transform.
		if (flip == FLIP_NONE) {
			g.drawImage(img, x, y, anchor);
		} else {
			g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), flip, x, y, anchor);
		}
	}

	/**
	 * This overload does not reset the clip and flips only the imgW x imgH area from the top-left
	 * corner.
	 */
	public static void DrawImage(Graphics g, Image img, int imgW, int imgH, int flip, int x, int y, int anchor) {
		if (flip == FLIP_NONE) {
			g.drawImage(img, x, y, anchor);
		} else {
			g.drawRegion(img, 0, 0, imgW, imgH, flip, x, y, anchor);
		}
	}

	public static void DrawRegion(Graphics g, Image img, int regionX, int regionY, int regionW, int regionH, int flip,
			int x, int y) {
		// The clip is set to the target rect, and an unflipped image is drawn whole, shifted so
		// the region lands at (x,y). For example, region (200,0,20,24) draws the image at x-200
		// with only x to x+20 visible. The clip is left narrowed afterwards.
		SetClip(g, x, y, regionW, regionH);
		if (flip == FLIP_NONE) {
			g.drawImage(img, x - regionX, y - regionY, 0);
		} else {
			g.drawRegion(img, regionX, regionY, regionW, regionH, flip, x, y, 0);
		}
	}

	public static void DrawRegionOnScreen(Graphics g, Image img, int regionX, int regionY, int regionW, int regionH,
			int flip, int x, int y) {
		// Positions stay absolute while only the clip is trimmed to the screen, so a region partly
		// off-screen still lines up.
		SetClipOnScreen(g, x, y, regionW, regionH);
		if (flip == FLIP_NONE) {
			g.drawImage(img, x - regionX, y - regionY, 0);
		} else {
			g.drawRegion(img, regionX, regionY, regionW, regionH, flip, x, y, 0);
		}
	}

	public static void DrawRegionOnViewport(Graphics g, Image img, int regionX, int regionY, int regionW, int regionH,
			int flip, int x, int y) {
		// Same as DrawRegionOnScreen, but clipped to the 640x360 viewport.
		SetClipOnViewport(g, x, y, regionW, regionH);
		if (flip == FLIP_NONE) {
			g.drawImage(img, x - regionX, y - regionY, 0);
		} else {
			g.drawRegion(img, regionX, regionY, regionW, regionH, flip, x, y, 0);
		}
	}
}
