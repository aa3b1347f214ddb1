/*
 * Debounced click handler that calls onShopVerifyClick, the same handler as
 * ShopVerifyClickListener, so this bound view and that one act alike. Rapid repeat taps are
 * filtered.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopVerifyRetryClickListener extends DebouncingOnClickListener {
    final SearchShopProductsActivity$$ViewInjector injector;
    final SearchShopProductsActivity activity;

    @Override
    public void doClick(View view) {
        this.activity.onShopVerifyClick();
    }

    ShopVerifyRetryClickListener(SearchShopProductsActivity$$ViewInjector injector, SearchShopProductsActivity searchShopProductsActivity) {
        super();
        this.injector = injector;
        activity = searchShopProductsActivity;
    }
}
