/*
 * Fills the two TextView fields of a ProductToCommentListAdapter$ViewHolder, the product name and
 * the enter control, from required views found by id in the source, and nulls both on reset. A
 * missing id or a non-TextView at either id stops injection with an error naming the field.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class ProductToCommentListAdapter$ViewHolder$$ViewInjector<T extends ProductToCommentListAdapter$ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvProductName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_product_comment_item_name, "field 'tvProductName'"), R.id.tv_order_product_comment_item_name, "field 'tvProductName'");
    target.btnEnter = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_product_comment_enter, "field 'btnEnter'"), R.id.tv_order_product_comment_enter, "field 'btnEnter'");
  }

  @Override public void reset(T target) {
    target.tvProductName = null;
    target.btnEnter = null;
  }
}
