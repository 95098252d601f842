// Stand-in for the ShareSDK one-key share UI cn.sharesdk.onekeyshare.OnekeyShare (not served by any registry):
// show() lists the platforms; the one picked shares the text and image and answers the callback.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {

	private static final String[] PLATFORMS = {QQ.NAME, Wechat.NAME, SinaWeibo.NAME};

	private String text;
	private String imagePath;
	private PlatformActionListener callback;

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(final Context context) {
		new AlertDialog.Builder(context).setItems(PLATFORMS, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Platform platform = ShareSDK.getPlatform(context, PLATFORMS[which]);
				platform.setPlatformActionListener(callback);
				platform.share(text, imagePath);
			}
		}).show();
	}
}
