/*
 * Binds the feedback screen's two text fields and its submit button to a MyFeedbackActivity.
 * inject looks up each view by id in source, stores the fields on the target and attaches a
 * FeedbackSubmitClickListener to the button; reset clears the stored fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

/**
 * 反馈意见交互注入器.
 *
 * @Description: 反馈意见交互注入器.
 */
public class MyFeedbackActivity$$ViewInjector<T extends MyFeedbackActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_settings_feedback_content, "field 'etFeedbackContent'");
        target.etFeedbackContent = finder.castView(view, R.id.et_settings_feedback_content, "field 'etFeedbackContent'");
        view = (View) finder.findRequiredView(source, R.id.et_settings_feedback_contact, "field 'etFeedbackContact'");
        target.etFeedbackContact = finder.castView(view, R.id.et_settings_feedback_contact, "field 'etFeedbackContact'");
        // The button is looked up only to attach its listener and no field keeps it, so reset has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.btn_settings_feedback_submit, "method 'onSubmitClick'");
        view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
    }

    @Override public void reset(T target) {
        target.etFeedbackContent = null;
        target.etFeedbackContact = null;
    }
}
