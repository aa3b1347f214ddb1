/*
 * Debounced click binding for the reset-password submit button that passes the clicked view to
 * onResetButtonClick as a Button.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class ResetSubmitClickListener extends DebouncingOnClickListener {

    final ResetPasswordActivity$$ViewInjector injector;
    final ResetPasswordActivity activity;
    final ButterKnife.Finder finder;

    ResetSubmitClickListener(ResetPasswordActivity$$ViewInjector injector, ResetPasswordActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the view to Button; the listener and target method names and argument
        // positions only describe the failure if the view is not a Button.
        activity.onResetButtonClick(finder.<Button>castParam(view, "doClick", 0, "onResetButtonClick", 0));
    }
}
