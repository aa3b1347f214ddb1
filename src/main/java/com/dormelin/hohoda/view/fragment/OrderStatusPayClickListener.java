/*
 * Forwards taps on the pay button of the order status screen to
 * OrderMyOrderStatusFragment.onPayButtonClick. The ButterKnife base class debounces, so a tap
 * right after another handled click is ignored.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusPayClickListener extends DebouncingOnClickListener {
    final OrderMyOrderStatusFragment$$ViewInjector injector;
    final OrderMyOrderStatusFragment fragment;

    OrderStatusPayClickListener(OrderMyOrderStatusFragment$$ViewInjector orderMyOrderStatusFragment$$ViewInjector, OrderMyOrderStatusFragment fragment) {
        this.injector = orderMyOrderStatusFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onPayButtonClick();
    }
}
