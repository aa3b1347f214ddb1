/*
 * Describes one line of an order, either a product or a delivery entry. It holds the customer,
 * order, product and shop ids, a name, a unit price, a quantity, an image URL and a free-text
 * detail type. getProductType turns that text into the nested two-value enum; every other member
 * only stores or returns a value.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class OrderDetailModel implements Serializable {

    public enum type {
        Delivery,
        Product
    }

    private long id;
    private long idCustomer;
    private long idOrder;
    private String productName;
    private long idProduct;
    /**
     * productPrice is a float and productQuantity a long; this class computes no line total from
     * them.
     */
    private float productPrice;
    private long productQuantity;
    private String productImageUrl;
    /**
     * Raw type text; getProductType is the only method that interprets it.
     */
    private String detailType;
    private long idShop;

    /**
     * Compares detailType with "product" ignoring case, so "Product" or "PRODUCT" give
     * type.Product, and any other text, such as "delivery" or "", gives type.Delivery. A null
     * detailType throws NullPointerException, because equalsIgnoreCase is called on it.
     */
    public type getProductType() {
        return detailType.equalsIgnoreCase("product") ? type.Product : type.Delivery;
    }

    public String getDetailType() {
        return detailType;
    }

    public long getId() {
        return id;
    }

    public long getIdCustomer() {
        return idCustomer;
    }

    public long getIdOrder() {
        return idOrder;
    }

    public long getIdProduct() {
        return idProduct;
    }

    public long getIdShop() {
        return idShop;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public float getProductPrice() {
        return productPrice;
    }

    public long getProductQuantity() {
        return productQuantity;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdCustomer(long idCustomer) {
        this.idCustomer = idCustomer;
    }

    public void setIdOrder(long idOrder) {
        this.idOrder = idOrder;
    }

    public void setIdProduct(long idProduct) {
        this.idProduct = idProduct;
    }

    public void setIdShop(long idShop) {
        this.idShop = idShop;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(float productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductQuantity(long productQuantity) {
        this.productQuantity = productQuantity;
    }
}
