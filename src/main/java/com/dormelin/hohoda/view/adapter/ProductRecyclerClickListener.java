/*
 * Forwards a tap on a product row to the adapter's listener, with the product and list position
 * fixed when the row was bound.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 商品列表点击事件总体回调
 *
 */
class ProductRecyclerClickListener implements View.OnClickListener {

    // 宿主适配器
    final ProductRecyclerViewAdapter adapter;

    // 产品数据
    final ProductModel product;

    // 当前列表的位置
    final int position;

    ProductRecyclerClickListener(ProductRecyclerViewAdapter adapter, ProductModel product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 状态为1时不响应点击事件
        if (product.getStatus() == 1) {
            return;
        }

        if (adapter.listener != null) {
            adapter.listener.onProductClick(product, position);
        }
    }
}
