/*
 * Forwards taps on the address management row to MyFragment.onAddressManagementLayoutClick. The
 * ButterKnife base class debounces clicks, so a tap arriving right after another handled click is
 * dropped.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAddressManagementClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewInjector injector;
    final MyFragment fragment;

    MyAddressManagementClickListener(MyFragment$$ViewInjector myFragment$$ViewInjector, MyFragment fragment) {
        this.injector = myFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onAddressManagementLayoutClick();
    }
}
