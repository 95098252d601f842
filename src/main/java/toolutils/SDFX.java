/*
 * Extends ShareOrder with the period fields of a share post. GoodName, Number, Winning and
 * Quantity have getters, YunTaoId and GoodsId only setters, and getAnnouncedTime() hands back the
 * stored time reformatted by Tools.reTimeT.
 */
package toolutils;

import shuju.shareorder.ShareOrder;

/**
 * A share post with its period (ShareDetail); passed as extra "sdfx".
 */
public class SDFX extends ShareOrder {

	private int YunTaoId;
	private int GoodsId;
	private String GoodName;
	private String Number;// 期号
	private String Winning;// 中奖码
	private String AnnouncedTime;// 揭晓时间
	private int Quantity;// 参与人次

	public void setYunTaoId(int yunTaoId) {
		YunTaoId = yunTaoId;
	}

	public void setGoodsId(int goodsId) {
		GoodsId = goodsId;
	}

	public String getGoodName() {
		return GoodName;
	}

	public void setGoodName(String goodName) {
		GoodName = goodName;
	}

	public String getNumber() {
		return Number;
	}

	public void setNumber(String number) {
		Number = number;
	}

	public String getWinning() {
		return Winning;
	}

	public void setWinning(String winning) {
		Winning = winning;
	}

	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = announcedTime;
	}

	public int getQuantity() {
		return Quantity;
	}

	public void setQuantity(int quantity) {
		Quantity = quantity;
	}

	/**
	 * Replaces the T separator with a space and drops the fractional seconds, so
	 * yyyy-MM-ddTHH:mm:ss.fff reads yyyy-MM-dd HH:mm:ss; null stays null.
	 */
	public String getAnnouncedTime() {
		return Tools.reTimeT(AnnouncedTime);
	}

}
