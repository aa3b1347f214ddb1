/*
 * Drives the payment countdown on the order status screen. Each tick writes the remaining time as
 * minutes:seconds into the countdown text. When time runs out, it hides the countdown and pay
 * sections and asks the presenter to cancel the order.
 */
package com.dormelin.hohoda.view.fragment;

import android.os.CountDownTimer;
import android.view.View;

class OrderPayCountdownTimer extends CountDownTimer {
    final OrderMyOrderStatusFragment fragment;

    OrderPayCountdownTimer(OrderMyOrderStatusFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the sub-second part; for example, 125400 ms gives 125 s, which is
        // minute 2 and second 5.
        long minute = (millisUntilFinished / 1000) / 60;
        long second = (millisUntilFinished / 1000) % 60;
        String secondStr = String.valueOf(second);
        // Pads single-digit seconds, so minute 2 and second 5 show as "2:05"; minutes are left
        // unpadded.
        if (second < 10) {
            secondStr = "0" + secondStr;
        }
        this.fragment.tvCountDown.setText(String.valueOf(minute) + ":" + secondStr);
    }

    @Override
    public void onFinish() {
        this.fragment.llOrderCountdown.setVisibility(View.GONE);
        this.fragment.llOrderPay.setVisibility(View.GONE);
        this.fragment.presenter.cancelOrder(this.fragment.orderId, false);
    }
}
