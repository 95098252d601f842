// Stand-in for the ShareSDK sign-in/share SDK's cn.sharesdk.framework.Platform (not served by any registry):
// a plain sign-in and share. authorize() signs in with the identity kept for this platform (PlatformDb) and
// share() sends the content; both answer the listener on the main thread. There is no platform app to
// hand over to, so SSOSetting has no effect.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

public class Platform {

	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db;
	private PlatformActionListener listener;

	Platform(Context context, String name) {
		this.name = name;
		this.db = new PlatformDb(context, name);
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return db;
	}

	public boolean isValid() {
		return db.isValid();
	}

	public void removeAccount() {
		db.removeAccount();
	}

	public void removeAccount(boolean removeCookie) {
		db.removeAccount();
	}

	public void setPlatformActionListener(PlatformActionListener l) {
		listener = l;
	}

	public void SSOSetting(boolean disable) {
	}

	public void authorize() {
		final PlatformActionListener l = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				db.signIn();
				if (l != null) {
					HashMap<String, Object> res = new HashMap<String, Object>();
					res.put("id", db.getUserId());
					res.put("nickname", db.getUserName());
					l.onComplete(Platform.this, ACTION_AUTHORIZING, res);
				}
			}
		});
	}

	/** Shares a text and an optional image file; a named image that is not there is an error. */
	public void share(String text, final String imagePath) {
		final PlatformActionListener l = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (l == null) {
					return;
				}
				if (imagePath != null && !new File(imagePath).isFile()) {
					l.onError(Platform.this, ACTION_SHARE, new FileNotFoundException(imagePath));
				} else {
					l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
				}
			}
		});
	}
}
