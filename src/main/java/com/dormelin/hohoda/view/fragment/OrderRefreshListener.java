/*
 * Reloads orders on pull-to-refresh, asking for the number already shown so the list keeps its
 * length. For example, 40 shown gives loadOrders(40), and an empty list asks for one page.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

class OrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    OrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        int count = this.fragment.myOrderAdapter.getCount();
        if (count > 0) {
            this.fragment.presenter.loadOrders(count);
        } else {
            this.fragment.presenter.loadOrders(OrderFragment.pageSize);
        }
    }
}
