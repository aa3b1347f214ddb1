/*
 * Shows the current products in a RecyclerView and lets the user start a new product or open shop
 * management. ProductManagementPresenter loads the list, which arrives in showProducts. Status
 * changes are reported through showProductStatusChanged on success or onProductStatusFailure on
 * failure. Results from started screens come back in onActivityResult: code 1 reloads the list and
 * code 2 closes this screen too.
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
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.ProductManagementPresenter;
import com.dormelin.hohoda.view.ProductManagementView;
import com.dormelin.hohoda.view.adapter.ProductRecyclerCallback;
import com.dormelin.hohoda.view.adapter.ProductRecyclerViewAdapter;
import com.dormelin.hohoda.view.adapter.util.AddressItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyProductManagementActivity extends BaseActivity implements ProductManagementView {
    @InjectView(R.id.tv_empty_product_hint) TextView tvEmptyProductsHint;
    @InjectView(R.id.rcv_product_list) RecyclerView rcvProductListView;
    @InjectView(R.id.btn_product_new) Button btnProductNew;

    ProductManagementPresenter presenter;
    private ProductRecyclerViewAdapter adapter;
    /**
     * The held list, shared with the adapter. showProductStatusChanged edits its items in place,
     * and the failure paths read it to set the empty hint.
     */
    private ArrayList<ProductModel> products;
    /**
     * Built when the field is initialised, with this activity, and handed to the adapter when the
     * adapter is first created.
     */
    private ProductRecyclerCallback itemListener = new ProductManagementItemListener(this);

    public static Intent createIntent(Context context) {
        return new Intent(context, MyProductManagementActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_product_management);
        titleView.setText(getString(R.string.text_brand_management));
        getSupportActionBar().hide();

        // Injection runs before the list is configured, since rcvProductListView is null until
        // then.
        ButterKnife.inject(this);
        presenter = new ProductManagementPresenter(this);

        rcvProductListView.setLayoutManager(new LinearLayoutManager(this));
        rcvProductListView.addItemDecoration(new AddressItemDecoration(getResources().getDrawable(R.drawable.address_seperator_bg), true, false));

        presenter.loadProducts();
    }

    /**
     * Updates only the first product whose id matches, mapping true to status 2 and false to
     * status 0. The whole adapter is refreshed and a toast shows in every case, even when no id
     * matched.
     */
    @Override
    public void showProductStatusChanged(long productId, boolean status) {
        for (int i = 0; i < products.size(); i++) {
            ProductModel product = products.get(i);
            if (product.getId() == productId) {
                product.setStatus(status? 2 : 0);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        Toast.makeText(this, status? getString(R.string.text_product_on_succeed) : getString(R.string.text_product_off_succeed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProducts(List<ProductModel> products) {

        // The hint becomes INVISIBLE rather than GONE, so it keeps its layout space.
        if (products == null || products.size() == 0) {
            tvEmptyProductsHint.setVisibility(View.VISIBLE);
        } else {
            tvEmptyProductsHint.setVisibility(View.INVISIBLE);
        }
        this.products = (ArrayList<ProductModel>)products;
        // The adapter is built once, on the first delivery, in single swipe mode; later lists are
        // handed to it through setProducts.
        if (adapter == null) {
            adapter = new ProductRecyclerViewAdapter(this, this.products, itemListener);
            adapter.setMode(Attributes.Mode.Single);
            rcvProductListView.setAdapter(adapter);
        } else {
            adapter.setProducts(this.products);
        }
    }

    @Override
    public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag,
                                   boolean isWarning) {
        // The caller's isWarning is ignored. On failure, the empty hint follows whatever list is
        // already held. Always returns true.
        boolean success = super.validateRequest(presenter, request, tag, false);
        if (!success) {
            if (products == null || products.size() == 0) {
                tvEmptyProductsHint.setVisibility(View.VISIBLE);
            } else {
                tvEmptyProductsHint.setVisibility(View.INVISIBLE);
            }
            showMessage(getString(R.string.text_product_list_failed));
        }
        return true;
    }

    @Override
    public void onProductStatusFailure(BasePresenter presenter, ApiRequest request, String tag,
                                     boolean status) {
        // Status failures use the same base check, and the message reflects the status that was
        // requested. showProducts then runs again with the unchanged list, so the hint and the
        // rows are redrawn from the held data.
        boolean success = super.validateRequest(presenter, request, tag, false);
        if (!success) {
            showMessage(status? getString(R.string.text_product_on_failed) : getString(R.string.text_product_off_failed));
        }
        showProducts(products);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1, which MyProductEditActivity sets after a save, triggers a reload; code 2
        // finishes this screen as well.
        if (resultCode == 1) {
            presenter.loadProducts();
        } else if (resultCode == 2) {
            navigator.finishWithTransition(this, false);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released and then dropped, so it must not be used after onDestroy.
        super.onDestroy();
        presenter.release();
        presenter = null;
    }

    @OnClick(R.id.btn_product_new)
    void onProductNewClick() {
        // Always opens the editor with a fresh model rather than an existing product.
        navigator.openProductEdit(this, new ProductModel());
    }

    @OnClick(R.id.btn_my_product_back)
    void onProductBackButtonClick() {
        super.closePage();
    }

    @OnClick(R.id.btn_my_product_settings)
    void onSettingButtonClick() {
        // Opens shop management with request code 1; a result of 2 from that screen makes
        // onActivityResult finish this one.
        navigator.openShopManagementForResult(this, 1);
    }

}
