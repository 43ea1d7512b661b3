/*
 * Runs a byte-coded event script for the current world: each record in EA is a byte array whose
 * byte 0 is an opcode, and dialog records point into a string pool read from the same file. The
 * check methods scan EA for an entry record, set Event_Index to it and call runScript, and
 * checkScript then runs records one after another until a record stops the loop. Records that must
 * wait (dialog, pause, face icon, group NPC walk, camera shake) call stopScript, and per-frame
 * helpers such as waitScript, faceShow, moveNpcTogether, actionFilmNpc and vibCam call runScript
 * when their effect ends. All state is static and shared through Event_Index, the runScript flag
 * and currGameMode. loadScript must fill EA before any check or checkScript call, and freeScript
 * empties it.
 */
package cn.jalvinia.fkdy;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Util;

public class Script {
    static int triggerConsult = 0;

    /**
     * Opcode values compared with byte 0 of each record; checkScript switches on them and the
     * check methods scan for a few of them. Values with no constant here, such as 22, 23, 33, 34
     * and 62 to 97, reach the default branch of checkScript, which just moves on.
     */
    private static final byte s_setGameMode = 0;// 设置当前游戏模式
    private static final byte s_moveCamera = 1;// 摄像头移动
    private static final byte s_inputDialog = 2;// 输入长对话
    private static final byte s_openDialog = 3;// 输入短对话
    private static final byte s_breakScript = 4;// 终止脚本
    private static final byte s_getPrise = 5;// npc给予奖励
    private static final byte s_waiting = 6;// 等待
    private static final byte s_updataTask = 7;// 完成某任务 或 跳转到任务某条件
    private static final byte s_changeScene = 8;//
    private static final byte s_setNpcAction = 9;// 设置npc动作与位置
    private static final byte s_setNpcMove = 10;// 设置Npc运动
    private static final byte s_gotoMark = 11;
    private static final byte s_heroTogether = 12;// 英雄走到某点
    private static final byte s_showFace = 13;// 屏幕上方的旗子（带主动提示）
    private static final byte s_runTrigger = 14;// 打开战斗效果
    private static final byte s_setNpcHide = 15;// 归位处理
    private static final byte s_heroTalk = 16;// 让英雄走到某点，然后说话
    private static final byte s_addHero = 17;//
    private static final byte s_removeHero = 18;//
    private static final byte s_addExp = 19;// 得到经验值
    private static final byte s_specialFilm = 20;//
    private static final byte s_showFog = 21;// 显示烟雾
    private static final byte s_setTrigger = 24;//
    private static final byte s_setHeroFly = 25;// 英雄小飞
    private static final byte s_setHeroRun = 26;// 英雄运动
    private static final byte s_initNpc = 27;// 初始归位
    private static final byte s_setOption = 28;// 设置选项
    private static final byte s_switchOption = 29;// 对话分支（显示选项）
    private static final byte s_runOption = 30;// 选项决定后所要执行
    private static final byte s_caseOption = 31;// 判断哪个选项关闭
    private static final byte s_saveGame = 32;// 存档游戏
    private static final byte s_camVibX = 35;//
    private static final byte s_setTmpTask = 36;//
    private static final byte s_initNpcTmpTask = 37;//
    private static final byte s_gameOver = 38;// 失败战斗状态返回WorldMap
    private static final byte s_breakFightScript = 39;//
    private static final byte s_drawEffect = 40;//
    private static final byte s_drawSplash = 41;// 下雨效果
    private static final byte s_worldMap = 42;// WorldMap
    private static final byte s_playBlack = 43;//
    private static final byte s_camVibXlong = 44;//
    private static final byte s_negative = 45;//
    private static final byte s_startsound = 46;//
    private static final byte s_changesound = 47;//
    private static final byte s_stopsound = 48;//
    private static final byte s_addLv = 49;// 英雄升级
    private static final byte s_changehero = 50;//
    private static final byte s_NpcMoveTogether = 51;// NPC 一块运动
    private static final byte s_NPCActionRun = 52;// NPC 移动或直接出现 然后 消失 ，带伤心的表情
    private static final byte s_showSceneName = 53;// 场景名字显示
    private static final byte s_countdown = 54;// 计时效果
    private static final byte s_isdrawyun = 55;// 战斗是否显示云雨
    private static final byte s_getEqu = 56;//
    private static final byte s_deleteEqu = 57;//
    private static final byte s_loadFish = 58;// 是否加载鱼
    private static final byte s_pressKey = 59;// 等待玩家按键(确定)
    private static final byte s_1gate = 60;// 打开选关，此时不读档与玩家数据
    private static final byte s_gotogame = 61;// 重新选关
    private static final byte s_addBonus = 98;//
    private static final byte s_smsPayScene = 99;// 通过短信或道具付费
    private static final byte s_initNpcFor300k = 100;// 初始隐藏Npc

    /**
     * Separate from NpcId further down, which differs only in letter case and holds Res.Object
     * indices for a group walk.
     */
    public static int[] NpcID = null;

    // 脚本事件数组
    private static byte[][] EA;

    /**
     * Record count read as the first int of the script file. Every scan loop is bounded by it, so
     * once freeScript sets it to 0 the check methods find nothing and do not touch the nulled EA.
     */
    private static int Event_Length;
    /**
     * Number of entries in DialogStr, read after the record table.
     */
    private static int Dialog_Length;
    /**
     * Index of the record being run; -1 means none, so the pre-increment in runScript lands on
     * record 0. Entry checks set it to the matched record, and gotoMark, runOption, caseOption and
     * smsPayScene move it further.
     */
    private static int Event_Index = -1;
    /**
     * Mode set by setGameMode records and by the trigger and countdown checks; -1 after loading.
     * While it is 1, checkDialog does nothing. In mode 0 a long dialog whose byte 1 is 15 also
     * sets CGame.isShop.
     */
    private static byte currGameMode = -1;
    /**
     * Filled by loadData together with TaskName and WorldName.
     */
    public static String[] NpcName = null;
    public static String[] TaskName = null;
    public static String[] WorldName = null; // 地图名字
    /**
     * Count of task names from loadData. updataTask stores any task id at or above it directly,
     * and initNpc applies task-based placement only while the current task is below it.
     */
    public static int TaskLen = 0;
    /**
     * Last string passed to CGame.initDialog by an inputDialog record.
     */
    public static String nowNpcDialogStr = "";
    /**
     * String pool from the end of the script file; inputDialog and switchOption index it with a
     * two-byte value built by Maths.getDoubltByte.
     */
    private static String[] DialogStr;

    // 执行脚本动作的状态
    private static boolean runScript = false;
    public static boolean isworldmap = false; // 显示选人地图
    /**
     * Set by checkSceneName whenever it shows the scene-name sprite.
     */
    public static boolean isshowSceneName = false; // 显示场景名字
    /**
     * Must be assigned before checkSceneName runs, since that method uses it without a null check.
     */
    public static MySprite Scene_Name;

