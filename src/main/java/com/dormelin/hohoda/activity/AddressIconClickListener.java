/*
 * Forwards a debounced tap on the address icon to the activity's onAddressClick.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second binding to onAddressClick; changing that handler changes both address listeners.
 */
class AddressIconClickListener extends DebouncingOnClickListener {
    final MyAddressEditActivity$$ViewInjector injector;
    final MyAddressEditActivity activity;

    @Override
    public void doClick(View view) {
        // The view is not passed on, so the handler cannot tell this binding from the other one.
        activity.onAddressClick();
    }

    AddressIconClickListener(MyAddressEditActivity$$ViewInjector injector, MyAddressEditActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
        
    }
}
