// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.DownloadListener (not served by any registry).
package com.bmob.btp.callback;

public interface DownloadListener extends BaseListener {
	void onSuccess(String fullPath);

	void onProgress(String localPath, int percent);
}
