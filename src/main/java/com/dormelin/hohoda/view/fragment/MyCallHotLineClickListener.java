/*
 * Forwards taps on the hotline row to MyFragment.onCallHotLineLayoutClick. The ButterKnife
 * debouncing base class drops a tap that comes right after another handled click.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCallHotLineClickListener extends DebouncingOnClickListener {
    final MyFragment$$ViewInjector injector;
    final MyFragment fragment;

    MyCallHotLineClickListener(MyFragment$$ViewInjector myFragment$$ViewInjector, MyFragment fragment) {
        this.injector = myFragment$$ViewInjector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onCallHotLineLayoutClick();
    }
}
