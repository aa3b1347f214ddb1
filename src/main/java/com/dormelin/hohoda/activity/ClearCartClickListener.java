/*
 * Click binding for the cart screen's clear button that forwards each tap to
 * onClearShoppingCartClick; the DebouncingOnClickListener base drops taps arriving in quick
 * succession before calling doClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCartClickListener extends DebouncingOnClickListener {

    final OrderShoppingCartActivity$$ViewInjector injector;
    final OrderShoppingCartActivity activity;

    ClearCartClickListener(OrderShoppingCartActivity$$ViewInjector injector, OrderShoppingCartActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClearShoppingCartClick();
    }
}
