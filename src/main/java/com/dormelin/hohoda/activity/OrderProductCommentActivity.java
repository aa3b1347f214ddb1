/*
 * Lists the order lines that a user can comment on, read from the launch intent. The list uses an
 * adapter whose item events go to an OrderCommentItemListener bound to this activity.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.view.adapter.OnProductCommentListener;
import com.dormelin.hohoda.view.adapter.ProductToCommentListAdapter;

import java.util.List;

public class OrderProductCommentActivity extends BaseActivity {

    @InjectView(R.id.lv_order_product_to_comment_list)
    ListView lvProductList;

    /**
     * Serialized list stored under productKey. It stays null when the extra is missing, and then
     * the list view gets no adapter and shows nothing.
     */
    private List<OrderDetailModel> orderDetails;
    private ProductToCommentListAdapter productAdapter;
    /**
     * Created with the field, before onCreate runs, and shared by the adapter across all rows.
     */
    private OnProductCommentListener adapterListener = new OrderCommentItemListener(this);

    /**
     * Binds views, so it must run after setContentView, as onCreate arranges. The cast to List is
     * unchecked, and an extra of another type throws ClassCastException here.
     */
    private void initProductList() {
        ButterKnife.inject(this);
        orderDetails = (List<OrderDetailModel>) getIntent().getSerializableExtra(AppConstants.productKey);
        if (orderDetails != null) {
            productAdapter = new ProductToCommentListAdapter(this, orderDetails);
            productAdapter.setListener(adapterListener);
            lvProductList.setAdapter(productAdapter);
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, OrderProductCommentActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("评价订单");
        setContentView(R.layout.activity_order_product_comment);
        initProductList();
    }

}
