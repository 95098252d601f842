package sharesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.milarix.meituan.R;

/**
 * Opens the share list for a Share: the app name as text and the Share's image. Some callers are on a
 * background thread, so the list is opened on the main thread.
 */
public class ShowShare {

	/**
	 * @param reward true: a completed share earns the member a lucky coin (OneKeyShareCallback)
	 */
	public static void showShare(final Context context, final Share share, final boolean reward) {
		Runnable show = new Runnable() {
			@Override
			public void run() {
				OnekeyShare oks = new OnekeyShare();
				oks.setText(context.getString(R.string.app_name));
				oks.setImagePath(share.getImagePath());
				if (reward) {
					oks.setCallback(OneKeyShareCallback.getCallback(context));
				}
				oks.show(context);
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			show.run();
		} else {
			new Handler(Looper.getMainLooper()).post(show);
		}
	}
}
