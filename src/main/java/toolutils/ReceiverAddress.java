/*
 * Holds one delivery address as text fields with getters and setters, and is Serializable so the
 * whole object can go into an Intent extra. IsV is stored as given with no check, so a value other
 * than "A" or "V" is accepted too.
 */
package toolutils;

import java.io.Serializable;

/**
 * A delivery address of the member: IsV "A" is a real address, "V" a virtual one
 * (phone, QQ, Alipay). Passed as "Address".
 */
public class ReceiverAddress implements Serializable {

	/**
	 * Id and UserID are text, not numbers, so compare them with equals rather than ==.
	 */
	private String Id;
	private String UserID;
	private String Address;
	private String Receiver;
	private String Phone;
	private String Postno;
	private String Qq;
	private String Alipay;
	/**
	 * Kept as a String rather than an enum, so any value, null included, is stored unchanged.
	 */
	private String IsV;// A 实物地址, V 虚拟地址
	/**
	 * The only non-String field; it is false until set.
	 */
	private boolean firstselect;// 默认地址

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		UserID = userID;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getReceiver() {
		return Receiver;
	}

	public void setReceiver(String receiver) {
		Receiver = receiver;
	}

	public String getPhone() {
		return Phone;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public String getPostno() {
		return Postno;
	}

	public void setPostno(String postno) {
		Postno = postno;
	}

	public String getQq() {
		return Qq;
	}

	public void setQq(String qq) {
		Qq = qq;
	}

	public String getAlipay() {
		return Alipay;
	}

	public void setAlipay(String alipay) {
		Alipay = alipay;
	}

	public String getIsV() {
		return IsV;
	}

	public void setIsV(String isV) {
		IsV = isV;
	}

	public boolean isFirstselect() {
		return firstselect;
	}

	public void setFirstselect(boolean firstselect) {
		this.firstselect = firstselect;
	}

}
