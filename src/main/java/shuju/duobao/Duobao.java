/*
 * Serializable bean describing one round of a prize item: goods id, name, period, integral,
 * picture, price, progress counts, start and end times, status, winner details, content and
 * ShangQiDuoBaoId. Values are stored and returned as given, except that the two Integer ids read
 * as 0 when null.
 */
package shuju.duobao;

import java.io.Serializable;

public class Duobao implements Serializable{
	private int Id;
	private int DuobaoGoodId;
	private String Name;
	private int Periods;//表示期号
	private int Integral; 
	private String Pic;
	/**
	 * Price is a boxed Float and may be null; getPrice returns it unchanged, so callers that unbox
	 * it must handle null.
	 */
	private Float Price;
	private int QuantityTotal;//商品所需要的一次获奖次数
	private int Quantity;//商品所完成的进度百分比 
	private int QuantityNeed;//获取距离中奖要购买的次数
	/**
	 * StartDt and EndDt are kept and returned as raw strings; unlike the record beans, nothing
	 * here runs them through Tools.reTimeT.
	 */
	private String StartDt;
	private String EndDt;
	/**
	 * status has no default here, so an unset status reads as null.
	 */
	private String status;
	private String WinCode;
	private Integer MemberID;
	private String Mobile;
	private String Nickname;
	private String Cont;
	private Integer ShangQiDuoBaoId;
	
	private String SubName;
	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public int getDuobaoGoodId() {
		return DuobaoGoodId;
	}

	public void setDuobaoGoodId(int duobaoGoodId) {
		DuobaoGoodId = duobaoGoodId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getPeriods() {
		return Periods;
	}

	public void setPeriods(int periods) {
		Periods = periods;
	}

	public int getIntegral() {
		return Integral;
	}

	public void setIntegral(int integral) {
		Integral = integral;
	}

	public String getPic() {
		return Pic;
	}

	public void setPic(String pic) {
		Pic = pic;
	}

	public Float getPrice() {
		return Price;
	}

	public void setPrice(Float price) {
		Price = price;
	}

	public int getQuantityTotal() {
		return QuantityTotal;
	}

	public void setQuantityTotal(int quantityTotal) {
		QuantityTotal = quantityTotal;
	}

	public int getQuantity() {
		return Quantity;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	public int getQuantityNeed() {
		return QuantityNeed;
	}

	public void setQuantityNeed(int quantityNeed) {
		QuantityNeed = quantityNeed;
	}

	public String getStartDt() {
		return StartDt;
	}

	public void setStartDt(String startDt) {
		StartDt = startDt;
	}

	public String getEndDt() {
		return EndDt;
	}

	public void setEndDt(String endDt) {
		EndDt = endDt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWinCode() {
		return WinCode;
	}

	public void setWinCode(String winCode) {
		WinCode = winCode;
	}
	/**
	 * A null MemberID reads as 0, so unboxing the result never meets null; a stored 0 and a
	 * missing member then look the same to callers.
	 */
	public Integer getMemberID() {
		return MemberID==null?0:MemberID;
	}
	public void setMemberID(Integer memberID) {
		MemberID = memberID;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getNickname() {
		return Nickname;
	}
	public void setNickname(String nickname) {
		Nickname = nickname;
	}
	public String getCont() {
		return Cont;
	}
	public void setCont(String cont) {
		Cont = cont;
	}
	/**
	 * This applies the same null-to-0 mapping as getMemberID, here for ShangQiDuoBaoId.
	 */
	public Integer getShangQiDuoBaoId() {
		return ShangQiDuoBaoId==null?0:ShangQiDuoBaoId;
	}
	public void setShangQiDuoBaoId(Integer shangQiDuoBaoId) {
		ShangQiDuoBaoId = shangQiDuoBaoId;
	}

	public String getSubName() {
		return SubName;
	}

	public void setSubName(String subName) {
		SubName = subName;
	}
}
