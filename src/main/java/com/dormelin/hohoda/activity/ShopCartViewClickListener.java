/*
 * Debounced click handler that calls the product list activity's onShopCartViewButtonClick. The
 * ButterKnife superclass filters rapid repeat taps before doClick runs, and the view is ignored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopCartViewClickListener extends DebouncingOnClickListener {
    final SearchShopProductsActivity$$ViewInjector injector;
    final SearchShopProductsActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onShopCartViewButtonClick();
    }

    ShopCartViewClickListener(SearchShopProductsActivity$$ViewInjector injector, SearchShopProductsActivity searchShopProductsActivity) {
        super();
        this.injector = injector;
        activity = searchShopProductsActivity;
    }
}
