// Stand-in for the Bmob file-socket SDK's com.bmob.net.socket.callback.ConnectCallback (not served by any registry): the end
// of a connect, with the exception or the socket.
package com.bmob.net.socket.callback;

import com.bmob.net.socket.AsyncSocket;

public interface ConnectCallback {
	void onConnectCompleted(Exception ex, AsyncSocket socket);
}
