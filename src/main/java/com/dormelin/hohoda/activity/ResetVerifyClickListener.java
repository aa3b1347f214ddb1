/*
 * Debounced click binding for the reset-password verify-code button that passes the clicked view
 * to onVerifyCodeButtonClick as a Button.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class ResetVerifyClickListener extends DebouncingOnClickListener {

    final ResetPasswordActivity$$ViewInjector injector;
    final ResetPasswordActivity activity;
    final ButterKnife.Finder finder;

    ResetVerifyClickListener(ResetPasswordActivity$$ViewInjector injector, ResetPasswordActivity activity, ButterKnife.Finder finder) {
        this.injector = injector;
        this.activity = activity;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the view to Button; the method names and argument positions given here
        // serve only to describe the failure when the view is some other type.
        activity.onVerifyCodeButtonClick(finder.<Button>castParam(view, "doClick", 0, "onVerifyCodeButtonClick", 0));
    }
}
