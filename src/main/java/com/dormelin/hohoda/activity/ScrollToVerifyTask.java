/*
 * Smoothly scrolls svDetail vertically to llVerify's top offset within its parent, as far as the
 * scroll range allows.
 */
package com.dormelin.hohoda.activity;

class ScrollToVerifyTask implements Runnable {

    final SearchShopDetailActivity activity;

    ScrollToVerifyTask(SearchShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int mPosition = activity.llVerify.getTop();
        activity.svDetail.smoothScrollTo(0, mPosition);
    }
}
