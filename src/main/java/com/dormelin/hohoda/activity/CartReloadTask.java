package com.dormelin.hohoda.activity;

/**
 * Runnable that opens the login screen from the shopping cart.
 */
class CartReloadTask implements Runnable {

    final OrderShoppingCartActivity activity;

    CartReloadTask(OrderShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.navigateToLogin(activity, false);
    }
}
