package com.dormelin.hohoda.view.adapter;

/**
 * ShopClickListener: click actions
 */
public interface ShopClickListener {
    /**
     * Receives the shop id of the tapped page. containsItem reflects the adapter mode.
     */
    void onShopSelected (long id, boolean containsItem);
}
