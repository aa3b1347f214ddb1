/*
 * Lists the user's delivery addresses and opens the edit screen for new ones. onCreate prepares
 * the RecyclerView and asks an AddressPresenter to load the list for the session id. The presenter
 * answers through showAddresses, onAddressDeleted or validateRequest. The adapter is created on
 * the first result and refilled after that, and an empty-list hint follows the latest list. When a
 * child screen returns result code 1, the list is loaded again.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.AddressPresenter;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.view.AddressListView;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter;
import com.dormelin.hohoda.view.adapter.AddressRecyclerViewAdapter$AddressViewHolder;
import com.dormelin.hohoda.view.adapter.AddressSelectionListener;
import com.dormelin.hohoda.view.adapter.util.AddressItemDecoration;

import java.util.List;

public class MyAddressManagementActivity extends BaseActivity implements AddressListView {

    @InjectView(R.id.btn_address_new)
    Button btnNewAddress;

    @InjectView(R.id.rcv_address_list)
    RecyclerView rcvAddressView;

    @InjectView(R.id.tv_empty_address_hint)
    TextView tvEmptyAddressHint;
    private AddressRecyclerViewAdapter mAdapter;

    /**
     * The last list received. It is kept so that a failed request can still decide whether the
     * empty hint should show.
     */
    private List<AddressModel> mAddresses;
    /**
     * Created in the field initializer, before onCreate runs, and passed to the adapter as the
     * receiver of row events.
     */
    private AddressSelectionListener mAdapterListener = new AddressManagementListener(this);
    AddressPresenter mPresenter;

    public static Intent createIntent(Context ctx) {
        return new Intent(ctx, MyAddressManagementActivity.class);
    }

    @Override
    public void onAddressDeleted(AddressRecyclerViewAdapter$AddressViewHolder addressViewHolder, int position) {
        // Removal goes through the adapter so it can update both its data and the given row.
        mAdapter.removeAddress(addressViewHolder, position);
    }

    @Override
    public void showAddresses(List<AddressModel> addresses) {

        // A null list and an empty list both show the hint. INVISIBLE hides the hint but keeps its
        // space in the layout.
        if (addresses == null || addresses.size() == 0) {
            tvEmptyAddressHint.setVisibility(View.VISIBLE);
        } else {
            tvEmptyAddressHint.setVisibility(View.INVISIBLE);
        }
        this.mAddresses = addresses;
        // The adapter is built once, in single swipe mode so that only one row can be open at a
        // time. Later lists only replace its data.
        if (mAdapter == null) {
            mAdapter = new AddressRecyclerViewAdapter(this, this.mAddresses, mAdapterListener);
            mAdapter.setMode(Attributes.Mode.Single);
            rcvAddressView.setAdapter(mAdapter);
        } else {
            mAdapter.setAddresses(addresses);
        }
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
        // The base check always gets isWarning false. On failure, the hint reflects the last list
        // that loaded and a failure message is shown. The method returns true whatever the
        // outcome.
        if (!super.validateRequest(presenter, request, tag, false)) {
            if (mAddresses == null || mAddresses.size() == 0) {
                tvEmptyAddressHint.setVisibility(View.VISIBLE);
            } else {
                tvEmptyAddressHint.setVisibility(View.INVISIBLE);
            }
            showMessage(getString(R.string.text_address_list_failed));
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from a saved address on the edit screen and triggers a fresh load.
        if (resultCode == 1) {
            mPresenter.loadAddresses(getSessionId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address_managment);
        titleView.setText(getString(R.string.text_my_address));
        ButterKnife.inject(this);
        mPresenter = new AddressPresenter(this);
        rcvAddressView.setLayoutManager(new LinearLayoutManager(this));
        rcvAddressView.addItemDecoration(new AddressItemDecoration(getResources().getDrawable(R.drawable.address_seperator_bg), true, false));
        // The first load starts only once the list view and the presenter both exist, because
        // showAddresses uses both.
        mPresenter.loadAddresses(getSessionId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detach();
        mPresenter = null;
    }

    @OnClick(R.id.btn_address_new)
    void onNewAddressButtonClick() {
        navigator.openNewAddressEdit(this);
    }

}
