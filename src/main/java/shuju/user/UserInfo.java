/*
 * Collects one user's profile: contact and social account strings, promotion and invitation codes,
 * four verification flags, and five money or points amounts. Every string field starts as "" and
 * every flag as false, so getters return empty values rather than null for a new object. Setters
 * store exactly what they are given, including null. No getter derives or reformats anything.
 */
package shuju.user;

import java.io.Serializable;

public class UserInfo implements Serializable {

	private int Id;
	/**
	 * The "" defaults hold only until a setter passes null, after which that getter returns null.
	 */
	private String Nickname = "";
	private String Mobile = "";
	private String TuiGuangCode = "";
	private String UserPhoto = "";
	private String QQ = "";
	private String WeiXin = "";
	private String Sinaweibo = "";
	private String Email = "";
	private String YaoQingCode = "";
	/**
	 * Set to false explicitly, which is also Java's default for boolean fields; the is-prefixed
	 * getters read them as JavaBeans properties such as mVerification.
	 */
	private boolean MVerification = false;
	private boolean QQVerification = false;
	private boolean WeiXinVerification = false;
	private boolean SinaVerification = false;
	
	/**
	 * Declared long here, while the Integral class in shuju.integral stores its balance as int, so
	 * copying a value from here into that class needs a narrowing cast that can overflow.
	 */
	private long Integral; // 积分
	/**
	 * Balance and the two brokerage amounts are binary floats, so a decimal such as 0.1 is held
	 * only approximately, and sums of these values can pick up small rounding errors.
	 */
	private float Balance; // 余额
	/**
	 * Kept as a long count, separate from the float money fields above and below.
	 */
	private long XingYunBi; //星云币
	private float BrokerageMoney; //佣金
	private float TotalUseBrokerage; //总使用佣金额

	public boolean isMVerification() {
		return MVerification;
	}

	public void setMVerification(boolean mVerification) {
		MVerification = mVerification;
	}

	public boolean isQQVerification() {
		return QQVerification;
	}

	public void setQQVerification(boolean qQVerification) {
		QQVerification = qQVerification;
	}

	public boolean isWeiXinVerification() {
		return WeiXinVerification;
	}

	public void setWeiXinVerification(boolean weiXinVerification) {
		WeiXinVerification = weiXinVerification;
	}

	public boolean isSinaVerification() {
		return SinaVerification;
	}

	public void setSinaVerification(boolean sinaVerification) {
		SinaVerification = sinaVerification;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getTuiGuangCode() {
		return TuiGuangCode;
	}

	public void setTuiGuangCode(String tuiGuangCode) {
		TuiGuangCode = tuiGuangCode;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public String getQQ() {
		return QQ;
	}

	/**
	 * The parameter name qQ follows the usual setter naming; it always writes the upper-case QQ
	 * field.
	 */
	public void setQQ(String qQ) {
		QQ = qQ;
	}

	public String getWeiXin() {
		return WeiXin;
	}

	public void setWeiXin(String weiXin) {
		WeiXin = weiXin;
	}

	public String getSinaweibo() {
		return Sinaweibo;
	}

	public void setSinaweibo(String sinaweibo) {
		Sinaweibo = sinaweibo;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getYaoQingCode() {
		return YaoQingCode;
	}

	public void setYaoQingCode(String yaoQingCode) {
		YaoQingCode = yaoQingCode;
	}

	public long getIntegral() {
		return Integral;
	}

	public void setIntegral(long integral) {
		Integral = integral;
	}

	public float getBalance() {
		return Balance;
	}

	public void setBalance(float balance) {
		Balance = balance;
	}

	public long getXingYunBi() {
		return XingYunBi;
	}

	public void setXingYunBi(long xingYunBi) {
		XingYunBi = xingYunBi;
	}

	public float getBrokerageMoney() {
		return BrokerageMoney;
	}

	public void setBrokerageMoney(float brokerageMoney) {
		BrokerageMoney = brokerageMoney;
	}

	public float getTotalUseBrokerage() {
		return TotalUseBrokerage;
	}

	public void setTotalUseBrokerage(float totalUseBrokerage) {
		TotalUseBrokerage = totalUseBrokerage;
	}
}
