/*
 * Holds the previous period and its winner as text fields, and is Serializable so the object can
 * be put into an Intent extra whole. GoodsId, Number and MemberId have only setters.
 * getAnnouncedTime() reformats the stored time through Tools.reTimeT, while the setter keeps the
 * raw server text.
 */
package toolutils;

import java.io.Serializable;

/**
 * The previous period of a goods and its winner; passed as extra "shangQiUser".
 */
public class ShangQiUser implements Serializable {

	private String YunTaoId;
	private String GoodsId;
	private String Number;
	private String AnnouncedTime;
	private String Winning;
	/**
	 * A String, so compare it with equals; == on strings compares identity, not content.
	 */
	private String State;// 1 正在开奖
	private String MemberId;
	private String Nickname;
	private String IP;
	private String UserPhoto;
	private String Quantity;

	public String getYunTaoId() {
		return YunTaoId;
	}

	public void setYunTaoId(String yunTaoId) {
		YunTaoId = yunTaoId;
	}

	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}

	public void setNumber(String number) {
		Number = number;
	}

	/**
	 * The getter and setter are not symmetric: after setting a value ending in T10:20:30.5, this
	 * returns one ending in a space and 10:20:30.
	 */
	public String getAnnouncedTime() {
		return Tools.reTimeT(AnnouncedTime);
	}

	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = announcedTime;
	}

	public String getWinning() {
		return Winning;
	}

	public void setWinning(String winning) {
		Winning = winning;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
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

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		IP = iP;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public String getQuantity() {
		return Quantity;
	}

	public void setQuantity(String quantity) {
		Quantity = quantity;
	}

}
