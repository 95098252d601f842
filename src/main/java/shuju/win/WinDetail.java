/*
 * Holds one win record for the personal page, where several facts arrive under two field names
 * each and the getter for one name falls back to its twin. Fallback getters copy the twin's value
 * into their own field on first read when their field is 0 or null, so reads change state: once
 * getDuobaoId has filled from YunTaoId, a later setYunTaoId no longer affects getDuobaoId. When
 * both twins are empty, the string getters return the placeholder 进行中 without storing it, and the
 * int getters return 0. The remaining fields are bare get/set pairs.
 */
package shuju.win;

import java.io.Serializable;

import toolutils.Tools;

/**
 * 定义个人页面获奖记录
 * 
 */
public class WinDetail implements Serializable {

	private int id;// 购买记录ID
	private int MemberId;// 用户ID
	private int DuobaoId;// 云淘ID
	private int YunTaoId;// 云淘ID
	private int DuobaoGoodId;// 商品ID
	private int GoodsId;// 商品ID
	private int quantity;// 购买份数

	private String Winning;// 中奖码
	private int QuantityTotal;// 总共份数
	private String AnnouncedTime;// 揭晓时间
	private String WinCode;// 中奖码
	private String EndDt;// 揭晓时间
	private String State;
	private int Number;
	private int Periods;
	private String Name;// 彩品名称
	private String Mobile;// 购买手机号
	private String phone;// 中奖手机号
	private float price;//云淘价格
	private String Nickname;// 购买用户
	private int IsAddress;// 是否完成地址
	private int OId;// 兑换流水号
	private int status;// 领取状态
	private int Status;
	private String postno;// 物流单号
	private String address;// 收货地址
	private String pic;//彩品图片
	private String receiver;// 收货人
	private String Code;// 兑换码
	private String Pic;//彩品图片

	public int getId() {
		// Falls back to OId and keeps it; for example, id 0 and OId 57 returns 57 and leaves id at
		// 57. getOId mirrors this, so either getter works once one of the two is set.
		if (id == 0) {
			id = OId;
		}
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMemberId() {
		return MemberId;
	}

	public void setMemberId(int memberId) {
		MemberId = memberId;
	}

	public int getDuobaoId() {
		// Copied from YunTaoId when unset. With both at 0 the result stays 0 and nothing sticks,
		// so a later set on either twin is still seen.
		if (DuobaoId == 0) {
			DuobaoId = YunTaoId;
		}
		return DuobaoId;
	}

	public void setDuobaoId(int duobaoId) {
		DuobaoId = duobaoId;
	}

	public int getYunTaoId() {
		if (YunTaoId == 0) {
			YunTaoId = DuobaoId;
		}
		return YunTaoId;
	}

	public void setYunTaoId(int yunTaoId) {
		YunTaoId = yunTaoId;
	}

	/**
	 * Same one-way fill as the ids above, pairing DuobaoGoodId with GoodsId.
	 */
	public int getDuobaoGoodId() {
		if (DuobaoGoodId == 0) {
			DuobaoGoodId = GoodsId;
		}
		return DuobaoGoodId;
	}

	public void setDuobaoGoodId(int duobaoGoodId) {
		DuobaoGoodId = duobaoGoodId;
	}

	public int getGoodsId() {
		if (GoodsId == 0) {
			GoodsId = DuobaoGoodId;
		}
		return GoodsId;
	}

	public void setGoodsId(int goodsId) {
		GoodsId = goodsId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getWinning() {
		// With neither code set, 进行中 is returned and nothing is stored, so a later setWinCode
		// still shows through.
		if (Winning == null) {
			if (WinCode == null) {
				return "进行中";
			} else {
				Winning = WinCode;
			}
		}
		return Winning;
	}

	public void setWinning(String winning) {
		Winning = winning;
	}

	public int getQuantityTotal() {
		return QuantityTotal;
	}

	public void setQuantityTotal(int quantityTotal) {
		QuantityTotal = quantityTotal;
	}

	public String getAnnouncedTime() {
		// Falls back to EndDt, stores the raw value, then formats it through Tools.reTimeT; the
		// placeholder is returned unformatted. getEndDt returns the raw string instead, so the two
		// differ in format even when they hold the same value.
		if (AnnouncedTime == null) {
			if (EndDt == null) {
				return "进行中";
			} else {
				AnnouncedTime = EndDt;
			}
		}
		return Tools.reTimeT(AnnouncedTime);
	}

	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = announcedTime;
	}

	public String getWinCode() {
		if (WinCode == null) {

			if (Winning == null) {
				return "进行中";
			} else {
				WinCode = Winning;
			}

		}
		return WinCode;
	}

	public void setWinCode(String winCode) {
		WinCode = winCode;
	}

	public String getEndDt() {
		if (EndDt == null) {
			if (AnnouncedTime == null) {
				return "进行中";
			} else {
				EndDt = AnnouncedTime;
			}
		}
		return EndDt;
	}

	public void setEndDt(String endDt) {
		EndDt = endDt;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public int getNumber() {
		// Number and Periods fill each other, and a real value of 0 is treated as unset.
		if (Number == 0) {

			Number = Periods;

		}
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public int getPeriods() {
		if (Periods == 0) {

			Periods = Number;

		}
		return Periods;
	}

	public void setPeriods(int periods) {
		Periods = periods;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public int getIsAddress() {
		return IsAddress;
	}

	public void setIsAddress(int isAddress) {
		IsAddress = isAddress;
	}

	public int getOId() {
		if (OId == 0) {
			OId = id;
		}
		return OId;
	}

	public void setOId(int OId) {
		this.OId = OId;
	}

	public String getPostno() {
		return postno;
	}

	public void setPostno(String postno) {
		this.postno = postno;
	}

	public int getStatus() {
		// A Status of 0 counts as unset and is replaced by the lowercase status field; setStatus
		// writes only the capitalised one.
		if(Status==0){
			
			Status=status;
			
		}
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getPic() {
		// The lowercase pic is read first, and the capitalised Pic fills it only when pic is null;
		// setPic writes only the lowercase field.
		if(pic==null){
			
			pic=Pic;
			
		}
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	

}
