/*
 * Forwards taps on the profile management row to MyFragment.onProfileManagementLayoutClick. The
 * ButterKnife base class debounces, so a tap right after another handled click is dropped.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyProfileManagementClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewInjector injector;
    final MyFragment fragment;

    MyProfileManagementClickListener(MyFragment$$ViewInjector myFragment$$ViewInjector, MyFragment fragment) {
        this.injector = myFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onProfileManagementLayoutClick();
    }
}
