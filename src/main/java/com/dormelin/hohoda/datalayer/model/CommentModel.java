/*
 * Holds one product comment as a plain serializable bean. It stores an id, a long date value, an
 * image URL, the commenting customer's ProfileModel, the text and an integer rating, each read and
 * written through a getter and setter pair with no checks.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class CommentModel implements Serializable {
    private long id;
    private long dateAdded;
    private String productImageUrl;
    private ProfileModel customerProfile;
    private String content;
    /**
     * Stored exactly as given; no range is enforced here, so zero, negative or very large ratings
     * pass through unchanged.
     */
    private int rating;

    public String getContent() {
        return content;
    }

    public ProfileModel getCustomerProfile() {
        return customerProfile;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getId() {
        return id;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public int getRating() {
        return rating;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomerProfile(ProfileModel customerProfile) {
        this.customerProfile = customerProfile;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
