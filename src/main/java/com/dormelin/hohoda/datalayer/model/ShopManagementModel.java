/*
 * Serializable description of one shop: location, contact details, owner data, counts, rating,
 * status, tags, products and a nested ShopExtensionModel. Apart from passValidation, every method
 * stores or returns a field as is. Lists and nested models are kept by reference, so a caller that
 * changes a returned list also changes this shop's list. Owner data appears twice, as the
 * ProfileModel in owner and as the flat ownerGender, ownerIdAccount and ownerName fields, and
 * nothing here keeps the two in step.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;
import java.util.List;

public class ShopManagementModel implements Serializable{

    /**
     * 地址
     */
    private String address;
    /**
     * 地址描述
     */
    private String addressDesc;
    /**
     * 评论数量
     */
    private double commentsCount;
    /**
     * 餐厅图片
     */
    private String coverImageUrl;
    /**
     * 添加时间
     */
    private long dateAdded;
    /**
     * 记录id
     */
    private long id;
    /**
     * An int flag read through getIsSelf; this class gives its values no meaning, and it defaults
     * to 0.
     */
    private int isSelf;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 喜欢人数
     */
    private double likesCount;
    /**
     * 经度
     */
    private double longitude;
    /**
     * Null until setOwner is called, and getOwner returns this same object, so callers must check
     * for null before reading its fields.
     */
    private ProfileModel owner;
    /**
     * Gender as an int code, like ProfileModel.gender; no mapping of codes lives in this class.
     */
    private int ownerGender;
    /**
     * 用户id
     */
    private long ownerIdAccount;
    private String ownerName;
    /**
     * 产品列表
     */
    private List<ProductModel> products;

    /**
     * A double with no range check, so whatever is set is returned unchanged.
     */
    private double rating;
    /**
     * 城市
     */
    private String shopCity;
    /**
     * 封面id
     */
    private long shopCoverImageId;
    /**
     * 描述
     */
    private String shopDesc;
    /**
     * Holds the delivery settings and staple foods. It is null until set, so code that calls
     * getShopExtension().getDelivery() must check both steps for null.
     */
    private ShopExtensionModel shopExtension;
    /**
     * 名称
     */
    private String shopName;
    /**
     * 手机号码
     */
    private String shopPhone;
    /**
     * 餐厅状态
     */
    private int status;
    /**
     * 标签
     */
    private List<String> tags;

    public String getAddress() {
        return this.address;
    }

    public String getAddressDesc() {
        return this.addressDesc;
    }

    /**
     * Counts are stored as double, so a count of 12 comes back as 12.0; cast or round it before
     * showing it as a whole number.
     */
    public double getCommentsCount() {
        return this.commentsCount;
    }

    public String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public long getDateAdded() {
        return this.dateAdded;
    }

    public long getId() {
        return this.id;
    }

    public int getIsSelf() {
        return this.isSelf;
    }

    /**
     * Latitude and longitude are separate doubles that both default to 0.0, so an unset location
     * reads as 0,0 rather than as missing.
     */
    public double getLatitude() {
        return this.latitude;
    }

    public double getLikesCount() {
        return this.likesCount;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public ProfileModel getOwner() {
        return this.owner;
    }

    public int getOwnerGender() {
        return this.ownerGender;
    }

    public long getOwnerIdAccount() {
        return this.ownerIdAccount;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public List<ProductModel> getProducts() {
        return this.products;
    }

    public double getRating() {
        return this.rating;
    }

    public String getShopCity() {
        return this.shopCity;
    }

    public long getShopCoverImageId() {
        return this.shopCoverImageId;
    }

    public String getShopDesc() {
        return this.shopDesc;
    }

    public ShopExtensionModel getShopExtension() {
        return this.shopExtension;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getShopPhone() {
        return this.shopPhone;
    }

    public int getStatus() {
        return this.status;
    }

    public List<String> getTags() {
        return this.tags;
    }

    /**
     * Same rule as ProfileModel.passValidation, applied to this shop's status: 0 and 2 pass and
     * anything else fails. An instance whose status was never set passes, since int defaults to 0.
     */
    public boolean passValidation() {
        return status == 0 || status == 2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public void setCommentsCount(double commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLikesCount(double likesCount) {
        this.likesCount = likesCount;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOwner(ProfileModel owner) {
        this.owner = owner;
    }

    public void setOwnerGender(int ownerGender) {
        this.ownerGender = ownerGender;
    }

    public void setOwnerIdAccount(long ownerIdAccount) {
        this.ownerIdAccount = ownerIdAccount;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProducts(List<ProductModel> products) {
        this.products = products;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public void setShopCoverImageId(long shopCoverImageId) {
        this.shopCoverImageId = shopCoverImageId;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public void setShopExtension(ShopExtensionModel shopExtension) {
        this.shopExtension = shopExtension;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

}
