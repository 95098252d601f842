// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.ShakeHandListener (not served by any registry): onOneHands
// only when handshake step one fails; onTwoHands with the result of step two.
package com.bmob.btp.callback;

import com.bmob.net.socket.JobSocket;

public interface ShakeHandListener {
	void onOneHands(int code, String msg);

	void onTwoHands(JobSocket socket, int code, String msg);
}
