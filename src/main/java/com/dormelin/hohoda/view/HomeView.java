package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.BannerModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

public interface HomeView extends BaseView {
    void showDefaultAddress(AddressModel address);

    /**
     * Takes an append flag where other views use a separate append method.
     */
    void showShops(List<ShopManagementModel> shops, boolean append);

    void showBanners(List<BannerModel> banners);
    
    void showBannerLoading();
    
    void hideBannerLoading();
}
