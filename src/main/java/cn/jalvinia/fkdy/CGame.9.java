package cn.jalvinia.fkdy;

import com.tencent.webnet.WebNetEvent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

/*
 * Dialog drawing and input, the pause and exit screens, record store save and
 * load helpers, and pointer hit-testing.
 */
public class CGame extends Canvas implements Runnable, WebNetEvent {
	private static RecordStore g_rcData;
	private static char[] npcDialog;
	private static int s_keyPressed = 0;
	public static byte[] smsIdIndex = new byte[15];
	public static byte doubleCoin;
	public static int loadIndex;
	public static byte nowWorldIndex;
	public static boolean isBossFightingLoop;
	public static boolean isFree;
	public static boolean continueScript;

	/** 购买的道具数量 */
	static int[] skillCount;
	/** 普通模式购买的道具数量 */
	static int[] skillgen;
	/** 无尽模式购买的道具数量 */
	static int[] skillendless;
	/** 出售相关标记 */
	static byte sell_Notan1;
	static byte sell_Notan2;
	static byte sell_Notan3;

	/********************* NPC 部分相关 ***********************/
	private static int nowNpcShowId; // nowNpc 当前 face 的 id
	public static int nowNpcNameId; // nowNpc 的姓名 的 id
	private static final byte nameH;
	public static boolean isShop;
	private static int preNpcNameId; // preNpc 的姓名 的 id
	private static int preNpcShowId; // preNpc 的 face 的 id
	/*************************************************/

	/********************* 对话部分相关 ***********************/
	private static byte dialogType;
	private static boolean openDialog; // 是否开启对话
	private static boolean openStoryHint; // 剧情提示
	private static int dialog_index_after;
	private static int dialog_index_befor;
	private static String dialogNpcName;
	private static int dialogNpcName_Len;
	private static int dialogTime;
	/*****************************************************/

	/***********************Q点模块***********************/
	private static byte qqPointBoss; // BOSS击杀累计点数
	public static int qqPointNow;
	private static int qqPointSend; // 当前汇报数
	private static int qqPointBossList; // 已击杀BOSS的位标记

	/***********************存储模块***********************/
	/** 存档索引 */
	public static byte[][] rmsIndex;
	public static byte rmsNewIndex;
	private static byte saveId;

	/** 触摸当前坐标X */
	public static int currPointerX;
	/** 触摸当前坐标Y */
	public static int currPointerY;
	/** 触摸标示key */
	public static int pointPreKey;

	public static void initDialog(String msg, byte type, int face) {
		npcDialog = new char[msg.length()];
		System.arraycopy(msg.toCharArray(), 0, npcDialog, 0, npcDialog.length);
		dialogNpcName = getDialogNpcName(type, face);
		// An empty name gives exactly 10, which the "> 10" test in drawDialog uses to skip the
		// name box.
		dialogNpcName_Len = dialogNpcName.length() * Data.FONT_SIZE_W + 10;
		openDialog = true;
		dialogType = type;
		dialogTime = 0;
		// True only for type -7, since -7 already satisfies "<= -5".
		if ((dialogType <= -5 || isBossFightingLoop) && dialogType == -7)
			openStoryHint = true;
	}

	private static String getDialogNpcName(byte npcID, int face) {
		String s;
		if (npcID <= -7)
			s = "";
		else
			switch (npcID) {
			case -6:
				s = "";
				break;

			case -5:
				s = "";
				break;

			case -4:
			case -3:
			case -2:
			case -1:
				s = Script.NpcName[npcID];
				break;

			default:
				s = Script.NpcName[npcID];
				break;
			}
		return s;
	}

