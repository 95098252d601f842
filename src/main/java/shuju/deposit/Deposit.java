/*
 * Serializable record of an id, user id, float brokerage amount, type string, remark and timestamp
 * string; only the timestamp getter alters what it returns.
 */
package shuju.deposit;

import java.io.Serializable;

import toolutils.Tools;

public class Deposit implements Serializable {
	private int Id;
	private int Uid;
	private float Brokerage;
	private String Otype;
	private String Remark;
	private String Dt;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getUid() {
		return Uid;
	}
	public void setUid(int uid) {
		Uid = uid;
	}
	public float getBrokerage() {
		return Brokerage;
	}
	public void setBrokerage(float brokerage) {
		Brokerage = brokerage;
	}
	public String getOtype() {
		return Otype;
	}
	public void setOtype(String otype) {
		Otype = otype;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	/**
	 * When Dt is null the getter writes an empty string into Dt and returns it, so the field is
	 * not null after the first read; otherwise the stored value goes through Tools.reTimeT.
	 */
	public String getDt() {
		if(Dt==null)Dt="";
		else return Tools.reTimeT(Dt);
		return Dt;
	}
	public void setDt(String dt) {
		Dt = dt;
	}
}
