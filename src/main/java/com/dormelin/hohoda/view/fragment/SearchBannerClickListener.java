/*
 * Opens the service rule page for a tapped banner by handing the banner at that position to the
 * activity's navigator.
 */
package com.dormelin.hohoda.view.fragment;

import com.dormelin.hohoda.view.adapter.OnBannerClickListener;

class SearchBannerClickListener implements OnBannerClickListener {
    final SearchFragment fragment;

    SearchBannerClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(int position) {
        // The tap is ignored when the banner list is null, is empty, or has no entry at the
        // position; for example, position 3 with 3 banners is ignored.
        if (this.fragment.banners != null && this.fragment.banners.size() != 0 && position < this.fragment.banners.size()) {
            this.fragment.baseActivity.getNavigator().openServiceRule(this.fragment.baseActivity, this.fragment.banners.get(position));
        }
    }
}
