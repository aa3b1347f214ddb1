/*
 * Loads, saves and submits the user's shop, each as one request tagged TAG. UpdateShopRequest
 * saves the shop and VerifyShopRequest submits it. Each answers through its own callback to the
 * view. The session id comes from the caller rather than from the view, and none of the methods
 * checks for a released view.
 */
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

    /**
     * The caller supplies the session id; a view detached by release makes this throw
     * NullPointerException.
     */
    public void loadShop(final String sessionId) {
        view.showProgress();
        MyShopRequest request = new MyShopRequest(sessionId,
                new ShopLoadCallback(this));
        view.sendRequest(request, TAG);
    }

    public void saveShop(final String sessionId, final ShopManagementModel shop) {
        view.showProgress();
        UpdateShopRequest request = new UpdateShopRequest(sessionId,
                shop, new ShopSaveCallback(this));
        view.sendRequest(request, TAG);
    }

    /**
     * Same shop model as saveShop, but sent as a VerifyShopRequest and answered by
     * ShopVerifyCallback.
     */
    public void submitShop(final String sessionId, final ShopManagementModel shop) {
        view.showProgress();
        VerifyShopRequest request = new VerifyShopRequest(sessionId,
                shop, new ShopVerifyCallback(this));
        view.sendRequest(request, TAG);
    }
}
