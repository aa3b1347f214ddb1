/*
 * Three screen callbacks on top of BaseView; everything else the feedback screen offers comes from
 * BaseView.
 */
package com.dormelin.hohoda.view;

/**
 * Feedback view: a warning for empty content, one for an illegal contact, and the submitted state.
 */
public interface FeedbackView extends BaseView {
    void showEmptyContentWarning();

    void showIllegalContactWarning();

    void onFeedbackSubmitted();
}
