/*
 * Holds one announced-draw record with the same twin-field scheme as the win record. Here the
 * getters compute the fallback each time with a ternary and never write it back, so a later set on
 * either twin is always seen. Id pairs with YunTaoId, GoodsId with DuobaoGoodId, Number with
 * Periods, and MemberId with MemberID, and 0 counts as unset. Both time getters format through
 * Tools.reTimeT and differ only in which field they prefer.
 */
package shuju.wqjx;

import java.io.Serializable;

import toolutils.Tools;

/**
 * 揭晓记录实体
 * 
 */
public class WQJX implements Serializable {

	private int Id;// 编号
	private int Number;// 期号
	private int Periods;// 期号
	private int QuantityTotal;// 总需人次
	private String Name;// 彩品名称
	/**
	 * Boxed, so it stays null until set, and unboxing an unset price throws NullPointerException.
	 */
	private Float Price;// 价格
	private String Pic;// 图片路径
	private int QuantityNeed;// 剩余人次
	private int Quantity;// 参与人次
	private int MemberId;// 参与人ID
	private String Nickname;// 参与人
	private String Winning;
	private String AnnouncedTime;// 揭晓时间
	private String EndDt;// 揭晓时间
	private int Integral;
	private int State;// 商品状态
	private int MemberID;// 参与人ID
	private int DuobaoGoodId;//商品ID
	private int GoodsId;//商品ID
	private int YunTaoId;//云淘ID
	private int MemberQuantity;
	private String UserPhoto;// 玩家头像链接
	private String IP;

	public int getYunTaoId() {
		// Returns Id when YunTaoId is 0; for example, YunTaoId 0 and Id 12 gives 12, and getId
		// also gives 12.
		return YunTaoId == 0 ? Id : YunTaoId;
	}

	public void setYunTaoId(int yunTaoId) {
		YunTaoId = yunTaoId;
	}

	public int getGoodsId() {
		return GoodsId == 0 ? DuobaoGoodId : GoodsId;
	}

	public void setGoodsId(int goodsId) {
		GoodsId = goodsId;
	}

	public int getNumber() {
		return Number == 0 ? Periods : Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public String getAnnouncedTime() {

		// Prefers AnnouncedTime over EndDt; when both are null, null is what reaches
		// Tools.reTimeT.
		if (AnnouncedTime == null) {
			return Tools.reTimeT(EndDt);
		} else {
			return Tools.reTimeT(AnnouncedTime);
		}

	}

	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = announcedTime;
	}

	public int getMemberId() {
		// MemberId and MemberID each prefer themselves and fall back to the other, so both getters
		// agree when only one is set.
		return MemberId == 0 ? MemberID : MemberId;
	}

	public void setMemberId(int memberId) {
		MemberId = memberId;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		IP = iP;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public int getId() {
		return Id == 0 ? YunTaoId : Id;
	}

	public void setId(int id) {
		Id = id;
	}
  
	public int getDuobaoGoodId() {
		return DuobaoGoodId == 0 ? GoodsId : DuobaoGoodId;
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
		return Periods == 0 ? Number : Periods;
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

	public String getWinning() {
		return Winning;
	}

	public void setWinning(String winning) {
		Winning = winning;
	}

	public int getMemberID() {
		return MemberID == 0 ? MemberId : MemberID;
	}

	public void setMemberID(int memberID) {
		MemberID = memberID;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public int getMemberQuantity() {
		return MemberQuantity;
	}

	public void setMemberQuantity(int memberQuantity) {
		MemberQuantity = memberQuantity;
	}

	public String getUserPhoto() {
		return UserPhoto;
	}

	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
	}

	public String getEndDt() {
		// Mirror of getAnnouncedTime with the preference reversed, so both return the same
		// formatted time whenever exactly one of the two fields is set.
		if(EndDt==null){
			
			return Tools.reTimeT(AnnouncedTime);
		}
		
		return Tools.reTimeT(EndDt);
	}

	public void setEndDt(String endDt) {
		EndDt = endDt;
	}


}
