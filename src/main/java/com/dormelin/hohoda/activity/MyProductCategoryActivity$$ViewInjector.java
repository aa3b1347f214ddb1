/*
 * Binds the category list to a MyProductCategoryActivity and attaches a
 * ProductCategorySaveClickListener to the save button; reset clears the list field only.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

/**
 * 产品分类选择交互注入器.
 *
 * @Description: 产品分类选择交互注入器.
 */
public class MyProductCategoryActivity$$ViewInjector<T extends MyProductCategoryActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.lv_product_category_list, "field " +
                "'lvCategoryList'");
        target.lvCategoryList = finder.castView(view, R.id.lv_product_category_list, "field 'lvCategoryList'");
        // The save button is not stored on the target; it only gets a listener built from this
        // injector and the target.
        view = (View) finder.findRequiredView(source, R.id.btn_product_category_save, "method 'onSaveClick'");
        view.setOnClickListener(new ProductCategorySaveClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.lvCategoryList = null;
    }
}
