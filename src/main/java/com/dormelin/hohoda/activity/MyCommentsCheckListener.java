/*
 * Forwards a compound button's checked change to MyCommentsActivity.onCheckChanged. The activity
 * gets only the button as a RadioButton, not the isChecked flag, so the handler must read the
 * state from the button itself.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class MyCommentsCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MyCommentsActivity$$ViewInjector injector;
    final MyCommentsActivity activity;
    final ButterKnife.Finder finder;

    MyCommentsCheckListener(MyCommentsActivity$$ViewInjector injector, MyCommentsActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam names the listener method and the handler parameter so that a view that is not
        // a RadioButton fails with a message naming both.
        activity.onCheckChanged((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onCheckChanged", 0));
    }
}
