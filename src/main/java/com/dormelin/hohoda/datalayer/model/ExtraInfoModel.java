/*
 * Plain data holder for one payment request's parameters. Each setter stores its argument as given
 * and each getter returns it, with no validation, conversion or defaulting.
 */
package com.dormelin.hohoda.datalayer.model;

/**
 * The parameters of a Weixin payment, plus the order id. Unlike the sibling models, it does not
 * implement Serializable. Every string is null until set.
 */
public class ExtraInfoModel {

    /**
     * Primitive long, so it reads 0 rather than null until setOrderId is called.
     */
    private long orderId;

    private String prepayId;

    private String sign;

    /**
     * Kept as a String rather than a number, so the value passes through exactly as it was set,
     * with no formatting applied here.
     */
    private String timeStamp;

    private String nonceStr;

    private String appId;

    private String partnerId;

    /**
     * Named packageValue because package is a reserved word in Java, so no field can be called
     * package.
     */
    private String packageValue;

    public String getPrepayId() {
        return prepayId;
    }
    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
    public String getSign() {
        return sign;
    }
    public void setSign(String sign) {
        this.sign = sign;
    }
    public String getTimeStamp() {
        return timeStamp;
    }
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
    public String getNonceStr() {
        return nonceStr;
    }
    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
    public String getAppId() {
        return appId;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public String getPartnerId() {
        return partnerId;
    }
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    public String getPackageValue() {
        return packageValue;
    }
    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
   
}
