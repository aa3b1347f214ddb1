/*
 * Load-more callback for the new-order list that requests pageSize more orders from the
 * presenter's loadConfirmedOrdersForId, starting after the list's bottom row.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

/**
 * Pages older orders into newOrderAdapter.
 */
class NewOrderLoadListener implements LoadMoreListener {
    final OrderFragment fragment;

    NewOrderLoadListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The last shown order's id is the paging cursor. An empty list sends no request, since
        // there is no id to page from.
        int count = this.fragment.newOrderAdapter.getCount();
        if (count > 0) {
            // getItem must return an OrderModel; with 15 rows the cursor is item 14's id.
            OrderModel lastOne = (OrderModel) this.fragment.newOrderAdapter.getItem(count - 1);
            this.fragment.presenter.loadConfirmedOrdersForId(lastOne.getId(), OrderFragment.pageSize);
        }
    }
}
