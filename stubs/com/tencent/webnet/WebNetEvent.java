// Stand-in for Tencent WebNet's listener: the result of a billing request.
package com.tencent.webnet;

public interface WebNetEvent {
	/** iCmd 1040 means paid; any other code means not paid. */
	boolean SendSMSCB(int iCmd, String tradeSeq);
}
