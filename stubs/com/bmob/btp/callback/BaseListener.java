// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.BaseListener (not served by any registry).
package com.bmob.btp.callback;

public interface BaseListener {
	void onError(int code, String msg);
}
