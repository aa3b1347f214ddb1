/*
 * Completes a delete request from AddressPresenter. It carries the row's view holder and the
 * position from when the delete was sent, hides progress on either outcome, and on success asks
 * the view to remove that row; a failure goes to validateRequest instead.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;

class AddressRemoveCallback implements ApiCallback {
    final AddressPresenter presenter;
    final AddressRecyclerViewAdapter$AddressViewHolder holder;
    final int position;

    AddressRemoveCallback(AddressPresenter presenter, AddressRecyclerViewAdapter$AddressViewHolder holder, int position) {
        this.presenter = presenter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onAddressDeleted(holder, position);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, AddressPresenter.TAG, true);
    }
}
