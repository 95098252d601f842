/*
 * Holds one ranking row as fields with accessors; MemberId and Mobile have setters only, so
 * nothing in this class hands them back out.
 */
package toolutils;

/**
 * A row of the ranking (TopDuoBao, TopRich).
 */
public class Ranklist {

	private int MemberId;
	private String Mobile;
	private String Nickname;
	private String UserPhoto;
	/**
	 * Rank position as an int; this class does not order rows, so display order is whatever order
	 * the list holds them in.
	 */
	private int Top;// 名次
	private float TotalMoney;

	public void setMemberId(int memberId) {
		MemberId = memberId;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public int getTop() {
		return Top;
	}

	public void setTop(int top) {
		Top = top;
	}

	public float getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(float totalMoney) {
		TotalMoney = totalMoney;
	}

}
