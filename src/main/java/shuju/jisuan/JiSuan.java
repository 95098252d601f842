/*
 * Holds one row of a calculation record linking a member id, nickname and another int id to an
 * order time and an announced time, plus numeric figures. Both time strings are stored raw by
 * their setters and passed through Tools.reTimeT on each read. Every other property is returned
 * exactly as set. ZongShu is the only long; the other figures are ints.
 */
package shuju.jisuan;

import java.io.Serializable;

import toolutils.Tools;

public class JiSuan implements Serializable {
	
	private String NickName;
	/**
	 * Two ints declared in one statement, each with its own getter and setter below; like every
	 * number here they start at 0.
	 */
	private int MemberId,YuntaoId;
	private String OrderDate;
	private int OrderDateNum;
	private String AnnouncedTime;
	/**
	 * Declared long where the other figures are int, so a value above Integer.MAX_VALUE can be
	 * stored here without overflow.
	 */
	private long ZongShu;
	private int FenShu;
	private int YuShu,CanShu,JiangShu;
	
	public int getYuntaoId() {
		return YuntaoId;
	}
	public void setYuntaoId(int yuntaoId) {
		YuntaoId = yuntaoId;
	}
	public int getMemberId() {
		return MemberId;
	}
	public void setMemberId(int memberId) {
		MemberId = memberId;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	/**
	 * The raw OrderDate is handed straight to Tools.reTimeT with no null check of its own, unlike
	 * IntegralLog.getDt, so an unset date yields whatever that method returns for null.
	 */
	public String getOrderDate() {
		return Tools.reTimeT(OrderDate);
	}
	public void setOrderDate(String orderDate) {
		OrderDate = orderDate;
	}
	public int getOrderDateNum() {
		return OrderDateNum;
	}
	public void setOrderDateNum(int orderDateNum) {
		OrderDateNum = orderDateNum;
	}
	/**
	 * Same pattern as getOrderDate: stored raw, reformatted by Tools.reTimeT on each read, and no
	 * null guard here.
	 */
	public String getAnnouncedTime() {
		return Tools.reTimeT(AnnouncedTime);
	}
	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = announcedTime;
	}
	public long getZongShu() {
		return ZongShu;
	}
	public void setZongShu(long zongShu) {
		ZongShu = zongShu;
	}
	public int getFenShu() {
		return FenShu;
	}
	public void setFenShu(int fenShu) {
		FenShu = fenShu;
	}
	public int getYuShu() {
		return YuShu;
	}
	public void setYuShu(int yuShu) {
		YuShu = yuShu;
	}
	public int getCanShu() {
		return CanShu;
	}
	public void setCanShu(int canShu) {
		CanShu = canShu;
	}
	public int getJiangShu() {
		return JiangShu;
	}
	public void setJiangShu(int jiangShu) {
		JiangShu = jiangShu;
	}

	
}
