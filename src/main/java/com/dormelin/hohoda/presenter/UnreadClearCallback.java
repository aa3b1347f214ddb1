/*
 * Serves as both the task and the reply handler. run sends the clear request with this object as
 * its callback, so the same instance receives the reply. Success tells the view through
 * onUnreadCommentsCleared; failure goes to validateRequest under MyCommentsPresenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.ClearUnreadedCommentRequest;

/**
 * Run on the main thread, sends the request that marks the comments read; once they are,
 * onUnreadCommentsCleared lets the caller know that the unread count changed.
 */
class UnreadClearCallback implements ApiCallback, Runnable {
    final MyCommentsPresenter presenter;

    UnreadClearCallback(MyCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Skips the request if the screen was detached before this ran.
        if (presenter.view != null) {
            presenter.view.sendRequest(new ClearUnreadedCommentRequest(presenter.view.getSessionId(), this),
                    MyCommentsPresenter.TAG);
        }
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.onUnreadCommentsCleared();
    }

    @Override
    public void onFailure(ApiRequest request) {
        // Unlike the other callbacks here, this one passes false as the last argument.
        presenter.view.validateRequest(presenter, request, MyCommentsPresenter.TAG, false);
    }
}
