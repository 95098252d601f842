// Stand-in for the ShareSDK sign-in/share SDK's Weibo platform cn.sharesdk.sina.weibo.SinaWeibo (not served by any
// registry).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
	public static final String NAME = "SinaWeibo";
}
