/*
 * Serializable bean for one participation record that carries the same data under paired field
 * names: DuobaoId/YunTaoId, DuobaoGoodId/GoodsId, Periods/Number, quantity/MyQuantity, pic/Pic,
 * EndDt/AnnouncedTime and WinNickname/WinName. Getters copy the partner into an empty (zero or
 * null) field and keep it, so reading changes state. Some setters write both members of a pair,
 * while others write only one.
 */
package shuju.duobao;

import java.io.Serializable;

import toolutils.Tools;

public class DuoBaoJiLu implements Serializable {
	private int Id;
	private int MemberId;
	private int DuobaoId;
	private int DuobaoGoodId;
	private int Periods;//表示期号
	private String Name;
	private String Mobile;
	private String Nickname;
	private String State;
	private String status;
	private String WinCode;
	private float price;
	private int quantity;
	private String Pic;
	private String pic;
	private int YiMaiQuantity;
	private int TotalQuantity;
	private int QuantityTotal;
	private int NeedQuantity;
	private String WinNickname;
	private String WinName;
	private int Number;
	private String AnnouncedTime;
	private String EndDt;
	private int MyQuantity;
	private int YunTaoId;
	private int GoodsId;
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getMemberId() {
		return MemberId;
	}
	public void setMemberId(int memberId) {
		MemberId = memberId;
	}
	/**
	 * Zero counts as unset: the getter copies YunTaoId in and keeps it, so after setYunTaoId(5) on
	 * a fresh object getDuobaoId returns 5, and a later setYunTaoId(9) no longer changes it.
	 */
	public int getDuobaoId() {
		if(DuobaoId==0){
			DuobaoId=YunTaoId;
		}
		return DuobaoId;
	}
	public void setDuobaoId(int duobaoId) {
		DuobaoId = duobaoId;
	}
	public int getDuobaoGoodId() {
		if(DuobaoGoodId==0){
			DuobaoGoodId=GoodsId;
		}
		return DuobaoGoodId;
	}
	public void setDuobaoGoodId(int duobaoGoodId) {
		DuobaoGoodId = duobaoGoodId;
	}
	public int getPeriods() {
		if(Periods==0){
			Periods=Number;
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
	public String getNickname() {
		return Nickname;
	}
	public void setNickname(String nickname) {
		Nickname = nickname;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	/**
	 * A null status is replaced by 进行中 (in progress) and stored, so the default sticks after the
	 * first read.
	 */
	public String getStatus() {
		if(status==null){
			status="进行中";
		}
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
	public float getPrice() {
		return price;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	/**
	 * Because setMyQuantity also writes quantity, the fallback to MyQuantity only changes the
	 * result when setQuantity(0) was called after it.
	 */
	public int getQuantity() {
		if(quantity==0){
			quantity=MyQuantity;
		}
		return quantity;
	}
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public int getQuantityTotal() {
		return QuantityTotal;
	}
	public void setQuantityTotal(int quantityTotal) {
		QuantityTotal = quantityTotal;
	}
	public String getPic() {
		if(pic==null){
			pic=Pic;
		}
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
		this.pic=pic;
	}
	public int getYiMaiQuantity() {
		return YiMaiQuantity;
	}
	public void setYiMaiQuantity(int yiMaiQuantity) {
		YiMaiQuantity = yiMaiQuantity;
	}
	public int getTotalQuantity() {
		return TotalQuantity;
	}
	public void setTotalQuantity(int totalQuantity) {
		TotalQuantity = totalQuantity;
	}
	public int getNeedQuantity() {
		return NeedQuantity;
	}
	public void setNeedQuantity(int needQuantity) {
		NeedQuantity = needQuantity;
	}
	/**
	 * Both time fields hold values already passed through Tools.reTimeT by their setters, and this
	 * getter applies it again. With both null, AnnouncedTime becomes 进行中 and that text is returned
	 * unformatted while EndDt stays null.
	 */
	public String getEndDt() {
		if (EndDt == null) {
			if (AnnouncedTime == null) {
				AnnouncedTime = "进行中";
				return AnnouncedTime;
			}
			EndDt = AnnouncedTime;
		}
		return Tools.reTimeT(EndDt);
	}
	public void setEndDt(String endDt) {
		EndDt = Tools.reTimeT(endDt);
	}
	/**
	 * WinNickname and WinName fall back to each other and then to 进行中; the default is written into
	 * both fields, so both getters read 进行中 afterwards.
	 */
	public String getWinNickname() {
		if (WinNickname == null) {
			if (WinName == null) {
				WinName = "进行中";
			}
			WinNickname = WinName;
		}
		return WinNickname;
	}
	public void setWinNickname(String winNickname) {
		WinNickname = winNickname;
	}
	public int getNumber() {
		if (Number == 0) {
			Number = Periods;
		}
		return Number;
	}
	/**
	 * setNumber writes Periods as well, while setPeriods writes only Periods; getNumber and
	 * getPeriods each fill a zero from the other.
	 */
	public void setNumber(int number) {
		Number = number;
		Periods = number;
	}
	public String getWinName() {
		if (WinName == null) {
			if (WinNickname == null) {
				WinNickname = "进行中";
			}
			WinName = WinNickname;
		}
		return WinName;
	}
	public void setWinName(String winName) {
		WinName = winName;
		WinNickname = winName;
	}
	/**
	 * Mirror of getEndDt: with both null, EndDt is set to 进行中 and returned without formatting.
	 */
	public String getAnnouncedTime() {
		if (AnnouncedTime == null) {
			if (EndDt == null) {
				EndDt = "进行中";
				return EndDt;
			}
			AnnouncedTime = EndDt;
		}
		return Tools.reTimeT(AnnouncedTime);
	}
	public void setAnnouncedTime(String announcedTime) {
		AnnouncedTime = Tools.reTimeT(announcedTime);
		EndDt = Tools.reTimeT(announcedTime);
	}
	public int getMyQuantity() {
		return MyQuantity;
	}
	public void setMyQuantity(int myQuantity) {
		MyQuantity = myQuantity;
		quantity=myQuantity;
	}
	public int getYunTaoId() {
		if(YunTaoId==0){
			YunTaoId=DuobaoId;
		}
		return YunTaoId;
	}
	public void setYunTaoId(int yunTaoId) {
		YunTaoId = yunTaoId;
	}
	public int getGoodsId() {
		if(GoodsId==0){
			GoodsId=DuobaoGoodId;
		}
		return GoodsId;
	}
	public void setGoodsId(int goodsId) {
		GoodsId = goodsId;
	}
}
