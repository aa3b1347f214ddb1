/*
 * Sends the order bound to a row to the adapter's comment listener when the view is tapped; the
 * listener is looked up at click time, so one set later is still used.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.OrderDetailModel;

/**
 * 点击评论回调
 *
 */
class ProductToCommentClickListener implements View.OnClickListener {

    // 宿主适配器
    final ProductToCommentListAdapter adapter;

    // 持有的订单
    final OrderDetailModel order;

    /**
     * 回调构造函数
     *
     * @param adapter
     * @param order
     */
    ProductToCommentClickListener(ProductToCommentListAdapter adapter, OrderDetailModel order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onCommentClick(order);
        }
    }
}
