package com.dormelin.hohoda.activity;

/**
 * Runnable that opens the login screen from the shop order detail.
 */
class ShopOrderReloadTask implements Runnable {

    final OrderShopOrderDetailActivity activity;

    ShopOrderReloadTask(OrderShopOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.navigateToLogin(activity, false);
    }
}
