/*
 * Holds the outcome of a registration request as a status int and a message string, both stored
 * and returned unchanged.
 */
package shuju.register;

import java.io.Serializable;

public class Register implements Serializable {

	private String Remark; // 注册返回信息
	private int stat; // 注册返回状态(0失败)

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getStat() {
		return stat;
	}

	public void setStat(int stat) {
		this.stat = stat;
	}

}