    /* 脚本动作的加载与运行函数 */
    // 加载脚本 实例化脚本里面的信息
    public static void loadScript() {
        System.out.println("脚本===" + CGame.nowWorldIndex);
        // The file name is "e" plus the world index, so world 3 reads s/e3.hy through loadEvent,
        // which also resets the position, mode and wait state.
        loadEvent("e" + CGame.nowWorldIndex);
    }

    // 释放脚本
    public static void freeScript() {
        // Event_Index goes back to -1 so the next runScript starts at record 0. Zeroing both
        // lengths keeps the scan loops from reaching the nulled arrays.
        Event_Index = -1;
        DialogStr = null;
        EA = null;
        Dialog_Length = 0;
        Event_Length = 0;
    }

    // 检查是否有对话的脚本
    public static void checkDialog() {
        // 触发脚本运行中不检查对话
        if (currGameMode == 1)
            return;
        // Takes the first short-dialog record whose byte 1 is the current NPC and whose byte 2 is
        // the current task or -1 for any task. Because runScript adds one, a match at record 5
        // starts running at record 6.
        for (int i = 0; i < Event_Length; i++) {
            if (EA[i][0] == s_openDialog) {
                if (EA[i][1] == CGame.nowNpcNameId) {
                    if (EA[i][2] == CGame.nowTaskId || EA[i][2] == -1) {
                        Event_Index = i;
                        runScript();
                        return;
                    }
                }
            }
        }
    }

    // 检查场景的脚本
    public static void checkScene(byte door) {
        System.out.println("过场景");
        // Takes the first scene-change record for this door in byte 1. If the task in byte 3 has
        // been reached, byte 2 becomes the new world, shutter 7 opens and any running script
        // stops. Otherwise the records after the match run instead.
        for (int i = 0; i < Event_Length; i++) {
            if (EA[i][0] == s_changeScene) {
                if (EA[i][1] == (int) door) { // 此门的序号(0,1),EA[1]=0,1
                    if (EA[i][3] <= CGame.nowTaskId) {
                        // 设立现场景为
                        CGame.nowWorldIndex = EA[i][2];
                        CGame.openShutter((byte) 7);
                        stopScript();
                        return;
                    } else {
                        Event_Index = i;
                        runScript();
                        return;
                    }
                }
            }
        }
    }

    // 检查触发器
    public static void checkTrigger(byte tempNpcId) {
        // Stored before the scan, so the id is recorded even when no trigger record matches.
        Data.tempTriggerID = tempNpcId;
        // The first trigger record whose byte 1 equals the id switches to mode 1 and game status
        // 9, then runs from the record after it.
        for (int i = 0; i < Event_Length; i++) {
            if (EA[i][0] == s_runTrigger) {

                if (EA[i][1] == (int) tempNpcId) {

                    currGameMode = 1;
                    CGame.SetGameStatus(9);
                    Event_Index = i;
                    runScript();
                    return;
                }
            }
        }
    }

    // 检查总时间
    public static void checkCountdown() {
        // Only a countdown record with byte 1 equal to 2 qualifies. When checkScript reaches such
        // a record itself, it takes the else branch and turns the timer off.
        for (int i = 0; i < Event_Length; i++) {
            if (EA[i][0] == s_countdown) {
                if (EA[i][1] == 2) {
                    currGameMode = 1;
                    CGame.SetGameStatus(9);
                    Event_Index = i;
                    runScript();
                    return;
                }
            }
        }
    }

    // 显示场景名称
    public static void checkSceneName() {
        // Unlike the other scans this one does not stop at a match: each scene-name record places
        // the same sprite again, so the last one wins. Byte 1 goes into the third setPxPy
        // argument, the slot that other calls here use for an action, at the fixed position 630,
        // 10.
        for (int i = 0; i < Event_Length; i++) {
            if (EA[i][0] == s_showSceneName) {
                Scene_Name.setPxPy(630, 10, EA[i][1]);
                Scene_Name.setVisible(true);
                isshowSceneName = true;
            }
        }
    }

