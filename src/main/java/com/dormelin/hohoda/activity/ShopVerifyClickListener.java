/*
 * Debounced click handler that calls the product list activity's onShopVerifyClick. The
 * ButterKnife superclass filters rapid repeat taps before doClick runs, and the clicked view is
 * ignored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopVerifyClickListener extends DebouncingOnClickListener {
    final SearchShopProductsActivity$$ViewInjector injector;
    final SearchShopProductsActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onShopVerifyClick();
    }

    ShopVerifyClickListener(SearchShopProductsActivity$$ViewInjector injector, SearchShopProductsActivity searchShopProductsActivity) {
        super();
        this.injector = injector;
        activity = searchShopProductsActivity;
    }
}
