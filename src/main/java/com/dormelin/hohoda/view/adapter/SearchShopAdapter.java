/*
 * Fills a list with one row per shop, and each row holds a horizontally paging view whose pages
 * show that shop's products one at a time. getView builds a row's pager and page views on first
 * use. For a recycled row it rebinds the existing page views and inflates only the extra ones that
 * a larger product count needs. Every cover image view placed on a page is recorded in
 * loadingImages, which the list's scroll callbacks use to clear covers while scrolling and reload
 * them from their URL tags once scrolling stops. The address must be set before rows are drawn,
 * and the context must be a BaseActivity, whose image loader fetches the covers.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.session.DeviceUtils;
import com.dormelin.hohoda.view.controls.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class SearchShopAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

	/**
	 * Used for inflation and string lookup, and cast to BaseActivity for its image loader whenever
	 * a cover is bound.
	 */
	private Context context;
	/**
	 * Reference point for every distance and for the row label; it stays null until setAddress is
	 * called, and getView reads it without a check.
	 */
	private AddressModel address;

	/**
	 * Formatted with a one-based page number and the product count, e.g. the second of three
	 * products passes 2 and 3; it stays null when the adapter is built without a context.
	 */
	private String pageIndexFormat;

	private List<ShopManagementModel> shops;
	/**
	 * Every cover view bound so far; on rebind a view is removed before it is re-added, so each
	 * view appears once, and clear() empties the list.
	 */
	private List<NetworkImageView> loadingImages = new ArrayList<NetworkImageView>();
	private ShopClickListener listener;

	public SearchShopAdapter(Context context, List<ShopManagementModel> shops) {
		this.context = context;
		this.shops = shops;
		if (this.context != null) {
			pageIndexFormat = this.context
					.getString(R.string.text_page_index_format);
		}
		// A null list becomes an empty one, so getCount, addShops and clear can use shops without
		// a check.
		if (this.shops == null) {
			this.shops = new ArrayList<ShopManagementModel>();
		}
	}

	/**
	 * Straight-line distance from the given point to the set address, truncated by the int cast,
	 * e.g. 152.8 gives 152; on an emulator it returns 0 without reading address.
	 */
	private int distanceToAddress(double latitude, double longitude) {
		if (DeviceUtils.isEmulator(context)) {
			return 0;
		} else {
			LatLng p1 = new LatLng(latitude, longitude);
			LatLng p2 = new LatLng(address.getLatitude(),
					address.getLongitude());
			double distance = DistanceUtil.getDistance(p1, p2);
			return (int) distance;
		}
	}

	/**
	 * Inflates one page view per product, each with the shop's name, distance and counts plus its
	 * own page index; only the first page's cover is given a URL and an image tag at once.
	 */
	private List<View> buildProductViews(ShopManagementModel shop) {
		int productCount = shop.getProducts().size();
		List<View> pendingViews = new ArrayList<View>();
		String distanceFormat = context
				.getString(R.string.text_distance_format);
		// The distance is computed once per shop and shared by all of its pages.
		String distance = String.format(distanceFormat,
				distanceToAddress(shop.getLatitude(), shop.getLongitude()));
		for (int i = 0; i < productCount; i++) {
			ProductModel product = shop.getProducts().get(i);
			String currentPageIndex = String.format(pageIndexFormat, i + 1,
					productCount);
			View shopItem = LayoutInflater.from(context).inflate(
					R.layout.view_search_shop_item, null);
			((TextView) shopItem.findViewById(R.id.tv_search_shop_list_name))
					.setText(shop.getShopName());
			((TextView) shopItem
					.findViewById(R.id.tv_search_shop_list_distance))
					.setText(distance);
			((TextView) shopItem
					.findViewById(R.id.tv_search_shop_list_comment_count))
					.setText(String.valueOf((int) shop.getCommentsCount()));
			((TextView) shopItem
					.findViewById(R.id.tv_search_shop_list_like_count))
					.setText(String.valueOf((int) shop.getLikesCount()));
			((TextView) shopItem
					.findViewById(R.id.tv_search_shop_list_current_index))
					.setText(currentPageIndex);

			NetworkImageView image = (NetworkImageView) shopItem
					.findViewById(R.id.iv_search_shop_list_cover);
			ImageView special = (ImageView) shopItem
					.findViewById(R.id.iv_search_shop_list_special);
			if (shop.getIsSelf() == 1) {
				special.setVisibility(View.VISIBLE);
			} else {
				special.setVisibility(View.GONE);
			}
			if (this.loadingImages.contains(image)) {
				image.setImageUrl(null, ((BaseActivity) context).getImageLoader());
				this.loadingImages.remove(image);
			}
			if (i == 0) {
				image.setImageUrl(product.getCoverImageUrl(),
						((BaseActivity) context).getImageLoader());
				image.setTag(R.id.tag_image_url, product.getCoverImageUrl());
			}
			// The placeholder shows while the cover's URL is null, still loading or failed.
			image.setDefaultImageResId(R.drawable.img_dishbg_default);
			image.setErrorImageResId(R.drawable.img_dishbg_default);
			// ShopPageChangeListener reads this page-level URL tag to load the cover when the page
			// is selected.
			shopItem.setTag(R.id.tag_image_url, product.getCoverImageUrl());
			shopItem.setTag(R.id.tag_shop_id, shop.getId());
			pendingViews.add(shopItem);
			// Every cover, loaded or not, is tracked so the scroll callbacks can clear and reload
			// it.
			this.loadingImages.add(image);
		}
		return pendingViews;
	}

	/**
	 * Reloads each tracked cover from the URL tag on its image view, skipping covers that have no
	 * such tag.
	 */
	private void loadPendingImages() {
		for (int i = 0; i < this.loadingImages.size(); i++) {
			NetworkImageView image = this.loadingImages.get(i);
			Object tag = image.getTag(R.id.tag_image_url);
			// Skips images without a URL tag; setImageUrl itself skips an image already loaded from that URL.
			if (tag != null) {
				image.setImageUrl((String) tag,
						((BaseActivity) context).getImageLoader());
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// When the list comes to rest, tracked covers are pointed back at their tagged URLs;
		// during a drag or fling each tracked cover gets a null URL, which in Volley cancels its
		// pending request and shows the default image.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			loadPendingImages();
		} else {
			for (NetworkImageView image : this.loadingImages) {
				image.setImageUrl(null, ((BaseActivity) context).getImageLoader());
			}
		}
	}

	/**
	 * Drops all shops and forgets every tracked cover; shops is never null here because the
	 * constructor replaces a null list.
	 */
	public void clear() {
		if (this.shops != null) {
			this.shops.clear();
			this.loadingImages.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Must be called before the first getView; a changed address changes the row label, so
	 * recycled rows no longer match and are rebound.
	 */
	public void setAddress(AddressModel address) {
		this.address = address;
	}

	/**
	 * Rebinds a reused or newly inflated page view with the same fields that buildProductViews
	 * sets; the cover is first cleared and removed from loadingImages, so it ends up listed
	 * exactly once.
	 */
	public void bindShopItem(ShopManagementModel shop, ProductModel product,
			View shopItem, String distance, String currentPageIndex, boolean isFirst) {
		((TextView) shopItem.findViewById(R.id.tv_search_shop_list_name))
				.setText(shop.getShopName());
		((TextView) shopItem.findViewById(R.id.tv_search_shop_list_distance))
				.setText(distance);
		((TextView) shopItem
				.findViewById(R.id.tv_search_shop_list_comment_count))
				.setText(String.valueOf((int) shop.getCommentsCount()));
		((TextView) shopItem.findViewById(R.id.tv_search_shop_list_like_count))
				.setText(String.valueOf((int) shop.getLikesCount()));
		((TextView) shopItem
				.findViewById(R.id.tv_search_shop_list_current_index))
				.setText(currentPageIndex);

		NetworkImageView image = (NetworkImageView) shopItem
				.findViewById(R.id.iv_search_shop_list_cover);
		ImageView special = (ImageView) shopItem
				.findViewById(R.id.iv_search_shop_list_special);
		if (shop.getIsSelf() == 1) {
			special.setVisibility(View.VISIBLE);
		} else {
			special.setVisibility(View.GONE);
		}
		if (this.loadingImages.contains(image)) {
			image.setImageUrl(null, ((BaseActivity) context).getImageLoader());
			this.loadingImages.remove(image);
		}
		// Only the first page loads its cover at once; other pages load theirs from the page
		// view's URL tag when they are selected.
		if (isFirst) {
			image.setTag(R.id.tag_image_url, product.getCoverImageUrl());
			image.setImageUrl(product.getCoverImageUrl(),
					((BaseActivity) context).getImageLoader());			
		}
		image.setDefaultImageResId(R.drawable.img_dishbg_default);
		image.setErrorImageResId(R.drawable.img_dishbg_default);
		shopItem.setTag(R.id.tag_image_url, product.getCoverImageUrl());
		shopItem.setTag(R.id.tag_shop_id, shop.getId());

		this.loadingImages.add(image);
	}

	public void setListener(ShopClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Appends to the current shops rather than replacing them, then refreshes the list.
	 */
	public void addShops(List<ShopManagementModel> shops) {
		this.shops.addAll(shops);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.shops.size();
	}

	@Override
	public Object getItem(int position) {
		return this.shops.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShopManagementModel shop = this.shops.get(position);
		if (shop == null) {
			return null;
		}

		// Joins the address's latitude and longitude as text, e.g. 31.2 and 121.5 give
		// "31.2121.5".
		String label = String.valueOf(address.getLatitude()).concat(
				String.valueOf(address.getLongitude()));
		// New row: a pager is created in code and appended to the inflated container, and
		// PagerItemState is stored as the row's tag so a recycled row can reach its pager.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.view_search_shop_item_container, parent, false);

			WrapContentHeightViewPager pager = new WrapContentHeightViewPager(
					context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			PagerItemState holder = new PagerItemState(pager);
			convertView.setTag(holder);

			((LinearLayout) convertView).addView(pager, params);

			List<View> pendingViews = buildProductViews(shop);
			ShopPagerAdapter adapter = new ShopPagerAdapter(context,
					pendingViews);
			adapter.setCount(shop.getProducts().size());
			adapter.setMode(shop.getIsSelf());
			if (listener != null) {
				adapter.setListener(listener);
			}
			holder.pager.setAdapter(adapter);
			// Each page's cover loads when that page is selected.
			holder.pager
					.setOnPageChangeListener(new ShopPageChangeListener(this, holder));
			holder.setId(shop.getId());
			holder.setTitle(label);
		} else {
			// Recycled row: the holder takes the new shop's id and label, which are compared with
			// what the pager adapter last bound.
			PagerItemState holder = (PagerItemState) convertView.getTag();
			ShopPagerAdapter adapter = (ShopPagerAdapter) holder.pager.getAdapter();
			holder.setId(shop.getId());
			holder.setTitle(label);
			// Same shop, same address and a non-empty pager mean the pages already show this shop,
			// so the row is returned untouched.
			if (holder.getId() == adapter.getId() && adapter.getCount() > 0
					&& holder.getTitle().equalsIgnoreCase(adapter.getLabel())) {
				return convertView;
			}

			// Existing page views are reused in order; e.g. with 2 recycled views and 5 products,
			// views 0 and 1 are rebound and 3 new ones are inflated and added.
			int recycledViewCount = adapter.getViewCount();
			int productCount = shop.getProducts().size();
			List<View> pendingViews = adapter.getViews();
			adapter.setCount(productCount);
			String distanceFormat = context
					.getString(R.string.text_distance_format);
			String distance = String.format(distanceFormat,
					distanceToAddress(shop.getLatitude(), shop.getLongitude()));
			if (productCount > recycledViewCount) {
				for (int i = 0; i < recycledViewCount; i++) {
					ProductModel product = shop.getProducts().get(i);
					String currentPageIndex = String.format(pageIndexFormat,
							i + 1, productCount);
					View shopItem = pendingViews.get(i);
					bindShopItem(shop, product, shopItem, distance,
							currentPageIndex, i == 0);
				}
				List<View> newViews = new ArrayList<View>();
				for (int i = recycledViewCount; i < productCount; i++) {
					ProductModel product = shop.getProducts().get(i);
					String currentPageIndex = String.format(pageIndexFormat,
							i + 1, productCount);
					View shopItem = LayoutInflater.from(context).inflate(
							R.layout.view_search_shop_item, null);
					bindShopItem(shop, product, shopItem, distance,
							currentPageIndex, i == 0);
					newViews.add(shopItem);
				}
				adapter.addViews(newViews);
			} else {
				// With no more products than views, only the first productCount views are rebound
				// and the later ones are left as they were.
				for (int i = 0; i < productCount; i++) {
					ProductModel product = shop.getProducts().get(i);
					String currentPageIndex = String.format(pageIndexFormat,
							i + 1, productCount);
					View shopItem = pendingViews.get(i);
					bindShopItem(shop, product, shopItem, distance,
							currentPageIndex, i == 0);
				}
			}
			// The adapter is stamped with this shop's id, mode and label so that the next recycle
			// of this row can detect a match.
			adapter.notifyDataSetChanged();
			adapter.setId(shop.getId());
			adapter.setMode(shop.getIsSelf());
			adapter.setLabel(label);
			// The pager returns to the first page, whose cover bindShopItem has just loaded, and a
			// new layout is requested for the changed pages.
			holder.pager.setCurrentItem(0);
			holder.pager.requestLayout();
		}

		return convertView;
	}
}
