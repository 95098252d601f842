/*
 * Holds one comment on a share post. Id, Sid and Uid have only setters, the nickname, text and
 * photo have getters, and getDt() returns the stored time reformatted.
 */
package toolutils;

/**
 * A comment on a share post.
 */
public class SDPLList {

	private int Id;
	private int Sid;// 晒单ID
	private int Uid;// 用户ID
	private String Nickname;
	private String Cont;
	private String UserPhoto;
	private String Dt;

	public void setId(int id) {
		Id = id;
	}

	public void setSid(int sid) {
		Sid = sid;
	}

	public void setUid(int uid) {
		Uid = uid;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getCont() {
		return Cont;
	}

	public void setCont(String cont) {
		Cont = cont;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public void setDt(String dt) {
		Dt = dt;
	}

	/**
	 * The T becomes a space and everything after the seconds' decimal point is dropped; a null Dt
	 * gives null.
	 */
	public String getDt() {
		return Tools.reTimeT(Dt);
	}

}
