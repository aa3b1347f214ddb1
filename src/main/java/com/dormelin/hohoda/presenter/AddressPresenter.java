/*
 * Loads the user's address list and removes single addresses, sending each request under TAG. Each
 * request shows progress first, and its callback hides it. After detach, view is null and both
 * methods do nothing.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.request.AddressListRequest;
import com.dormelin.hohoda.datalayer.net.request.RemoveAddressRequest;
import com.dormelin.hohoda.view.AddressListView;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;

/**
 * The user's delivery addresses: the list and the removal of one row.
 */
public class AddressPresenter extends BasePresenter {
    static String TAG = "MyAddressPresenter";
    AddressListView view;

    public AddressPresenter(AddressListView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * The session id comes from the caller here, whereas deleteAddress reads it from the view.
     */
    public void loadAddresses(String sessionId) {
        if (view != null) {
            view.showProgress();
            AddressListRequest request = new AddressListRequest(sessionId, new AddressListCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    /**
     * Once the server has removed the address, onAddressDeleted drops its row.
     */
    public void deleteAddress(AddressModel address, AddressRecyclerViewAdapter$AddressViewHolder holder, int position) {
        // holder and position travel through AddressRemoveCallback; if the request fails,
        // onAddressDeleted is never called and the row stays in the list.
        if (view != null) {
            view.showProgress();
            RemoveAddressRequest request = new RemoveAddressRequest(view.getSessionId(), address.getId(),
                    new AddressRemoveCallback(this, holder, position));
            view.sendRequest(request, TAG);
        }
    }
}
