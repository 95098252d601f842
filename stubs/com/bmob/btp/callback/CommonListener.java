// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.CommonListener (not served by any registry).
package com.bmob.btp.callback;

public interface CommonListener extends BaseListener {
	void onSuccess();
}
