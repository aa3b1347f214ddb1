/*
 * Picks the default shipping address out of the list loaded by
 * OrderPreviewPresenter.loadDefaultAddress and shows it in the preview view. A failed load goes to
 * validateRequest.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;

import java.util.List;

class DefaultAddressCallback implements ApiCallback {
    final OrderPreviewPresenter presenter;

    DefaultAddressCallback(OrderPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApiRequest response) {
        presenter.view.hideProgress();

        List<AddressModel> result
                = (List<AddressModel>) response.getResponse().getData();
        // Stays null when no address is marked default, as with an empty list, and
        // showShippingAddress then receives null. With several defaults, the first one in list
        // order wins.
        AddressModel addressModel = null;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).getIsDefault()) {
                addressModel = result.get(i);
                break;
            }
        }

        presenter.view.showShippingAddress(addressModel);
    }

    @Override
    public void onFailure(ApiRequest response) {
        presenter.view.hideProgress();
        presenter.view.validateRequest(presenter, response, OrderPreviewPresenter.TAG, true);
    }
}