	private void drawDialog(Graphics g) {
		if (npcDialog != null) {
			if (openStoryHint) {
				// Opening animation: the box grows from the centre with x = 320 - 80t and width
				// 160t, so at t = 3 it spans 80 to 560.
				if (dialogTime < 4) {
					Draw.drawUIbg(g, 320 - dialogTime * 80, 180 - (nameH >> 1) + 36,
							dialogTime * 160, nameH + 8, 0);
					dialogTime++;
				} else {
					Draw.DrawImage(g, Res.ui_mr, 0, 0, 180 - (nameH >> 1) + 36, 36);
					Draw.drawUIbg(g, 0, 180 - (nameH >> 1) + 36, 640,
							nameH + 8, 0);
					dialog_index_after = drawStr(g, 320, 180
							- Data.FONT_SIZE_H + 40, npcDialog, dialog_index_befor, 2, 496,
							0x2f132e, Graphics.TOP | Graphics.HCENTER);
				}
			} else {
				if (dialogTime < 4) {
					Draw.drawUIbg(g, 320 - dialogTime * 80, 330
							- (dialogTime << 3), dialogTime * 160, dialogTime << 4, 2);
					dialogTime++;
				} else {
					int color;
					if (dialogType == -5)
						color = 0xff0000;
					else if (dialogType == -6)
						color = 0x00ff00;
					else
						color = 0xeceab1;
					if (dialogNpcName_Len > 10) {
						Draw.drawUIbox(g, 0, 300 - nameH, dialogNpcName_Len, nameH, 2);
						Draw.drawString(g, dialogNpcName, dialogNpcName_Len >> 1, 300
								- (nameH >> 1), Graphics.VCENTER | Graphics.HCENTER, color);
					}

					Draw.drawUIbg(g, 0, 300, 640, 60, 2);
					dialog_index_after = drawStr(g, 10, 329, npcDialog, dialog_index_befor, 2,
							620, color, Graphics.LEFT | Graphics.BOTTOM);

				}
			}
		}
	}

	private void keyDialog() {
		if (!openDialog) {
			Script.checkDialog();
		} else {
			// Taps during the four-frame opening animation are ignored.
			if (dialogTime < 4)
				return;
			// If text is left, the next page starts where the last draw stopped.
			if (dialog_index_after < npcDialog.length)
				dialog_index_befor = dialog_index_after;
			else {
				npcDialog = null;
				dialog_index_after = 0;
				dialog_index_befor = 0;
				openDialog = false;
				openStoryHint = false;
				// 跳出对话后停止还原face索引与名字索引
				Script.breakFace();
				// A -6 face is a temporary speaker, so the previous name and face are restored.
				if (nowNpcShowId == -6) {
					nowNpcNameId = preNpcNameId;
					nowNpcShowId = preNpcShowId;
				}
				if (continueScript) {
					continueScript = false;
					if (isShop) {
						isShop = false;
						Script.stopScript();
					} else
						Script.runScript();
				}

			}
		}
	}

	/**
	 * Draws at most count wrapped lines of data, starting at index fCount, and returns the index
	 * of the first character not drawn. Once the text is finished it returns data.length, which
	 * keyDialog uses to close the dialog. Each line grows one character at a time until its width
	 * reaches screen_width, and then the last character is dropped.
	 */
	private int drawStr(Graphics g, int x, int y, char data[], int fCount, int count, int screen_width, int color,
			int anchor) {
		g.setColor(color);
		g.setFont(Data.FONT_SMALL);
		int size = data.length;
		for (int i = 0; i < count;) {
			for (int j = 1; fCount < size;) {
				int fwidth = Data.FONT_SMALL.charsWidth(data, fCount, j);
				// If a single character is already as wide as screen_width, j - 1 is 0. Nothing is
				// drawn and fCount stays put, but i still advances, so the loop ends.
				if (fwidth >= screen_width) {
					g.drawChars(data, fCount, j - 1, x, y + Data.FONT_SPACE * i, anchor);
					fCount += j - 1;
					i++;
					break;
				}
				if (fCount + j >= size) {
					g.drawChars(data, fCount, j, x, y + Data.FONT_SPACE * i, anchor);
					fCount += j;
					return fCount;
				}
				j++;
			}
			// 文本已全部处理完
			if (fCount >= size)
				break;
		}

		return fCount;
	}

	private static void InitGameNext() {
		InitLoadGame();
		isBossFightingLoop = false;
		isFree = true;
	}

	private void DrawGameNext(Graphics g) {
		DrawLoadGame(g);
	}

	private void KeyGameNext() {
		Res.hideSoundNotify();
		Res.freeGame();
		System.gc();

		// Saved after resources are freed and before returning to the main menu.
		mustSaveGame();

		setMenuState((byte) -1);
		InitMainMenuRes();
		Res.setSound((byte) 0x00);
		closeShutter((byte) 4);
	}

