/*
 * Holds a member id, a float money total, an operation type code and a remark as a serializable
 * bean; each accessor reads or writes its field unchanged, with no checks or defaults.
 */
package shuju.balance;

import java.io.Serializable;

public class Balance implements Serializable {
	private int MemberId;
	private float MoneyTotal;
	private int OpeType;
	private String Remark;
	public int getMemberId() {
		return MemberId;
	}
	public void setMemberId(int memberId) {
		MemberId = memberId;
	}
	public float getMoneyTotal() {
		return MoneyTotal;
	}
	public void setMoneyTotal(float moneyTotal) {
		MoneyTotal = moneyTotal;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public int getOpeType() {
		return OpeType;
	}
	public void setOpeType(int opeType) {
		OpeType = opeType;
	}
}
