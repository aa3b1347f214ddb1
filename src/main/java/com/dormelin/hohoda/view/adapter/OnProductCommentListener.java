package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.datalayer.model.OrderDetailModel;

/**
 * 商品评论点击事件
 *
 */
public interface OnProductCommentListener {

    /**
     * 点击事件
     *
     * @param order
     */
    void onCommentClick(OrderDetailModel order);
}
