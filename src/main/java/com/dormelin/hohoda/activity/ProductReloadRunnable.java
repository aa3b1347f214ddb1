package com.dormelin.hohoda.activity;

/**
 * Same as the detail reload: closes the screen with the horizontal animation (false).
 */
class ProductReloadRunnable implements Runnable {
    final SearchShopProductsActivity activity;

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }

    ProductReloadRunnable(SearchShopProductsActivity paramProduct) {
        super();
        activity = paramProduct;
    }
}
