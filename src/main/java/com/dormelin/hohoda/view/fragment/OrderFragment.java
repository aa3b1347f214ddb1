/*
 * Switches between a personal order list and four status-filtered shop order lists, each a
 * pull-to-refresh, load-more list paged ten at a time. Radio-button changes decide which list is
 * visible. The first time a list is shown after the view is created, they ask the OrderPresenter
 * for its first page. The public refresh, append and stop methods take results back into the
 * matching list and adapter. Shop lists are reachable only when the stored account status is 0 or
 * 2. onCreateView injects views and clears the load flags, and onResume then creates the adapters
 * and checks the first tab.
 */
package com.dormelin.hohoda.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.presenter.OrderPresenter;
import com.dormelin.hohoda.view.adapter.MyOrderListAdapter;
import com.dormelin.hohoda.view.adapter.ShopOrderListAdapter;
import com.dormelin.hohoda.view.controls.PullToRefresh.LoadMoreListener;
import com.dormelin.hohoda.view.controls.PullToRefresh.OnRefreshListener;
import com.dormelin.hohoda.view.controls.PullToRefresh.RefreshListView;

import java.util.List;

public class OrderFragment extends Fragment
{
    /**
     * Each flag records that a list has been requested since the view was created, so showing its
     * tab again does not reload it. onCreateView sets all six to false, and resetCurrentStatus
     * clears some of them to force a reload.
     */
    private boolean adaptersCreated;
    private boolean myOrdersLoaded;
    private boolean newOrdersLoaded;
    private boolean ongoingOrdersLoaded;
    private boolean cancelledOrdersLoaded;
    private boolean completedOrdersLoaded;

    @InjectView(R.id.rb_order_my_order)
    RadioButton rbMyOrder;
    @InjectView(R.id.rb_order_shop_order)
    RadioButton rbShopOrder;
    @InjectView(R.id.rb_order_status_new)
    RadioButton rbShopOrderNew;
    @InjectView(R.id.rb_order_status_ongoing)
    RadioButton rbShopOrderOngoing;
    @InjectView(R.id.rb_order_status_cancel)
    RadioButton rbShopOrderCancel;
    @InjectView(R.id.rb_order_status_completed)
    RadioButton rbShopOrderCompleted;

    @InjectView(R.id.rg_order_status)
    RadioGroup rgOrderStatus;

    @InjectView(R.id.lv_order_my_order)
    RefreshListView lvMyOrder;

    @InjectView(R.id.lv_order_new)
    RefreshListView lvOrderNew;

    @InjectView(R.id.lv_order_ongoing)
    RefreshListView lvOrderOngoing;

    @InjectView(R.id.lv_order_cancel)
    RefreshListView lvOrderCancel;

    @InjectView(R.id.lv_order_complete)
    RefreshListView lvOrderComplete;

    /**
     * Adapters are built in onResume, not with the views, so the refresh and append methods must
     * not run before the first onResume after onCreateView.
     */
    MyOrderListAdapter myOrderAdapter;
    ShopOrderListAdapter newOrderAdapter;
    ShopOrderListAdapter ongoingOrderAdapter;
    ShopOrderListAdapter cancelledOrderAdapter;
    ShopOrderListAdapter completedOrderAdapter;

    /**
     * Set in onAttach; used as the context for adapters, preferences and dialogs, and for its
     * navigator.
     */
    BaseActivity activity;

    /**
     * This is the page size sent with every first-page load and the threshold for the load-more
     * footer. A page of fewer than 10 results means no further page, so the footer is hidden.
     */
    static int pageSize = 10;

    /**
     * Must be set through setPresenter before the first onResume, because checking rbMyOrder there
     * starts a load through it.
     */
    OrderPresenter presenter;

