/*
 * Holds one address row's views for AddressRecyclerViewAdapter. The constructor injects the seven
 * annotated fields from itemView, and bindAddress then fills in the text, the default icon and the
 * click handlers. The fields are package-private so that the injector and the adapter in this
 * package can assign and read them.
 */
package com.dormelin.hohoda.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.daimajia.swipe.SwipeLayout;
import com.dormelin.hohoda.R;

public class AddressRecyclerViewAdapter$AddressViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.btn_address_trash)
        ImageButton ibTrash;

    @InjectView(R.id.tv_addr_username)
    TextView tvUserName;

    @InjectView(R.id.iv_common_address)
    ImageView imageCommonIcon;

    @InjectView(R.id.tv_addr_city)
    TextView tvAddress;

    @InjectView(R.id.tv_addr_detail)
    TextView tvDetailAddress;

    @InjectView(R.id.tv_addr_mobile_phone)
    TextView tvMobilePhone;

    @InjectView(R.id.addressSwipeLayout)
    SwipeLayout swipeLayout;

    public AddressRecyclerViewAdapter$AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
}
