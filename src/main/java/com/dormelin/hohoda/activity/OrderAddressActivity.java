/*
 * Lists the user's saved delivery addresses so one can be chosen for an order. onCreate reads the
 * selected id from the addressIdKey extra and asks AddressPresenter to load addresses for the
 * session. The presenter answers through showAddresses or, on failure, through validateRequest.
 * Adding an address opens the editor, and a result code of 1 on return reloads the list. Item
 * clicks go to addressItemClickListener.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.AddressPresenter;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.view.AddressListView;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;
import com.dormelin.hohoda.view.adapter.OrderAddressCallback;
import com.dormelin.hohoda.view.adapter.OrderAddressListAdapter;

import java.util.List;

public class OrderAddressActivity extends BaseActivity implements AddressListView{
    @InjectView(R.id.btn_order_address_new)
    Button btnNewAddress; //添加收货地址
    @InjectView(R.id.tv_order_empty_address_hint)
    TextView tvEmptyAddressHint; //无收货地址提示
    @InjectView(R.id.lv_order_address_list)
    ListView lvAddressView; //已有收货地址列表
    private OrderAddressListAdapter addressAdapter; //收货地址的adapter
    private List<AddressModel> addressList; //收货地址列表
    private AddressPresenter addressListPresenter; //收货地址相关业务处理类
    /**
     * Built in the field initializer with this activity, before onCreate runs, and handed to the
     * adapter when it is first created.
     */
    private OrderAddressCallback addressItemClickListener = new OrderAddressAdapterListener(this); //针对每一个列表项的点击事件处理类
    AddressModel selectedAddress;
    /**
     * -1 when the intent carries no addressIdKey extra; passed to the adapter on every load.
     */
    long selectedAddressId;

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderAddressActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_address_managment);

        titleView.setText(getString(R.string.text_my_address));
        ButterKnife.inject(this);
        addressListPresenter = new AddressPresenter(this);
        selectedAddressId = getIntent().getLongExtra(AppConstants.addressIdKey,-1);
        addressListPresenter.loadAddresses(getSessionId());//加载收货地址
    }

    @OnClick(R.id.btn_order_address_new)
    void onNewAddressButtonClick() {
        navigator.openNewAddressEdit(this);
    }

    @Override
    public void showAddresses(List<AddressModel> addresses) {
        //提示当前无任何收货地址
        if (addresses == null || addresses.size() == 0) {
            tvEmptyAddressHint.setVisibility(View.VISIBLE);
        } else {
            tvEmptyAddressHint.setVisibility(View.INVISIBLE);
        }

        this.addressList = addresses;
        // The first load creates the adapter, sets the selected id and attaches the item listener.
        // Later loads keep the same adapter and only clear it, mark the selected id again and
        // refill it.
        if (addressAdapter == null) {
            addressAdapter = new OrderAddressListAdapter(this, addressList);
            addressAdapter.setSelectedId(selectedAddressId);
            lvAddressView.setAdapter(addressAdapter);
            addressAdapter.setListener(addressItemClickListener);
        } else {
            addressAdapter.clear();
            addressAdapter.setSelectedId(selectedAddressId);
            addressAdapter.addAddresses(addressList);
        }
    }

    @Override
    public void onAddressDeleted(AddressRecyclerViewAdapter$AddressViewHolder viewHolder, int position) {
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // The caller's isWarning is ignored and false is always passed up. On failure the hint
        // follows the last loaded list, so addresses already shown stay in place with the hint
        // hidden.
        if (!super.validateRequest(presenter, request, tag, false)) {
            //提示当前无任何收货地址
            if (addressList == null || addressList.size() == 0) {
                tvEmptyAddressHint.setVisibility(View.VISIBLE);
            } else {
                tvEmptyAddressHint.setVisibility(View.INVISIBLE);
            }
            //显示列表错误提示
            showMessage(getString(R.string.text_address_list_failed));
        }
        // Returns true whether or not the base check passed.
        return true;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen returning 1 triggers a fresh load.
        if(resultCode==1){
            addressListPresenter.loadAddresses(getSessionId());
        }
    }
}
