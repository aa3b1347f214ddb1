/*
 * Loads a product page's cover image when a shop row's pager settles on that page, using the URL
 * tag the search adapter stored on the page view. The pager is reached through the shared
 * PagerItemState. The pager adapter's context must be a BaseActivity, which supplies the image
 * loader.
 */
package com.dormelin.hohoda.view.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;

class ShopPageChangeListener implements ViewPager.OnPageChangeListener {
	final SearchShopAdapter adapter;
	final PagerItemState holder;
	
	ShopPageChangeListener(SearchShopAdapter adapter, PagerItemState holder) {
		this.adapter = adapter;
		this.holder = holder;
	}
	
	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPageScrolled(int position, float percent,
			int offsetPx) {
	}

	// Loads the cover image of the page that has just been shown
	@Override
	public void onPageSelected(int position) {
		ShopPagerAdapter pagerAdapter = (ShopPagerAdapter) holder.pager.getAdapter();
		View dishView = pagerAdapter.getView(position);
		// A position with no page view is ignored.
		if (dishView != null) {
			NetworkImageView cover = (NetworkImageView) dishView
					.findViewById(R.id.iv_search_shop_list_cover);
			cover.setImageUrl(
					(String) dishView.getTag(R.id.tag_image_url),
					((BaseActivity) pagerAdapter.getContext())
							.getImageLoader());	
		}
	}
}
