package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another binding to onShopVerifyClick; ButterKnife's debouncing base filters rapid repeat taps
 * before this handler is reached.
 */
class ShopVerifyReloadClickListener extends DebouncingOnClickListener {
    final SearchShopProductsActivity$$ViewInjector injector;
    final SearchShopProductsActivity activity;

    @Override
    public void doClick(View paramView) {
        this.activity.onShopVerifyClick();
    }

    ShopVerifyReloadClickListener(SearchShopProductsActivity$$ViewInjector paramInjector, SearchShopProductsActivity searchShopProductsActivity) {
        super();
        injector = paramInjector;
        activity = searchShopProductsActivity;
    }
}
