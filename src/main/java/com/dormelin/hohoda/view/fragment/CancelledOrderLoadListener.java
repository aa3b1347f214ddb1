/*
 * Asks the fragment's presenter for the next page of orders after the last one shown, using the
 * fragment's pageSize.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;

/**
 * Pages older orders into cancelledOrderAdapter.
 */
class CancelledOrderLoadListener implements LoadMoreListener {
    final OrderFragment fragment;

    CancelledOrderLoadListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The last shown order's id is the paging cursor. An empty list sends no request.
        int count = this.fragment.cancelledOrderAdapter.getCount();
        if (count > 0) {
            // getItem returns Object, so the cast needs every item in the adapter to be an
            // OrderModel.
            OrderModel lastOne = (OrderModel) this.fragment.cancelledOrderAdapter.getItem(count - 1);
            // For example, with 20 orders shown, the id of item 19 and pageSize go to the
            // presenter.
            this.fragment.presenter.loadRefusedOrdersForId(lastOne.getId(), OrderFragment.pageSize);
        }
    }
}
