/*
 * Holds one member's referral-commission summary: headcounts and commission sums for three
 * referral tiers plus totals, all as plain get/set pairs. Nothing here derives CountTotal or
 * BrokerageTotal from the tier values or checks that they add up, so whatever fills the object
 * must keep them consistent.
 */
package shuju.yaoqing;

import java.io.Serializable;

/**
 * 邀请返佣统计实体
 * 
 */
public class YaoQingT implements Serializable {

	private int MemberId;// 个人ID
	/**
	 * All money fields are boxed Float, so any of them may be null when not set, and unboxing one
	 * then throws NullPointerException.
	 */
	private Float BrokerageMoney;// 可提现佣金
	private Float TotalUseBrokerage;
	/**
	 * Count1 to Count3 pair with Brokerage1 to Brokerage3 by tier number.
	 */
	private int Count1;// 第一层人数
	private int Count2;// 第二层人数
	private int Count3;// 第三层人数
	private int CountTotal;// 总人数
	private Float Brokerage1;// 一层返佣总金额
	private Float Brokerage2;// 二层返佣总金额
	private Float Brokerage3;// 三层返佣总金额
	private Float BrokerageTotal;// 返佣总金额
	

	public int getMemberId() {
		return MemberId;
	}

	public void setMemberId(int memberId) {
		MemberId = memberId;
	}

	public Float getBrokerageMoney() {
		return BrokerageMoney;
	}

	public void setBrokerageMoney(Float brokerageMoney) {
		BrokerageMoney = brokerageMoney;
	}

	public Float getTotalUseBrokerage() {
		return TotalUseBrokerage;
	}

	public void setTotalUseBrokerage(Float totalUseBrokerage) {
		TotalUseBrokerage = totalUseBrokerage;
	}

	public int getCount1() {
		return Count1;
	}

	public void setCount1(int count1) {
		Count1 = count1;
	}

	public int getCount2() {
		return Count2;
	}

	public void setCount2(int count2) {
		Count2 = count2;
	}

	public int getCount3() {
		return Count3;
	}

	public void setCount3(int count3) {
		Count3 = count3;
	}

	public int getCountTotal() {
		return CountTotal;
	}

	public void setCountTotal(int countTotal) {
		CountTotal = countTotal;
	}

	public Float getBrokerage1() {
		return Brokerage1;
	}

	public void setBrokerage1(Float brokerage1) {
		Brokerage1 = brokerage1;
	}

	public Float getBrokerage2() {
		return Brokerage2;
	}

	public void setBrokerage2(Float brokerage2) {
		Brokerage2 = brokerage2;
	}

	public Float getBrokerageTotal() {
		return BrokerageTotal;
	}

	public void setBrokerageTotal(Float brokerageTotal) {
		BrokerageTotal = brokerageTotal;
	}

	public Float getBrokerage3() {
		return Brokerage3;
	}

	public void setBrokerage3(Float brokerage3) {
		Brokerage3 = brokerage3;
	}

}
