/*
 * Sends checked-state changes of MainActivity's tab radio buttons to onTabCheckedChanged, with the
 * ButterKnife finder typing each button as a RadioButton.
 */
package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SearchTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;
    /**
     * castParam reports a wrongly typed view using both method names, so a mis-bound view fails
     * with a readable message.
     */
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fires on both check and uncheck, and the checked flag is dropped, so onTabCheckedChanged
        // must read the RadioButton's state itself.
        this.activity.onTabCheckedChanged(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onTabCheckedChanged", 0));
    }

    SearchTabCheckedListener(MainActivity$$ViewInjector injector, MainActivity activity, ButterKnife.Finder finder) {
        super();
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }
}
