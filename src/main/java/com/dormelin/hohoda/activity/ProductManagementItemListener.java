/*
 * Answers product list callbacks for MyProductManagementActivity. A row tap and an edit tap both
 * open the product editor through the activity's navigator, and a check change asks the activity's
 * presenter to update that product's status.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.view.adapter.ProductRecyclerCallback;

class ProductManagementItemListener implements ProductRecyclerCallback
{
    final MyProductManagementActivity activity;

    ProductManagementItemListener(MyProductManagementActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProductClick(ProductModel model, int position)
    {
        this.activity.navigator.openProductEdit(this.activity, model);
    }

    @Override
    public void onProductCheckChanged(ProductModel model, int position, boolean isChecked)
    {
        // isChecked is sent as the new status along with the model's id, so a null model here
        // would throw a NullPointerException.
        this.activity.presenter.changeProductStatus(model.getId(), isChecked);
    }

    @Override
    public void onProductEditClick(ProductModel model, int position)
    {
        this.activity.navigator.openProductEdit(this.activity, model);
    }
}
