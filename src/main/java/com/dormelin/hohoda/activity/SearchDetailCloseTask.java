/*
 * Closes SearchShopDetailActivity through its navigator when run, so the close can be posted or
 * delayed as a Runnable.
 */
package com.dormelin.hohoda.activity;

/**
 * Runnable that closes the shop detail screen after its message.
 */
class SearchDetailCloseTask implements Runnable {

    final SearchShopDetailActivity activity;

    SearchDetailCloseTask(SearchShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigator.finishWithTransition(activity, false);
    }
}
