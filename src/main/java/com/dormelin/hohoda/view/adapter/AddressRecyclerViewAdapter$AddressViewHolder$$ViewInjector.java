/*
 * Binds the address row's seven views into an AddressRecyclerViewAdapter$AddressViewHolder and
 * clears them again. inject looks up each id in source through the finder, casts the view to the
 * field's type and stores it. reset sets the same seven fields back to null. ButterKnife.inject in
 * the holder's constructor fills these fields, so bindAddress in the adapter can read every one of
 * them.
 */
package com.dormelin.hohoda.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

public class AddressRecyclerViewAdapter$AddressViewHolder$$ViewInjector<T extends AddressRecyclerViewAdapter$AddressViewHolder>
    implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is missing from the row layout, so every id here must exist
   * in view_address_item; the quoted field name goes into that failure's message.
   */
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // This id must match the one getSwipeLayoutResourceId returns in the adapter.
    target.swipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.addressSwipeLayout, "field 'swipeLayout'"), R.id.addressSwipeLayout, "field 'swipeLayout'");
    target.ibTrash = finder.castView((View) finder.findRequiredView(source, R.id.btn_address_trash, "field 'ibTrash'"), R.id.btn_address_trash, "field 'ibTrash'");
    target.tvUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr_username, "field 'tvUserName'"), R.id.tv_addr_username, "field 'tvUserName'");
    target.imageCommonIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_common_address, "field 'imageCommonIcon'"), R.id.iv_common_address, "field 'imageCommonIcon'");
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr_city, "field 'tvAddress'"), R.id.tv_addr_city, "field 'tvAddress'");
    target.tvDetailAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr_detail, "field 'tvDetailAddress'"), R.id.tv_addr_detail, "field 'tvDetailAddress'");
    target.tvMobilePhone = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr_mobile_phone, "field 'tvMobilePhone'"), R.id.tv_addr_mobile_phone, "field 'tvMobilePhone'");
  }

  /**
   * Drops the view references so the holder stops pointing at the row's views; the fields stay
   * null until the next inject.
   */
  @Override
  public void reset(T target) {
    target.swipeLayout = null;
    target.ibTrash = null;
    target.tvUserName = null;
    target.imageCommonIcon = null;
    target.tvAddress = null;
    target.tvDetailAddress = null;
    target.tvMobilePhone = null;
  }
}
