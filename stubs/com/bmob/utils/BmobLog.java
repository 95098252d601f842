// Stand-in for the Bmob file-socket SDK's com.bmob.utils.BmobLog (not served by any registry): logging.
package com.bmob.utils;

import android.util.Log;

public class BmobLog {
	public static void i(String msg) {
		Log.i("BmobLog", msg);
	}
}
