/*
 * Shop click callback that opens a shop's products through the navigator of the fragment's
 * activity.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.adapter.ShopClickListener;

class SearchShopClickListener implements ShopClickListener {
    /**
     * Read on each click, so the fragment's baseActivity must be set by the time a shop is tapped.
     */
    final SearchFragment fragment;

    SearchShopClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShopSelected(long shopId, boolean isSelf) {
        // Passes the shop id and own-shop flag unchanged to the navigator to open the shop.
        this.fragment.baseActivity.getNavigator().openSearchShopProducts(this.fragment.baseActivity, shopId, isSelf);
    }
}
