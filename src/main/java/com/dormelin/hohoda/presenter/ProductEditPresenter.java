/*
 * Creates, updates and loads the details of a product through the view. Each request is tagged
 * TAG. Create and update both finish in onProductSaved on the view, and detail loading goes
 * through ProductDetailCallback. Each action is skipped when no view is attached, which is the
 * state left after release.
 */
package com.dormelin.hohoda.presenter;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.request.CreateProductRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.UpdateProductRequest;
import com.dormelin.hohoda.view.ProductEditView;

public class ProductEditPresenter extends BasePresenter {

    ProductEditView view;

    static String TAG = "MyProductEditPresenter";

    public ProductEditPresenter(ProductEditView view) {
        super(view.getContext());
        this.view = view;
    }

    public void release() {
        view.cancelRequests(TAG);
        // Requests are cancelled by tag before the view is dropped, so callbacks for this screen's
        // pending requests should not run after release.
        view = null;
    }

    public void updateProduct(ProductModel product) {
        if (view != null) {
            view.showProgress();
            UpdateProductRequest request = new UpdateProductRequest(view.getSessionId(),
                    product, new ProductUpdateCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void createProduct(final ProductModel product) {
        if (view != null) {
            view.showProgress();
            CreateProductRequest request = new CreateProductRequest(view.getSessionId(),
                product, new ProductCreateCallback(this));
            view.sendRequest(request, TAG);
        }
    }

    public void loadProductDetail(final ProductModel product) {
        if (view != null) {
            view.showProgress();
            ProductDetailRequest request = new ProductDetailRequest(view.getSessionId(),
                product.getId(), new ProductDetailCallback(this));
            view.sendRequest(request, TAG);
        }
    }
}
