/*
 * When run, finishes the product detail activity through its navigator. It holds the activity
 * strongly until it runs.
 */
package com.dormelin.hohoda.activity;

/**
 * Closes the product detail screen with the horizontal animation (false).
 */
class ProductDetailCloseRunnable implements Runnable {
    final SearchShopProductDetailActivity activity;

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }

    ProductDetailCloseRunnable(SearchShopProductDetailActivity activity) {
        super();
        this.activity = activity;
        
    }
}
