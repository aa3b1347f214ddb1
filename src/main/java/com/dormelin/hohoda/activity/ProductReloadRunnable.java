package com.dormelin.hohoda.activity;

/**
 * Same as the detail reload: asks the navigator to reload with false.
 */
class ProductReloadRunnable implements Runnable {
    final SearchShopProductsActivity activity;

    @Override
    public void run() {
        activity.navigator.reloadProduct(activity, false);
    }

    ProductReloadRunnable(SearchShopProductsActivity paramProduct) {
        super();
        activity = paramProduct;
    }
}
