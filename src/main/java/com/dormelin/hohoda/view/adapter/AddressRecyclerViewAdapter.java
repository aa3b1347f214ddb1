/*
 * Shows addresses as swipeable rows that reveal a trash button. onCreateViewHolder inflates
 * view_address_item into a holder. onBindViewHolder fills the holder from the list, attaches
 * delete and item click listeners that carry the row position, and registers the row with the base
 * class's swipe item manager. setAddresses replaces the list. removeAddress drops one row after a
 * delete and removes it from the stored list, which is the same list object the caller passed in.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.AddressModel;

import java.util.List;

public class AddressRecyclerViewAdapter extends com.daimajia.swipe.adapters.RecyclerSwipeAdapter {

    private Context context;
    private List<AddressModel> addresses;
    AddressSelectionListener listener;

    public AddressRecyclerViewAdapter(Context context, List<AddressModel> addresses, AddressSelectionListener listener) {
        super();
        this.context = context;
        this.addresses = addresses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before addresses load; bindAddress
        // and removeAddress still need a non-null list.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return inflateViewHolder(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindAddress((AddressRecyclerViewAdapter$AddressViewHolder) viewHolder, position);
    }

    public void bindAddress(AddressRecyclerViewAdapter$AddressViewHolder holder, int position) {
        final AddressModel addressModel = addresses.get(position);

        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);

        holder.tvUserName.setText(addressModel.getName());
        holder.tvMobilePhone.setText(addressModel.getPhone());
        holder.tvAddress.setText(addressModel.getAddress1());
        holder.tvDetailAddress.setText(addressModel.getAddress2());
        // The default-address icon becomes INVISIBLE rather than GONE, so it keeps its space and
        // the rows line up.
        if (addressModel.getIsDefault()) {
            holder.imageCommonIcon.setVisibility(View.VISIBLE);
        } else {
            holder.imageCommonIcon.setVisibility(View.INVISIBLE);
        }
        // Listeners are replaced on each bind, so a recycled holder carries the model and position
        // of the row it now shows.
        holder.ibTrash.setOnClickListener(new AddressDeleteClickListener(this, holder, addressModel, position));
        holder.itemView.setOnClickListener(new AddressItemClickListener(this, addressModel, position));

        // register the row's view with the swipe item manager
        mItemManger.bindView(holder.itemView, position);
    }

    public void setAddresses(List<AddressModel> models) {
        this.addresses = models;
        notifyDataSetChanged();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.addressSwipeLayout;
    }

    public void removeAddress(AddressRecyclerViewAdapter$AddressViewHolder holder, int position) {
        // update the swipe state, drop the row and refresh the rows after it
        mItemManger.removeShownLayouts(holder.swipeLayout);
        addresses.remove(position);
        notifyItemRemoved(position);
        // Example: with five rows, deleting position 1 leaves four, and rows from position 1 on
        // rebind so their listeners get the shifted positions instead of stale ones.
        notifyItemRangeChanged(position, addresses.size());
        // Closes any row still swiped open after the shift.
        mItemManger.closeAllItems();
    }

    public AddressRecyclerViewAdapter$AddressViewHolder inflateViewHolder(ViewGroup viewGroup, int position) {

        LayoutInflater mInflater = LayoutInflater.from(context);
        View itemView = mInflater.inflate(R.layout.view_address_item, viewGroup, false);
        return new AddressRecyclerViewAdapter$AddressViewHolder(itemView);
    }
}
