// Stand-in for Tencent WebNet's PreSMSReturn: the answer to a billing pre-check.
package com.tencent.webnet;

public class PreSMSReturn {
	public boolean m_bSuccess;
	public String m_contents;

	public PreSMSReturn() {
	}
}
