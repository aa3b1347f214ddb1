/*
 * Finishes the save started by AddressEditPresenter.validateAndSave, for both the add request and
 * the default-flag request. Progress is hidden either way; success hands the same AddressModel
 * back through onAddressSaved, and failure goes to validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

class AddressSaveCallback implements ApiCallback {
    final AddressEditPresenter presenter;
    final AddressModel address;

    AddressSaveCallback(AddressEditPresenter presenter, AddressModel address) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.onAddressSaved(address);
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, AddressEditPresenter.TAG, true);
    }
}