    // 执行脚本动作
    public static void checkScript() {
        // Each pass runs the record at Event_Index. A handler that calls runScript without
        // returning goes straight on to the next record in this same call. A handler that calls
        // stopScript ends the loop until a helper such as waitScript, faceShow or moveNpcTogether
        // calls runScript. A handler that calls runScript and returns leaves runScript true, so the
        // next call picks up the following record.
        while (runScript) {
            // CGame.Sleep is called with INTERVAL before every record, including records that only
            // pass through.
            CGame.Sleep(INTERVAL);
            // Event_Index must index a real record here. Running past Event_Length throws, so each
            // path through a table has to reach a record that stops the loop.
            switch (EA[Event_Index][0]) {
            case s_setGameMode: // 脚本设置当前状态
                // Mode 0 returns to status 10 and stops. Mode 1 runs only when byte 2 is the
                // current task or -1; otherwise checkGameMode looks for a later mode record. Mode
                // 2 sets the boss-fight flag and opens shutter 7. Modes 1 and 2 return, so the
                // next record runs on the next call.
                currGameMode = EA[Event_Index][1];
                switch (currGameMode) {
                case 0: // 未进入脚本,游戏由脚本 EA[Event_Index][1]=0
                    CGame.SetGameStatus(10);
                    stopScript();
                    break;
                case 1: // 进入脚本 根据黑板将相关标志改变,EA[Event_Index][1]=1
                    if (EA[Event_Index][2] == CGame.nowTaskId || EA[Event_Index][2] == -1) {
                        CGame.SetGameStatus(9);
                        runScript();
                    } else {
                        checkGameMode(false);
                    }
                    return; // 下一帧继续执行脚本
                case 2: // 进入战斗
                    CGame.isBossFightingLoop = true;
                    CGame.openShutter((byte) 7);
                    runScript();
                    return; // 下一帧继续执行脚本
                }
                break;
            case s_moveCamera: // 脚本控制摄像头
                // 判断是用 NPC 还是 数字跳动
                int mPx = 0;
                int mPy = 0;
                int mVx = 0;
                // A three-byte record names an NPC in byte 1 and gives the speed in byte 2, and if
                // no object has that id the target stays at 0,0. Any other length gives x in bytes
                // 1-2, y in bytes 3-4 and the speed in byte 5.
                if (EA[Event_Index].length == 3) {
                    byte tmpId = EA[Event_Index][1];
                    for (byte oi = 0; oi < Res.object_length; oi++) {
                        if (Res.Object[oi].getNpcId() == tmpId) {
                            mPx = Res.Object[oi].getPx();
                            mPy = Res.Object[oi].getPy();
                            break;
                        }
                    }
                    mVx = (int) EA[Event_Index][2];
                } else {
                    mPx = Maths.getDoubltByte(EA[Event_Index][1], EA[Event_Index][2]);
                    mPy = Maths.getDoubltByte(EA[Event_Index][3], EA[Event_Index][4]);
                    mVx = (int) EA[Event_Index][5];
                }

                // A speed of 0 or less skips the camera step and goes on to the next record.
                // Otherwise setFilmCamChange is called and the script stops.
                if (mVx <= 0) {
                    runScript();
                } else {
                    setFilmCamChange(mPx, mPy, mVx, true);
                    stopScript();
                }
                break;
            case s_inputDialog: // 输入长对话
                // Bytes 2 and 3 give the DialogStr index, and byte 1 goes to initDialog. An
                // optional byte 4 is passed as the third argument, with 0 used when the record has
                // only four bytes.
                nowNpcDialogStr = DialogStr[Maths.getDoubltByte(EA[Event_Index][2], EA[Event_Index][3])];
                if (currGameMode == 0 && EA[Event_Index][1] == 15) {
                    CGame.isShop = true;
                }
                CGame.initDialog(nowNpcDialogStr, EA[Event_Index][1], EA[Event_Index].length > 4 ? EA[Event_Index][4] : 0);
                // Sets CGame.continueScript and stops the loop. Unlike breakScript, this leaves
                // continueScript set.
                CGame.continueScript = true;
                stopScript();
                break;
            // When reached while running, the short-dialog marker does nothing beyond moving on;
            // checkDialog uses it only as an entry point.
            case s_openDialog: // 输入短对话
                runScript();
                break;
            case s_breakScript: // 终止脚本
                // Returns to mode 0 and status 10 and clears continueScript before stopping.
                if (currGameMode != 0) {
                    currGameMode = 0;
                }
                CGame.SetGameStatus(10);
                CGame.continueScript = false;
                stopScript();
                break;
            case s_getPrise: // npc给予奖励
                runScript();
                break;
            case s_waiting: // 等待
                // Byte 1 sets the counter that waitScript lowers once per call, resuming when it
                // drops below zero. A value of 3 resumes on the fourth call, and a byte above 127
                // reads as negative and resumes on the first call.
                waitScriptTime = EA[Event_Index][1];
                waitScript = true;
                stopScript();
                break;
            case s_updataTask: // 完成某任务 或 跳转到任务某条件
                // An id at or above TaskLen is just stored as the current task, and the next
                // record runs on the next call. A lower id opens the task box for that id and
                // stops. The check against 28 reads nowTaskId after initTaskBox has run.
                if (EA[Event_Index][1] >= TaskLen) {
                    CGame.nowTaskId = EA[Event_Index][1];
                    runScript();
                    return; // 下一帧继续执行脚本
                } else {
                    CGame.initTaskBox(EA[Event_Index][1]);
                    System.out.println("nowTaskId===" + CGame.nowTaskId);
                    if (CGame.nowTaskId == 28) {
                        CGame.collectTask = true;
                        CGame.isCllisionEnemy = true;
                    }
                    CGame.continueScript = true;
                    stopScript();
                }
                break;
            case s_changeScene: // 切换场景
                // Same rule as checkScene: once the task in byte 3 is reached, the world becomes
                // byte 2 and the script stops; otherwise the record is skipped.
                if (EA[Event_Index][3] <= CGame.nowTaskId) {
                    // 设立现场景为
                    CGame.nowWorldIndex = EA[Event_Index][2];

                    CGame.openShutter((byte) 7);
                    stopScript();
                } else {
                    runScript();
                }
                break;
            case s_setNpcAction: // 设置npc动作与位置
                // Byte 1 is matched against NPC ids, and a negative byte 2 keeps the current
                // action. The first match is shown and handed to actionFilmNpc, and the script
                // waits until that animation reports one pass done. With no match the record is
                // skipped.
                for (int jj = 0; jj < Res.object_length; jj++) {
                    if (Res.Object[jj].getNpcId() == (int) EA[Event_Index][1]) {
                        if (EA[Event_Index][2] >= 0) {
                            Res.Object[jj].setAction(EA[Event_Index][2]);
                        }
                        Res.Object[jj].setVisible(true);
                        initFilmNpcAction(jj);
                        stopScript();
                        return;
                    }
                }
                runScript();
                break;
            case s_setNpcMove: // 设置Npc运动
                runScript();
                break;
            case s_gotoMark: // 脚本位置标志跳转
                // Bytes 1 and 2 give an absolute record index, and runScript then adds one. A mark
                // of 10 therefore resumes at record 11, not at record 10.
                Event_Index = Maths.getDoubltByte(EA[Event_Index][1], EA[Event_Index][2]);
                System.out.println("Event_Index===" + Event_Index + "EA[Event_Index][0]======" + EA[Event_Index][0]);
                runScript();
                break;
            case s_heroTogether: // 英雄走到某点
            case s_heroTalk: // 让英雄走到某点，然后说话
                // Target x is in bytes 1-2 and y in bytes 3-4; byte 5 is the speed, byte 6 the
                // direction and byte 7 the camera-follow flag. heroTalk differs only in the offset
                // table that initHeroMove selects.
                int tmpEndx = Maths.getDoubltByte(EA[Event_Index][1], EA[Event_Index][2]);
                int tmpEndy = Maths.getDoubltByte(EA[Event_Index][3], EA[Event_Index][4]);
                initHeroMove(tmpEndx, tmpEndy, EA[Event_Index][5], EA[Event_Index][6], EA[Event_Index][7],
                        (EA[Event_Index][0] == s_heroTalk));

                // Speed 0 continues at once, matching initHeroMove returning early for that speed;
                // any other speed waits for heroMove.
                if (EA[Event_Index][5] == 0) {
                    runScript();
                } else {
                    stopScript();
                }
                break;
            case s_showFace: // 屏幕上方的旗子（带主动提示）
                // Shows the face sprite over the first NPC whose id is byte 1, using byte 2 as its
                // action, and stops until faceShow sees one animation pass finish. With no match
                // the record is skipped.
                for (byte jj = 0; jj < Res.object_length; jj++) {
                    if (Res.Object[jj].getNpcId() == (int) EA[Event_Index][1]) {
                        initFaceShow(Res.Object[jj], EA[Event_Index][2], true);
                        stopScript();
                        return;
                    }
                }
                runScript();
                break;
            case s_runTrigger: // 打开战斗效果
                runScript();
                break;
            case s_setNpcHide: // 归位处理
                // Hides the first object with id byte 1. Both paths advance; a match returns, so
                // the next record runs on the following call instead of in this loop.
                for (int jj = 0; jj < Res.object_length; jj++) {
                    if (Res.Object[jj].getNpcId() == (int) EA[Event_Index][1]) {
                        Res.Object[jj].setVisible(false);
                        runScript();
                        return; // 下一帧继续执行脚本
                    }
                }
                runScript();
                break;
            case s_addHero: // 增加英雄--hero

                runScript();
                break;
            case s_removeHero: // 移除英雄
                runScript();
                break;
            case s_addExp: // 得到经验值
                runScript();
                break;
            case s_specialFilm: // 超级过场
                // Byte 1 equal to 1 opens shutter 15 and byte 1 equal to 2 sets status 19; both
                // end the script in mode 0. Any other value is stored in CGame.isSpecialFilm and
                // the script goes on.
                if (EA[Event_Index][1] == 1) // 过关回调
                {
                    CGame.openShutter((byte) 15);
                    currGameMode = 0;
                    stopScript();
                } else if (EA[Event_Index][1] == 2) {
                    CGame.SetGameStatus(19);
                    currGameMode = 0;
                    stopScript();
                } else {
                    CGame.isSpecialFilm = EA[Event_Index][1];
                    runScript();
                }

                break;
            case s_showFog: // 显示烟雾
                // Starts fog on the first matching NPC without waiting for it. fogShow, which
                // waitScript also calls, hides the fog after one animation pass.
                for (byte jj = 0; jj < Res.object_length; jj++) {
                    if (Res.Object[jj].getNpcId() == (int) EA[Event_Index][1]) {
                        initFogShow(Res.Object[jj], EA[Event_Index][2]);
                        runScript();
                        return; // 下一帧继续执行脚本
                    }
                }
                runScript();
                break;
            case s_drawEffect: // 屏幕闪烁
                runScript();
                break;
            case s_setHeroFly: // 英雄小飞
                runScript();
                break;
            case s_setHeroRun: // 英雄运动

                runScript();
                break;
            case s_initNpc: // 初始归位
            case s_initNpcFor300k:
                runScript();
                break;
            case s_setOption: // 设置选项
                runScript();
                break;
            case s_switchOption: // 对话分支（显示选项）
                // Byte 1 is the number of options, and bytes 2-3 give the index of the first
                // string. The options are consecutive DialogStr entries, so a count of 3 at index
                // 40 shows strings 40, 41 and 42. The script stops while CGame shows them.
                String[] optionStr = new String[EA[Event_Index][1]];
                for (int i = 0; i < (int) EA[Event_Index][1]; i++) {
                    optionStr[i] = DialogStr[Maths.getDoubltByte(EA[Event_Index][2], EA[Event_Index][3]) + i];
                }
                CGame.initOption(optionStr);
                stopScript();
                break;
            case s_runOption: // 选项决定后，会根据当前返回的运行之后的情节
                // If option byte 1 is not open, the script skips ahead by byte 2 plus the usual
                // one. From record 20 with byte 2 equal to 4 that gives record 25; an open option
                // gives record 21.
                if (!CGame.isOptionOpen(EA[Event_Index][1])) {
                    Event_Index += EA[Event_Index][2];
                }
                runScript();
                break;
            case s_caseOption: // 判断哪个选项关闭
                // Works as a jump table: byte nowOptionSet+1 is the relative skip for the chosen
                // option, so the record needs one offset byte per option. At record 30 with option
                // 1 and byte 2 equal to 5, execution goes to record 36.
                Event_Index += EA[Event_Index][CGame.nowOptionSet + 1];
                runScript();
                break;
            case s_saveGame:
                // Ends the script in mode 0 with status 10, like breakScript but leaving
                // CGame.continueScript unchanged.
                currGameMode = 0;
                CGame.SetGameStatus(10);
                stopScript();
                break;
            case s_camVibX:
                // Byte 1 is the strength and byte 2 the duration. initCamVib doubles the duration,
                // so 5 becomes 10, and vibCam resumes the script on the eleventh call.
                initCamVib(EA[Event_Index][1], EA[Event_Index][2]);
                stopScript();
                break;
            case s_setTmpTask: // 结束临时任务 (field2:任务id)
                runScript();
                break;
            case s_initNpcTmpTask: // 初始化NPC临时任务
                runScript();
                break;
            case s_gameOver: // 失败战斗状态返回WorldMap
                stopScript(); // 这里什么功能都不加,点确定就返回经营
                CGame.openShutter((byte) 13);
                break;
            case s_breakFightScript:
                stopScript();

                break;
            case s_drawSplash: // 下雨效果
                runScript();
                break;
            case s_worldMap:
                runScript();
                break;
            case s_playBlack:
                runScript();
                break;
            case s_camVibXlong:
                runScript();
                break;
            case s_negative:
                runScript();
                break;
            case s_startsound:
                runScript();
                break;
            case s_changesound:
                runScript();
                break;
            case s_stopsound:
                runScript();
                break;
            case s_addLv:
                runScript();
                break;
            case s_changehero:
                runScript();
                break;
            case s_NpcMoveTogether:
                // Byte 1 is the NPC count and byte 2 the stride of each NPC's block, which starts
                // at byte 3. Each block holds id, end x (two bytes), end y (two bytes), x-axis
                // action, y-axis action, speed, camera flag and axis flag. With stride 10, the
                // second NPC's id is at byte 13.
                NpcId = new int[EA[Event_Index][1]];
                NpcEndX = new int[EA[Event_Index][1]];
                NpcEndY = new int[EA[Event_Index][1]];
                int[] tmpV = new int[EA[Event_Index][1]];
                NpcVx = new int[EA[Event_Index][1]];
                NpcVy = new int[EA[Event_Index][1]];
                isNpcMove = new boolean[EA[Event_Index][1]];
                NpcMoveX = new boolean[EA[Event_Index][1]];
                NpcMoveY = new boolean[EA[Event_Index][1]];
                CameraFollow = new byte[EA[Event_Index][1]];
                DIRX = new byte[EA[Event_Index][1]];
                DIRY = new byte[EA[Event_Index][1]];
                // 加载数据的
                int tmplength = EA[Event_Index][2];
                for (int j = 0; j < EA[Event_Index][1]; j++) {
                    for (int i = 0; i < Res.object_length; i++) {
                        if (Res.Object[i].getNpcId() == (int) EA[Event_Index][j * tmplength + 3]) {
                            NpcEndX[j] = Maths.getDoubltByte(EA[Event_Index][j * tmplength + 4], EA[Event_Index][j * tmplength + 5]);
                            NpcEndY[j] = Maths.getDoubltByte(EA[Event_Index][j * tmplength + 6], EA[Event_Index][j * tmplength + 7]);
                            // An axis flag of 1 walks x first with action byte 8 and keeps byte 9
                            // for the turn to y. Any other value walks y first with the roles
                            // swapped. The first action is set only when the NPC is not already at
                            // that axis's end, and a negative action keeps the current one.
                            if (EA[Event_Index][j * tmplength + 12] == 1) {
                                NpcMoveX[j] = true;
                                NpcMoveY[j] = false;
                                if (EA[Event_Index][j * tmplength + 8] >= 0 && Res.Object[i].getPx() != NpcEndX[j]) {
                                    Res.Object[i].setAction(EA[Event_Index][j * tmplength + 8]);
                                }
                                DIRY[j] = EA[Event_Index][j * tmplength + 9];
                            } else {
                                NpcMoveY[j] = true;
                                NpcMoveX[j] = false;
                                if (EA[Event_Index][j * tmplength + 9] >= 0 && Res.Object[i].getPy() != NpcEndY[j]) {
                                    Res.Object[i].setAction(EA[Event_Index][j * tmplength + 9]);
                                }
                                DIRX[j] = EA[Event_Index][j * tmplength + 8];
                            }
                            // The speed byte is signed toward the target on each axis. An NPC at x
                            // 200 heading for 120 at speed 4 gets NpcVx -4, while NpcVy stays +4
                            // unless its y is also greater than the end y.
                            tmpV[j] = EA[Event_Index][j * tmplength + 10];
                            NpcVx[j] = tmpV[j];
                            if (Res.Object[i].getPx() - NpcEndX[j] > 0) {
                                NpcVx[j] = -tmpV[j];
                            }
                            NpcVy[j] = tmpV[j];
                            if (Res.Object[i].getPy() - NpcEndY[j] > 0) {
                                NpcVy[j] = -tmpV[j];
                            }
                            // NpcId keeps the Res.Object index, which moveNpcTogether uses
                            // directly. If several objects share the id, the last one found wins.
                            NpcId[j] = i;
                            CameraFollow[j] = EA[Event_Index][j * tmplength + 11];
                            isNpcMove[j] = false;
                        }
                    }
                }
                // 加载完成
                initNpcMove();
                stopScript();
                break;
            case s_NPCActionRun:
                // Shows the first object whose id is byte 1, setting action byte 2 when it is not
                // negative. Only an action of exactly 1 also makes actionFilmNpcRun hide it after
                // one pass, and unlike setNpcAction the script does not wait for that.
                for (int k = 0; k < Res.object_length; k++) {
                    if (Res.Object[k].getNpcId() == (int) EA[Event_Index][1]) {
                        if (EA[Event_Index][2] >= 0) {
                            Res.Object[k].setAction(EA[Event_Index][2]);
                        }
                        Res.Object[k].setVisible(true);
                        if (EA[Event_Index][2] == 1) {
                            initFilmNpcActionRun(k);
                        }
                        runScript();
                        return; // 下一帧继续执行脚本
                    }
                }
                runScript();
                break;
            case s_countdown:
                // Byte 1 equal to 1 turns the timer on with Draw.Countdownsec from byte 2. Any
                // other value turns it off and resets Draw.countdownindex, still storing byte 2.
                if (EA[Event_Index][1] == 1) {
                    Draw.isCountdown = true;
                    Draw.Countdownsec = EA[Event_Index][2];
                } else {
                    Draw.isCountdown = false;
                    Draw.countdownindex = 0;
                    Draw.Countdownsec = EA[Event_Index][2];
                }
                runScript();
                break;
            case s_isdrawyun:
                runScript();
                break;
            case s_getEqu:
                runScript();
                break;
            case s_deleteEqu:
                runScript();
                break;
            case s_loadFish:
                // A negative byte 1 skips the load; otherwise bytes 1 and 2 go to
                // Res.loadNeedData.
                if (EA[Event_Index][1] >= 0) {
                    Res.loadNeedData(EA[Event_Index][1], EA[Event_Index][2]);
                }
                runScript();
                break;
            case s_1gate:
                // Worlds 0 and 17 select CGame.loadsanfish, and every other world selects
                // fishgroup and loads that world's fish group. JiaoBen is cleared in every case.
                if (CGame.nowWorldIndex == 0) {
                    CGame.JiaoBen = false;
                    CGame.setFishState(CGame.loadsanfish);
                } else {
                    CGame.JiaoBen = false;
                    if (CGame.nowWorldIndex != 17) {
                        CGame.setFishState(CGame.fishgroup);
                        Res.loadFishGroup(CGame.nowWorldIndex);
                    } else {
                        CGame.setFishState(CGame.loadsanfish);
                    }
                }

                runScript();
                break;
            case s_gotogame:
                // Sets CGame.selectGate, opens shutter 7 and stops.
                CGame.selectGate = true;
                CGame.openShutter((byte) 7);
                stopScript();
                break;
            case s_addBonus:
                runScript();
                break;
            case s_smsPayScene:
                // If checkPayScene fails, the script stops on this record. If it passes,
                // payRunScript moves two records, so at record 50 execution resumes at 52 and
                // skips 51.
                if (!CGame.checkPayScene(EA[Event_Index][1])) // 检测
                {
                    stopScript();
                } else {
                    payRunScript();
                }
                break;
            default:
                // Opcodes without a case are passed over.
                runScript();
                break;
            }
        }
    }

