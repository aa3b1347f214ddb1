/*
 * Handles the unread comment count request for MainProfilePresenter, whose view receives the
 * number; no progress is shown or hidden here.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

/**
 * Shows the unread comment count; as with OrderCountCallback a failed count shows 0.
 */
class UnreadCountCallback implements ApiCallback {
    final MainProfilePresenter presenter;

    UnreadCountCallback(MainProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        // The payload is cast to Integer, so a payload of another type throws here.
        presenter.view.showUnreadCount((Integer) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.showUnreadCount(0);
    }
}
