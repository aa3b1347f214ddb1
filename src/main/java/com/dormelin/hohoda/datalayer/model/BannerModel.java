/*
 * Read-only banner record: only getters exist here, so nothing in this class sets its fields.
 * BannerListCallback passes lists of these records to the search view's showBanners.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

/**
 * One banner of the search page: its picture, and the page that a tap opens with its title.
 */
public class BannerModel implements Serializable {
    private String title;
    private String imageUrl;
    private String htmlUrl;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }
}
