// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.CommandListener (not served by any registry): the result of
// a connect; onSuccess gets the JobSocket.
package com.bmob.btp.callback;

public interface CommandListener extends BaseListener {
	void onSuccess(Object obj);
}
