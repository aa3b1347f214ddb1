/*
 * Checks a shop application field by field and sends it as a CreateShopRequest only when every
 * check passes. The result arrives through ValidationApplyCallback. Nothing happens when no view
 * is attached, which is the state left after release.
 */
package com.dormelin.hohoda.presenter;

import android.text.TextUtils;

import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.request.CreateShopRequest;
import com.dormelin.hohoda.datalayer.session.DateFormatHelper;
import com.dormelin.hohoda.view.ValidationApplyView;

public class ValidationApplyPresenter extends BasePresenter {

    ValidationApplyView view;

    static String TAG = "MyValidationApplyPresenter";

    public ValidationApplyPresenter(ValidationApplyView view) {
        super(view.getContext());
        this.view = view;
    }

    public void release() {
        view.cancelRequests(TAG);
        view = null;
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; nothing is sent until all
     * pass.
     */
    public void validateAndApply(final ShopManagementModel shop) {
        if (view != null) {
            if (TextUtils.isEmpty(shop.getOwnerName())) {
                view.showEmptyNameWarning();
            }
            else if (TextUtils.isEmpty(shop.getShopPhone())) {
                view.showEmptyPhoneWarning();
            }
            else if (!DateFormatHelper.isValidPhone(shop.getShopPhone())) {
                view.showIllegalPhoneWarning();
            }
            else if (TextUtils.isEmpty(shop.getShopCity())) {
                view.showEmptyCityWarning();
            }
            else if (TextUtils.isEmpty(shop.getAddress())) {
                view.showEmptyAreaWarning();
            }
            else if (TextUtils.isEmpty(shop.getAddressDesc())) {
                view.showEmptyDetailAddressWarning();
            }
            else if (TextUtils.isEmpty(shop.getShopDesc())) {
                view.showEmptyCookWarning();
            }
            else {
                // Progress appears only once validation passes, so warnings never leave a spinner
                // showing.
                view.showProgress();
                CreateShopRequest request = new CreateShopRequest(view.getSessionId(),
                        shop, new ValidationApplyCallback(this));
                view.sendRequest(request, TAG);
            }
        }
    }
}
