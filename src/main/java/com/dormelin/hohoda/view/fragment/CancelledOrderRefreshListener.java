/*
 * Pull-to-refresh callback for the cancelled-order list that asks the presenter's
 * loadRefusedOrders for a count taken from cancelledOrderAdapter.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;

/**
 * Refresh for the list backed by cancelledOrderAdapter.
 */
class CancelledOrderRefreshListener implements OnRefreshListener {
    final OrderFragment fragment;

    CancelledOrderRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads as many orders as are shown. An empty list falls back to one page.
        int count = this.fragment.cancelledOrderAdapter.getCount();
        // With 45 rows shown it asks for 45 orders, not one page, so rows paged in earlier stay.
        if (count > 0) {
            this.fragment.presenter.loadRefusedOrders(count);
        } else {
            this.fragment.presenter.loadRefusedOrders(OrderFragment.pageSize);
        }
    }
}
