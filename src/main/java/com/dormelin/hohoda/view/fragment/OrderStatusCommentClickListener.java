/*
 * Forwards taps on the comment button of the order status screen to
 * OrderMyOrderStatusFragment.onOrderCommentButtonClick. The ButterKnife debouncing base class
 * drops a tap that arrives right after another handled click.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStatusCommentClickListener extends DebouncingOnClickListener {
    final OrderMyOrderStatusFragment$$ViewInjector injector;
    final OrderMyOrderStatusFragment fragment;

    OrderStatusCommentClickListener(OrderMyOrderStatusFragment$$ViewInjector orderMyOrderStatusFragment$$ViewInjector, OrderMyOrderStatusFragment fragment) {
        this.injector = orderMyOrderStatusFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onOrderCommentButtonClick();
    }
}
