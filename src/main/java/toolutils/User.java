/*
 * Holds the member's profile, balances and account bindings as fields with accessors. It is
 * Serializable so it can travel as an Intent extra, and LoginDB stores it as Gson JSON in one
 * table row. Gson maps fields by name, so renaming a field stops already stored JSON from filling
 * it. Code, Passwd, QQ and the four Verification flags are among the fields that have only
 * setters.
 */
package toolutils;

import java.io.Serializable;

/**
 * The logged-in member, kept by LoginDB and passed between screens as extra "user".
 * The money and count values are kept as the text they are shown with.
 */
public class User implements Serializable {

	/**
	 * The id is text, so compare it with equals.
	 */
	private String MemberId;// 用户ID
	private String Mobile;// 用户手机
	private String UserPhoto;// 用户头像
	private String Nickname;// 用户昵称
	private String Code;// 登录名
	private String Passwd;// 登录密码
	/**
	 * Money kept as display text; parse it before comparing or adding, and expect null until it
	 * has been filled.
	 */
	private String Balance;// 余额
	private String XingYunBi;// 幸运币
	/**
	 * Text, not a number: LoginDB.setIntegral changes it by loading the saved user, setting this
	 * field, deleting the row and inserting the user again.
	 */
	private String Integral;// 积分
	private String Dt;// 注册时间
	private String QQ;
	private String WeiXin;
	private String Weibo;
	private String Email;
	private String TuiGuangCode;// 推广码
	private String YaoQingCode;// 邀请码
	private String TotalUseBrokerage;// 佣金金额
	/**
	 * Booleans default to false, so a user read from JSON without this key counts as not bound.
	 */
	private boolean MVerification;// 绑定手机
	private boolean QQVerification;// 绑定QQ
	private boolean WeiXinVerification;// 绑定微信
	private boolean SinaVerification;// 绑定微博

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String memberId) {
		MemberId = memberId;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setPasswd(String passwd) {
		Passwd = passwd;
	}

	public String getBalance() {
		return Balance;
	}

	public void setBalance(String balance) {
		Balance = balance;
	}

	public String getXingYunBi() {
		return XingYunBi;
	}

	public void setXingYunBi(String xingYunBi) {
		XingYunBi = xingYunBi;
	}

	public String getIntegral() {
		return Integral;
	}

	public void setIntegral(String integral) {
		Integral = integral;
	}

	public String getDt() {
		return Dt;
	}

	public void setDt(String dt) {
		Dt = dt;
	}

	public void setQQ(String qQ) {
		QQ = qQ;
	}

	public void setWeiXin(String weiXin) {
		WeiXin = weiXin;
	}

	public void setWeibo(String weibo) {
		Weibo = weibo;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getTuiGuangCode() {
		return TuiGuangCode;
	}

	public void setTuiGuangCode(String tuiGuangCode) {
		TuiGuangCode = tuiGuangCode;
	}

	public void setYaoQingCode(String yaoQingCode) {
		YaoQingCode = yaoQingCode;
	}

	public void setTotalUseBrokerage(String totalUseBrokerage) {
		TotalUseBrokerage = totalUseBrokerage;
	}

	public void setMVerification(boolean mVerification) {
		MVerification = mVerification;
	}

	public void setQQVerification(boolean qQVerification) {
		QQVerification = qQVerification;
	}

	public void setWeiXinVerification(boolean weiXinVerification) {
		WeiXinVerification = weiXinVerification;
	}

	public void setSinaVerification(boolean sinaVerification) {
		SinaVerification = sinaVerification;
	}

}
