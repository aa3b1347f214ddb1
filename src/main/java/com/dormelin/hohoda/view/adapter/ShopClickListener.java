package com.dormelin.hohoda.view.adapter;

/**
 * ShopClickListener: click actions
 */
public interface ShopClickListener {
    /**
     * Receives the shop id of the tapped page. isSelf is the shop's isSelf flag (adapter mode 1).
     */
    void onShopSelected (long id, boolean isSelf);
}
