/*
 * Fixed screen geometry in pixels: a 640x360 screen with halves and quarters derived by shifts, a
 * viewport of the same size, 24-pixel tiles, a notice box and map margins.
 */
package cn.jalvinia.fkdy;

public class DScreen {
	/**
	 * The notice box spans x 225 to 415 and y 45 to 315.
	 */
	public static final short MenuX = 225 ;//公告栏
	public static final short MenuY = 45 ;
	public static final short MenuW = 190 ;
	public static final short MenuH = 270 ;
	
    // 屏幕宽度
    public static final short SCREEN_WIDTH = 640;
    // 屏幕宽度的一半
    public static final short SCREEN_WIDTH_MID = SCREEN_WIDTH >> 1;
    // 屏幕宽度的四分之一
    public static final short SCREEN_WIDTH_QUARTER = SCREEN_WIDTH >> 2;
    // 屏幕高度(包含状态栏)
    public static final short SCREEN_HEIGHT = 360;
    // 屏幕高度的一半
    public static final short SCREEN_HEIGHT_MID = SCREEN_HEIGHT >> 1;
    // 屏幕高度的四分之一
    public static final short SCREEN_HEIGHT_QUARTER = SCREEN_HEIGHT >> 2;
    // 屏幕高度的四分之三
    public static final short SCREEN_3_4 = (SCREEN_HEIGHT_MID >> 1)
            + SCREEN_HEIGHT_MID;
    // 地图可视框
    public static final int VIEWPORT_LEFT = 0;
    /**
     * Every viewport bound is derived from the screen, giving 0 to 640 by 0 to 360.
     */
    public static final int VIEWPORT_RIGHT = VIEWPORT_LEFT + SCREEN_WIDTH;
    public static final int VIEWPORT_TOP = 0;
    public static final int VIEWPORT_BOTTOM = VIEWPORT_TOP + SCREEN_HEIGHT;
    public static final int VIEWPORT_WIDTH = VIEWPORT_RIGHT - VIEWPORT_LEFT;
    public static final int VIEWPORT_HEIGHT = VIEWPORT_BOTTOM - VIEWPORT_TOP;
	
    // 屏幕宽度
    public static final short SCREEN_POINT_WIDTH = 640;
    // 屏幕高度(包含状态栏)
    public static final short SCREEN_POINT_HEIGHT = 320;
    
    // 整个游戏切片的宽度
    public static final byte TILE_WIDTH = 24;
	// 整个游戏切片的宽度的一半
	public static final byte TILE_WIDTH_MID = TILE_WIDTH>>1;
    // 整个游戏切片的高度
    public static final byte TILE_HEIGHT = 24;
    // 整个游戏切片的高度的一半
    public static final byte TILE_HEIGHT_MID = TILE_HEIGHT>>1;
    public static final byte TILE_BITS = 24;
    
    /**
     * Track the margins of the active map in pixel coordinates。
     */
    public static final short MAP_LEFT   = 40;
    /**
     * Evaluates to 600, leaving a 40-pixel margin on each side. The map runs from y 60 to 300
     * within the 320-pixel point height.
     */
    public static final short MAP_RIGHT  = SCREEN_POINT_WIDTH-MAP_LEFT;
    public static final short MAP_TOP    = 60;
    public static final short MAP_BOTTOM = 300;
}
