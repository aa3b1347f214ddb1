package com.dormelin.hohoda.view.adapter;

import com.dormelin.hohoda.datalayer.model.ProductModel;

/**
 * 商品列表回调
 *
 */
public interface ProductRecyclerCallback {

    /**
     * 商品列表点击事件
     *
     * @param model    商品信息
     * @param position 列表位置
     */
    void onProductClick(ProductModel model, int position);

    /**
     * 次要按钮点击事件
     *
     * @param model    商品信息
     * @param position 列表位置
     */
    void onProductEditClick(ProductModel model, int position);

    /**
     * 选中事件
     *
     * @param model    商品信息
     * @param position 列表位置
     * @param checked  是否选中
     */
    void onProductCheckChanged(ProductModel model, int position, boolean checked);
}