    // 返回各个脚本状态
    public static void checkGameMode(boolean isStart) {
        // Scans forward from the record after the current one for the next mode record. Mode 0
        // closes the shutter and stops. Mode 1 starts only for the current task; otherwise the
        // scan continues recursively from that record. Any other mode is passed over. With no
        // match Event_Index returns to -1 and the script stops, so the next runScript starts from
        // record 0.
        for (int i = Event_Index + 1; i < Event_Length; i++) {
            if (EA[i][0] == s_setGameMode) {
                currGameMode = EA[i][1];

                switch (currGameMode) {
                case 0: // 未进入脚本
                    Event_Index = i;
                    System.out.println("没进脚本");
                    // Mode 0 here closes shutter 10 and stops with Event_Index left on that
                    // record.
                    CGame.closeShutter((byte) 10);
                    stopScript();
                    return;
                case 1: // 进入脚本
                    // Mode 1 needs an exact task match here; -1 does not count as any task, unlike
                    // in checkScript.
                    if (EA[i][2] == CGame.nowTaskId) {
                        System.out.println("第一次进入脚本");
                        CGame.closeShutter((byte) 9);
                        Event_Index = i;
                        runScript();
                        return;
                    }
                    Event_Index = i;
                    // The recursive call starts one past i, so each level moves forward. The depth
                    // is at most the number of mode-1 records left in the table.
                    checkGameMode(isStart);
                    return;
                }
            }
        }
        Event_Index = -1;
        stopScript();
    }

