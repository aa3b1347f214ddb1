/*
 * When run, finishes the cart activity through its navigator, passing false for the transition.
 */
package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shopping cart after its message.
 */
class CartClearedCloseTask implements Runnable {

    final OrderShoppingCartActivity activity;

    CartClearedCloseTask(OrderShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
