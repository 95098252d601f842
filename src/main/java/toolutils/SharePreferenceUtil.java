package toolutils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {
	private final SharedPreferences sp;

	public SharePreferenceUtil(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void setLoginId(String loginId) {
		sp.edit().putString("loginId", loginId).commit();
	}

	/** The device's current network address (nothing stores one, so it is looked up). */
	public String getIP() {
		return Tools.localIp();
	}
}
