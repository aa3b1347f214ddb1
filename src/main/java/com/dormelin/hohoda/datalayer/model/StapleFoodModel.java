/*
 * A Serializable pair of a name and a price. Because price is a float, a value such as 0.1 is
 * stored inexactly, and sums of prices can drift by small fractions.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

/**
 * A staple food a shop sells beside its products, such as rice, with its price.
 */
public class StapleFoodModel implements Serializable {

	private String productName;
	private float price;

	public float getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
