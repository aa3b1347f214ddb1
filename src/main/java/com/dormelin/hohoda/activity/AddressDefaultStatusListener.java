/*
 * Forwards check-state changes of a CheckBox to the edit activity's onDefaultStatusChanged, and
 * first casts the changed button through the ButterKnife Finder.
 */
package com.dormelin.hohoda.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class AddressDefaultStatusListener implements CompoundButton.OnCheckedChangeListener {
    final MyAddressEditActivity$$ViewInjector injector;
    final MyAddressEditActivity activity;
    final ButterKnife.Finder finder;

    @Override
    public void onCheckedChanged(CompoundButton cb, boolean checked) {
        // castParam narrows the CompoundButton to CheckBox. If the cast fails, the name arguments
        // identify the listener and target methods in the error.
        activity.onDefaultStatusChanged(finder.<CheckBox>castParam(cb, "onCheckedChanged", 0, "onDefaultStatusChanged", 0));
    }

    AddressDefaultStatusListener(MyAddressEditActivity$$ViewInjector injector, MyAddressEditActivity activity, ButterKnife.Finder finder) {
        super();
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
        
    }
}
