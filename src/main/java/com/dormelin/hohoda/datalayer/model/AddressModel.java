/*
 * Holds one address as a Serializable bean. AddressEditPresenter checks its fields and then sends
 * it either as a new address or as a default-flag change for an existing one, depending on whether
 * id is still -1.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

/**
 * A delivery address, or a picked location (address1 and coordinates only).
 */
public class AddressModel implements Serializable {
    /**
     * -1 until the server has saved the address, so a new address is told from a saved one.
     */
    private long id = -1;
    private String title;
    /**
     * AddressEditPresenter.validateAndSave requires name, phone, address1 and address2 to be
     * non-empty, checked in that order, and requires phone to pass isValidPhone.
     */
    private String name;
    private String phone;
    private String address1;
    private String address2;
    private String idCity;
    private String cityName;
    /**
     * For an address that already has an id, this flag is the only field AddressEditPresenter
     * sends, through DefaultAddressRequest.
     */
    private boolean isDefault;
    /**
     * -1 marks an unset coordinate; SaveAddressRequest then leaves it out of the body.
     */
    private double latitude = -1;
    private double longitude = -1;

    /**
     * id and title have no setter, so an address built by hand keeps id at -1, and
     * AddressEditPresenter treats it as new and sends it in full.
     */
    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getIdCity() {
        return idCity;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setIdCity(String idCity) {
        this.idCity = idCity;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
