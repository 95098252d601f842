/*
 * Serializable holder for a goods period passed between screens, filled field by field by callers
 * such as the reveal list. The getters for the two time fields pass the stored text through
 * Tools.reTimeT on every read, while their setters store the text unchanged. All fields are String
 * or int, so default Java serialization covers the whole object.
 */
package toolutils;

import java.io.Serializable;

/**
 * A goods period as the reveal and detail screens show it; passed as extra "goods".
 * CountDown is in hundredths of a second. The period number (key Number) is kept as YunTaonum.
 */
public class Goods implements Serializable {

	private String YunTaoId;// 云淘ID
	private String CurrentYunTaoId;// 当前云淘ID
	private String GoodsId;// 商品ID
	private String GoodName;// 商品名称
	private String SubName;
	private String YunTaonum = "0";// 期号, "0" until the period is loaded
	private String Price;
	private String Photo;// 图片地址, 逗号分隔
	private String Nickname;// 获奖者
	private String AnnouncedTime;// 揭晓时间
	private String AddDt;// 开始时间
	private String WinPercent;
	private String DuoBaoPercent;// 进度
	private String State;
	private String QuantityTotal;// 总需人次
	private String QuantityNeed;// 剩余人次
	private String Quantity;// 参与人次
	private String MemberId;
	private String KaiJiangCount;
	private String Detail;// 图文详情地址
	private String ShangQiYunTaoId;// 上期云淘ID
	private int CountDown;// 倒计时(1/100秒)

	public String getYunTaoId() {
		return YunTaoId;
	}

	public void setYunTaoId(String yunTaoId) {
		YunTaoId = yunTaoId;
	}

	public String getCurrentYunTaoId() {
		return CurrentYunTaoId;
	}

	public void setCurrentYunTaoId(String currentYunTaoId) {
		CurrentYunTaoId = currentYunTaoId;
	}

	public String getGoodsId() {
		return GoodsId;
	}

	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}

	public String getGoodName() {
		return GoodName;
	}

	public void setGoodName(String goodName) {
		GoodName = goodName;
	}

	public void setSubName(String subName) {
		SubName = subName;
	}

	public String getYunTaonum() {
		return YunTaonum;
	}

	/**
	 * Setting null replaces the "0" default, after which getYunTaonum and getNumber both return
	 * null.
	 */
	public void setYunTaonum(String yunTaonum) {
		YunTaonum = yunTaonum;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	/**
	 * Returns the stored text through Tools.reTimeT, so the value read back can differ from the
	 * value that was set.
	 */
	public String getAnnouncedTime() {
		return Tools.reTimeT(AnnouncedTime);
	}

	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = announcedTime;
	}

	/**
	 * Converted on read in the same way as the announced time.
	 */
	public String getAddDt() {
		return Tools.reTimeT(AddDt);
	}

	public void setAddDt(String addDt) {
		AddDt = addDt;
	}

	public String getWinPercent() {
		return WinPercent;
	}

	public void setWinPercent(String winPercent) {
		WinPercent = winPercent;
	}

	public String getDuoBaoPercent() {
		return DuoBaoPercent;
	}

	public void setDuoBaoPercent(String duoBaoPercent) {
		DuoBaoPercent = duoBaoPercent;
	}

	public void setState(String state) {
		State = state;
	}

	public String getQuantityTotal() {
		return QuantityTotal;
	}

	public void setQuantityTotal(String quantityTotal) {
		QuantityTotal = quantityTotal;
	}

	public String getQuantityNeed() {
		return QuantityNeed;
	}

	public void setQuantityNeed(String quantityNeed) {
		QuantityNeed = quantityNeed;
	}

	public void setQuantity(String quantity) {
		Quantity = quantity;
	}

	public void setMemberId(String memberId) {
		MemberId = memberId;
	}

	public void setKaiJiangCount(String kaiJiangCount) {
		KaiJiangCount = kaiJiangCount;
	}

	public String getDetail() {
		return Detail;
	}

	public void setDetail(String detail) {
		Detail = detail;
	}

	public String getShangQiYunTaoId() {
		return ShangQiYunTaoId;
	}

	public void setShangQiYunTaoId(String shangQiYunTaoId) {
		ShangQiYunTaoId = shangQiYunTaoId;
	}

	/**
	 * The reveal list reads any value above 0 as a draw that is still counting down.
	 */
	public int getCountDown() {
		return CountDown;
	}

	public void setCountDown(int countDown) {
		CountDown = countDown;
	}

	/**
	 * Returns the same YunTaonum as getYunTaonum, so the period number reads as "0" until a setter
	 * changes it.
	 */
	public String getNumber() {
		return YunTaonum;
	}

}
