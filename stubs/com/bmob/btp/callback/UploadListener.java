// Stand-in for the Bmob file-socket SDK's com.bmob.btp.callback.UploadListener (not served by any registry).
package com.bmob.btp.callback;

import cn.bmob.v3.datatype.BmobFile;

public interface UploadListener extends BaseListener {
	void onProgress(int progress);

	void onSuccess(String fileName, String url, BmobFile file);
}
