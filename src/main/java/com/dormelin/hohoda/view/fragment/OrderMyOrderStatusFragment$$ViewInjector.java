/*
 * Fills each view field of an OrderMyOrderStatusFragment from a root view and wires its three
 * click handlers, then clears those fields again on reset. inject runs one required lookup per id
 * in source and casts the result to the field's declared type. Because the lookups are required, a
 * layout without any of these ids makes inject throw instead of leaving a field null. The comment,
 * pay and cancel buttons get click listeners that forward to the fragment's handler methods. reset
 * must come after inject for the same target, once the views are no longer used.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

/**
 * The type bound lets the same injector serve the fragment and any subclass, since only fields and
 * methods declared on OrderMyOrderStatusFragment are touched.
 */
public class OrderMyOrderStatusFragment$$ViewInjector<T extends OrderMyOrderStatusFragment> implements Injector<T> {

  /**
   * source is the object that views are searched in (for the fragment, its inflated root), and
   * target receives them; target is final so the anonymous click listeners below can capture it.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    // Each line has the same shape: findRequiredView looks the id up and throws if it is absent,
    // and castView converts the view to the field's type. The quoted text names the field so a
    // failure message says which binding broke.
    target.ivStep1Begin = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step1_begin, "field 'ivStep1Begin'"), R.id.iv_my_order_step1_begin, "field 'ivStep1Begin'");
    target.ivStep1End = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step1_end, "field 'ivStep1End'"), R.id.iv_my_order_step1_end, "field 'ivStep1End'");
    target.ivStep2Begin = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step2_begin, "field 'ivStep2Begin'"), R.id.iv_my_order_step2_begin, "field 'ivStep2Begin'");
    target.ivStep2End = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step2_end, "field 'ivStep2End'"), R.id.iv_my_order_step2_end, "field 'ivStep2End'");
    target.ivStep2Failure = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step2_failure, "field 'ivStep2Failure'"), R.id.iv_my_order_step2_failure, "field 'ivStep2Failure'");
    target.ivStep3Begin = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step3_begin, "field 'ivStep3Begin'"), R.id.iv_my_order_step3_begin, "field 'ivStep3Begin'");
    target.ivStep3End = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step3_end, "field 'ivStep3End'"), R.id.iv_my_order_step3_end, "field 'ivStep3End'");
    target.ivStep3Failure = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step3_failure, "field 'ivStep3Failure'"), R.id.iv_my_order_step3_failure, "field 'ivStep3Failure'");
    target.ivStep4Begin = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step4_begin, "field 'ivStep4Begin'"), R.id.iv_my_order_step4_begin, "field 'ivStep4Begin'");
    target.tvStep1Text = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step1_text, "field 'tvStep1Text'"), R.id.tv_my_order_step1_text, "field 'tvStep1Text'");
    target.tvStep1Tip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step1_tip, "field 'tvStep1Tip'"), R.id.tv_my_order_step1_tip, "field 'tvStep1Tip'");
    target.tvStep1Time = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step1_time, "field 'tvStep1Time'"), R.id.tv_my_order_step1_time, "field 'tvStep1Time'");
    target.tvStep1PayTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step1_pay_tip, "field 'tvStep1PayTip'"), R.id.tv_my_order_step1_pay_tip, "field 'tvStep1PayTip'");
    target.tvStep2CancelText = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_cancel_text, "field 'tvStep2CancelText'"), R.id.tv_my_order_step2_cancel_text, "field 'tvStep2CancelText'");
    target.tvStep2SucceedText = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_succeed_text, "field 'tvStep2SucceedText'"), R.id.tv_my_order_step2_succeed_text, "field 'tvStep2SucceedText'");
    target.tvStep2SucceedTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_succeed_tip, "field 'tvStep2SucceedTip'"), R.id.tv_my_order_step2_succeed_tip, "field 'tvStep2SucceedTip'");
    target.tvStep2failureText = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_failure_text, "field 'tvStep2failureText'"), R.id.tv_my_order_step2_failure_text, "field 'tvStep2failureText'");
    target.tvStep2FailureTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_failure_tip, "field 'tvStep2FailureTip'"), R.id.tv_my_order_step2_failure_tip, "field 'tvStep2FailureTip'");
    target.tvStep2PaySucceedText = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_pay_succeed_text, "field 'tvStep2PaySucceedText'"), R.id.tv_my_order_step2_pay_succeed_text, "field 'tvStep2PaySucceedText'");
    target.tvStep2PaySucceedTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_pay_succeed_tip, "field 'tvStep2PaySucceedTip'"), R.id.tv_my_order_step2_pay_succeed_tip, "field 'tvStep2PaySucceedTip'");
    target.tvStep2Time = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step2_time, "field 'tvStep2Time'"), R.id.tv_my_order_step2_time, "field 'tvStep2Time'");
    target.tvStep3Text = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step3_text, "field 'tvStep3Text'"), R.id.tv_my_order_step3_text, "field 'tvStep3Text'");
    target.tvStep3Time = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step3_time, "field 'tvStep3Time'"), R.id.tv_my_order_step3_time, "field 'tvStep3Time'");
    target.tvStep3SucceedText = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step3_succeed_text, "field 'tvStep3SucceedText'"), R.id.tv_my_order_step3_succeed_text, "field 'tvStep3SucceedText'");
    target.tvStep3SucceedTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step3_succeed_tip, "field 'tvStep3SucceedTip'"), R.id.tv_my_order_step3_succeed_tip, "field 'tvStep3SucceedTip'");
    target.tvStep3failureText = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step3_failure_text, "field 'tvStep3failureText'"), R.id.tv_my_order_step3_failure_text, "field 'tvStep3failureText'");
    target.tvStep3FailureTip = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step3_failure_tip, "field 'tvStep3FailureTip'"), R.id.tv_my_order_step3_failure_tip, "field 'tvStep3FailureTip'");
    target.tvStep4Text = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step4_text, "field 'tvStep4Text'"), R.id.tv_my_order_step4_text, "field 'tvStep4Text'");
    target.tvStep4Time = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_step4_time, "field 'tvStep4Time'"), R.id.tv_my_order_step4_time, "field 'tvStep4Time'");
    target.tvOrderId = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_detail_id, "field 'tvOrderId'"), R.id.tv_my_order_detail_id, "field 'tvOrderId'");
    target.ivStepCommon = finder.castView((View) finder.findRequiredView(source, R.id.iv_my_order_step_common, "field 'ivStepCommon'"), R.id.iv_my_order_step_common, "field 'ivStepCommon'");
    // One local is reused for the three views that also need a listener, so each is looked up only
    // once.
    View view;
    // The comment button is both stored in a field and given a listener, so its description names
    // both, and a failure message covers either use.
    view = finder.findRequiredView(source, R.id.btn_order_comment, "field 'btnComment' and method 'onOrderCommentButtonClick'");
    target.btnComment = finder.castView(view, R.id.btn_order_comment, "field 'btnComment'");
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a
    // double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The handler is package-private on the fragment; this call compiles because the
          // injector sits in the same package.
          target.onOrderCommentButtonClick();
        }
      });
    target.llOrderPay = finder.castView((View) finder.findRequiredView(source, R.id.ll_order_pay, "field 'llOrderPay'"), R.id.ll_order_pay, "field 'llOrderPay'");
    target.llOrderCountdown = finder.castView((View) finder.findRequiredView(source, R.id.ll_my_order_count_down, "field 'llOrderCountdown'"), R.id.ll_my_order_count_down, "field 'llOrderCountdown'");
    target.tvCountDown = finder.castView((View) finder.findRequiredView(source, R.id.tv_my_order_count_down, "field 'tvCountDown'"), R.id.tv_my_order_count_down, "field 'tvCountDown'");
    // The pay button has no field, only a listener, so it is looked up and never cast or stored.
    view = finder.findRequiredView(source, R.id.btn_order_pay, "method 'onPayButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Forwards to the pay handler, which asks the presenter to start payment for the current
          // order id.
          target.onPayButtonClick();
        }
      });
    // The cancel button, like the pay button, is bound only for its click listener.
    view = finder.findRequiredView(source, R.id.btn_order_cancel, "method 'onOrderCancelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onOrderCancelClick();
        }
      });
  }

  /**
   * Nulls the same 35 fields that inject set, so the fragment holds no view references after its
   * view is destroyed; click listeners set on the views are not removed here.
   */
  @Override public void reset(T target) {
    target.ivStep1Begin = null;
    target.ivStep1End = null;
    target.ivStep2Begin = null;
    target.ivStep2End = null;
    target.ivStep2Failure = null;
    target.ivStep3Begin = null;
    target.ivStep3End = null;
    target.ivStep3Failure = null;
    target.ivStep4Begin = null;
    target.tvStep1Text = null;
    target.tvStep1Tip = null;
    target.tvStep1Time = null;
    target.tvStep1PayTip = null;
    target.tvStep2CancelText = null;
    target.tvStep2SucceedText = null;
    target.tvStep2SucceedTip = null;
    target.tvStep2failureText = null;
    target.tvStep2FailureTip = null;
    target.tvStep2PaySucceedText = null;
    target.tvStep2PaySucceedTip = null;
    target.tvStep2Time = null;
    target.tvStep3Text = null;
    target.tvStep3Time = null;
    target.tvStep3SucceedText = null;
    target.tvStep3SucceedTip = null;
    target.tvStep3failureText = null;
    target.tvStep3FailureTip = null;
    target.tvStep4Text = null;
    target.tvStep4Time = null;
    target.tvOrderId = null;
    target.ivStepCommon = null;
    target.btnComment = null;
    target.llOrderPay = null;
    target.llOrderCountdown = null;
    target.tvCountDown = null;
  }
}
