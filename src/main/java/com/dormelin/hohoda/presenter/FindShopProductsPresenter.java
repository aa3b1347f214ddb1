package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.CartListRequest;
import com.dormelin.hohoda.datalayer.net.request.ModifyCartRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.ShopProductsRequest;
import com.dormelin.hohoda.view.ShopProductView;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's page: the shop, its products, the user's cart there, and writing the picked quantities
 * back to the cart.
 */
public class FindShopProductsPresenter extends BasePresenter {
    static String TAG = "SearchShopProductsPresenter";
    ShopProductView view;

    /**
     * Products whose quantity still has to reach the server, those the server refused, and the
     * mode that showTotalCount gets once all are sent.
     */
    List<ProductModel> pendingProducts;
    List<ProductModel> failedProducts;
    int syncMode;

    public FindShopProductsPresenter(ShopProductView view) {
        super(view.getContext());
        this.view = view;
    }

    public void detach() {
        view.showToast(TAG);
        view = null;
    }

    public void loadShopManagement(long shopId) {
        if (view != null) {
            view.showProgress();
            ShopDetailRequest request = new ShopDetailRequest(shopId, new ShopInfoCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    public void loadShopProducts(long shopId) {
        if (view != null) {
            view.showProgress();
            ShopProductsRequest request = new ShopProductsRequest(shopId, new ShopProductsCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    /**
     * Loads the user's cart at this shop; appendProducts merges it into the products.
     */
    public void loadProductList(long shopId) {
        if (view != null) {
            view.showProgress();
            CartListRequest request = new CartListRequest(view.getPageName(), shopId, new ShopCartCallback(this));
            view.handleResponse(request, TAG);
        }
    }

    /**
     * Sends the quantity of every product changed since the cart was loaded, one after another.
     * mode 0 then opens the cart and 1 the order confirmation (see showTotalCount).
     */
    public void onProductsLoaded(List<ProductModel> products, int mode) {
        if (view != null) {
            syncMode = mode;
            pendingProducts = new ArrayList<ProductModel>();
            failedProducts = new ArrayList<ProductModel>();
            for (int i = 0; i < products.size(); i++) {
                ProductModel product = products.get(i);
                if (product.getCartQuantity() != product.getOrginalCartQuantity()) {
                    pendingProducts.add(product);
                }
            }
            syncNextProduct();
        }
    }

    /**
     * Refused products go to showRecommendedProducts, which names them and reloads.
     */
    final void syncNextProduct() {
        if (view == null) {
            return;
        }
        if (pendingProducts.size() == 0) {
            if (failedProducts.size() > 0) {
                view.showRecommendedProducts(failedProducts);
            } else {
                view.showTotalCount(syncMode);
            }
        } else {
            ProductModel product = pendingProducts.get(0);
            view.showProgress();
            ModifyCartRequest request = new ModifyCartRequest(view.getPageName(), product.getId(),
                    product.getCartQuantity(), new ShopCartSyncCallback(this, product));
            view.handleResponse(request, TAG);
        }
    }
}
