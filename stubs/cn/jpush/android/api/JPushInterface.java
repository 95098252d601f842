// Stand-in for the JPush push SDK's cn.jpush.android.api.JPushInterface (not served by any registry):
// the registration id is made once and kept for the app in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

	public static String getRegistrationID(Context context) {
		SharedPreferences sp = context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
		String id = sp.getString("registration_id", null);
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
			sp.edit().putString("registration_id", id).commit();
		}
		return id;
	}
}
