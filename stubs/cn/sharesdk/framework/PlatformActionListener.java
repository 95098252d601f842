// Stand-in for the ShareSDK sign-in/share SDK's cn.sharesdk.framework.PlatformActionListener (not served by any
// registry): the result of a platform action, delivered on the main thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

	void onComplete(Platform platform, int action, HashMap<String, Object> res);

	void onError(Platform platform, int action, Throwable t);

	void onCancel(Platform platform, int action);
}