    // 读取脚本
    private static void loadEvent(String NameFile) {
        // Clears the wait and resets position and mode before reading, so a pending wait cannot
        // resume into the new table.
        waitScript = false;
        Event_Index = -1;
        currGameMode = -1;
        int recordLength = 0;

        try {
            // File layout: an int record count; each record as an unsigned length byte followed by
            // that many bytes, so a record holds at most 255 bytes; then an int string count and
            // that many readUTF strings.
            DataInputStream EventDis = new DataInputStream(Util.getInputStream("s/" + NameFile + ".hy"));
            // 读脚本
            Event_Length = EventDis.readInt();
            EA = new byte[Event_Length][];
            for (int i = 0; i < Event_Length; i++) {
                recordLength = EventDis.readUnsignedByte();
                EA[i] = new byte[recordLength];
                for (int j = 0; j < recordLength; j++) {
                    EA[i][j] = EventDis.readByte();
                }
            }
            // 读脚本完毕

            // 读脚本对话字符串
            Dialog_Length = EventDis.readInt();
            DialogStr = new String[Dialog_Length];
            for (int i = 0; i < Dialog_Length; i++) {
                DialogStr[i] = EventDis.readUTF();
            }
            EventDis.close();
            System.gc();
        } catch (IOException e) {
        }
    }

