/*
 * Holds one product category as an id and a display name, plus five static integer category codes.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class ProductCategoryModel implements Serializable {
    private long id;
    private String categoryName;
    /**
     * Codes 1 to 5 are plain static ints; nothing in this class ties them to the id field.
     */
    public static int CHINESE_FOOD = 1;
    public static int WESTEM_FOOD = 2;
    public static int JAPANESE_FOOD = 3;
    public static int SWEET_FOOD = 4;
    public static int DRINK = 5;

    public String getCategoryName() {
        return categoryName;
    }

    public long getId() {
        return id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(long id) {
        this.id = id;
    }
}
