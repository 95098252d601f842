/*
 * Holds one lucky-coin log entry as plain get/set pairs, and only the date getter does any work.
 */
package shuju.xingyunbi;

import java.io.Serializable;

import toolutils.Tools;

/**
 * 幸运币记录实体
 * 
 */
public class XingYunBiLog implements Serializable {
	
	private int Id;// 编号
	private int MenberId;//用户ID
	private int Value;//记录值
	private int FinalValue;
	private int BookIn;
	private int itype;//类型
	private String Dt;//日期
	private String Remark;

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

	public String getDt() {
		// A null date gives an empty string rather than the 进行中 placeholder the other records use,
		// so null never reaches Tools.reTimeT.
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

	

}
