/*
 * Handles the address list response for AddressPresenter. Both outcomes hide the progress that
 * loadAddresses showed; success shows the returned list, and failure goes to the view's
 * validateRequest under the presenter's TAG.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class AddressListCallback implements ApiCallback {
    final AddressPresenter presenter;

    AddressListCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest request) {
        presenter.view.hideProgress();
        // The response data is cast to a list of AddressModel without a check.
        presenter.view.showAddresses((List<AddressModel>) request.getResponse().getData());
    }

    @Override
    public void onFailure(ApiRequest request) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, request, AddressPresenter.TAG, true);
    }
}
