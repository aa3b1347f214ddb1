/*
 * Adapter callback for an order's product list: tapping a product's comment entry asks the
 * activity's navigator to open the comment detail screen for that OrderDetailModel.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.view.adapter.OnProductCommentListener;

class OrderCommentItemListener implements OnProductCommentListener {

    final OrderProductCommentActivity activity;

    OrderCommentItemListener(OrderProductCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentClick(OrderDetailModel item) {
        activity.navigator.openProductCommentDetail(activity, item);
    }
}
