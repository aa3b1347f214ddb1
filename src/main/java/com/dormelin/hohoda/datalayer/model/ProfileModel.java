/*
 * Serializable holder of one account's profile (avatar, default city, gender, account id, phone,
 * nickname and a shop status code), with passValidation as its only logic.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class ProfileModel implements Serializable{

	private String avatarImageUrl;
	private String defaultCity;
	/**
	 * Gender is an int code that this class never interprets.
	 */
	private int gender;
	private long idAccount;
	private String mobilePhone;
	private String nickname;
	private int shopStatus;

	public String getAvatarImageUrl() {
		return avatarImageUrl;
	}

	public String getDefaultCity() {
		return defaultCity;
	}

	public int getGender() {
		return gender;
	}

	public long getIdAccount() {
		return idAccount;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getNickname() {
		return nickname;
	}

	public int getShopStatus() {
		return shopStatus;
	}

	/**
	 * True only for shopStatus 0 or 2. A fresh instance passes, since an unset int is 0; a status
	 * of 1 or 3 fails.
	 */
	public boolean passValidation() {
		return shopStatus == 0 || shopStatus == 2;
	}

	public void setAvatarImageUrl(String avatarImageUrl) {
		this.avatarImageUrl = avatarImageUrl;
	}

	public void setDefaultCity(String defaultCity) {
		this.defaultCity = defaultCity;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setIdAccount(long idAccount) {
		this.idAccount = idAccount;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setShopStatus(int shopStatus) {
		this.shopStatus = shopStatus;
	}
}
