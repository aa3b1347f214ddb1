package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.BannerModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.util.List;

public interface HomeView extends BaseView {
    void showLocatedAddress(AddressModel address);

    /**
     * citySupported is false when the server answers that the city is not served (code 511).
     */
    void showShops(List<ShopManagementModel> shops, boolean citySupported);

    void showBanners(List<BannerModel> banners);
    
    void showLocationFailed();
    
    void stopSearchRefresh();
}
