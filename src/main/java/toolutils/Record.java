/*
 * Holds one participation row as text fields. Id, YunTaoId, MemberId, Mobile, IP and WinCode have
 * only setters, so nothing in this class hands them out, and getDt() returns the stored time
 * reformatted rather than the raw text.
 */
package toolutils;

/**
 * One member's entries in a period (the participation list).
 */
public class Record {

	private String Id;
	private String YunTaoId;
	private String MemberId;
	private String Nickname;
	private String Mobile;
	private String UserPhoto;
	private String IP;
	private String IPCity;
	/**
	 * A count kept as text, so parse it before doing arithmetic; it may be null if never set.
	 */
	private String Quantity;// 参与人次
	private String Dt;
	private String WinCode;

	public void setId(String id) {
		Id = id;
	}

	public void setYunTaoId(String yunTaoId) {
		YunTaoId = yunTaoId;
	}

	public void setMemberId(String memberId) {
		MemberId = memberId;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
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

	public void setIP(String iP) {
		IP = iP;
	}

	public String getIPCity() {
		return IPCity;
	}

	public void setIPCity(String iPCity) {
		IPCity = iPCity;
	}

	public String getQuantity() {
		return Quantity;
	}

	public void setQuantity(String quantity) {
		Quantity = quantity;
	}

	public void setDt(String dt) {
		Dt = dt;
	}

	public void setWinCode(String winCode) {
		WinCode = winCode;
	}

	/**
	 * Passes Dt through Tools.reTimeT, so a value shaped yyyy-MM-ddTHH:mm:ss.fff comes back as
	 * yyyy-MM-dd HH:mm:ss, and a null Dt gives null.
	 */
	public String getDt() {
		return Tools.reTimeT(Dt);
	}

}
