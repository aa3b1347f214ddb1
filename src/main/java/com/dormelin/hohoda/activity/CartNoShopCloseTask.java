/*
 * When run, finishes the cart activity through its navigator with false, just like
 * CartClearedCloseTask.
 */
package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shopping cart after its message.
 */
class CartNoShopCloseTask implements Runnable {

    final OrderShoppingCartActivity activity;

    CartNoShopCloseTask(OrderShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
