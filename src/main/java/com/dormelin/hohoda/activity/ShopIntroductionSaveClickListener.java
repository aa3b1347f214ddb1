/*
 * Calls MyShopIntroductionActivity.saveShopIntroduction on a debounced tap; the
 * DebouncingOnClickListener base ignores taps that arrive before it re-enables, so a quick double
 * tap saves once.
 */
package com.dormelin.hohoda.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopIntroductionSaveClickListener extends DebouncingOnClickListener {
  final MyShopIntroductionActivity$$ViewInjector injector;
  final MyShopIntroductionActivity activity;

  ShopIntroductionSaveClickListener(MyShopIntroductionActivity$$ViewInjector injector, MyShopIntroductionActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.saveShopIntroduction();
  }
}
