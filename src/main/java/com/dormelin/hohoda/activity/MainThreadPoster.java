/*
 * Runnable that may run on any thread and hands off to the main looper, posting a
 * ShareProductRunnable built around this poster onto a main-thread Handler.
 */
package com.dormelin.hohoda.activity;

import android.os.Handler;
import android.os.Looper;

class MainThreadPoster implements Runnable {

    final SearchShopProductDetailActivity activity;

    MainThreadPoster(SearchShopProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ShareProductRunnable(this));
    }
}
