package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;

import java.util.List;

public interface CartView extends BaseView {
    void showCartItems(List<ProductModel> products);

    void showCartItemChanged(long id, boolean isInvalid);

    /**
     * Same parameters as BaseView.validateRequest, with isShowToast in place of notLogin.
     */
    void onCartSubmitResponse(BasePresenter presenter, ApiRequest request, String tag, boolean isShowToast);
}
