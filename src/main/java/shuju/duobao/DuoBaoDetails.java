/*
 * Serializable bean for one participation entry: ids, member, quantity, name, picture, time and
 * win code. DuobaoId and YunTaoId act as aliases, as do pic and Pic, and each getter fills an
 * empty one from its partner.
 */
package shuju.duobao;

import java.io.Serializable;

import toolutils.Tools;

public class DuoBaoDetails implements Serializable{
	private int DuobaoId;
	private int YunTaoId;
	private int MemberId;
	private int quantity;
	private String Name;
	private String Pic;
	private String pic;
	private String Dt;
	private String WinCode;
	/**
	 * A zero DuobaoId is replaced by YunTaoId and written back, so after setYunTaoId(12) on a
	 * fresh object both getters return 12; getYunTaoId mirrors this.
	 */
	public int getDuobaoId() {
		if(DuobaoId==0){
			DuobaoId=YunTaoId;
		}
		return DuobaoId;
	}
	public void setDuobaoId(int duobaoId) {
		DuobaoId = duobaoId;
	}
	public int getYunTaoId() {
		if(YunTaoId==0){
			YunTaoId=DuobaoId;
		}
		return YunTaoId;
	}
	public void setYunTaoId(int yunTaoId) {
		YunTaoId = yunTaoId;
	}
	public int getMemberId() {
		return MemberId;
	}
	public void setMemberId(int memberId) {
		MemberId = memberId;
	}
	public int getQuantity() {
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	/**
	 * There is no null check here: Dt goes straight to Tools.reTimeT.
	 */
	public String getDt() {
		return Tools.reTimeT(Dt);
	}
	public void setDt(String dt) {
		Dt = dt;
	}
	public String getWinCode() {
		return WinCode;
	}
	public void setWinCode(String winCode) {
		WinCode = winCode;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	/**
	 * setPic fills lower-case pic; Pic is only read as a fallback when pic is null.
	 */
	public String getPic() {
		if(pic==null){
			pic=Pic;
		}
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
}
