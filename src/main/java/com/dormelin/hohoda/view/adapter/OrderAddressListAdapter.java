/*
 * Shows a list of AddressModel rows, with a checkbox on the one whose id equals selectedId and a
 * marker on the default address. getView inflates each row once and attaches checked-change,
 * row-click and edit-click listeners that get this adapter and the row's holder; every bind then
 * refreshes the holder's position and its contents.
 */
package com.dormelin.hohoda.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

public class OrderAddressListAdapter extends BaseAdapter {
	List<AddressModel> addresses;
	List<CheckBox> checkBoxes;

	OrderAddressCallback listener;

	/**
	 * Id of the checked address. It is 0 until setSelectedId is called, and because the setter
	 * does not notify, checkboxes change only on the next getView.
	 */
	long selectedId;

	private Context context;

	public OrderAddressListAdapter(Context context, List<AddressModel> addresses) {
		this.context = context;
		this.addresses = addresses;
		// A null list becomes an empty one, so clear and addAddresses never meet null; a list that
		// is not null is kept as passed, so those methods change the caller's list.
		if(this.addresses == null)
			this.addresses = new ArrayList<AddressModel>();
		this.checkBoxes = new ArrayList<CheckBox>();
	}

	public void clear(){
		this.addresses.clear();
		this.notifyDataSetChanged();
	}

	public void setSelectedId(long id) {
		this.selectedId = id;
	}

	public void setListener(OrderAddressCallback listener) {
		this.listener = listener;
	}

	public void addAddresses(List<AddressModel> addresses){
		this.addresses.addAll(addresses);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.addresses.size();
	}

	@Override
	public Object getItem(int index) {
		// An index at or past the end returns null instead of throwing; a negative index still
		// reaches get.
		if(index >= this.addresses.size()) {
			return null;
		}
		return this.addresses.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		OrderAddressListAdapter$ViewHolder holder = null;
		// Listeners are attached only when a row is first inflated. Reused rows keep them and
		// depend on the holder's position being refreshed below.
		if(convertView == null){
			convertView = LayoutInflater.from(this.context).inflate(R.layout.view_order_address_item, parent,false);
			holder = new OrderAddressListAdapter$ViewHolder(convertView);
			convertView.setTag(holder);

			// add the cb view to list
			checkBoxes.add(holder.cbSelected);

			// listen for selection changes of the check box
			holder.cbSelected.setOnCheckedChangeListener(new OrderAddressCheckedListener(this, holder));

			// bind the listener for the ll_address_container
			holder.llAddressContainer.setOnClickListener(new OrderAddressItemClickListener(this, holder));

			// bind the listener to process the edit address
			holder.ibEdit.setOnClickListener(new OrderAddressEditClickListener(this, holder));
		}
		else{
			holder = (OrderAddressListAdapter$ViewHolder)convertView.getTag();
		}
		holder.setPosition(index);
		AddressModel address = this.addresses.get(index);
		if(address != null) {
			// the address detail information
			holder.tvName.setText(address.getName());
			holder.tvAddress.setText(address.getAddress1());
			holder.tvAddressDetail.setText(address.getAddress2());
			holder.tvMobilePhone.setText(address.getPhone());

			// hide or show the default image
			if(address.getIsDefault()){
				holder.ivCommonAddress.setVisibility(View.VISIBLE);
			}
			else{
				// INVISIBLE, unlike GONE, keeps the marker's space in the layout.
				holder.ivCommonAddress.setVisibility(View.INVISIBLE);
			}

			// Both branches set the state, because a recycled checkbox keeps its old checked
			// value; setChecked calls the checked-change listener attached at inflation whenever
			// the state actually changes.
			if(address.getId() == this.selectedId){
				holder.cbSelected.setChecked(true);
			}
			else {
				holder.cbSelected.setChecked(false);
			}
		}
		return convertView;
	}

}