    // 读取名字
    private static void loadData() {
        try {
            // Reads three lists in order, NPC names, task names and world names, each preceded by
            // an unsigned count byte, so each list holds at most 255 entries.
            DataInputStream NameDis = new DataInputStream(Util.getInputStream("s/n.hy"));
            int nameNum = NameDis.readUnsignedByte();
            NpcName = new String[nameNum];
            int k;
            for (k = 0; k < nameNum; k++) {
                NpcName[k] = NameDis.readUTF();
            }
            nameNum = NameDis.readUnsignedByte();
            // The task count also becomes TaskLen, which checkScript and initNpc use as the task
            // bound.
            TaskLen = nameNum;
            TaskName = new String[nameNum];
            for (k = 0; k < nameNum; k++) {
                TaskName[k] = NameDis.readUTF();
            }
            nameNum = NameDis.readUnsignedByte();
            WorldName = new String[nameNum];
            for (k = 0; k < nameNum; k++) {
                WorldName[k] = NameDis.readUTF();
            }
            NameDis.close();
            System.gc();
        } catch (IOException e) {
        }
    }

    // 读取世界地图脚本
    private static void loadWorldMap(String NameFile) {
        waitScript = false;
        Event_Index = -1;
        currGameMode = -1;
        int recordLength = 0;
        try {
            // Same layout and same target arrays as loadEvent, so whichever loader ran last owns
            // EA and DialogStr.
            DataInputStream EventDis = new DataInputStream(Util.getInputStream("s/" + NameFile + ".hy"));

            // 读脚本，存于数组中
            Event_Length = EventDis.readInt();
            EA = new byte[Event_Length][];
            for (int i = 0; i < Event_Length; i++) {
                recordLength = EventDis.readUnsignedByte();
                EA[i] = new byte[recordLength];
                for (int j = 0; j < recordLength; j++) {
                    EA[i][j] = EventDis.readByte();
                }
            }
            // 读脚本，存于数组中完毕

            // 读脚本对话字符串
            Dialog_Length = EventDis.readInt();
            DialogStr = new String[Dialog_Length];
            for (int i = 0; i < Dialog_Length; i++) {
                DialogStr[i] = EventDis.readUTF();
            }

            EventDis.close();
            System.gc();
        } catch (IOException e) {
        }
    }

    /*------------------------------------------------------------------*/
    private static final int INTERVAL = 10;

    /* 脚本动作下的变量 */
    private static void initNpc() {
        // Walks the whole table once. An initNpc record applies when its task byte 1 has been
        // reached and the current task is below TaskLen. An initNpcTmpTask record applies when the
        // temporary task in byte 1 is closed. An initNpcFor300k record hides every object with id
        // byte 1. Later records override earlier ones for the same NPC.
        for (int i = 0; i < Event_Length; i++) {
            if (EA[i][0] == s_initNpc) {
                if (EA[i][1] <= CGame.nowTaskId && CGame.nowTaskId < TaskLen) {
                    getinitNpc(i);
                }
            } else if (EA[i][0] == s_initNpcTmpTask) {
                if (CGame.isTmpTaskClose(EA[i][1])) {
                    getinitNpc(i);
                }
            } else if (EA[i][0] == s_initNpcFor300k) {
                for (int j = 0; j < Res.object_length; j++) {
                    if (Res.Object[j].getNpcId() == (int) EA[i][1]) {
                        Res.Object[j].setVisible(false);
                    }
                }
            }
        }
    }

    // 归位和设置坐标
    private static void getinitNpc(int Index) {
        // Byte 2 is the NPC id. A record longer than three bytes shows the NPC and sets x from
        // bytes 3-4, y from bytes 5-6 and action byte 7, while a shorter record hides it. Every
        // object with that id changes, not only the first.
        for (int j = 0; j < Res.object_length; j++) {
            if (Res.Object[j].getNpcId() == (int) EA[Index][2]) {
                if (EA[Index].length > 3) {
                    Res.Object[j].setVisible(true);
                    Res.Object[j].setPxPy(Maths.getDoubltByte(EA[Index][3], EA[Index][4]), Maths.getDoubltByte(EA[Index][5], EA[Index][6]), EA[Index][7]);
                } else {
                    Res.Object[j].setVisible(false); // 归位状态为不可见
                }

            }
        }
    }

    public static void initFaceShow(MySprite sp, byte action, boolean isScript) {
        // The single shared face sprite sits 10 left of and 45 above the NPC's position. With
        // isScript false it shows, but faceShow neither advances nor hides it; only breakFace
        // does.
        Res.Ob_Face.setPxPy(sp.getPx() - 10, sp.getPy() - 45, action);
        Res.Ob_Face.setVisible(true);
        isFaceShow = true;
        isRunScript = isScript;
    }

    public static boolean faceShow() {
        // Meant to be called each frame. Once circleFrame_once_b(1) reports true, the sprite hides
        // and the script advances. Returns true while a script-driven face is still showing.
        if (isFaceShow && isRunScript) {
            if (Res.Ob_Face.circleFrame_once_b(1)) {
                Res.Ob_Face.setVisible(false);
                runScript();
                isFaceShow = false;
                isRunScript = false;
            }
        }
        return isRunScript;
    }

    public static void breakFace() {
        // Cancels the face without calling runScript, so the script stays stopped on the showFace
        // record.
        if (isFaceShow) {
            Res.Ob_Face.setVisible(false);
            isFaceShow = false;
            isRunScript = false;
        }
    }

    private static boolean isFaceShow = false;
    private static boolean isFogShow = false;
    /**
     * Set only by initFaceShow and cleared along with the face; it gates faceShow alone.
     */
    private static boolean isRunScript = false;

    public static void initFogShow(MySprite sp, byte action) {
        // The fog sits at the NPC's own position, without the face's offset, and never drives the
        // script.
        Res.Ob_Fog.setPxPy(sp.getPx(), sp.getPy(), action);
        Res.Ob_Fog.setVisible(true);
        isFogShow = true;
    }

