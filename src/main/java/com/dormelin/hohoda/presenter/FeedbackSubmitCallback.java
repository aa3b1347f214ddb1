/*
 * Reports the result of the feedback post to the FeedbackPresenter's view. Success hides progress
 * and signals that the feedback was submitted. Failure hides progress and passes the request and
 * TAG to the view's validation.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class FeedbackSubmitCallback implements ApiCallback {

    final FeedbackPresenter presenter;

    FeedbackSubmitCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onFeedbackSubmitted();
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, FeedbackPresenter.TAG, true);
    }
}
