// Stand-in for the ShareSDK sign-in/share SDK's cn.sharesdk.framework.PlatformDb (not served by any registry):
// the signed-in identity of one platform, kept in SharedPreferences. The first sign-in on a device makes the
// identity (user id, name, union id); it stays the same on every later sign-in, and only the token goes with
// removeAccount.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PlatformDb {

	private final SharedPreferences sp;
	private final String platform;

	PlatformDb(Context context, String platform) {
		this.sp = context.getSharedPreferences("sharesdk_stub", Context.MODE_PRIVATE);
		this.platform = platform;
	}

	public String get(String key) {
		return sp.getString(platform + "." + key, null);
	}

	public String getUserId() {
		return get("userID");
	}

	public String getUserName() {
		return get("nickname");
	}

	public String getUserIcon() {
		return get("icon");
	}

	public String getToken() {
		return get("token");
	}

	boolean isValid() {
		return getToken() != null;
	}

	void signIn() {
		SharedPreferences.Editor e = sp.edit();
		if (getUserId() == null) {
			String id = UUID.randomUUID().toString().replace("-", "");
			e.putString(platform + ".userID", id);
			e.putString(platform + ".unionid", id);
			e.putString(platform + ".nickname", platform + "_" + id.substring(0, 6));
			e.putString(platform + ".icon", "http://avatar.sharesdk.example/" + platform + "/" + id + ".png");
		}
		e.putString(platform + ".token", UUID.randomUUID().toString()).commit();
	}

	void removeAccount() {
		sp.edit().remove(platform + ".token").commit();
	}
}
