/*
 * Describes one shared post with its author details, text, pictures, add time and a praise flag.
 * Every property is returned as set except the add time, which is stored raw and reformatted
 * through Tools.reTimeT on each read.
 */
package shuju.shareorder;

import java.io.Serializable;

import toolutils.Tools;

public class ShareOrder implements Serializable {

	private int Id;
	private String Mobile;
	private String UserPhoto;
	private String Nickname;
	private String Cont;
	/**
	 * One String holds all picture data; splitting it into separate pictures is up to the caller.
	 */
	private String pics;
	private String AddDt;
	private int Praise; //赞 1有,0无
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getUserPhoto() {
		return UserPhoto;
	}
	public void setUserPhoto(String userPhoto) {
		UserPhoto = userPhoto;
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
	public String getPics() {
		return pics;
	}
	public void setPics(String pics) {
		this.pics = pics;
	}
	/**
	 * Has no null check of its own, so an unset AddDt goes to Tools.reTimeT as null.
	 */
	public String getAddDt() {
		return Tools.reTimeT(AddDt);
	}
	public void setAddDt(String addDt) {
		AddDt = addDt;
	}
	public int getPraise() {
		return Praise;
	}
	public void setPraise(int praise) {
		Praise = praise;
	}
	
}
