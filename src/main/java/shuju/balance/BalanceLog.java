/*
 * Records one balance entry for a member as a serializable bean: id, amount, remark, pay type,
 * operation code and a timestamp string. Only the timestamp is altered on read.
 */
package shuju.balance;

import java.io.Serializable;

import toolutils.Tools;

public class BalanceLog implements Serializable {
	private long Id;
	private int MemberId;
	private float Money;
	private String Remark;
	private String Dt;
	private String Paytype;
	private int OpeType;
	public long getId() {
		return Id;
	}
	public void setId(long id) {
		Id = id;
	}
	public int getMemberId() {
		return MemberId;
	}
	public void setMemberId(int memberId) {
		MemberId = memberId;
	}
	public float getMoney() {
		return Money;
	}
	public void setMoney(float money) {
		Money = money;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getPaytype() {
		return Paytype;
	}
	public void setPaytype(String paytype) {
		Paytype = paytype;
	}
	public int getOpeType() {
		return OpeType;
	}
	public void setOpeType(int opeType) {
		OpeType = opeType;
	}
	/**
	 * A null Dt reads as an empty string; any other value is returned through Tools.reTimeT, while
	 * setDt keeps the raw string.
	 */
	public String getDt() {
		return Dt==null?"":Tools.reTimeT(Dt);
	}
	public void setDt(String dt) {
		Dt = dt;
	}
}
