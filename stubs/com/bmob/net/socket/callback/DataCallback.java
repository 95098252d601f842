// Stand-in for the Bmob file-socket SDK's socket data handler type (not served by any registry): gets each line the
// server sends.
package com.bmob.net.socket.callback;

public interface DataCallback {
	void onData(String line);
}
