/*
 * Checks an AddressModel in a fixed order and stops at the first failing field, which gets its own
 * view warning. If all fields pass, it shows progress and sends one request, and
 * AddressSaveCallback reports the result to the view. detach cancels requests under TAG and drops
 * the view, after which validateAndSave does nothing.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.DefaultAddressRequest;
import com.dormelin.hohoda.datalayer.net.request.SaveAddressRequest;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.view.AddressEditView;

/**
 * Checks and saves an address. Each warning has its own method, and onAddressSaved closes the
 * screen after a save.
 */
public class AddressEditPresenter extends BasePresenter {
    static String TAG = "MyAddressEditPresenter";
    AddressEditView view;

    public AddressEditPresenter(AddressEditView view) {
        super(view.getContext());
        this.view = view;
    }

    /**
     * Cancelling under TAG before clearing view stops pending requests whose callbacks read
     * presenter.view.
     */
    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * A new address (id -1) is added whole; an existing one can only change its default flag.
     */
    public void validateAndSave(AddressModel address) {
        // Once the presenter is detached, the call is ignored and no warning is shown.
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(address.getName())) {
            view.showEmptyNameWarning();
        } else if (TextUtils.isEmpty(address.getPhone())) {
            view.showEmptyPhoneWarning();
        } else if (!DateFormatHelper.isValidPhone(address.getPhone())) {
            view.showIllegalPhoneWarning();
        } else if (TextUtils.isEmpty(address.getAddress1())) {
            view.showEmptyAreaWarning();
        } else if (TextUtils.isEmpty(address.getAddress2())) {
            view.showEmptyDetailAddressWarning();
        } else {
            view.showProgress();
            AddressSaveCallback callback = new AddressSaveCallback(this, address);
            ApiRequest request;
            if (address.getId() == -1) {
                request = new SaveAddressRequest(view.getSessionId(), address, callback);
            } else {
                request = new DefaultAddressRequest(view.getSessionId(), address.getId(),
                        address.getIsDefault(), callback);
            }
            // Progress was shown just before this, and both callback paths hide it.
            view.sendRequest(request, TAG);
        }
    }
}
