/*
 * Binds the list view of an OrderProductCommentActivity to lvProductList and attaches no
 * listeners, so no parameter of inject has to be final. reset clears the field.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class OrderProductCommentActivity$$ViewInjector<T extends OrderProductCommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_order_product_to_comment_list, "field 'lvProductList'");
    target.lvProductList = finder.castView(view, R.id.lv_order_product_to_comment_list, "field 'lvProductList'");
  }

  @Override public void reset(T target) {
    target.lvProductList = null;
  }
}
