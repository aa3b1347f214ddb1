/*
 * Keeps the signed-in user's phone number, nickname and session in memory; only the phone number
 * has a getter, which the guide screen reads for push registration.
 */
package com.dormelin.hohoda.common;

/**
 * 用户资料
 */
public class UserAccount {

    private String mobilePhone;
    private String nickName;
    private String session;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSession(String session) {
        this.session = session;
    }

}
