// Stand-in for the ShareSDK sign-in/share SDK's QQ platform cn.sharesdk.tencent.qq.QQ (not served by any registry).
package cn.sharesdk.tencent.qq;

public class QQ {
	public static final String NAME = "QQ";
}
