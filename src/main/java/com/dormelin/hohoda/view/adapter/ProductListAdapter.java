/*
 * Feeds a list of products to an AbsListView and defers loading their cover images until scrolling
 * stops. getView fills each row's name, counts, price and availability text, and queues its cover
 * view in pendingImages. As the scroll listener, the adapter records the visible range in onScroll
 * and loads the visible covers once after the list first has rows, or after clear. It loads them
 * again whenever scrolling goes idle, and on any other scroll state it resets the queued covers'
 * URLs to null. Images come from the Context's image loader, so the context must be a BaseView.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示商品列表的适配器
 *
 */
public class ProductListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

	Context context;
	private List<ProductModel> products;
	CartChangeListener listener;

	private boolean salesMode;
	/**
	 * True until the first onScroll that has visible rows loads their covers. clear sets it again,
	 * so a refreshed list loads its first screen without waiting for scrolling to end.
	 */
	private boolean imagesPending = true;
	/**
	 * Cover views bound by getView since the last non-idle scroll state. A recycled cover can be
	 * added more than once.
	 */
	private List<NetworkImageView> pendingImages = new ArrayList<NetworkImageView>();
	/**
	 * Last visible range reported by onScroll, reused by onScrollStateChanged, which does not
	 * receive it.
	 */
	private int visibleCount, firstVisible;
	
	/**
	 * A null list becomes an empty one, so getCount, clear and addProducts never meet null. A
	 * non-null list is kept by reference, so outside changes to it show up here.
	 */
	public ProductListAdapter(Context context, List<ProductModel> products, boolean salesMode){
		this.context = context;
		if(products == null){
			this.products = new ArrayList<ProductModel>();
		}else{
			this.products = products;
		}
		this.salesMode = salesMode;
	}
	
	/**
	 * Empties the shared list and re-arms the first-screen image load for whatever is added next.
	 */
	public void clear(){
		products.clear();
		imagesPending = true;
		notifyDataSetChanged();		
	}
	
	/**
	 * 设置购物车变化的监听器
	 */
	public void setListener(CartChangeListener listener){
		this.listener = listener;
	}
	
	/**
	 * Leaves imagesPending unchanged, so covers of newly added rows wait until scrolling goes
	 * idle.
	 */
	public void addProducts(List<ProductModel> products){
		this.products.addAll(products);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift after clear or after items are added ahead
		// of a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ProductModel model = products.get(position);
		ProductListAdapter$ViewHolder holder = null;
		// Listeners are attached only when a row is inflated and receive only this adapter. The
		// holder tagged on the clicked views carries the current model.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.view_search_shop_product_item, parent, false);
			holder = new ProductListAdapter$ViewHolder(convertView, model);
			convertView.setTag(holder);
			holder.ibAdd.setOnClickListener(new ProductIncreaseListener(this));
			holder.ibSubtract.setOnClickListener(new ProductDecreaseListener(this));
			holder.imageProductCover.setOnClickListener(new ProductListItemClickListener(this));
		}else{
			holder = (ProductListAdapter$ViewHolder)convertView.getTag();
		}
		// Set before the null check so a recycled holder never keeps a previous row's model. With
		// a null model the row's texts are left as they were.
		holder.setModel(model);
		if(model != null){
			holder.tvProductName.setText(model.getProductName());
			holder.tvCommentCount.setText(String.valueOf(model.getCommentsCount()));
			holder.tvLikeCount.setText(String.valueOf(model.getLikesCount()));
			String price = String.format(context.getString(R.string.text_product_detail_price_format), model.getPrice());
			holder.tvProductPrice.setText(price);
			String available = context.getString(R.string.text_product_unavailable);
			long count = model.getAvailableQuantity();
			// Zero or negative quantities keep the unavailable text; a quantity of 5 is formatted
			// into the available string instead.
			if(count > 0){
				available = String.format(context.getString(R.string.text_product_available_format), count);
			}
			// In sales mode the sales figure replaces the availability line, which becomes
			// INVISIBLE and so still takes its space. Otherwise the sales line is GONE.
			if(salesMode){
				holder.tvSalesQuantity.setVisibility(View.VISIBLE);
				holder.tvSalesQuantity.setText(String.format(context.getResources().getString(R.string.text_sales_quantity_format), model.getSaleQuantity()));
				holder.tvAvailableCount.setVisibility(View.INVISIBLE);
			} else {
				holder.tvSalesQuantity.setVisibility(View.GONE);
				holder.tvAvailableCount.setVisibility(View.VISIBLE);
			}
			// A closed shop overrides both the stock text and sales mode's hiding, so the shop
			// message is visible in either mode.
			if(!model.isShopAvailable()){
				available = context.getString(R.string.text_shop_unavailable);
				holder.tvAvailableCount.setVisibility(View.VISIBLE);
			}
			holder.tvAvailableCount.setText(available);
			holder.tvCartCount.setText(String.valueOf(model.getCartQuantity()));
			// Only placeholders are set here. The URL is assigned later by loadVisibleImages, so a
			// row that scrolls past quickly shows the default image without starting a request.
			holder.imageProductCover.setDefaultImageResId(R.drawable.img_dishbg_default);
			holder.imageProductCover.setErrorImageResId(R.drawable.img_dishbg_default);
			// Queued so the next non-idle scroll state can clear its URL.
			pendingImages.add(holder.imageProductCover);
		}
		
		return convertView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		firstVisible = firstVisibleItem;
		visibleCount = visibleItemCount;
		// visibleItemCount is zero before the list has laid out any children, so the first-screen
		// load waits for a call that has rows.
		if (imagesPending && visibleItemCount > 0) {
			loadVisibleImages(view, firstVisibleItem, visibleItemCount);
			imagesPending = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Going idle loads covers for the range saved by the last onScroll. Any other state sets
		// the queued covers' URLs to null, which makes Volley's NetworkImageView cancel a pending
		// request and show its default image, then empties the queue.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
			loadVisibleImages(view, firstVisible, visibleCount);
		} else {
			for (NetworkImageView iv : pendingImages) {
				iv.setImageUrl(null, ((BaseView) context).getImageLoader());
			}
			pendingImages.clear();
		}
	}

	/**
	 * Maps each list position to a child by its offset from the first visible position, since
	 * getChildAt indexes on-screen children. For example, first 12 and count 5 reads children 0 to
	 * 4 for positions 12 to 16. Rows without a holder tag or with a null model are skipped.
	 */
	private void loadVisibleImages(AbsListView view, int firstVisibleItem, int visibleItemCount) {
		for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
			View v = view.getChildAt(i - firstVisibleItem);
			if (v != null) {
				ProductListAdapter$ViewHolder holder = (ProductListAdapter$ViewHolder) v.getTag();
				if (holder != null) {
					ProductModel model = holder.getModel();
					if(model != null){
						holder.imageProductCover.setImageUrl(model.getCoverImageUrl(), ((BaseView)context).getImageLoader());
					}
				}
			}
		}
	}

}
