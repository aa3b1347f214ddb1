package com.dormelin.hohoda.activity;

/**
 * Asks the activity's navigator to reload the product, passing false as its flag.
 */
class ReloadProductRunnable implements Runnable {
    final SearchShopProductDetailActivity activity;

    @Override
    public void run() {
        activity.navigator.reloadProduct(activity, false);
    }

    ReloadProductRunnable(SearchShopProductDetailActivity searchshopproductdetailactivity) {
        super();
        activity = searchshopproductdetailactivity;
        
    }
}
