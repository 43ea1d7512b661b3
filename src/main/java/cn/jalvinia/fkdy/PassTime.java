/*
 * Background timer. startJS or startJS_ms sets the interval and, on the first call only, starts a
 * worker thread on this object, which sleeps for the interval and raises isArriveTime in a loop;
 * the flag stays true until setArriveTime(false).
 */
package cn.jalvinia.fkdy;

public class PassTime extends Thread {
 private boolean isRun = true;
 private volatile boolean isArriveTime = false;
 private volatile long time = 0;
 private Thread thread = null;

 public PassTime() {
 }

 public void startJS( int sec ) {
  time = sec * 1000;
  if( thread == null ) { 			
   thread = new Thread( this );
   thread.start();
   isRun = true;
  }
 }

 public void startJS_ms( int ms ) {
  time = ms;
  if( thread == null ) { 
   thread = new Thread( this );
   thread.start();
  }
 }

 public boolean isArriveTime() {
  return isArriveTime;
 }

 public void setArriveTime( boolean b) {
  isArriveTime = b;
 }


 @Override
 public void run() {
  while( isRun ) {
   try {
    //等待一段时间。
    sleep( time );
    isArriveTime = true;
   } catch( InterruptedException e ) {
   }
  }
 }
}
