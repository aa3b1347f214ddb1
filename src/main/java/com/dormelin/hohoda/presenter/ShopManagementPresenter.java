package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.request.MyShopRequest;
import com.dormelin.hohoda.datalayer.net.request.UpdateShopRequest;
import com.dormelin.hohoda.datalayer.net.request.VerifyShopRequest;
import com.dormelin.hohoda.view.ShopInfoView;

public class ShopManagementPresenter extends BasePresenter {

    ShopInfoView view;

    static String TAG = "MyShopManagementPresent";

    public ShopManagementPresenter (ShopInfoView view) {
        super(view.getContext());
        this.view = view;
    }

    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    public void loadShop(final String shopKey) {
        view.showProgress();
        MyShopRequest request = new MyShopRequest(shopKey,
                new ShopLoadCallback(this));
        view.handleResponse(request, TAG);
    }

    public void saveShop(final String shopKey, final ShopManagementModel shop) {
        view.showProgress();
        UpdateShopRequest request = new UpdateShopRequest(shopKey,
                shop, new ShopSaveCallback(this));
        view.handleResponse(request, TAG);
    }

    public void submitShop(final String shopKey, final ShopManagementModel shop) {
        view.showProgress();
        VerifyShopRequest request = new VerifyShopRequest(shopKey,
                shop, new ShopUpdateCallback(this));
        view.handleResponse(request, TAG);
    }
}
