package cn.jalvinia.fkdy;
import com.tencent.webnet.WebNetEvent;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CGame extends Canvas implements Runnable, WebNetEvent {
  private static int s_time = 0;
  private static Image Img_lost;
  private static String[] smsInfo;
  private static int smsItemStrLen;
  private static int smsRetrunPage;
  private static int smsPage;
  private static int smsState;
  public static byte[] smsIdIndex = new byte[15];
  private static byte smsPrice = 2;
  public static int[] sendNo = { CGame.smsNum * 1, CGame.smsNum * 1, CGame.smsNum * 1, CGame.smsNum * 1, CGame.smsNum * 1, CGame.smsNum * 1, CGame.smsNum * 2, CGame.smsNum * 2, CGame.smsNum * 1, CGame.smsNum * 2 };
  private static byte smsInfo_Start;
  private static byte smsInfo_Page;
  private static byte smsInfo_ShowLen;
  public static byte doubleCoin;
  public static boolean isSmsMenu;
  private static int smsId;
  private static int smsinfoId;
  private static byte[] smsArray;
  private static int vibcount;
  private static int lieIndex;
  private static int[] IDindex;
  public static boolean isRelieveStr;
  private static String[] MessageStr;
  private static int MessageStrlengh;
  private static int MessageStrindex;
  private static int timeRelieve;
  private static int timeRelieve2;
  static boolean buyMoney;
  public static byte nowWorldIndex;
  static int[] skillCount;
  public static int currPointerX;
  public static int currPointerY;
  public boolean forHolo = false;
  int tempFen;
  int changeW;

  private void drawItemIcon(Graphics g)
  {
    for (int i = 0; i < 6; i++)
      drawitem(g, lieIndex == i, i, i % 3 * 75 + 250, i / 3 * 85 + 80, vibcount);
  }

  private void drawMenuButton(Graphics g, int temX, int temY, String[] str, int index, int maxzi)
  {
    for (int i = 0; i < str.length; i++) {
      Draw.drawUIbox(g, temX, i * Data.BUTTON_H + temY + 1, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 1);
    }
    Draw.drawUIbox(g, temX, temY + index * Data.BUTTON_H, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 2);
    for (int i = 0; i < str.length; i++)
      Draw.drawString(g, str[i], 320, i * Data.BUTTON_H + temY + 5, 17, 16777215);
  }

  private void drawMenuButtonHZ(Graphics g, int temX, int temY, int[] str, int index, int maxzi, int row)
  {
    for (int i = 0; i < str.length; i++) {
      Draw.drawUIbox(g, temX, i * Data.BUTTON_H + temY + 1, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 1);
    }
    Draw.drawUIbox(g, temX, temY + index * Data.BUTTON_H, maxzi * Data.BUTTON_ONEZIW, Data.BUTTON_H, 2);
    for (int i = 0; i < str.length; i++)
      Draw.drawHZ(g, Res.hzkIndex[str[i]], 320, i * Data.BUTTON_H + temY + 8, 16777215, 15790320, 17, false, false, 5, false);
  }

  private void drawitem(Graphics g, boolean select, int index, int x, int y, int vib)
  {
    if (select) {
      if (vib % 15 == 0) {
        Draw.DrawImage(g, Res.shopRes[7], 0, x, y, 3);
      } else {
        Draw.DrawImage(g, Res.shopRes[8], 0, x, y, 3);
      }
      Draw.DrawImage(g, Res.shopRes[index], 0, x, y, 3);
    } else {
      Draw.DrawImage(g, Res.shopRes[7], 0, x, y, 3);
      Draw.DrawImage(g, Res.shopRes[index], 0, x, y, 3);
    }
  }

  private void drawSmsSimpleStr(Graphics g, String s1, String s2)
  {
    Draw.drawString(g, s1, 320, 95, 17, 15526577);
    Draw.drawString(g, s2, 320, 120, 17, 16711680);
  }

  private void drawSmsPreSend(Graphics g)
  {
    int i;
    if (sendNum() != 0) {
      for (i = 0; i < smsInfo_ShowLen; i++)
        Draw.drawString(g, smsInfo[(smsInfo_Start + i)], 320, (Data.FONT_SIZE_H + 2) * (i + 1), 17, i + smsInfo_Start < smsItemStrLen ? 16711680 : 15526577);
      if (smsInfo_Page > 0)
        Draw.drawScrollBar1(g, 625, Data.FONT_SIZE_H + 2, smsInfo_ShowLen * (Data.FONT_SIZE_H + 2), smsInfo.length - smsInfo_ShowLen + 1, smsinfoId);
    }
    else if (!checkPay(smsArray[smsId])) {
      for (i = 0; i < smsInfo_ShowLen; i++)
        Draw.drawString(g, smsInfo[(smsInfo_Start + i)], 320, (Data.FONT_SIZE_H + 2) * (i + 1), 17, i + smsInfo_Start < smsItemStrLen ? 16711680 : 15526577);
      if (smsInfo_Page > 0)
        Draw.drawScrollBar1(g, 625, Data.FONT_SIZE_H + 2, smsInfo_ShowLen * (Data.FONT_SIZE_H + 2), smsInfo.length - smsInfo_ShowLen + 1, smsinfoId);
    }
    else {
      Draw.drawString(g, "此功能已成功开启", 320, 125, 17, 14335812);
      Draw.drawString(g, "无需重复购买", 320, 149, 17, 14335812);
    }
    if (checkPay(smsArray[smsId]))
      Draw.drawInterWord(g, "确定", "", 16777215);
    else if (smsInfo_Page > 0) {
      if (smsinfoId == smsInfo.length - smsInfo_ShowLen)
        Draw.drawInterWord(g, "是", "否", 16777215);
    }
    else
      Draw.drawInterWord(g, "是", "否", 16777215);
  }

  public static void initRelieveStr()
  {
    isRelieveStr = true;
    MessageStrlengh = MessageStr.length;
    MessageStrindex = 0;
    ClearKey();
    timeRelieve = 0;
    timeRelieve2 = 0;
    Img_lost = Res.createImage("f/sb");
  }

  public static void drawRelieveStr(Graphics g) {
    if (isRelieveStr) {
      int lenH = MessageStrlengh * 33 + 10;
      int y = (360 - lenH) / 2 + 20;
      if (timeRelieve < 60) {
        timeRelieve += 4;
        g.setColor(0);
        Draw.fillScreen(g, 0, 0, 640, timeRelieve, 0);
        Draw.fillScreen(g, 0, 360 - timeRelieve, 640, timeRelieve, 0);
      } else if ((timeRelieve >= 60) && (timeRelieve2 <= Img_lost.getWidth())) {
        timeRelieve2 += 4;
        Draw.fillScreen(g, 0, 0, 640, timeRelieve, 0);
        Draw.fillScreen(g, 0, 360 - timeRelieve, 640, timeRelieve, 0);
        Draw.DrawRegion(g, Img_lost, 0, 0, timeRelieve2, 61, 0, 320 - Img_lost.getWidth() / 2, 90);
      } else {
        Draw.fillScreen(g, 0, 0, 640, timeRelieve, 0);
        Draw.fillScreen(g, 0, 360 - timeRelieve, 640, timeRelieve, 0);
        Draw.DrawRegion(g, Img_lost, 0, 0, timeRelieve2, 61, 0, 320 - Img_lost.getWidth() / 2, 90);
        Draw.drawUIbox(g, 225, y, 190, MessageStrlengh * 33 + 25, 2);
        Draw.drawCommand(g, true, true, 225, y, 190, MessageStrlengh * 33 + 25);
        for (int i = 0; i < MessageStrlengh; i++) {
          Draw.drawUIbox(g, 242, y + 10 + i * 28, 140, 26, i == MessageStrindex ? 0 : 2);
          Draw.drawString(g, MessageStr[i], 312, y + 10 + i * 28 + 13, 3, i == MessageStrindex ? 3085102 : 15526577);
        }
        Draw.drawScrollBar(g, 397, y + 10, MessageStrlengh * 28, MessageStrlengh, MessageStrindex);
        Draw.drawCurr(g, 239, y + 7 + MessageStrindex * 28, 146, 32, (s_time >> 3) % 2);
        if (IsKeyPressed(16388)) {
          if ((MessageStrindex - 1 < 0))
            MessageStrindex = (MessageStrlengh - 1);
          else
            MessageStrindex -= 1;
          return;
        }
        if (IsKeyPressed(33024)) {
          if ((MessageStrindex + 1 <= MessageStrlengh - 1)) {
            MessageStrindex += 1;
          }
          else {
            MessageStrindex = 0;
          }
          return;
        }
        if (IsKeyPressed(196640)) {
          if (MessageStrindex == 0)
            closeShutter((byte)8);
          else {
            openShutter((byte)13);
          }
          isRelieveStr = false;
          Img_lost = null;
        }
      }
    }
  }

  private static int sendNum()
  {
    return (smsIdIndex[smsArray[smsId]] < 0) || (sendNo[smsArray[smsId]] <= 0) ? 0 : smsIdIndex[smsArray[smsId]] % sendNo[smsArray[smsId]];
  }

  private static boolean currPointerKeyBuy(int i)
  {
    boolean a = inRect(currPointerX, currPointerY, i % 3 * 75 + 215, i / 3 * 80 + 45, 70, 70);
    if (a) {
      smsId = i;
      lieIndex = i;
    }
    return a;
  }

  private void KeyGameBuy() {
    if (isSmsMenu) {
      int i = 0;
      vibcount = (++vibcount > 45 ? 0 : vibcount);
      for (i = 0; i < IDindex.length; i++)
      {
        currPointerKeyBuy(i); }
      if (inRect(currPointerX, currPointerY, 320 - Res.ui_shopbg.getWidth() / 2 - 10, 278, 80, 60))
      {
        switch (smsId) {
        case 0:
          isSmsMenu = false;
          getSmsCont();
          smsState = 0;


          releasePointer();
          break;
        case 1:
          if (skillCount[0] < 99)
          {
            isSmsMenu = false;
            getSmsCont();
            smsState = 0;


            releasePointer();
          } else {
            Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
          }break;
        case 2:
          if (nowWorldIndex != 17)
          {
            if (skillCount[3] < 99)
            {
              isSmsMenu = false;
              getSmsCont();
              smsState = 0;
            }
            else
            {
              Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
            }

          }
          else {
            Draw.initErrorMessage2("在无尽模式", "下不能购买", 3085102);
          }

          break;
        case 3:
          if (nowWorldIndex != 17)
          {
            if (skillCount[2] < 99)
            {
              isSmsMenu = false;
              getSmsCont();
              smsState = 0;
            }
            else
            {
              Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
            }

          }
          else {
            Draw.initErrorMessage2("在无尽模式", "下不能购买", 3085102);
          }

          break;
        case 4:
          if (skillCount[1] < 99)
          {
            isSmsMenu = false;
            getSmsCont();
            smsState = 0;


            releasePointer();
          } else {
            Draw.initErrorMessage2("技能数已达上", "限不能购买", 3085102);
          }break;
        case 5:
          if (Res.totalFen < 99999)
          {
            isSmsMenu = false;
            getSmsCont();
            smsState = 0;


            releasePointer();
          } else {
            Draw.initErrorMessage2("金币数已达上", "限不能购买", 3085102);
          }break;
        default:
          isSmsMenu = false;
          getSmsCont();
          smsState = 0;


          releasePointer();
        }
      }if (inRect(currPointerX, currPointerY, Res.ui_shopbg.getWidth() / 2 + 320 - 70, 278, 80, 60))
      {
        Res.freeshopres();
        if (smsRetrunPage == 25)
          SetGameStatus(10);
        else
          SetGameStatus(smsRetrunPage);
        Res.setSound((byte)0);
        releasePointer();
      }
      return;
    }
    switch (smsState) {
    case -3:
      break;
    case -2:
      if (inRect(currPointerX, currPointerY, 49, 268, 80, 80))
      {
        Res.setSound((byte)0);
        smsinfoId = 0;
        smsInfo_Start = 0;
        switch (smsPage) {
        case -5:
          openShutter((byte)7);
          break;
        case 1:
          isSmsMenu = true;
          break;
        default:
          SetGameStatus(smsRetrunPage);
        }
        releasePointer();
      }
      return;
    case 0:
      if ((!checkPay(smsArray[smsId])) && (smsInfo_Page > 0)) {
        if (IsKeyPressed(16388)) {
          if (smsInfo_ShowLen > 1) {
            smsinfoId--;
            smsInfo_Start--;
            if (smsinfoId <= 0) {
              smsinfoId = 0;
              smsInfo_Start = 0;
              if (smsInfo_Start < 0) {
                smsInfo_Start = 0;
              }
            }
          }
        }
        else if ((IsKeyPressed(33024)) && (smsInfo_ShowLen > 1))
        {
          smsinfoId++;
          smsInfo_Start++;
          if (smsinfoId > smsInfo.length - smsInfo_ShowLen) {
            smsinfoId = smsInfo.length - smsInfo_ShowLen;
            smsInfo_Start = (byte)(smsInfo.length - smsInfo_ShowLen);
          }
        }
      }
      break;
    default:
      return;
    }
    if (inRect(currPointerX, currPointerY, 49, 268, 80, 80))
    {
      if (checkPay(smsArray[smsId])) {
        Res.setSound((byte)0);
        smsinfoId = 0;
        smsInfo_Start = 0;
        switch (smsPage) {
        case -5:
          Script.runScript();
        default:
          SetGameStatus(smsRetrunPage);
          break;
        case 1:
          isSmsMenu = true;
          break;
        }

        releasePointer();
      } else if (smsInfo_Page > 0)
      {
        if (smsinfoId == smsInfo.length - smsInfo_ShowLen) {
          smsState = -1;
          smsPay();
        }
      } else {
        smsState = -1;
        smsPay();
      }
      releasePointer();
    } else if (inRect(currPointerX, currPointerY, 512, 268, 80, 80))
    {
      Res.setSound((byte)0);
      smsinfoId = 0;
      smsInfo_Start = 0;
      switch (smsPage) {
      case -5:
        openShutter((byte)13);
        break;
      case -7:
        if (!buyMoney) {
          setLessOrgen(Maths.Min(Res.totalFen, tempFen));
        }
        setIsFailorSess((byte)2);
        SetGameStatus(23);
        break;
      case 1:
        isSmsMenu = true;
        break;
      default:
        SetGameStatus(smsRetrunPage);
      }
      releasePointer();
    }
  }

  static String getCode(byte id)
  {
    String code = "";
    switch (id) {
    case 0:
      code = "02";
      break;
    case 1:
      code = "05";
      break;
    case 2:
      code = "06";
      break;
    case 3:
      code = "07";
      break;
    case 4:
      code = "08";
      break;
    case 5:
      code = "09";
      break;
    case 6:
      code = "10";
      break;
    case 7:
      code = "11";
      break;
    case 8:
      code = "12";
      break;
    case 9:
      code = "13";
      break;
    default:
      break;
    }

    return code;
  }

  private void lvUpSms(int lvAdd)
  {
  }

  private void equSms()
  {
  }

  private void sendNow() {
    boolean effect = true;
    forHolo = true;
    if (effect) {
      if (!forHolo) {
        smsState = -3;
        return;
      }
    } else {
      smsState = -3;
      return;
    }

    if (smsIdIndex[14] < 124)
      smsIdIndex[14] = (byte)(smsIdIndex[14] + smsPrice);
    smsIdIndex[smsArray[smsId]] = (byte)(smsIdIndex[smsArray[smsId]] + 1);
    if ((sendNum() != 0))
    {
      smsinfoId = 0;
      smsInfo_Start = 0;
      smsState = 0;
      getSmsCont();
    } else {
      if (smsArray[smsId] == 0) {
        smsIdIndex[smsArray[smsId]] = -100;
        Res.generalFen = 1000;
        if (Res.generalFen > 99999) {
          Res.generalFen = 99999;
        }
        Res.totalFen = Res.generalFen;
      }
      else if (smsArray[smsId] == 1)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[0] += 10;
        if (skillCount[0] > 99) {
          skillCount[0] = 99;
        }
      }
      else if (smsArray[smsId] == 2)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[3] += 10;
        if (skillCount[3] > 99) {
          skillCount[3] = 99;
        }
      }
      else if (smsArray[smsId] == 3)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[2] += 10;
        if (skillCount[2] > 99) {
          skillCount[2] = 99;
        }
      }
      else if (smsArray[smsId] == 4)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[1] += 10;
        if (skillCount[1] > 99) {
          skillCount[1] = 99;
        }
      }
      else if (smsArray[smsId] == 5)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        if (nowWorldIndex != 17)
        {
          Res.generalFen += 5000;
          if (Res.generalFen > 99999) {
            Res.generalFen = 99999;
          }
          Res.totalFen = Res.generalFen;
          buyMoney = true;
        }
        else
        {
          Res.endlessFen += 5000;
          if (Res.endlessFen > 99999) {
            Res.endlessFen = 99999;
          }
          Res.totalFen = Res.endlessFen;
        }
      }
      else if (smsArray[smsId] == 6)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[0] += 10;
        skillCount[1] += 10;
        skillCount[2] += 10;
        skillCount[3] += 10;
        if (skillCount[0] > 99) {
          skillCount[0] = 99;
        }
        if (skillCount[1] > 99) {
          skillCount[1] = 99;
        }
        if (skillCount[2] > 99) {
          skillCount[2] = 99;
        }
        if (skillCount[3] > 99) {
          skillCount[3] = 99;
        }
      }
      else if (smsArray[smsId] == 9)
      {
        smsIdIndex[smsArray[smsId]] = 0;
        skillCount[0] += 15;
        skillCount[1] += 15;

        Res.endlessFen += 5000;
        if (Res.endlessFen > 99999) {
          Res.endlessFen = 99999;
        }
        Res.totalFen = Res.endlessFen;

        if (skillCount[0] > 99) {
          skillCount[0] = 99;
        }
        if (skillCount[1] > 99) {
          skillCount[1] = 99;
        }
      }
      else if (smsArray[smsId] == 7)
      {
        smsIdIndex[smsArray[smsId]] = -100;
        doubleCoin = 2;
      }
      else if (smsArray[smsId] == 8)
      {
        changeW = 200;
      }

      smsState = -2;
    }
    saveRMSsms();
    mustSaveGame();
  }
}
