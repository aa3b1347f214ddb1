/*
 * Forwards a tap on a product row's edit control to the host adapter's listener as
 * onProductEditClick. It passes the product and list position captured when this listener was
 * made.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 商品列表点击事件
 *
 */
class ProductRecyclerEditListener implements View.OnClickListener {

    // 宿主适配器
    final ProductRecyclerViewAdapter adapter;

    // 产品数据
    final ProductModel product;

    // 当前列表的位置
    final int position;

    /**
     * The product and position are fixed at creation. Unlike the row click, there is no status
     * check here.
     */
    ProductRecyclerEditListener(ProductRecyclerViewAdapter adapter, ProductModel product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set on the adapter, the tap is dropped.
        if (adapter.listener != null) {
            adapter.listener.onProductEditClick(product, position);
        }
    }
}