	private static void InitGamePause() {
	}

	private void DrawGamePause(Graphics g) {
		if (openDialog)
			drawDialog(g);
	}

	private void KeyGamePause() {
		if (openDialog) {
			// Any tap on the 640 by 360 area pages the dialog.
			if (inRect(currPointerX, currPointerY, 0, 0, 640, 360))
				keyDialog();
		}
	}

	/**
	 * 插区初始化
	 */
	private static void InitInsetGame() {

	}

	private void DrawInsetGame(Graphics g) {
	}

	private void KeyInsetGame() {
	}

	private static void InitFreeGame() {
	}

	private void DrawFreeGame(Graphics g) {
		Draw.fillScreen(g, 0);
		drawExitWord(g, "是","否", 0xff0000, 0x00ff00);
		Draw.drawString(g, "确认退出", 320, 180, Graphics.VCENTER | Graphics.HCENTER, 0xffffff);
	}

	private void KeyFreeGame() {
		// A bottom-left tap matches the left word drawn by drawExitWord and quits; a bottom-right
		// tap goes to state 4.
		if (inRect(currPointerX, currPointerY, 0, 320, 58, 40))
			Quit();
		else if (inRect(currPointerX, currPointerY, 582, 320, 58, 40))
			SetGameStatus(4);
	}

	/**
	 * 画退出游戏
	 * @param g
	 * @param strA 左下角文字
	 * @param strB 右下角文字
	 * @param colorA 左下角文字颜色
	 * @param colorB 右下角文字颜色
	 */
	public static void drawExitWord(Graphics g,String strA,String strB, int colorA, int colorB) {
		Draw.drawString(g, strA, 2, 358, Graphics.BOTTOM | Graphics.LEFT, colorA);
		Draw.drawString(g, strB, 638, 358, Graphics.BOTTOM | Graphics.RIGHT, colorB);
	}

	public static void getBossPoint(int bossID) {
		// Each bossID is credited only once. The bit list is an int, so IDs must be 0 to 31.
		// qqPointBoss is a byte and wraps past 127 on the 19th boss.
		if (((qqPointBossList) & (1 << bossID)) == 0) {
			qqPointBossList |= (1 << bossID);
			qqPointBoss += 7;
			// Writes the index record with isSave false, so rmsNewIndex is not changed.
			saveQQPoint(false);
		}
	}

	/**
	 * 必须存储读档
	 */
	public static void mustSaveGame() {
		// Only loadIndex 0 and 1 have a slot; other values save nothing.
		switch (loadIndex) {
		case 0: {
			saveRMS("budr_l1");
			break;
		}
		case 1: {
			saveRMS("budr_l2");
			break;
		}
		}
	}

