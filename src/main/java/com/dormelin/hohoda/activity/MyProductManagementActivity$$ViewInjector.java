/*
 * Binds the product list screen's hint, list and new-product button into
 * MyProductManagementActivity fields and routes three buttons to its click methods through
 * DebouncingOnClickListener; reset nulls the three fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class MyProductManagementActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyProductManagementActivity> implements Injector<T> {

    /**
     * Only the references are cleared; the listeners stay attached to the views.
     */
    @Override
    public void reset(T target) {
    target.tvEmptyProductsHint = null;
    target.rcvProductListView = null;
    target.btnProductNew = null;
  }

  /**
   * Each id must exist in source, or findRequiredView throws. The back and settings buttons are
   * looked up only to attach listeners and are never stored.
   */
  @Override
  public void inject(Finder finder, final T target, Object source) {
    target.tvEmptyProductsHint = finder.castView(finder.findRequiredView(source, R.id.tv_empty_product_hint, "field 'tvEmptyProductsHint'"), R.id.tv_empty_product_hint, "field 'tvEmptyProductsHint'");
    target.rcvProductListView = finder.castView(finder.findRequiredView(source, R.id.rcv_product_list, "field 'rcvProductListView'"), R.id.rcv_product_list, "field 'rcvProductListView'");
    View view;
    // The new-product button is both stored and wired, from the single lookup held in view.
    view = finder.findRequiredView(source, R.id.btn_product_new, "field 'btnProductNew' and method 'onProductNewClick'");
    target.btnProductNew = finder.castView(view, R.id.btn_product_new, "field 'btnProductNew'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProductNewClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_my_product_back, "method 'onProductBackButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProductBackButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_my_product_settings, "method 'onSettingButtonClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSettingButtonClick();
        }
      });
  }
}
