/*
 * Holds one invited player for the referral-commission view as plain get/set pairs plus a
 * formatted date.
 */
package shuju.yaoqing;

import java.io.Serializable;

import toolutils.Tools;

/**
 * 邀请返佣实体
 * 
 */
public class YaoQing implements Serializable {

	private int Id;// 玩家ID
	
	private String Nickname;// 玩家昵称
	private String Mobile;// 玩家电话
	private String UserRank;// 玩家等级
	private String Dt;// 邀请时间
	private boolean IsGouMai;// 是否有购买
	

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getUserRank() {
		return UserRank;
	}

	public void setUserRank(String userRank) {
		UserRank = userRank;
	}

	/**
	 * The boolean accessors are named isGouMai and setGouMai, so JavaBeans introspection sees the
	 * property as gouMai.
	 */
	public boolean isGouMai() {
		return IsGouMai;
	}

	public void setGouMai(boolean isGouMai) {
		IsGouMai = isGouMai;
	}

	public String getDt() {
		// An unset invite time shows as 进行中 instead of being formatted.
		return Dt == null ? "进行中" : Tools.reTimeT(Dt);
	}

	public void setDt(String dt) {
		Dt = dt;
	}

	public String getMobile() {
		return Mobile;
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


}
