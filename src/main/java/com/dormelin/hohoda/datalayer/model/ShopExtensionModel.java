/*
 * Serializable bundle of a shop's extra data: a business day value, a nested ShopDeliveryModel and
 * a list of StapleFoodModel.
 */
package com.dormelin.hohoda.datalayer.model;

import java.io.Serializable;
import java.util.List;

public class ShopExtensionModel implements Serializable {

	private long businessDay;
	private ShopDeliveryModel delivery;
	/**
	 * The list reference is stored and returned as given, and it stays null until setStapleFoods
	 * is called.
	 */
	private List<StapleFoodModel> stapleFoods;

	public long getBusinessDay() {
		return businessDay;
	}

	public ShopDeliveryModel getDelivery() {
		return delivery;
	}

	public List<StapleFoodModel> getStapleFoods() {
		return stapleFoods;
	}

	public void setBusinessDay(long businessDay) {
		this.businessDay = businessDay;
	}

	public void setDelivery(ShopDeliveryModel delivery) {
		this.delivery = delivery;
	}

	public void setStapleFoods(List<StapleFoodModel> stapleFoods) {
		this.stapleFoods = stapleFoods;
	}
}
