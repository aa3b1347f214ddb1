package com.dormelin.hohoda.activity;

/**
 * Runnable that opens the login screen from the shopping cart.
 */
class CartRefreshTask implements Runnable {

    final OrderShoppingCartActivity activity;

    CartRefreshTask(OrderShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.navigateToLogin(activity, false);
    }
}
