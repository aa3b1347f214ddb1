/*
 * Finishes SearchShopProductsActivity through its navigator's finishWithTransition, passing false
 * as the second argument, the same call the other close tasks make.
 */
package com.dormelin.hohoda.activity;

/**
 * Same as the detail close task: closes the screen with the horizontal animation (false).
 */
class ShopProductsCloseRunnable implements Runnable {
    final SearchShopProductsActivity activity;

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }

    ShopProductsCloseRunnable(SearchShopProductsActivity activity) {
        super();
        this.activity = activity;
    }
}
