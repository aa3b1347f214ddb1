/*
 * Debounced click handler that calls the address edit activity's onSaveButtonClick. The
 * ButterKnife superclass filters rapid repeat taps before doClick runs, and the clicked view is
 * ignored.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressSaveClickListener extends DebouncingOnClickListener {
    final MyAddressEditActivity$$ViewInjector injector;
    final MyAddressEditActivity activity;

    @Override
    public void doClick(View view) {
        activity.onSaveButtonClick();
    }

    AddressSaveClickListener(MyAddressEditActivity$$ViewInjector injector, MyAddressEditActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
        
    }
}
