/*
 * Extends the base order with a delivery address, a customer comment, the total paid, customer,
 * address and shop ids, a payment type, a ship time, the customer's profile and the list of
 * OrderDetailModel lines. Every member only stores or returns a value. Nothing here checks that
 * totalPaid matches the lines or that idAddress agrees with deliveryAddress.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;
import java.util.List;

public class OrderModel extends OrderBaseModel implements Serializable {
    /**
     * Candidate values for paymentType; setPaymentType does not compare its argument against them,
     * so any string is accepted.
     */
    public static String ONLINE = "online";
    public static String OFFLINE = "offline";
    private AddressModel deliveryAddress;
    private String orderCustomerComment;
    /**
     * Kept as a double, while each OrderDetailModel price is a float; no code here sums the lines
     * into this value.
     */
    private double totalPaid;
    private long idCustomer;
    /**
     * Starts at -1 rather than 0, so getIdAddress returns -1 until setIdAddress is called.
     */
    private long idAddress = -1;
    private long idShop;
    private String paymentType;
    private long shipTime;
    private ProfileModel customerProfile;
    /**
     * setOrderDetails keeps the caller's list reference without copying it, so later changes to
     * that list show through getOrderDetails; it is null until set.
     */
    private List<OrderDetailModel> orderDetails;

    public ProfileModel getCustomerProfile() {
        return customerProfile;
    }

    public AddressModel getDeliveryAddress() {
        return deliveryAddress;
    }

    public long getIdAddress() {
        return idAddress;
    }

    public long getIdCustomer() {
        return idCustomer;
    }

    public long getIdShop() {
        return idShop;
    }

    public String getOrderCustomerComment() {
        return orderCustomerComment;
    }

    public List<OrderDetailModel> getOrderDetails() {
        return orderDetails;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public long getShipTime() {
        return shipTime;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public void setCustomerProfile(ProfileModel customerProfile) {
        this.customerProfile = customerProfile;
    }

    public void setDeliveryAddress(AddressModel deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setIdAddress(long idAddress) {
        this.idAddress = idAddress;
    }

    public void setIdCustomer(long idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setIdShop(long idShop) {
        this.idShop = idShop;
    }

    public void setOrderCustomerComment(String orderCustomerComment) {
        this.orderCustomerComment = orderCustomerComment;
    }

    public void setOrderDetails(List<OrderDetailModel> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setShipTime(long shipTime) {
        this.shipTime = shipTime;
    }

    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }


}
