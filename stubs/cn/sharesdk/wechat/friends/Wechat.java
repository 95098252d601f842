// Stand-in for the ShareSDK sign-in/share SDK's WeChat platform cn.sharesdk.wechat.friends.Wechat (not served by any
// registry).
package cn.sharesdk.wechat.friends;

public class Wechat {
	public static final String NAME = "Wechat";
}
