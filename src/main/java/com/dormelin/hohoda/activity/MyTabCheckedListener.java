package com.dormelin.hohoda.activity;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class MyTabCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity$$ViewInjector injector;
    final MainActivity activity;
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
        // Fires on check and uncheck alike; onTabCheckedChanged receives only the RadioButton and
        // must read its checked state.
        this.activity.onTabCheckedChanged(finder.<RadioButton>castParam(paramCompoundButton, "onCheckedChanged", 0, "onTabCheckedChanged", 0));
    }

    MyTabCheckedListener(MainActivity$$ViewInjector paramInjector, MainActivity paramMain, ButterKnife.Finder paramFinder) {
        super();
        injector = paramInjector;
        activity = paramMain;
        finder = paramFinder;
    }
}
