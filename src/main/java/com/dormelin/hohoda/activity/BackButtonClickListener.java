/*
 * Plain, non-debounced listener: every tap calls closePage, including quick repeats.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

/**
 * Routes any click on its view to activity.closePage(), whichever view it is.
 */
class BackButtonClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackButtonClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePage();
    }
}
