/*
 * Debounced click binding for the register submit button that passes the clicked view to
 * onRegisterButtonClick as a Button.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitClickListener extends DebouncingOnClickListener {

    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;
    final ButterKnife.Finder finder;

    RegisterSubmitClickListener(RegisterActivity$$ViewInjector injector, RegisterActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the view to Button; the listener and target method names and argument
        // positions only describe the failure if the view is not a Button.
        activity.onRegisterButtonClick(finder.<Button>castParam(view, "doClick", 0, "onRegisterButtonClick", 0));
    }
}
