/*
 * Shows one order in full: its product rows, total, delivery time, delivery fee, customer comment,
 * delivery address or pickup shop, and payment method. Callers supply the presenter, the order or
 * an order id, and the shop through setters. onResume then either binds the stored order or asks
 * the presenter to load its detail by id. bindOrder fills every section. In the pickup case it
 * hands over to bindShopInfo, which either asks the presenter to load the shop or fills the
 * address area from it, and setShop re-runs it once a shop arrives. The presenter must be set
 * before onResume, and views exist only between onCreateView and onDestroyView.
 */
package com.dormelin.hohoda.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.BaseActivity;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.presenter.OrderDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderMyOrderDetailFragment extends Fragment {
	/**
	 * Set in onAttach and cleared in onDetach. It is used to inflate product rows and read
	 * strings.
	 */
	private BaseActivity activity;
	private OrderDetailPresenter presenter;

	@InjectView(R.id.ll_order_detail_item_container)
	LinearLayout llItemContainer;
	@InjectView(R.id.tv_order_detail_price)
	TextView tvOrderPrice;
	@InjectView(R.id.tv_order_detail_delivery_way)
	TextView tvOrderDeliveryWay;
	@InjectView(R.id.tv_order_detail_payment_way)
	TextView tvOrderPaymentWay;
	@InjectView(R.id.tv_order_detail_comment)
	TextView tvOrderComment;
	@InjectView(R.id.tv_order_detail_contact)
	TextView tvOrderContact;
	@InjectView(R.id.tv_order_detail_telephone)
	TextView tvOrderTelephone;
	@InjectView(R.id.tv_order_detail_address)
	TextView tvOrderAddress;
	@InjectView(R.id.tv_order_detail_shop)
	TextView tvShopTag;
	@InjectView(R.id.tv_order_detail_delivery_self_address)
	TextView tvSelfTag;
	@InjectView(R.id.ll_order_detail_address)
	LinearLayout llOrderAddressContainer;
	@InjectView(R.id.ll_order_detail_delivery_fee)
	LinearLayout llOrderDeliveryFee;
	@InjectView(R.id.iv_order_detail_delivery_fee_seperator)
	ImageView ivDeliveryFee;
	@InjectView(R.id.tv_order_detail_delivery_fee)
	TextView tvDeliveryFee;
	@InjectView(R.id.ll_order_detail_delivery_time)
	LinearLayout llDeliveryTime;
	@InjectView(R.id.tv_order_detail_delivery_time)
	TextView tvDeliveryTime;
	@InjectView(R.id.view_order_detail_delivery_time)
	View viewTimeSeparator;

	/**
	 * The last order passed to setOrder or bindOrder. onResume reads it to choose between binding
	 * it and reloading it.
	 */
	private OrderModel order;
    private ShopManagementModel shop;

	public void setPresenter(OrderDetailPresenter presenter) {
			this.presenter = presenter;
		}
        /**
         * Used by onResume when no order is held. It stays 0 unless setOrderId was called, and it
         * is overwritten with the order's id when the delivery address must be reloaded.
         */
        private long orderId;
		public void setOrderId(long orderId)
		{
			this.orderId = orderId;
		}
		/**
		 * Only stores the order; the views are filled on the next onResume.
		 */
		public void setOrder(OrderModel order) {
			this.order = order;
		}

        /**
         * Binds right away, so the views must already be injected. A null shop makes bindShopInfo
         * request the shop again using the held order's shop id.
         */
        public void setShop(ShopManagementModel shop){
            this.shop = shop;
            bindShopInfo();
        }

		/**
		 * A null order is ignored and leaves the views unchanged.
		 */
		public void bindOrder(OrderModel order) {
			if (order != null) {
				this.order = order;
                // Bind order info.
				tvOrderPrice.setText(String.format(getString(R.string.text_order_total_price_format), order.getTotalPaid()));
				List<OrderDetailModel> details = order.getOrderDetails();
                String countFormat = getString(R.string.text_order_product_count_format);
                String priceFormat = getString(R.string.text_product_detail_price_format);
                OrderDetailModel delivery = null;
                // Index of the last detail entry, or -1 with no details. Every product row except
                // the one at this index hides its separator. With 3 entries lastIndex is 2, so
                // rows 0 and 1 hide it and row 2 keeps it.
                int lastIndex = details == null ? -1 : details.size() - 1;
				// Cleared first so that binding again, as each onResume does, does not append
				// duplicate rows.
				llItemContainer.removeAllViews();
                if (details != null && details.size() > 0) {
                    for (int i = 0; i < details.size(); i++) {
                        OrderDetailModel detail = details.get(i);
                        // A detail of type "delivery", in any letter case, is held back as the fee
                        // rather than listed as a product. If several exist, the last one wins.
                        if (detail.getDetailType().equalsIgnoreCase("delivery")){
                            delivery = detail;
                        }
                        else {
                            View convertView = LayoutInflater.from(activity).inflate(R.layout.view_order_item, null, false);
                            TextView tvName = (TextView) convertView.findViewById(R.id.tv_order_product_name);
                            TextView tvCount = (TextView) convertView.findViewById(R.id.tv_order_product_count);
                            TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_order_product_price);
                            if (i != lastIndex){
                                ImageView imageSeparator = (ImageView)convertView.findViewById(R.id.iv_order_product_seperator);
                                imageSeparator.setVisibility(View.GONE);
                            }
                            tvName.setText(detail.getProductName());
                            tvCount.setText(String.format(countFormat, detail.getProductQuantity()));
                            tvPrice.setText(String.format(priceFormat, detail.getProductPrice()));
                            llItemContainer.addView(convertView);
                        }
                    }

                }

                // A ship time of 0 shows the "immediately" text instead of a time.
                if (order.getShipTime() == 0) {
                    tvDeliveryTime.setText(getString(R.string.text_order_delivery_immediately));
                } else {
                    Date shipTime = new Date(order.getShipTime());
                    Calendar shipCal = Calendar.getInstance();
                    shipCal.setTime(shipTime);

                    Date date = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);

                    // Year, month and day are compared in the device's default time zone. Today
                    // shows the today label plus a zero-padded time, so 9:05 becomes "09:05"; any
                    // other day uses the month-day-hour-minute pattern.
                    if (shipCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                            shipCal.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                            shipCal.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {
                        tvDeliveryTime.setText(String.format("%s %02d:%02d", getString(R.string.text_today),
                                shipCal.get(Calendar.HOUR_OF_DAY), shipCal.get(Calendar.MINUTE)));
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                        tvDeliveryTime.setText(sdf.format(shipTime));
                    }


                }


                // The fee row and its separator are shown only when a delivery entry was found,
                // and hidden otherwise so a rebind does not leave a stale fee visible.
                if (delivery != null) {
                    tvDeliveryFee.setText(String.format(priceFormat, delivery.getProductPrice()));
                    llOrderDeliveryFee.setVisibility(View.VISIBLE);
                    ivDeliveryFee.setVisibility(View.VISIBLE);
                } else {
                    llOrderDeliveryFee.setVisibility(View.GONE);
                    ivDeliveryFee.setVisibility(View.GONE);
                }

                String comment = this.order.getOrderCustomerComment();
                // TextUtils.isEmpty treats both null and "" as no comment, which shows the
                // placeholder text.
                if (TextUtils.isEmpty(comment)){
                    tvOrderComment.setText(activity.getString(R.string.text_order_detail_empty_comment));
                }else {
                    tvOrderComment.setText(comment);
                }


                // An address id of -1 or 0 means self pickup. Any other id reads
                // getDeliveryAddress, which onResume only lets through when it is non-null. The
                // two address parts are joined with no separator.
                if (order.getIdAddress() != -1 && order.getIdAddress() != 0) {
                    llOrderAddressContainer.setVisibility(View.VISIBLE);
                    tvOrderDeliveryWay.setText(getString(R.string.text_product_delivery));
                    tvOrderContact.setText(order.getDeliveryAddress().getName());
                    tvOrderTelephone.setText(order.getDeliveryAddress().getPhone());
                    tvShopTag.setVisibility(View.GONE);
                    tvSelfTag.setVisibility(View.GONE);
                    tvOrderAddress.setText(order.getDeliveryAddress().getAddress1().concat(order.getDeliveryAddress().getAddress2()));
                }
                else {
                    // An id of 0 is stored as -1, so the order held from here on marks pickup with
                    // -1.
                    this.order.setIdAddress(-1L);
                    tvOrderDeliveryWay.setText(getString(R.string.text_order_delivery_self));
                    bindShopInfo();
                }


                // Only OrderModel.OFFLINE, in any letter case, shows the offline text; every other
                // payment type shows online.
                if (this.order.getPaymentType().equalsIgnoreCase(OrderModel.OFFLINE)){
                    tvOrderPaymentWay.setText(activity.getString(R.string.text_order_pay_offline));
                }else {
                    tvOrderPaymentWay.setText(activity.getString(R.string.text_order_pay_online));
                }
			}
		}

    /**
     * With no shop yet, this needs both a presenter and a held order, because it requests the shop
     * by the order's shop id. With a shop, it shows both tags and fills contact, phone and the
     * joined address from the shop.
     */
    private void bindShopInfo(){
        if (shop == null) {
            presenter.loadShop(this.order.getIdShop());
        }
        else{
            llOrderAddressContainer.setVisibility(View.VISIBLE);
            tvShopTag.setVisibility(View.VISIBLE);
            tvSelfTag.setVisibility(View.VISIBLE);
            tvOrderContact.setText(shop.getOwnerName());
            tvOrderTelephone.setText(shop.getShopPhone());
            tvOrderAddress.setText(shop.getAddress().concat(shop.getAddressDesc()));

        }
    }

		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			// The host activity must be a BaseActivity, or this cast throws.
			this.activity = (BaseActivity) activity;
		}

		@OnClick(R.id.btn_order_detail_copy)
		void onCopyOrderClick() {
			// Passes whatever order is held, which may still be null if no order has been set or
			// bound.
			presenter.copyOrderToCart(this.order);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
								 Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_my_order_detail,
					container, false);
			// From here until onDestroyView, the annotated view fields are non-null.
			ButterKnife.inject(this, rootView);

			return rootView;
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			// After this the view fields are null, so bindOrder and setShop must not run until the
			// next onCreateView.
			ButterKnife.reset(this);
		}

		@Override
		public void onDetach() {
			super.onDetach();
			this.activity = null;
			// The presenter is dropped on detach, and onResume calls it unconditionally in two
			// paths, so setPresenter must run again before the fragment resumes.
			presenter = null;
		}

		@Override
		public void onResume() {
			super.onResume();
			if (order != null) {
                // Binds directly for pickup orders or when the delivery address is already
                // present. For example, an order with address id 42 and a null delivery address
                // instead reloads its detail by the order's own id.
                if (order.getIdAddress() == -1 || order.getIdAddress() == 0 || order.getDeliveryAddress() != null){
                    bindOrder(order);
                }else{
                    this.orderId = order.getId();
                    presenter.loadOrderDetail(this.orderId);
                }

			}
            else{
                // With no order held, loading falls back to orderId, which is 0 unless setOrderId
                // was called.
                presenter.loadOrderDetail(this.orderId);
            }
		}

}
