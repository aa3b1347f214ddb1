/*
 * Binds ten views of the product edit layout into the matching fields of a MyProductEditActivity
 * and wires its click handlers. inject looks up each id in source through Finder, casts the view
 * to the field's type and assigns it. Where a view also has a handler, the same lookup result gets
 * a DebouncingOnClickListener that calls the target's method. The category and tag handlers are
 * each bound to three views, so tapping the text, the row or the icon does the same thing. reset
 * nulls every field that inject assigns, so those fields must not be used again until inject runs.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dormelin.hohoda.R;

public class MyProductEditActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyProductEditActivity> implements Injector<T> {

    /**
     * Clears only the field references; the click listeners set in inject stay attached to the
     * views themselves.
     */
    @Override
    public void reset(T target) {
    target.etProductIntroduction = null;
    target.tvProductCategory = null;
    target.tvProductTag = null;
    target.etProductPrice = null;
    target.etProductQuantity = null;
    target.llProductNameLayout = null;
    target.etProductName = null;
    target.llProductView = null;
    target.rlEditBar = null;
    target.tvPreview = null;
  }

  /**
   * Every lookup here is required. A missing id makes findRequiredView throw, and a view of the
   * wrong class makes castView throw; in both cases the quoted field or method description goes
   * into the message.
   */
  @Override
  public void inject(Finder finder, final T target, Object source) {
    target.etProductIntroduction = finder.castView(finder.findRequiredView(source, R.id.et_product_introduction_edit, "field 'etProductIntroduction'"), R.id.et_product_introduction_edit, "field 'etProductIntroduction'");
    View view;
    // One view variable is reused, so each lookup result serves both the field cast and the
    // listener that follows it.
    view = finder.findRequiredView(source, R.id.tv_product_category_edit, "field 'tvProductCategory' and method 'onCategoryClicked'");
    target.tvProductCategory = finder.castView(view, R.id.tv_product_category_edit, "field 'tvProductCategory'");
    // DebouncingOnClickListener drops a further click that arrives before its posted re-enable has
    // run, so a quick double tap calls onCategoryClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCategoryClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_product_tag_edit, "field 'tvProductTag' and method 'onTagClicked'");
    target.tvProductTag = finder.castView(view, R.id.tv_product_tag_edit, "field 'tvProductTag'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTagClicked();
        }
      });
    target.etProductPrice = finder.castView(finder.findRequiredView(source, R.id.et_product_price_edit, "field 'etProductPrice'"), R.id.et_product_price_edit, "field 'etProductPrice'");
    target.etProductQuantity = finder.castView(finder.findRequiredView(source, R.id.et_product_quantity_edit, "field 'etProductQuantity'"), R.id.et_product_quantity_edit, "field 'etProductQuantity'");
    target.llProductNameLayout = finder.castView(finder.findRequiredView(source, R.id.ll_product_name_edit, "field 'llProductNameLayout'"), R.id.ll_product_name_edit, "field 'llProductNameLayout'");
    target.etProductName = finder.castView(finder.findRequiredView(source, R.id.et_product_name_edit, "field 'etProductName'"), R.id.et_product_name_edit, "field 'etProductName'");
    target.llProductView = finder.castView(finder.findRequiredView(source, R.id.ll_product_view, "field 'llProductView'"), R.id.ll_product_view, "field 'llProductView'");
    target.rlEditBar = finder.castView(finder.findRequiredView(source, R.id.rl_my_product_edit_bar, "field 'rlEditBar'"), R.id.rl_my_product_edit_bar, "field 'rlEditBar'");
    view = finder.findRequiredView(source, R.id.tv_product_preview, "field 'tvPreview' and method 'onPreviewClick'");
    target.tvPreview = finder.castView(view, R.id.tv_product_preview, "field 'tvPreview'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPreviewClick();
        }
      });
    // The category row and icon have no fields; they are looked up only so their clicks reach the
    // same onCategoryClicked as the text view.
    view = finder.findRequiredView(source, R.id.ll_product_edit_category, "method 'onCategoryClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCategoryClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_product_category_edit, "method 'onCategoryClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCategoryClicked();
        }
      });
    // Tags follow the same pattern: the row and the icon share onTagClicked with tvProductTag.
    view = finder.findRequiredView(source, R.id.ll_product_edit_tag, "method 'onTagClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTagClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_product_tag_edit, "method 'onTagClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTagClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_my_product_back, "method 'onProductBackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProductBackClick();
        }
      });
    // The submit button is not stored in a field; only its click listener is bound.
    view = finder.findRequiredView(source, R.id.btn_product_submit_edit, "method 'onSubmitButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitButtonClicked();
        }
      });
  }
}
