// Stand-in for the Bmob file-socket SDK's cn.bmob.v3.config.ConfigStore (not served by any registry): string settings such as
// the file server's extra_ip/extra_port, kept in SharedPreferences.
package cn.bmob.v3.config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {

	private final SharedPreferences sp;

	public ConfigStore(Context context) {
		sp = context.getSharedPreferences("bmob_config", Context.MODE_PRIVATE);
	}

	public String getValue(String key, String def) {
		return sp.getString(key, def);
	}

	public void putValue(String key, String value) {
		sp.edit().putString(key, value).commit();
	}

	public void remove(String key) {
		sp.edit().remove(key).commit();
	}
}
