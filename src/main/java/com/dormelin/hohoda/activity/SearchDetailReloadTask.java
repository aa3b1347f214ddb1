package com.dormelin.hohoda.activity;

/**
 * Runnable that opens the login screen from the shop detail screen.
 */
class SearchDetailReloadTask implements Runnable {

    final SearchShopDetailActivity activity;

    SearchDetailReloadTask(SearchShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.navigateToLogin(activity, false);
    }
}