    public void setPresenter(OrderPresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * These listener objects outlive the views: they are created with the fragment and bound again
     * to the new lists in bindListeners each time the view is created.
     */
    private AdapterView.OnItemClickListener myOrderItemClickListener = new OrderItemClickListener(this);
    private AdapterView.OnItemClickListener orderItemClickListener = new ShopOrderItemClickListener(this);

    private OnRefreshListener myOrderRefreshListener = new OrderRefreshListener(this);
    private LoadMoreListener myOrderLoadListener= new OrderLoadMoreListener(this);

    private OnRefreshListener newOrderRefreshListener = new NewOrderRefreshListener(this);
    private LoadMoreListener newOrderLoadListener = new NewOrderLoadListener(this);

    private OnRefreshListener ongoingOrderRefreshListener = new OngoingOrderRefreshListener(this);
    private LoadMoreListener ongoingOrderLoadListener = new OngoingOrderLoadListener(this);

    private OnRefreshListener cancelledOrderRefreshListener = new CancelledOrderRefreshListener(this);
    private LoadMoreListener cancelledOrderLoadListener = new CancelledOrderLoadListener(this);

    private OnRefreshListener completedOrderRefreshListener = new CompletedOrderRefreshListener(this);
    private LoadMoreListener completedOrderLoadListener = new CompletedOrderLoadListener(this);

    /**
     * Shows the list for the given status button id and hides the other three with INVISIBLE, so
     * they keep their space inside the shop area. The first display of each list after view
     * creation asks the presenter for a page of pageSize. An id that matches no status button,
     * such as -1 when no status is checked, changes nothing.
     */
    private void showStatus(int statusId)
    {
        if (statusId == R.id.rb_order_status_new)
        {
            lvOrderNew.setVisibility(View.VISIBLE);
            lvOrderOngoing.setVisibility(View.INVISIBLE);
            lvOrderCancel.setVisibility(View.INVISIBLE);
            lvOrderComplete.setVisibility(View.INVISIBLE);

            if (!newOrdersLoaded)
            {
                newOrdersLoaded = true;
                presenter.loadConfirmedOrders(pageSize);
            }
        }
        else if (statusId == R.id.rb_order_status_ongoing)
        {
            lvOrderNew.setVisibility(View.INVISIBLE);
            lvOrderOngoing.setVisibility(View.VISIBLE);
            lvOrderCancel.setVisibility(View.INVISIBLE);
            lvOrderComplete.setVisibility(View.INVISIBLE);

            if (!ongoingOrdersLoaded)
            {
                ongoingOrdersLoaded = true;
                presenter.loadSellerConfirmedOrders(pageSize);
            }
        }
        else if (statusId == R.id.rb_order_status_cancel)
        {
            lvOrderNew.setVisibility(View.INVISIBLE);
            lvOrderOngoing.setVisibility(View.INVISIBLE);
            lvOrderCancel.setVisibility(View.VISIBLE);
            lvOrderComplete.setVisibility(View.INVISIBLE);

            if (!cancelledOrdersLoaded)
            {
                cancelledOrdersLoaded = true;
                presenter.loadRefusedOrders(pageSize);
            }
        }
        else if (statusId == R.id.rb_order_status_completed)
        {
            lvOrderNew.setVisibility(View.INVISIBLE);
            lvOrderOngoing.setVisibility(View.INVISIBLE);
            lvOrderCancel.setVisibility(View.INVISIBLE);
            lvOrderComplete.setVisibility(View.VISIBLE);

            if (!completedOrdersLoaded)
            {
                completedOrdersLoaded = true;
                presenter.loadFinishedOrders(pageSize);
            }
        }
    }

    private void stopRefresh(RefreshListView list)
    {
        list.onRefreshComplete();
    }

    /**
     * Replaces a shop list's contents with a fresh first page. The refresh indicator is ended
     * first, even for null or empty results. The footer shows only for a full page: 10 models keep
     * it visible for a further load, while 4 hide it. Null or empty hides the footer and leaves
     * the list empty.
     */
    private void refreshOrderList(final RefreshListView list, List<OrderModel> models, ShopOrderListAdapter adapter)
    {
        list.onRefreshComplete();
        adapter.clearOrders();

        if ((null != models) && (models.size() != 0))
        {
            if (models.size() < pageSize)
            {
                list.setShowFooter(false);
            }
            else
            {
                list.setShowFooter(true);
            }
            adapter.addOrders(models);
        }
        else
        {
            list.setShowFooter(false);
        }
    }

    private void stopLoad(RefreshListView list)
    {
        list.onLoadComplete();
    }

    /**
     * Uses the same footer rule as refreshOrderList, but adds the page after the existing rows
     * without clearing them, and ends the load-more indicator instead of the refresh one.
     */
    private void appendOrderList(RefreshListView listView, List<OrderModel> models, ShopOrderListAdapter adapter)
    {
        listView.onLoadComplete();

        if ((null != models) && (models.size() != 0))
        {
            if (models.size() < pageSize)
            {
                listView.setShowFooter(false);
            }
            else
            {
                listView.setShowFooter(true);
            }
            adapter.addOrders(models);
        }
        else
        {
            listView.setShowFooter(false);
        }
    }

    /**
     * Called once per created view. Each list gets its own refresh and load-more listener, the
     * personal list gets its own item-click listener, and the four shop lists share one.
     */
    private void bindListeners()
    {
        lvMyOrder.setOnRefreshListener(myOrderRefreshListener);
        lvMyOrder.setOnLoadListener(myOrderLoadListener);

        lvOrderNew.setOnRefreshListener(newOrderRefreshListener);
        lvOrderNew.setOnLoadListener(newOrderLoadListener);

        lvOrderOngoing.setOnRefreshListener(ongoingOrderRefreshListener);
        lvOrderOngoing.setOnLoadListener(ongoingOrderLoadListener);

        lvOrderCancel.setOnRefreshListener(cancelledOrderRefreshListener);
        lvOrderCancel.setOnLoadListener(cancelledOrderLoadListener);

        lvOrderComplete.setOnRefreshListener(completedOrderRefreshListener);
        lvOrderComplete.setOnLoadListener(completedOrderLoadListener);

        lvMyOrder.setOnItemClickListener(myOrderItemClickListener);
        lvOrderNew.setOnItemClickListener(orderItemClickListener);
        lvOrderOngoing.setOnItemClickListener(orderItemClickListener);
        lvOrderCancel.setOnItemClickListener(orderItemClickListener);
        lvOrderComplete.setOnItemClickListener(orderItemClickListener);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.inject(this, rootView);

        // A new view starts with empty lists, so all load flags restart and onResume must build
        // and attach the adapters again.
        adaptersCreated = false;
        myOrdersLoaded = false;
        newOrdersLoaded = false;
        ongoingOrdersLoaded = false;
        cancelledOrdersLoaded = false;
        completedOrdersLoaded = false;

        bindListeners();

        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Nulls the injected view fields. Adapters, flags and listeners stay on the fragment until
        // the next onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs once per created view, not on every resume. Adapters are attached before rbMyOrder
        // is checked, because checking fires onShopTypeChanged. That handler may request the first
        // page, which refreshMyOrders then writes into myOrderAdapter.
        if (!adaptersCreated)
        {
            adaptersCreated = true;

            myOrderAdapter = new MyOrderListAdapter(activity);
            newOrderAdapter = new ShopOrderListAdapter(activity);
            ongoingOrderAdapter = new ShopOrderListAdapter(activity);
            cancelledOrderAdapter = new ShopOrderListAdapter(activity);
            completedOrderAdapter = new ShopOrderListAdapter(activity);

            lvMyOrder.setAdapter(myOrderAdapter);
            lvOrderNew.setAdapter(newOrderAdapter);
            lvOrderOngoing.setAdapter(ongoingOrderAdapter);
            lvOrderCancel.setAdapter(cancelledOrderAdapter);
            lvOrderComplete.setAdapter(completedOrderAdapter);

            rbMyOrder.setChecked(true);
        }
    }

    /**
     * Fires for both the newly checked and the unchecked button, so only the checked one acts. The
     * stored account status, -1 when absent, must be 0 or 2 before a status list is shown and
     * loaded.
     */
    @OnCheckedChanged({R.id.rb_order_status_new, R.id.rb_order_status_ongoing, R.id.rb_order_status_cancel, R.id.rb_order_status_completed})
    void onShopOrderTypeChanged(RadioButton checkedButton)
    {
        if (checkedButton.isChecked())
        {
            int accountStatus = PreferenceUtils.getInt(activity, AppConstants.accountStatusKey, -1);
            if ((accountStatus == 2) || (accountStatus == 0))
            {
                showStatus(checkedButton.getId());
            }
        }
    }

    /**
     * Switches between the personal list and the shop area; as above, only the newly checked
     * button acts.
     */
    @OnCheckedChanged({R.id.rb_order_my_order, R.id.rb_order_shop_order})
    void onShopTypeChanged(RadioButton checkedButton)
    {
        if (checkedButton.isChecked())
        {
            if (checkedButton == rbMyOrder)
            {
                // The personal list hides the status tabs and all four shop lists with GONE, and
                // its first display loads a page of personal orders.
                lvMyOrder.setVisibility(View.VISIBLE);
                rgOrderStatus.setVisibility(View.GONE);

                lvOrderNew.setVisibility(View.GONE);
                lvOrderOngoing.setVisibility(View.GONE);
                lvOrderCancel.setVisibility(View.GONE);
                lvOrderComplete.setVisibility(View.GONE);

                if (!myOrdersLoaded)
                {
                    myOrdersLoaded = true;
                    presenter.loadOrders(pageSize);
                }
            }
            else
            {
                // Status 0 or 2 opens the shop area and shows whichever status tab is checked.
                // With none checked, showStatus shows and loads nothing.
                int accountStatus = PreferenceUtils.getInt(activity, AppConstants.accountStatusKey, -1);
                if ((accountStatus == 2) || (accountStatus == 0))
                {
                    lvMyOrder.setVisibility(View.GONE);
                    rgOrderStatus.setVisibility(View.VISIBLE);

                    showStatus(rgOrderStatus.getCheckedRadioButtonId());
                }
                else if (accountStatus == -1)
                {
                    // Status -1, which is also the default when no value is stored, opens a dialog
                    // offering to open a shop. Each button's effect lies in its listener.
                    AlertDialog confirm = new AlertDialog.Builder(activity).create();
                    confirm.setMessage(getString(R.string.text_order_shop_not_existed));
                    confirm.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.text_order_shop_open_confirm), new ShopOpenConfirmListener(this));
                    confirm.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.text_order_shop_open_cancel), new OrderDismissListener(this));
                    confirm.show();
                }
                else if (accountStatus == 1)
                {
                    // Status 1 opens the validation status screen and switches the tabs back to
                    // the personal list, which runs this method again for rbMyOrder. Any other
                    // status leaves the shop button checked with no visibility change.
                    activity.getNavigator().openValidationStatus(activity, false);

                    rbMyOrder.setChecked(true);
                }
            }
        }
    }

    /**
     * Applies the same first-page rule as refreshOrderList to the personal list and its
     * MyOrderListAdapter, which is emptied with clear rather than clearOrders.
     */
    public void refreshMyOrders(List<OrderModel> orders)
    {
        lvMyOrder.onRefreshComplete();
        myOrderAdapter.clear();

        if ((null != orders) && (orders.size() != 0))
        {
            if (orders.size() < pageSize)
            {
                lvMyOrder.setShowFooter(false);
            }
            else
            {
                lvMyOrder.setShowFooter(true);
            }
            myOrderAdapter.addOrders(orders);
        }
        else
        {
            lvMyOrder.setShowFooter(false);
        }
    }

    /**
     * Refreshes the checked status list through its refresh listener and marks a following status
     * as not loaded, so its next display fetches again. New marks ongoing, and ongoing marks
     * completed. When cancelled, completed or no status is checked, it does nothing and returns
     * false.
     */
    public boolean resetCurrentStatus()
    {
        boolean doneReset = true;

        switch (rgOrderStatus.getCheckedRadioButtonId())
        {
            case R.id.rb_order_status_new:
                newOrderRefreshListener.onRefresh();
                ongoingOrdersLoaded = false;
                break;
            case R.id.rb_order_status_ongoing:
                ongoingOrderRefreshListener.onRefresh();
                completedOrdersLoaded = false;
                break;
            default:
                doneReset = false;
                break;
        }

        return doneReset;
    }

    /**
     * Ends the personal list's refresh indicator without changing its rows.
     */
    public void stopMyOrderRefresh()
    {
        stopRefresh(lvMyOrder);
    }

    /**
     * Appends a later page to the personal list using the same footer rule as appendOrderList.
     */
    public void appendMyOrders(List<OrderModel> orders)
    {
        lvMyOrder.onLoadComplete();

        if ((null != orders) && (orders.size() != 0))
        {
            if (orders.size() < pageSize)
            {
                lvMyOrder.setShowFooter(false);
            }
            else
            {
                lvMyOrder.setShowFooter(true);
            }
            myOrderAdapter.addOrders(orders);
        }
        else
        {
            lvMyOrder.setShowFooter(false);
        }
    }

    public void stopMyOrderLoad()
    {
        stopLoad(lvMyOrder);
    }

    /**
     * The completed, cancelled and ongoing lists each have refresh, stop-refresh, append and
     * stop-load wrappers that pair the list with its own adapter.
     */
    public void refreshCompletedOrders(List<OrderModel> orders)
    {
        refreshOrderList(lvOrderComplete, orders, completedOrderAdapter);
    }

    public void stopCompletedRefresh()
    {
        stopRefresh(lvOrderComplete);
    }

    public void appendCompletedOrders(List<OrderModel> orders)
    {
        appendOrderList(lvOrderComplete, orders, completedOrderAdapter);
    }

    public void stopCompletedLoad()
    {
        stopLoad(lvOrderComplete);
    }

    public void refreshCancelledOrders(List<OrderModel> orders)
    {
        refreshOrderList(lvOrderCancel, orders, cancelledOrderAdapter);
    }

    public void stopCancelledRefresh()
    {
        stopRefresh(lvOrderCancel);
    }

    public void appendCancelledOrders(List<OrderModel> orders)
    {
        appendOrderList(lvOrderCancel, orders, cancelledOrderAdapter);
    }

    public void stopCancelledLoad()
    {
        stopLoad(lvOrderCancel);
    }

    public void refreshOngoingOrders(List<OrderModel> orders)
    {
        refreshOrderList(lvOrderOngoing, orders, ongoingOrderAdapter);
    }

    public void stopOngoingRefresh()
    {
        stopRefresh(lvOrderOngoing);
    }

    public void appendOngoingOrders(List<OrderModel> orders)
    {
        appendOrderList(lvOrderOngoing, orders, ongoingOrderAdapter);
    }

    public void stopOngoingLoad()
    {
        stopLoad(lvOrderOngoing);
    }

    /**
     * Besides refilling the list, colours the new-orders tab with the title colour when this page
     * has orders, and with the unselected tab colour when it is null or empty.
     */
    public void refreshNewOrders(List<OrderModel> orders)
    {
        refreshOrderList(lvOrderNew, orders, newOrderAdapter);

        if ((null != orders) && (orders.size() > 0))
        {
            rbShopOrderNew.setTextColor(getResources().getColor(R.color.defaultLocationTitleColor));
        }
        else
        {
            rbShopOrderNew.setTextColor(getResources().getColor(R.color.defaultTabTextUnselectedColor));
        }
    }

    public void stopNewRefresh()
    {
        stopRefresh(lvOrderNew);
    }

    /**
     * The tab colour follows only this appended page. An empty later page turns the tab back to
     * the unselected colour even when earlier rows remain.
     */
    public void appendNewOrders(List<OrderModel> orders)
    {
        appendOrderList(lvOrderNew, orders, newOrderAdapter);

        if ((null != orders) && (orders.size() > 0))
        {
            rbShopOrderNew.setTextColor(getResources().getColor(R.color.defaultLocationTitleColor));
        }
        else
        {
            rbShopOrderNew.setTextColor(getResources().getColor(R.color.defaultTabTextUnselectedColor));
        }
    }

    /**
     * Ends the new-orders list's load-more indicator without changing its rows.
     */
    public void stopNewLoad()
    {
        stopLoad(lvOrderNew);
    }
}
