/*
 * Serializable holder for a shop's delivery settings: delivery time and type codes, distance,
 * order type and price.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;

public class ShopDeliveryModel implements Serializable {

	private int deliveryTime;

	private int deliveryType;

	private long distance;

	private int orderType;

	/**
	 * Stored as float, so prices carry binary rounding; 0.1f, for example, is not exactly one
	 * tenth.
	 */
	private float price;

	public ShopDeliveryModel() {
		// deliveryTime starts at 1, while every other field keeps its Java default of 0 or 0.0f.
		deliveryTime = 1;
	}

	public int getDeliveryTime() {
		return deliveryTime;
	}

	public int getDeliveryType() {
		return deliveryType;
	}

	public long getDistance() {
		return distance;
	}

	public int getOrderType() {
		return orderType;
	}

	public float getPrice() {
		return price;
	}

	public void setDeliveryTime(int deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setDeliveryType(int deliveryType) {
		this.deliveryType = deliveryType;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setPrice(float price) {
		this.price = price;
	}
}
