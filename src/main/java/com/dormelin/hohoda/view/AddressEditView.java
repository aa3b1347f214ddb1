package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * Address edit screen: one warning per missing or malformed field, and the saved address.
 */
public interface AddressEditView extends BaseView {
    
    void onAddressSaved(AddressModel address);
    
    void showEmptyNameWarning();

    void showEmptyPhoneWarning();

    void showEmptyAreaWarning();
    
    void showIllegalPhoneWarning();
    
    void showEmptyDetailAddressWarning();
}
