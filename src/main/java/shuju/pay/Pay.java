/*
 * Bundles one payment account's settings: an account type, partner and seller identifiers, a
 * private key, a public key, an MD5 key string and a remark. Every property is a String, stored
 * and returned as given with no parsing or validation.
 */
package shuju.pay;

import java.io.Serializable;

public class Pay implements Serializable {

	/**
	 * No field has an initializer, so each getter returns null until its setter has run.
	 */
	private String AccountType;
	private String PartnerID;
	/**
	 * Key material is kept as plain text strings; any decoding into key objects has to happen in
	 * the caller.
	 */
	private String PartnerPrivKey;
	private String SellerID;
	private String AlipayPubKey;
	private String MD5_KEY;
	private String Remark;

	public String getAccountType() {
		return AccountType;
	}

	public void setAccountType(String accountType) {
		AccountType = accountType;
	}

	public String getPartnerID() {
		return PartnerID;
	}

	public void setPartnerID(String partnerID) {
		PartnerID = partnerID;
	}

	public String getPartnerPrivKey() {
		return PartnerPrivKey;
	}

	public void setPartnerPrivKey(String partnerPrivKey) {
		PartnerPrivKey = partnerPrivKey;
	}

	public String getSellerID() {
		return SellerID;
	}

	public void setSellerID(String sellerID) {
		SellerID = sellerID;
	}

	public String getAlipayPubKey() {
		return AlipayPubKey;
	}

	public void setAlipayPubKey(String alipayPubKey) {
		AlipayPubKey = alipayPubKey;
	}

	public String getMD5_KEY() {
		return MD5_KEY;
	}

	public void setMD5_KEY(String mD5_KEY) {
		MD5_KEY = mD5_KEY;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

}
