/*
 * Wraps the closing of OrderShopOrderDetailActivity in a Runnable, so the finish through its
 * navigator can be posted to run later.
 */
package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shop order detail after its message.
 */
class ShopOrderCloseTask implements Runnable {

    final OrderShopOrderDetailActivity activity;

    ShopOrderCloseTask(OrderShopOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
