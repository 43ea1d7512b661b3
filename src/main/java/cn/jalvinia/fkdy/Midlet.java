/*
 * Entry point for the game on a MIDP API running over Android. The constructor publishes the
 * instance and its Display in static fields. The first startApp builds the CGame canvas, shows it,
 * initializes RecordStore and runs the game on its own thread; later lifecycle calls forward to
 * the game's showNotify and hideNotify. Two Android dialogs handle leaving the game.
 */
package cn.jalvinia.fkdy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.tencent.webnet.WebNetInterface;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class Midlet extends MIDlet {
    public static CGame s_game;
    public static Display display;
    public static Midlet s_midlet;
	
    public Midlet() {
		super();
		s_midlet = this;		
		display = Display.getDisplay( this );		
	}
	private void start() {
		new Thread( s_game ).start();
	}

    @Override
    public void startApp() {
		// Only the first start creates the game. Any later startApp is a resume, which
		// re-registers this activity with WebNetInterface before notifying the game.
		if ( s_game == null ) {
			s_game = new CGame();
			display.setCurrent( s_game );			
			RecordStore.init( midlet );
			start();
		} else {
			WebNetInterface.SetCurActivity(this);	
			s_game.showNotify();
		}
	}

    @Override
    public void pauseApp() {
		if ( s_game != null ) {	
			s_game.hideNotify();
		}
	}

    @Override
    public void destroyApp( boolean unconditional ) {
		// Only unconditional destruction acts: it shuts WebNetInterface down, drops the game and
		// kills the process, while a conditional request does nothing.
		if ( unconditional ) {
			WebNetInterface.Destroy();
			s_game = null;	
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
    
    public void exitDialog(){
    	Dialog dialog = new AlertDialog.Builder(Midlet.this).setTitle("警告").setMessage("是否退出游戏")
		.setPositiveButton("是", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				// The game is saved before the activity finishes, and choosing 否 only resumes
				// through showNotify.
				CGame.mustSaveGame();	
				Midlet.this.finish();
			}
		}).setNegativeButton("否", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Midlet.s_game.showNotify();		
			}
		}).create();
		dialog.show();
    }
    
    public void menuDialog(){
    	Dialog dialog = new AlertDialog.Builder(Midlet.this).setTitle("警告").setMessage("是否退出游戏")
		.setPositiveButton("关于", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				Midlet.s_game.showNotify();		
			}
		}).setNegativeButton("退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				exitDialog();
			}
		}).create();
		dialog.show();
    }
	

    
}
