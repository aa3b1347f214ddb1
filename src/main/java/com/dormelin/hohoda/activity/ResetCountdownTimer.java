/*
 * Drives the reset-password screen's verify-code button during a CountDownTimer run, showing
 * seconds left on each tick and restoring the tip text and enabled state at the end.
 */
package com.dormelin.hohoda.activity;

import android.os.CountDownTimer;

import com.dormelin.hohoda.R;

class ResetCountdownTimer extends CountDownTimer {

    final ResetPasswordActivity activity;

    ResetCountdownTimer(ResetPasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.mButtonVerifyCode.setText(activity.getString(R.string.text_verify_tip));
        activity.mButtonVerifyCode.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, truncated: 9,900 ms left shows 9.
        long time = millisUntilFinished / 1000;
        activity.mButtonVerifyCode.setText(String.format(activity.getString(R.string.text_verify_countdown), time));
    }
}
