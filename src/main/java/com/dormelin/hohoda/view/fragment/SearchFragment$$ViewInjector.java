/*
 * Connects the search fragment's nine view fields to its layout and attaches six click listeners,
 * then clears the fields on reset. Each lookup asks the Finder for a required view by id. Where a
 * view is both a field and a click target, the same lookup feeds the cast and the listener. Per
 * the description strings, four of the clickable views share the onSearchLocation handler, and the
 * show and hide views have their own handlers. reset nulls the fields but leaves the listeners on
 * their views.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class SearchFragment$$ViewInjector<T extends SearchFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a missing id reports both. The
    // listener is attached to the uncast view found here.
    view = finder.findRequiredView(source, R.id.btn_search_show, "field 'btnSearchShow' and method 'showSearchInput'");
    target.btnSearchShow = finder.castView(view, R.id.btn_search_show, "field 'btnSearchShow'");
    view.setOnClickListener(
      new SearchShowInputClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_search_input_layout, "field 'llSearchInputLayout'");
    target.llSearchInputLayout = finder.castView(view, R.id.ll_search_input_layout, "field 'llSearchInputLayout'");
    view = finder.findRequiredView(source, R.id.et_search_keyword, "field 'etSearchKeyword'");
    target.etSearchKeyword = finder.castView(view, R.id.et_search_keyword, "field 'etSearchKeyword'");
    view = finder.findRequiredView(source, R.id.tv_search_hide, "field 'tvSearchHide' and method 'hideSearchInput'");
    target.tvSearchHide = finder.castView(view, R.id.tv_search_hide, "field 'tvSearchHide'");
    view.setOnClickListener(
      new SearchHideInputClickListener(this, target));
    // The location icon, the location text, the location layout and the pin below each get a
    // listener of their own class, though all four descriptions name onSearchLocation.
    view = finder.findRequiredView(source, R.id.iv_search_location, "field 'ivSearchLocation' and method 'onSearchLocation'");
    target.ivSearchLocation = finder.castView(view, R.id.iv_search_location, "field 'ivSearchLocation'");
    view.setOnClickListener(
      new SearchLocationIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_search_location, "field 'tvSearchLocation' and method 'onSearchLocation'");
    target.tvSearchLocation = finder.castView(view, R.id.tv_search_location, "field 'tvSearchLocation'");
    view.setOnClickListener(
      new SearchLocationTextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.lv_search_shop_list, "field 'lvShopList'");
    target.lvShopList = finder.castView(view, R.id.lv_search_shop_list, "field 'lvShopList'");
    view = finder.findRequiredView(source, R.id.vp_search_banner, "field 'vpBanner'");
    target.vpBanner = finder.castView(view, R.id.vp_search_banner, "field 'vpBanner'");
    view = finder.findRequiredView(source, R.id.ll_search_location, "field 'llLocationLayout' and method 'onSearchLocation'");
    target.llLocationLayout = finder.castView(view, R.id.ll_search_location, "field 'llLocationLayout'");
    view.setOnClickListener(
      new SearchLocationLayoutClickListener(this, target));
    // The pin view is only a click target, so it is looked up but never stored.
    view = finder.findRequiredView(source, R.id.iv_search_location_pin, "method 'onSearchLocation'");
    view.setOnClickListener(
      new SearchLocationPinClickListener(this, target));
  }

  /**
   * Nulls exactly the nine fields inject assigns. The listeners are not removed.
   */
  @Override public void reset(T target) {
    target.btnSearchShow = null;
    target.llSearchInputLayout = null;
    target.etSearchKeyword = null;
    target.tvSearchHide = null;
    target.ivSearchLocation = null;
    target.tvSearchLocation = null;
    target.lvShopList = null;
    target.vpBanner = null;
    target.llLocationLayout = null;
  }
}