	public static boolean loadRMSsms() {
		boolean isExit = false;
		try {
			g_rcData = RecordStore.openRecordStore("budr_l3", true); // 打开RMS
			if (g_rcData.getNumRecords() < 1)
				return false;
			else {
				int len = g_rcData.getRecordSize(1);
				// An empty record clears the flags and still returns false.
				if (len == 0) {
					for (int z = 0; z < 15; z++)
						smsIdIndex[z] = 0;
				} else {
					for (int z = 0; z < len; z++)
						smsIdIndex[z] = g_rcData.getRecord(1)[z];
					// 第7位为-100时开启双倍金币
					if (smsIdIndex[7] == -100)
						doubleCoin = 2;
					g_rcData.closeRecordStore();
					isExit = true;
				}
				return isExit;
			}
		} catch (Exception ex) {
			return isExit;
		} finally {
			try {
				g_rcData.closeRecordStore(); // 关闭RMS
			} catch (Exception ex) {
			}
			System.gc();
		}
	}
	public static boolean saveRMSsms(){
		boolean isSaveOK=false;
		try {
			isSaveOK=true;
			int last;
			g_rcData = RecordStore.openRecordStore("budr_l3", true);
			boolean isFirstSave=false;
			last = g_rcData.getNumRecords();
			if (last < 1)
				isFirstSave=true;
			if (isFirstSave) {
				// Always stores all 15 bytes, whatever loadRMSsms read.
				g_rcData.addRecord(smsIdIndex, 0, 15);
			} else {
				g_rcData.setRecord(1, smsIdIndex, 0, 15);
			}
			g_rcData.closeRecordStore();
		} catch (Exception ex) {
			isSaveOK=false;
		}finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
		}
		return isSaveOK;
	}
	/**
	 * 删除存档
	 * 
	 * @param rms 存档索引
	 * @return 是否删除成功
	 */
	public static boolean deletRMS(int rms) {
		rmsNewIndex = -1;
		// The slot is marked empty in memory before the store is opened, so this happens even when
		// the method returns false.
		rmsIndex[rms] = new byte[] { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
		try {
			g_rcData = RecordStore.openRecordStore("xmj_l0", true);
			if (g_rcData.getNumRecords() < 1)
				return false;
			else {
				byte[] save = saveRMS_del_loaderIndex();
				
				g_rcData.setRecord(1, save, 0, save.length);
				g_rcData.closeRecordStore();
				return true;
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
	}

	/**
	 * 载入存档
	 * 
	 * @param rms 存档名
	 * @return 是否读取成功
	 */
	public static boolean loadRMS(String rms) {
		try {
			g_rcData = RecordStore.openRecordStore(rms, true); // 打开RMS
			if (g_rcData.getNumRecords() < 1)
				return false;
			else {
				int len = g_rcData.getRecordSize(1);
				if (len == 0) {
					return false;
				} else {
					byte[] save = new byte[len];
					save = g_rcData.getRecord(1);
					// Slot stores use the key layout and set saveId; any other name is read as the
					// index layout.
					if (rms.equals("budr_l1")) {
						saveId = 0;
						loadRMS_key(save);
					} else if (rms.equals("budr_l2")) {
						saveId = 1;
						loadRMS_key(save);
					} else
						loadRMS_loaderIndex(save);
					g_rcData.closeRecordStore();
				}
				return true;
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
	}

	public static boolean saveRMS(String rms) {
		int last;
		boolean isSaveOK = false;
		try {
			g_rcData = RecordStore.openRecordStore(rms, true); // 打开RMS
			boolean isFirstSave = false;
			last = g_rcData.getNumRecords();
			if (last < 1)
				isFirstSave = true;

			byte[] currLevel;
			if (rms.equals("budr_l1")) {
				saveId = 0;
				currLevel = saveRMS_key();
			} else if (rms.equals("budr_l2")) {
				saveId = 1;
				currLevel = saveRMS_key();
			} else
				currLevel = saveRMS_loaderIndex(saveId, true);

			// On a new store the first added record gets id 1, which every later setRecord(1, ...)
			// relies on.
			if (isFirstSave) {
				g_rcData.addRecord(currLevel, 0, currLevel.length);
			} else {
				g_rcData.setRecord(1, currLevel, 0, currLevel.length);
			}
			g_rcData.closeRecordStore();
		} catch (Exception ex) {
			return isSaveOK;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
		// 同时保存存档索引
		if (rms.equals("xmj_l0") || saveRMS("xmj_l0"))
			isSaveOK = true;
		return isSaveOK;
	}

	// *************************************************************************************
	// 存储Key信息
	private static void loadRMS_key(byte[] key) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(key);
			DataInputStream in = new DataInputStream(bais);
			int i = 0;
			for (i = 0; i < Data.isOpen.length; i++)
				Data.isOpen[i] = in.readByte();
			for (i = 0; i < Data.goldbei.length; i++)
				Data.goldbei[i] = in.readByte();
			// Both loops use skillCount.length, so skillCount must already exist with the length
			// the record was written with. The loadIndex switch then re-points skillCount at one
			// of the two arrays; any other value leaves it unchanged.
			for (i = 0; i < skillCount.length; i++)
				skillgen[i] = in.readInt();
			for (i = 0; i < skillCount.length; i++)
				skillendless[i] = in.readInt();
			switch (loadIndex) {
			case 0:
				skillCount = skillgen;
				break;
			case 1:
				skillCount = skillendless;
				break;
			}

			// /////////分数///////////
			// 普通
			Res.generalFen = in.readInt();
			// 无尽
			Res.endlessFen = in.readInt();
			// 无尽刷新
			Data.endLessFen = in.readInt();
			// 称号
			Data.gradeIndex = in.readInt();
			switch (loadIndex) {
			case 0:
				Res.totalFen = Res.generalFen;
				break;
			case 1:
				Res.totalFen = Res.endlessFen;
				break;
			}
			// ///////////出售///////////////
			sell_Notan1 = in.readByte();
			sell_Notan2 = in.readByte();
			sell_Notan3 = in.readByte();
			in.close();
			bais.close();
		} catch (IOException io) {
		}
	}

	/**
	 * Field order and widths must match loadRMS_key exactly. With a isOpen bytes, b goldbei bytes
	 * and n skills, the record is a + b + 8n + 19 bytes, e.g. 10 + 5 + 8*4 + 19 = 66.
	 */
	public static byte[] saveRMS_key() {
		ByteArrayOutputStream bais = null;
		try {
			bais = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bais);
			int i = 0;
			for (i = 0; i < Data.isOpen.length; i++)
				out.writeByte(Data.isOpen[i]);
			for (i = 0; i < Data.goldbei.length; i++)
				out.writeByte(Data.goldbei[i]);
			// 引用关系
			switch (nowWorldIndex) {
			case 17:
				skillendless = skillCount;
				break;
			default:
				skillgen = skillCount;
				rmsIndex[0][9] = 0;
				break;
			}
			for (i = 0; i < skillCount.length; i++)
				out.writeInt(skillgen[i]);
			for (i = 0; i < skillCount.length; i++)
				out.writeInt(skillendless[i]);

			// 普通
			out.writeInt(Res.generalFen);
			// 无尽
			out.writeInt(Res.endlessFen);
			// 无尽刷新
			out.writeInt(Data.endLessFen);
			// 称号
			out.writeInt(Data.gradeIndex);
			// 出售物品
			out.writeByte(sell_Notan1);
			out.writeByte(sell_Notan2);
			out.writeByte(sell_Notan3);
		} catch (IOException io) {
		}
		return bais.toByteArray();
	}

	// *************************************************************************************
	// 存储LoaderIndex信息
	private static void loadRMS_loaderIndex(byte[] index) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(index);
			DataInputStream in = new DataInputStream(bais);
			rmsNewIndex = in.readByte();
			int i = 0;
			for (int k = 0; k < 2; k++) {
				for (i = 0; i < rmsIndex[k].length; i++)
					rmsIndex[k][i] = in.readByte();
			}
			// A record written by deletRMS ends before this loop. The read then hits end of
			// stream, the exception is swallowed, and memoryQQpoint keeps its current values.
			for (i = 0; i < Data.memoryQQpoint.length; i++)
				Data.memoryQQpoint[i] = in.readByte();
			in.close();
			bais.close();
		} catch (IOException io) {
		}
	}

	/**
	 * isSaveAllData first copies qqPointNow into qqPointSend.
	 */
	private static boolean saveQQPoint(boolean isSaveAllData) {
		int last;
		if (isSaveAllData)
			qqPointSend = qqPointNow;
		byte[] currLevel;
		try {
			g_rcData = RecordStore.openRecordStore("xmj_l0", true); // 打开RMS
			boolean isFirstSave = false;
			last = g_rcData.getNumRecords();
			if (last < 1)
				isFirstSave = true;
			currLevel = saveRMS_loaderIndex(saveId, false);
			if (isFirstSave) {
				g_rcData.addRecord(currLevel, 0, currLevel.length);
			} else {
				g_rcData.setRecord(1, currLevel, 0, currLevel.length);
			}
			g_rcData.closeRecordStore();
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				g_rcData.closeRecordStore();
			} catch (Exception ex) {
			}
			System.gc();
		}
		return true;
	}

	public static byte[] saveRMS_loaderIndex(byte index, boolean isSave) {
		if (isSave)
			rmsNewIndex = index;
		ByteArrayOutputStream bais = null;
		try {
			bais = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bais);
			out.writeByte(rmsNewIndex);

			int i;
			for (int k = 0; k < 2; k++) {
				for (i = 0; i < rmsIndex[k].length; i++)
					out.writeByte(rmsIndex[k][i]);
			}
			for (i = 0; i < Data.memoryQQpoint.length; i++)
				out.writeByte(Data.memoryQQpoint[i]);
		} catch (IOException e) {
		}
		return bais.toByteArray();
	}

	/**
	 * Same layout as saveRMS_loaderIndex, but without memoryQQpoint.
	 */
	public static byte[] saveRMS_del_loaderIndex() {
		ByteArrayOutputStream bais = null;
		try {
			bais = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bais);
			out.writeByte(rmsNewIndex);
			
			for (int k = 0; k < 2; k++) {
				for (int i = 0; i < rmsIndex[k].length; i++)
					out.writeByte(rmsIndex[k][i]);
			}
			
		} catch (IOException e) {
		}
		return bais.toByteArray();
	}

	/*******************************************************************************************
	 * 指针操作
	 *******************************************************************************************/
	/**
	 * 触摸按键的坐标区域
	 * @param mx 触摸的坐标
	 * @param my 触摸的坐标
	 * @param rectX 左上角x坐标
	 * @param rectY 左上角y坐标
	 * @param rectWidth 宽
	 * @param rectHeight 高
	 * @return 是否在区域内
	 */
	public static boolean inRect(int mx, int my, int rectX, int rectY,int rectWidth, int rectHeight) {
		// Edges are inclusive: x 0 with width 58 accepts 0 to 58, which is 59 pixels.
		if (mx - rectX < 0 || mx - rectX > rectWidth || my - rectY < 0 || my - rectY > rectHeight)
			return false;
		return true;
	}

	/**
	 * 触摸的坐标
	 * @param x 触摸的坐标x
	 * @param y 触摸的坐标y
	 */
	@Override
	public void pointerPressed(int x, int y) {
		currPointerX = x;
		currPointerY = y;
	}

	@Override
	public void pointerReleased(int x, int y) {
		currPointerX = -1;
		currPointerY = -1;
		pointPreKey = 0;
		s_keyPressed = 0;
	}

	public void pointerDragged(int x, int y) {
	}
	/**
	 * 触摸释放
	 */
	public static void releasePointer() {
		currPointerX = -1;
		currPointerY = -1;
		pointPreKey = 0;
	}

	/**
	 * 屏幕按键监听
	 * @param keyCode 按键类型
	 */
	private static void pointerKeyCheck(int keyCode) {
		// Bits accumulate while the touch is held and are cleared only in pointerReleased.
		// releasePointer leaves s_keyPressed set.
		pointPreKey |= keyCode;
		s_keyPressed |= pointPreKey;
	}

	/**触摸判定：把屏幕上的按键区域映射为按键位
	 * 
	 */
	private static void keyPointer() {
		// -1 is the no-touch value set on release.
		if (currPointerX != -1 && currPointerY != -1) {
			// The first match wins, so this order decides overlapping areas. Some codes set two
			// bits, e.g. 0x10020 is 0x10000 plus 0x20.
			if (inRect(currPointerX, currPointerY, 9, 366, 58, 22))
				pointerKeyCheck(0x20000);
			else if (inRect(currPointerX, currPointerY, 572, 366, 58, 22))
				pointerKeyCheck(0x40000);
			else if (inRect(currPointerX, currPointerY, 146, 421, 62, 38))
				pointerKeyCheck(0x10020);
			else if (inRect(currPointerX, currPointerY, 79, 424, 50, 36))
				pointerKeyCheck(0x1010);
			else if (inRect(currPointerX, currPointerY, 228, 424, 50, 36))
				pointerKeyCheck(0x2040);
			else if (inRect(currPointerX, currPointerY, 159, 360, 37, 51))
				pointerKeyCheck(0x4004);
			else if (inRect(currPointerX, currPointerY, 159, 469, 37, 51))
				pointerKeyCheck(0x8100);
			else if (inRect(currPointerX, currPointerY, 5, 495, 34, 19))
				pointerKeyCheck(0x1);
			else if (inRect(currPointerX, currPointerY, 602, 495, 34, 19))
				pointerKeyCheck(0x200);
		}
	}

	/** 判定是否触摸按键 */
	private static boolean currPointerKey(int i) {
		// Column i starts at x = 200 + 360i, so i = 0 covers x 200 to 560 and y 360 to 520.
		return inRect(currPointerX, currPointerY, (i * 360 + 200), 360, 360, 160);
	}
}
