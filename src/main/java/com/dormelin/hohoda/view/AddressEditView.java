package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;

/**
 * Address edit screen with saving states and region and city pickers.
 */
public interface AddressEditView extends BaseView {
    
    void showAddress(AddressModel address);
    
    void showSaving();

    void showSaveSuccess();

    void showSaveError();
    
    void showRegionPicker();
    
    void showCityPicker();
}
