/*
 * Passes checked-state changes to MyCommentsActivity.onCheckChanged, handing over the button
 * itself rather than the new boolean. The activity therefore reads the state from the RadioButton
 * it receives.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class MyCommentsRadioListener implements CompoundButton.OnCheckedChangeListener {
    final MyCommentsActivity$$ViewInjector injector;
    final MyCommentsActivity activity;
    final ButterKnife.Finder finder;

    MyCommentsRadioListener(MyCommentsActivity$$ViewInjector injector, MyCommentsActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The finder casts the button to RadioButton. If the view is some other CompoundButton,
        // the error names onCheckedChanged and onCheckChanged.
        activity.onCheckChanged((RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onCheckChanged", 0));
    }
}
