// Stand-in for the ShareSDK sign-in/share SDK's cn.sharesdk.framework.ShareSDK (not served by any registry):
// hands out the platforms by name; their state is kept on the device (see PlatformDb).
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	private static Context appContext;

	public static void initSDK(Context context) {
		appContext = context.getApplicationContext();
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(context != null ? context.getApplicationContext() : appContext, name);
	}
}
