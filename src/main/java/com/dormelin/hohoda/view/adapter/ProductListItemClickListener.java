/*
 * Reports a tap on a product row to the adapter's listener. It passes the product that the row's
 * holder, read from the clicked view's tag, holds now. Nothing happens when the row has no product
 * or no listener is set.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 产品列表项点击事件
 *
 */
class ProductListItemClickListener implements View.OnClickListener {

    // 宿主适配器
    final ProductListAdapter adapter;

    /**
     * 构造函数
     *
     * @param adapter
     */
    ProductListItemClickListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ProductListAdapter$ViewHolder holder = (ProductListAdapter$ViewHolder) v.getTag();
        ProductModel model = holder.getModel();

        if (model != null && adapter.listener != null) {
            adapter.listener.onProductClick(model);
        }
    }
}
