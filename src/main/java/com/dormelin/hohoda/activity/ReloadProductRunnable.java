package com.dormelin.hohoda.activity;

/**
 * Closes the product detail screen with the horizontal animation (false).
 */
class ReloadProductRunnable implements Runnable {
    final SearchShopProductDetailActivity activity;

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }

    ReloadProductRunnable(SearchShopProductDetailActivity searchshopproductdetailactivity) {
        super();
        activity = searchshopproductdetailactivity;
        
    }
}
