package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shopping cart after its message.
 */
class CartRefreshTask implements Runnable {

    final OrderShoppingCartActivity activity;

    CartRefreshTask(OrderShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
