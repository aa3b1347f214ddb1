package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

/**
 * Shop info view: the loaded shop, and the shop once saved or submitted for verification.
 */
public interface ShopInfoView extends BaseView {
    
    void showShopDetail(ShopManagementModel shopManagementModel);
    
    void onShopSaved();

    void onShopSubmitted();
}
