// Stand-in for Tencent WebNet's WebNetInterface (billing and game centre). It reaches no server
// and answers every payment unpaid; only a test's own call to setPaidForTest(true) changes that.
package com.tencent.webnet;

import android.app.Activity;
import android.util.Log;

public class WebNetInterface {
	private static final String TAG = "WebNetInterface";
	private static final int PAID = 1040, NOT_PAID = -1;

	private static volatile WebNetEvent listener;
	private static volatile boolean paidForTest;

	/** Registers the listener; the last one wins. */
	public static void Init(Activity activity, WebNetEvent event) {
		Log.i(TAG, "Init");
		listener = event;
	}

	public static void SetCurActivity(Activity activity) {
		Log.i(TAG, "SetCurActivity");
	}

	/** Forgets the listener (not the test flag). */
	public static void Destroy() {
		Log.i(TAG, "Destroy");
		listener = null;
	}

	/** No pre-check text: m_bSuccess is false. */
	public static PreSMSReturn PreSMSBillingPoint(int point) {
		Log.i(TAG, "PreSMSBillingPoint " + point);
		return new PreSMSReturn();
	}

	/** Calls the listener back once, on this thread, with a failure code (1040 only under setPaidForTest). */
	public static void SMSBillingPoint(int point, String tradeSeq) {
		boolean paid = paidForTest;
		Log.i(TAG, "SMSBillingPoint " + point + " " + tradeSeq + (paid ? ": paid (test)" : ": not paid"));
		WebNetEvent l = listener;
		if (l != null) {
			l.SendSMSCB(paid ? PAID : NOT_PAID, tradeSeq);
		}
	}

	public static void StartWeb(Activity activity, int page) {
		Log.i(TAG, "StartWeb " + page);
	}

	public static void UpdateAchievement(int id, String text) {
		Log.i(TAG, "UpdateAchievement " + id + " " + text);
	}

	public static void UpdateScore(int board, int score, String text) {
		Log.d(TAG, "UpdateScore " + board + " " + score + " " + text);
	}

	/** For tests only: while true, SMSBillingPoint answers 1040 (paid). Default false. */
	public static void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}
}
