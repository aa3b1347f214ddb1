package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced confirm action. It calls the same onClearShoppingCartClick as the clear button, so
 * both paths share one handler.
 */
class ClearCartConfirmListener extends DebouncingOnClickListener {

    final OrderShoppingCartActivity$$ViewInjector injector;
    final OrderShoppingCartActivity activity;

    ClearCartConfirmListener(OrderShoppingCartActivity$$ViewInjector injector, OrderShoppingCartActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClearShoppingCartClick();
    }
}
