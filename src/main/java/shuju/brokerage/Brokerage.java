/*
 * Serializable bean for one commission entry: the kind code in itype, an inviter id and uid, a
 * reward amount, quantity, rank, remark, nickname and a timestamp. Setters store values as given,
 * and only the timestamp getter transforms what it returns.
 */
package shuju.brokerage;

import java.io.Serializable;

import toolutils.Tools;

public class Brokerage implements Serializable{
	private int itype;  /*    0分享返现，1代言返现，2 邀请奖励 3 撤销4提现 5 虚拟返利  */
	private String Dt;
	private int Id;
	private int InviterId;
	/**
	 * Reward is a boxed Float, so it can be null, and getReward hands that null to the caller
	 * without a default.
	 */
	private Float Reward;
	private int Quantity;
	private int Rank;
	private String Remark;
	private String Nickname;
	private int uid;
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	public int getInviterId() {
		return InviterId;
	}
	public void setInviterId(int inviterId) {
		InviterId = inviterId;
	}
	public Float getReward() {
		return Reward;
	}
	public void setReward(Float reward) {
		Reward = reward;
	}
	public int getQuantity() {
		return Quantity;
	}
	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public int getRank() {
		return Rank;
	}
	public void setRank(int rank) {
		Rank = rank;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public int getItype() {
		return itype;
	}
	public void setItype(int itype) {
		this.itype = itype;
	}
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	/**
	 * A missing Dt reads as 未开始 (not started); a set one passes through Tools.reTimeT, while setDt
	 * keeps the raw value.
	 */
	public String getDt() {
		return Dt==null?"未开始":Tools.reTimeT(Dt);
	}
	public void setDt(String endDt) {
		Dt = endDt;
	}
	public String getNickname() {
		return Nickname;
	}
	public void setNickname(String nickname) {
		Nickname = nickname;
	}
}
