package com.dormelin.hohoda.activity;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the share steps once the screenshot save is attempted; only the failure path is routed back
 * to the main thread.
 */
class ShareProductRunnable implements Runnable {
    final MainThreadPoster owner;

    /**
     * Shares the product once the screenshot is saved; otherwise hides the progress on the main thread.
     */
    @Override
    public void run() {
        if (owner.activity.saveScreenshot()) {
            owner.activity.shareProduct(owner.activity.product.getProductName(), owner.activity.product.getShareUrl());
            owner.activity.hideProgress();
            owner.activity.openShare();
            
        } else {
            // The failure path posts hideProgress through the main looper so the view update runs
            // on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PostShareRunnable(this));
        }
    }

    ShareProductRunnable(MainThreadPoster owner) {
        super();
        this.owner = owner;
        
    }
}
