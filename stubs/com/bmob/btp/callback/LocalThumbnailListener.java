// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.LocalThumbnailListener (not served by any registry).
package com.bmob.btp.callback;

public interface LocalThumbnailListener extends BaseListener {
	void onSuccess(String thumbnailPath);
}
