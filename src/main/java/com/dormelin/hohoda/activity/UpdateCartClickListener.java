/*
 * Click binding for the cart screen's update button; DebouncingOnClickListener drops taps arriving
 * in quick succession, and each accepted tap calls onUpdateShoppingCartButtonClick on the
 * activity.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateCartClickListener extends DebouncingOnClickListener {

    final OrderShoppingCartActivity$$ViewInjector injector;
    final OrderShoppingCartActivity activity;

    UpdateCartClickListener(OrderShoppingCartActivity$$ViewInjector injector, OrderShoppingCartActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onUpdateShoppingCartButtonClick();
    }
}
