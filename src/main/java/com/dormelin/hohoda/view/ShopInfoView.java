package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

/**
 * Shop info view with loading, error and loaded-detail states.
 */
public interface ShopInfoView extends BaseView {
    
    void showShopDetail(ShopManagementModel shopManagementModel);
    
    void showShopLoading();

    void showShopError();
}
