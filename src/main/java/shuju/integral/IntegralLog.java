/*
 * Carries one log entry of a points change: the member, an amount, a resulting value, a kind flag,
 * a booking number, a remark and a time string. Every property is returned exactly as set except
 * the time, which is reformatted each time it is read.
 */
package shuju.integral;

import java.io.Serializable;

import toolutils.Tools;

public class IntegralLog implements Serializable {

	private int Id;
	private int MenberId;
	private int Value;
	private String Dt; // 时间
	private int FinalValue;
	private int itype; // 获得or花费
	private int BookIn;
	private String Remark;

	public int getItype() {
		return itype;
	}

	public void setItype(int itype) {
		this.itype = itype;
	}

	public int getBookIn() {
		return BookIn;
	}

	public void setBookIn(int bookIn) {
		BookIn = bookIn;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getMenberId() {
		return MenberId;
	}

	public void setMenberId(int menberId) {
		MenberId = menberId;
	}

	public int getValue() {
		return Value;
	}

	public void setValue(int value) {
		Value = value;
	}

	/**
	 * Returns "" when no time was set; otherwise the stored text goes through Tools.reTimeT on
	 * every read while setDt keeps it raw, so what comes back can differ from what was passed in.
	 */
	public String getDt() {
		return Dt == null ? "" : Tools.reTimeT(Dt);
	}

	public void setDt(String dt) {
		Dt = dt;
	}

	public int getFinalValue() {
		return FinalValue;
	}

	public void setFinalValue(int finalValue) {
		FinalValue = finalValue;
	}

}
