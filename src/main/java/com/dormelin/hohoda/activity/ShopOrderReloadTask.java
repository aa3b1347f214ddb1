package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shop order detail after its message.
 */
class ShopOrderReloadTask implements Runnable {

    final OrderShopOrderDetailActivity activity;

    ShopOrderReloadTask(OrderShopOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
