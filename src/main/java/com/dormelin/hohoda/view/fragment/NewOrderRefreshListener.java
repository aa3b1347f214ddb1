/*
 * Pull-to-refresh callback for the new-order list, calling the presenter's loadConfirmedOrders
 * with a count derived from newOrderAdapter.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

/**
 * Refresh for the list backed by newOrderAdapter.
 */
class NewOrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    NewOrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads as many orders as are shown. An empty list falls back to one page.
        int count = this.fragment.newOrderAdapter.getCount();
        // So 25 rows shown reload 25 orders and a refresh after paging keeps them all; zero rows
        // fall back to pageSize.
        if (count > 0) {
            this.fragment.presenter.loadConfirmedOrders(count);
        } else {
            this.fragment.presenter.loadConfirmedOrders(OrderFragment.pageSize);
        }
    }
}