    public static boolean fogShow() {
        // Hides the fog after one animation pass and returns true while it is still playing.
        if (isFogShow) {
            if (Res.Ob_Fog.circleFrame_once_b(1)) {
                Res.Ob_Fog.setVisible(false);
                isFogShow = false;
            }
        }
        return isFogShow;
    }

    /**
     * True while a group walk from an NpcMoveTogether record is running. The arrays below are
     * allocated per record, indexed by NPC slot in that record, and nulled by freeNpcMove when all
     * have arrived.
     */
    private static boolean NpcMove = false;
    public static int[] NpcId;
    private static int[] NpcVx;
    private static int[] NpcVy;
    private static int[] NpcEndX;
    private static int[] NpcEndY;
    private static boolean[] isNpcMove;
    private static boolean[] NpcMoveX;
    private static boolean[] NpcMoveY;
    private static byte[] DIRY;
    private static byte[] DIRX;
    private static byte[] CameraFollow; // 摄像头是否跟随Npc移动
    private static final byte dialog_Gossip = -1;

    private static void initNpcMove() {
        NpcMove = true;
    }

    public static boolean moveNpcTogether() {

        if (NpcMove) {

            // For each unfinished NPC, the leading axis steps by its signed speed and snaps to the
            // end when within one step; x 103 heading for 100 at -4 snaps to 100. When that axis
            // is done and the other is not, the stored action for the second axis is set and that
            // axis starts in the same call. An NPC is done when both coordinates match.
            for (int i = 0; i < NpcId.length; i++) {

                if (isNpcMove[i] == false) {
                    if (NpcMoveX[i]) { // 先移动X方向
                        if (Math.abs(Res.Object[NpcId[i]].getPx() - NpcEndX[i]) <= Math.abs(NpcVx[i])) {
                            Res.Object[NpcId[i]].setPx(NpcEndX[i]);
                        } else {
                            Res.Object[NpcId[i]].setVx(NpcVx[i]);
                        }
                        if (Res.Object[NpcId[i]].getPx() == NpcEndX[i] && Res.Object[NpcId[i]].getPy() != NpcEndY[i]) {
                            Res.Object[NpcId[i]].setAction(DIRY[i]);
                            NpcMoveY[i] = true;
                        }
                    }

                    if (NpcMoveY[i]) { // 再移动Y方向
                        if (Math.abs(Res.Object[NpcId[i]].getPy() - NpcEndY[i]) <= Math.abs(NpcVy[i])) {
                            Res.Object[NpcId[i]].setPy(NpcEndY[i]);
                        } else {
                            Res.Object[NpcId[i]].setVy(NpcVy[i]);
                        }
                        if (Res.Object[NpcId[i]].getPy() == NpcEndY[i] && Res.Object[NpcId[i]].getPx() != NpcEndX[i]) {
                            Res.Object[NpcId[i]].setAction(DIRX[i]);
                            NpcMoveX[i] = true;
                        }
                    }

                    if (Res.Object[NpcId[i]].getPx() == NpcEndX[i] && Res.Object[NpcId[i]].getPy() == NpcEndY[i]) {
                        isNpcMove[i] = true;
                    }
                }
            }
            // The script advances and the arrays are freed only when every NPC is done. The return
            // value tells the caller whether the walk is still running.
            if (checkNpcFinish()) {
                runScript();
                NpcMove = false;
                freeNpcMove();
            }
        }
        return NpcMove;
    }

    private static boolean checkNpcFinish() {
        // An empty group also counts as finished, so a record with count 0 resumes on the first
        // call.
        for (int i = 0; i < NpcId.length; i++) {
            if (isNpcMove[i] == false) {
                return false;
            }
        }
        return true;
    }

    private static void freeNpcMove() {
        NpcId = null;
        NpcVx = null;
        NpcVy = null;
        NpcEndX = null;
        NpcEndY = null;
        isNpcMove = null;
        NpcMoveX = null;
        NpcMoveY = null;
        CameraFollow = null;
        DIRX = null;
        DIRY = null;
    }

    /**
     * Res.Object index shared by all single-NPC film actions (move, action, action-run), -100
     * until one starts. Starting one action overwrites the index another may be using.
     */
    public static int filmNpcId = -100;

    // 过场过程
    private static int filmNpcVx = 0;
    private static int filmNpcVy = 0;
    private static int filmNpcEndX = 0;
    private static int filmNpcEndY = 0;
    private static byte filmCameraFollow = 0; // 摄像头是否跟随Npc移动
    private static boolean filmNpcMove = false;
    private static boolean filmNpcAction = false;
    private static boolean filmNpcActionRun = false;

    private static int filmNpcActiontime = 0;

    // 过场Npc初始化
    private static void initFilmNpcMove(int id, int endx, int endy, int vx, int vy, byte TrackMe) {
        filmNpcId = id;
        filmNpcVx = vx;
        filmNpcVy = vy;
        filmNpcEndX = endx;
        filmNpcEndY = endy;
        filmCameraFollow = TrackMe;
        filmNpcMove = true;
    }

    // 电影过程Npc运动
    public static boolean moveFilmNpc() {
        // Steps both axes together and snaps each to its end when within one step. An end
        // coordinate of 0 makes the other axis alone decide completion: with end x 0 the move ends
        // as soon as y arrives.
        if (filmNpcMove) {
            if (Math.abs(Res.Object[filmNpcId].getPx() - filmNpcEndX) <= Math.abs(filmNpcVx)) {
                Res.Object[filmNpcId].setPx(filmNpcEndX);
            } else {
                Res.Object[filmNpcId].setVx(filmNpcVx);
            }

            if (Math.abs(Res.Object[filmNpcId].getPy() - filmNpcEndY) <= Math.abs(filmNpcVy)) {
                Res.Object[filmNpcId].setPy(filmNpcEndY);
            } else {
                Res.Object[filmNpcId].setVy(filmNpcVy);
            }

            if (Res.Object[filmNpcId].getPx() == filmNpcEndX && Res.Object[filmNpcId].getPy() == filmNpcEndY) {
                runScript();
                filmNpcMove = false;
            }

            if (filmNpcEndX == 0 && Res.Object[filmNpcId].getPy() == filmNpcEndY) {
                runScript();
                filmNpcMove = false;
            }
            if (Res.Object[filmNpcId].getPx() == filmNpcEndX && filmNpcEndY == 0) {
                runScript();
                filmNpcMove = false;
            }

        }

        return filmNpcMove;
    }

    private static void initFilmNpcActionRun(int id) {

        filmNpcId = id;
        filmNpcActionRun = true;
    }

    public static boolean actionFilmNpcRun() {

        // Hides the object after one animation pass and never advances the script. Returns true
        // while it is still playing.
        if (filmNpcActionRun) {
            if (Res.Object[filmNpcId].circleFrame_once_b(1)) {
                Res.Object[filmNpcId].setVisible(false);
                filmNpcActionRun = false;
            }
        }
        return filmNpcActionRun;
    }

