/*
 * Describes one payment order. It holds two long identifiers, the member, an int amount and an
 * optional float amount, a status, a wait flag, names and remarks, a payment response string and a
 * notify address. Three getters fall back to another field when their own field is unset, so what
 * a getter returns can differ from what its setter stored. All other properties pass through
 * unchanged.
 */
package shuju.pay;

import java.io.Serializable;

public class Order implements Serializable {
	private long OrderId; // OrderId
	private long OrderNo; // OrderNo
	private int MemberId; // 用户Id
	private int TotalMoney; // 订单金额
	private int Icount;
	/**
	 * Stays 0 unless set, and getMoneyQuantity treats 0 as unset.
	 */
	private float MoneyQuantity;
	private int Status; // 订单状态
	private int iWait; //代付款
	/**
	 * Three strings declared together. The lower-case remark has no setter in this class and is
	 * read only by getRemark as a fallback.
	 */
	private String spName,remark,nonce_str;
	private String Remark; //充值描述

	/**
	 * 
	 * 微信APP支付返回信息
	 * 
	 */
	private String strWinXinPay;
	/**
	 * Every new Order starts with this fixed notify address; setNotify_url replaces it for that
	 * instance only.
	 */
	private String notify_url = "http://app.payshop.example/Notify_Url.aspx";

	public int getiWait() {
		return iWait;
	}

	public void setiWait(int iWait) {
		this.iWait = iWait;
	}

	public int getIcount() {
		return Icount;
	}

	public void setIcount(int icount) {
		Icount = icount;
	}

	public long getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(long orderNo) {
		OrderNo = orderNo;
	}

	public int getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(int totalMoney) {
		TotalMoney = totalMoney;
	}

	/**
	 * An OrderId of 0 counts as unset, and the getter then returns OrderNo. For example, OrderId 0
	 * with OrderNo 1002 returns 1002, while OrderId 7 returns 7 whatever OrderNo is.
	 */
	public long getOrderId() {
		return OrderId == 0 ? OrderNo : OrderId;
	}

	public void setOrderId(long orderId) {
		OrderId = orderId;
	}

	/**
	 * When MoneyQuantity is 0, the int TotalMoney is widened to float. For example, MoneyQuantity
	 * 0 with TotalMoney 50 returns 50.0, and MoneyQuantity 12.5 returns 12.5.
	 */
	public float getMoneyQuantity() {
		return MoneyQuantity == 0 ? TotalMoney : MoneyQuantity;
	}

	public void setMoneyQuantity(float moneyQuantity) {
		MoneyQuantity = moneyQuantity;
	}

	public String getNonce_str() {
		return nonce_str;
	}

	public void setNonce_str(String nonce_str) {
		this.nonce_str = nonce_str;
	}

	/**
	 * Prefers the upper-case Remark that setRemark writes. Only when that is null does the
	 * lower-case remark come back, which may itself be null.
	 */
	public String getRemark() {
		return Remark == null ? remark : Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public int getMemberId() {
		return MemberId;
	}

	public void setMemberId(int memberId) {
		MemberId = memberId;
	}

	public String getStrWinXinPay() {
		return strWinXinPay;
	}

	public void setStrWinXinPay(String strWinXinPay) {
		this.strWinXinPay = strWinXinPay;
	}

	public String getNotify_url() {
		return notify_url;
	}

	public void setNotify_url(String notify_url) {
		this.notify_url = notify_url;
	}

	public String getSpName() {
		return spName;
	}

	public void setSpName(String spName) {
		this.spName = spName;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}
}
