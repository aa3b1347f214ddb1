package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.adapter.ShopClickListener;

class SearchFavoriteListener implements ShopClickListener {
    final SearchFragment fragment;

    SearchFavoriteListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShopSelected(long shopId, boolean isFavorite) {
        // Passes the shop id and favorite flag unchanged to the navigator to open the shop.
        this.fragment.baseActivity.getNavigator().openSearchShopProducts(this.fragment.baseActivity, shopId, isFavorite);
    }
}
