// Stand-in for the Bmob file-socket SDK's com.bmob.net.socket.callback.ClosedCallback (not served by any registry).
package com.bmob.net.socket.callback;

public interface ClosedCallback {
	void onClosed();
}