    // 过场Npc动作,非Npc开头
    private static void initFilmNpcAction(int id) {

        filmNpcId = id;
        filmNpcAction = true;
    }

    public static boolean actionFilmNpc() {

        // Advances the script after one animation pass but, unlike actionFilmNpcRun, leaves the
        // object visible.
        if (filmNpcAction) {
            if (Res.Object[filmNpcId].circleFrame_once_b(1)) {
                runScript();
                filmNpcAction = false;
            }
        }
        return filmNpcAction;
    }

    // 动作下的变量
    // 中心所带英雄数
    private static boolean isheroMove = false;
    /**
     * Sized for one hero; heroMove and checkHeroFinish both loop over exactly one entry.
     */
    private static boolean[] isheroMoveFinish = new boolean[1];
    private static int[] heroVx = new int[1];
    private static int[] heroVy = new int[1];
    private static byte heroDir = -1;
    private static byte[][] heroMoveDxDy;
    /**
     * Four x,y offset pairs used for a talk move; the together table holds four zero pairs.
     */
    private static final byte[][] heroTalkDxDy = { new byte[]{0, -14}, new byte[]{-23, 0}, new byte[]{23, 0}, new byte[]{0, 14}};
    private static final byte[][] heroTogetherDxDy = { new byte[2], new byte[2], new byte[2], new byte[2], };
    private static final byte[] heroTalkDir = {};

    private static void initHeroMove(int endx, int endy, int v, byte dir, byte CamFollow, boolean isTalk) {
        // The target goes into the end fields that moveFilmNpc also uses. Speed 0 returns before
        // isheroMove is set, which matches the caller continuing at once. While CGame.isHeroFly is
        // set, the table choice is skipped but isheroMove is still set.
        filmNpcEndX = endx;
        filmNpcEndY = endy;
        heroDir = dir;
        if (!CGame.isHeroFly) {

            if (isTalk) {
                heroMoveDxDy = heroTalkDxDy;
            } else {
                heroMoveDxDy = heroTogetherDxDy;
            }

            int tmpLength = (v == 0 ? 0 : 1);
            if (v == 0) {

                for (int i = 0; i <= tmpLength; i++) {
                }
                return;

            } else {

                for (int i = 0; i < tmpLength; i++) {
                    isheroMoveFinish[i] = false;
                    int tmpwalk = Math.abs(0);
                    int tmpheight = Math.abs(0);
                }
            }

        }
        isheroMove = true;
    }

    public static boolean heroMove() {

        // Does nothing while CGame.isHeroFly is set. Otherwise it resumes the script once
        // checkHeroFinish finds isheroMoveFinish[0] true, and returns whether the move is still
        // pending.
        if (isheroMove && !CGame.isHeroFly) {
            int tmpLength = 1;
            for (int i = 0; i < tmpLength; i++) {
                if (isheroMoveFinish[i] == false) {

                }
            }
            if (checkHeroFinish()) {
                runScript();
                isheroMove = false;
            }
        }
        return isheroMove;
    }

    private static boolean checkHeroFinish() {
        int tmpLength = 1;
        for (int i = 0; i < tmpLength; i++) {
            if (isheroMoveFinish[i] == false) {
                return false;
            }
        }
        return true;
    }

    // 过场摄像头
    private static int f_camVX = 0;
    private static int f_camVY = 0;
    private static int f_camEndX = 0;
    private static int f_camEndY = 0;
    private static boolean f_camMove = false;
    private static boolean f_camRunScript = false;

    // 摄像头震动
    private static int f_camVibTime = 0;
    private static int f_camVibVal = 0;
    private static boolean f_camVib = false;

    private static int f_camVibTime2 = 0;
    private static int f_camVibVal2 = 0;
    private static boolean f_camVib2 = false;

    public static boolean f_camopen = false;

    private static void setFilmCamChange(int endx, int endy, int v, boolean isRunScript) {
        // Records only the two flags. updateFilmCam returns f_camMove, and resetGameBoolean clears
        // it.
        f_camRunScript = isRunScript;
        f_camMove = true;
    }

    public static boolean updateFilmCam() {
        return f_camMove;
    }

    // 摄像头震动
    private static void initCamVib(int val, int time) {
        f_camVib = true;
        f_camVibVal = val;
        f_camVibTime = time << 1;
    }

    public static boolean vibCam() {
        // Counts down the doubled duration from initCamVib and advances the script once the
        // counter drops below zero. Returns true while the shake lasts.
        if (f_camVib) {
            f_camVibTime--;
            if (f_camVibTime < 0) {
                runScript();
                f_camVib = false;
            }
        }
        return f_camVib;
    }

    private static void initCamVib2(int val) {
        f_camVib2 = true;
        f_camVibVal2 = val;
        f_camVibTime2 = 0;
    }

    public static boolean vibCam2() {
        // Cycles a counter through 0 to 9 while f_camopen is set. Once f_camopen is false, the
        // shake and its strength clear. It never advances the script.
        if (f_camVib2) {
            if (f_camopen) {
                f_camVibTime2++;
                if (f_camVibTime2 > 9) {
                    f_camVibTime2 = 0;
                }
            } else {
                f_camVib2 = false;
                f_camVibVal2 = 0;
            }
        }
        return f_camVib2;
    }

    // 脚本等待功能
    private static boolean waitScript = false;
    private static int waitScriptTime = -1;

    public static boolean waitScript() {
        if (waitScript) {
            // Also steps the fog on each call while a wait is active, so fog started just before a
            // wait keeps animating.
            fogShow();
            waitScriptTime--;
            if (waitScriptTime < 0) {
                waitScript = false;
                runScript();
            }
        }
        return waitScript;
    }

    public static void runScript() {
        // Pre-increment: callers leave Event_Index on the record just handled, or on -1 or a
        // matched entry, and this moves to the next one. Every resume helper relies on this single
        // step.
        Event_Index++;
        runScript = true;
    }

    public static void payRunScript() {
        // Moves two records instead of one; used only by the pay check in checkScript.
        Event_Index += 2;
        runScript = true;
    }

    public static void stopScript() {
        // Only clears the flag. Event_Index stays on the current record, so the next runScript
        // continues after it.
        runScript = false;
    }

    public static void resetGameBoolean() {
        // Clears the pending flags so none of those helpers resumes the script. Event_Index, the
        // runScript flag, NpcMove, filmNpcActionRun and the second shake are left as they are.
        waitScript = false;
        f_camVib = false;
        f_camMove = false;
        f_camRunScript = false;
        isheroMove = false;
        filmNpcMove = false;
        filmNpcAction = false;
        isFaceShow = false;
        isFogShow = false;
        isRunScript = false;
    }

}
