/*
 * Binds a tap on the clear-cart text to the cart activity's clear handler. The base class drops
 * rapid repeat taps.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clear-text action. It calls the same onClearShoppingCartClick as the clear button, so
 * both paths share one handler.
 */
class ClearCartTextClickListener extends DebouncingOnClickListener {

    final OrderShoppingCartActivity$$ViewInjector injector;
    final OrderShoppingCartActivity activity;

    ClearCartTextClickListener(OrderShoppingCartActivity$$ViewInjector injector, OrderShoppingCartActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not forwarded, so the handler cannot tell which of the two paths
        // fired.
        activity.onClearShoppingCartClick();
    }
}
