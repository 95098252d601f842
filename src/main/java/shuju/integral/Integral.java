/*
 * Holds one points record as three plain int figures keyed by an int id, each read and written
 * through its own getter and setter. The class applies no checks and derives no values, and every
 * field starts at 0.
 */
package shuju.integral;

import java.io.Serializable;

public class Integral implements Serializable {
	
	private int Id;
	private int Integral; // 积分余额
	private int IntegralToday; // 今日积分
	private int IntegralBK; // 备用积分
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getIntegral() {
		return Integral;
	}
	public void setIntegral(int integral) {
		Integral = integral;
	}
	public int getIntegralToday() {
		return IntegralToday;
	}
	public void setIntegralToday(int integralToday) {
		IntegralToday = integralToday;
	}
	public int getIntegralBK() {
		return IntegralBK;
	}
	public void setIntegralBK(int integralBK) {
		IntegralBK = integralBK;
	}
}
