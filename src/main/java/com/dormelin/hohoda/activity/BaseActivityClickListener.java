package com.dormelin.hohoda.activity;

import android.view.View;

/**
 * Routes any click on its view to activity.openUrlPage(), whichever view it is.
 */
class BaseActivityClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseActivityClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openUrlPage();
    }
}
