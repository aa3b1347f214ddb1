/*
 * Binds SearchFilterPopup's category container and five area checkboxes from a source view, and
 * sets debounced listeners on the close and OK buttons, which call onFilterClose and onFilterOk.
 * The two buttons get no field, so reset clears only the six bound fields and leaves both
 * listeners on their views. A missing id among the eight makes inject fail.
 */
package com.dormelin.hohoda.view.controls;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class SearchFilterPopup$$ViewInjector<T extends SearchFilterPopup> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up in source and cast to the field's declared type; a view of another type
    // makes castView fail.
    view = finder.findRequiredView(source, R.id.ll_search_filter_category_container, "field 'llCategoryContainer'");
    target.llCategoryContainer = finder.castView(view, R.id.ll_search_filter_category_container, "field 'llCategoryContainer'");
    view = finder.findRequiredView(source, R.id.cb_search_filter_ditang, "field 'cbDitang'");
    target.cbDitang = finder.castView(view, R.id.cb_search_filter_ditang, "field 'cbDitang'");
    view = finder.findRequiredView(source, R.id.cb_search_filter_dizhifang, "field 'cbDizhifang'");
    target.cbDizhifang = finder.castView(view, R.id.cb_search_filter_dizhifang, "field 'cbDizhifang'");
    view = finder.findRequiredView(source, R.id.cb_search_filter_north, "field 'cbNorth'");
    target.cbNorth = finder.castView(view, R.id.cb_search_filter_north, "field 'cbNorth'");
    view = finder.findRequiredView(source, R.id.cb_search_filter_south, "field 'cbSouth'");
    target.cbSouth = finder.castView(view, R.id.cb_search_filter_south, "field 'cbSouth'");
    view = finder.findRequiredView(source, R.id.cb_search_filter_sushi, "field 'cbSushi'");
    target.cbSushi = finder.castView(view, R.id.cb_search_filter_sushi, "field 'cbSushi'");
    view = finder.findRequiredView(source, R.id.ib_search_filter_close, "method 'onFilterClose'");
    view.setOnClickListener(new FilterCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_search_filter_ok, "method 'onFilterOk'");
    view.setOnClickListener(new FilterOkClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.llCategoryContainer = null;
    target.cbDitang = null;
    target.cbDizhifang = null;
    target.cbNorth = null;
    target.cbSouth = null;
    target.cbSushi = null;
  }
}
