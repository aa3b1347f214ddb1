/*
 * Binds an ArrayList of products to a RecyclerView whose rows can be swiped open from the right
 * edge. onCreateViewHolder inflates the row layout into a holder, and onBindViewHolder fills it
 * from the product at that position. The product's status code decides the texts, colours,
 * checkbox state and whether swiping is allowed. Click, edit and checkbox listeners are created
 * afresh on each bind with the model and position, and each receives this adapter. Covers load
 * through the Context's image loader, so the context must be a BaseActivity.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.ProductModel;

import java.util.ArrayList;

public class ProductRecyclerViewAdapter extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter {

	ProductRecyclerCallback listener;
	private ArrayList<ProductModel> products;
	private Context context;
	
	public ProductRecyclerViewAdapter(Context context, ArrayList<ProductModel> products, ProductRecyclerCallback listener){
		this.context = context;
		// Kept as given and may be null; getItemCount then reports 0, so no bind reads the list.
		this.products = products;
		this.listener = listener;
	}
	

	@Override
	public int getItemCount() {
		return products == null ? 0 : products.size();
	}
	
	@Override
	public int getSwipeLayoutResourceId(int position) {
		// Every row uses the same swipe layout id, matching the one the holder injects.
		return R.id.productSwipeLayout; 
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int index){
		return inflateViewHolder(parent, index);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
		bindHolder((ProductRecyclerViewAdapter$ProductViewHolder)holder, index);
		
	}
	
	public ProductRecyclerViewAdapter$ProductViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_brand_item, parent, false);
		return new ProductRecyclerViewAdapter$ProductViewHolder(view);
	}

	public void bindHolder(final ProductRecyclerViewAdapter$ProductViewHolder viewHolder, int position) {
		// Reapplied on every bind because a recycled holder may come from any row.
		viewHolder.productSwipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        viewHolder.productSwipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
		final ProductModel model = products.get(position);
		String price = String.format(context.getString(R.string.text_product_price_format), model.getPrice());
		viewHolder.tvPrice.setText(price);
        // Status 0 turns swiping on, unchecks the box, and shows the disabled text with status and
        // price in the default button colour. Status 1 turns swiping off, checks the box, and
        // shows the in-validation text with red status and price. Status 2 turns swiping on,
        // checks the box, and shows the pass-validation text in the background colour with a red
        // price. Any other value changes none of these, so a recycled row keeps the previous row's
        // status display.
        if(model.getStatus() == 0) {
			viewHolder.productSwipeLayout.setSwipeEnabled(true);
       		viewHolder.cbStatus.setChecked(false);
			viewHolder.tvStatus.setText(context.getString(R.string.text_product_disabled));
			viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.defaultButtonTextColor));
			viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.defaultButtonTextColor));
        } else if(model.getStatus() == 1){
			viewHolder.productSwipeLayout.setSwipeEnabled(false);
			viewHolder.cbStatus.setChecked(true);
            viewHolder.tvStatus.setText(context.getString(R.string.text_product_in_validation));
			viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.defaultRed));
			viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.defaultRed));
		} else if(model.getStatus() == 2){
			viewHolder.productSwipeLayout.setSwipeEnabled(true);
			viewHolder.cbStatus.setChecked(true);
            viewHolder.tvStatus.setText(context.getString(R.string.text_product_pass_validation));
			viewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.defaultBackgroundColor));
			viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.defaultRed));
		}
		
		viewHolder.tvName.setText(model.getProductName());
		viewHolder.imCover.setDefaultImageResId(R.drawable.icon_initial);
		viewHolder.imCover.setErrorImageResId(R.drawable.icon_initial);
		// Default and error images are set first, so the placeholder shows while loading and on
		// failure.
		viewHolder.imCover.setImageUrl(model.getCoverImageUrl(), ((BaseActivity)context).getImageLoader());
		// Listeners are replaced on every bind so they carry this row's model and position. The
		// position is fixed at bind time and is not updated if items move without a rebind.
		viewHolder.itemView.setOnClickListener(new ProductRecyclerClickListener(this, model, position));

		viewHolder.ibEdit.setOnClickListener(new ProductRecyclerEditListener(this, model, position));

		viewHolder.cbStatus.setOnClickListener(new ProductRecyclerCheckListener(this, model, position, viewHolder));

	}
	
	/**
	 * Replaces the list by reference and redraws all rows; passing null leaves the view empty.
	 */
	public void setProducts(ArrayList<ProductModel> products) {
		this.products = products;
		this.notifyDataSetChanged();
    }

}
