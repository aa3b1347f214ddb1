/*
 * Shows an order before it is submitted and lets the user choose delivery way, address, ship time,
 * comment and payment type. onCreate reads the shop id and an optional draft order from the intent
 * and asks the presenter for the preview. showOrderInfo fills the screen and calls
 * refreshDeliveryOptions, which requests the shop when it is missing; showSellerInfo re-enters it
 * once the shop arrives. The shop's delivery type then picks pickup or home delivery, and home
 * delivery may fetch the default address and build the time slots. Results from the comment,
 * delivery-way and address screens return through onActivityResult, and the submit button checks
 * order before the presenter sends it.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ShopDeliveryModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.presenter.BasePresenter;
import com.dormelin.hohoda.presenter.OrderPreviewPresenter;
import com.dormelin.hohoda.view.OrderPreviewView;
import com.dormelin.hohoda.view.controls.TimePickedListener;
import com.dormelin.hohoda.view.controls.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order confirmation screen. The order, the shop and the default address arrive through
 * OrderPreviewView callbacks, and each delivery choice writes straight into order, which submit
 * sends unchanged.
 */
public class OrderPreviewActivity extends BaseActivity implements OrderPreviewView {
	/**
	 * Request codes compared with requestCode in onActivityResult, which only acts on result code
	 * 1.
	 */
	private static int REQUEST_COMMENT = 1;
	private static int REQUEST_DELIVERY_WAY = 2;
	private static int REQUEST_ADDRESS = 3;

	@InjectView(R.id.tv_order_delivery_way)
	TextView         tvDeliveryWay;
	@InjectView(R.id.tv_order_delivery_user)
	TextView         tvDeliveryUserName;
	@InjectView(R.id.tv_order_delivery_phone)
	TextView         tvDeliveryPhone;
	@InjectView(R.id.tv_order_delivery_self)
	TextView         tvDeliverySelfTag;
	@InjectView(R.id.tv_order_delivery_address)
	TextView         tvDeliveryAddress;
	@InjectView(R.id.tv_order_comment)
	TextView         tvComment;
	@InjectView(R.id.cb_order_pay_offline)
	CheckBox         cbPayOffline;
	@InjectView(R.id.cb_order_pay_weixin)
	CheckBox         cbPayWeixin;
	@InjectView(R.id.tv_order_price)
	TextView         tvPrice;
	@InjectView(R.id.tv_order_total_price)
	TextView         tvTotalPrice;
	@InjectView(R.id.ll_order_item_container)
	LinearLayout     llOrderItemContainer;
	@InjectView(R.id.iv_order_delivery_select)
	ImageView        ivDeliveryAddressSelect;
	@InjectView(R.id.iv_order_delivery_way)
	ImageView        ivDeliveryWaySelect;
	@InjectView(R.id.ll_order_delivery_fee)
	LinearLayout     llDeliveryFee;
	@InjectView(R.id.tv_order_delivery_fee)
	TextView         tvDeliveryFee;
	@InjectView(R.id.iv_order_delivery_fee_seperator)
	ImageView        ivDeliveryFee;
	@InjectView(R.id.ll_order_delivery_information)
	LinearLayout     llDeliveryInformation;
	@InjectView(R.id.view_order_delivery_placeholder)
	View             viewPlaceHolder;
	@InjectView(R.id.ll_order_delivery_address)
	LinearLayout     llDeliveryAddress;
	@InjectView(R.id.ll_order_preview_delivery_way)
	LinearLayout     llDeliveryWay;
	@InjectView(R.id.ll_order_preview_delivery_time)
	LinearLayout     llDeliveryTime;
	@InjectView(R.id.tv_order_preview_delivery_time)
	TextView         tvDeliveryTime;
	@InjectView(R.id.view_order_preview_deliverySperator)
	View             viewDeliverySperator;

	/**
	 * Created in onCreate only when a shop id is present, so it stays null when the screen closes
	 * early; onDestroy checks for that.
	 */
	private OrderPreviewPresenter presenter;

	/**
	 * True while pickup is chosen. It decides the type onDeliveryWaySelect reports and whether
	 * submit requires an address and a ship time.
	 */
	private boolean               isSelfPickup;
	/**
	 * Set by showOrderInfo. Every delivery, payment and comment choice mutates this object, and
	 * most handlers read it without a null check.
	 */
	OrderModel                    order;
	/**
	 * Order passed in the intent. Only its address id, delivery address and customer comment are
	 * copied onto the loaded order.
	 */
	private OrderModel            draftOrder;
	private long                  shopId;
	private ShopManagementModel   shop;
	/**
	 * Last address that passed the range check. While it is null, home delivery asks the presenter
	 * for the default address.
	 */
	private AddressModel          deliveryAddress;
	private String                todayFormat;
	/**
	 * Limits loadDeliveryTimes to one run per activity, so switching between pickup and delivery
	 * does not rebuild the slots or reset the ship time.
	 */
	private boolean               timesLoaded;
	/**
	 * Maps a day key, the today literal or a yyyy-MM-dd date, to its time labels. It is null when
	 * no slot exists, which keeps the time picker closed.
	 */
	private Map<String, String[]> deliveryTimeSlots;

	public static Intent createIntent(Context context) {
		return new Intent(context, OrderPreviewActivity.class);
	}

	// Business days hold one hex digit per weekday (Monday highest, Sunday lowest).
	// Result: bit 2 = deliverable today (until 20:00), bit 1 = deliverable tomorrow.
	private int computeDeliveryDayFlags(ShopManagementModel shop) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Calendar counts Sunday as 1. After subtracting 1, Sunday becomes 0 and is moved to 7,
		// giving Monday 1 through Sunday 7.
		int today = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		if (today == 0) {
			today = 7;
		}

		// index is the hex digit position, from Monday 6 down to Sunday 0. On a Wednesday, today
		// is 3, index is 4, todayBits is 0x10000 and tomorrowBits is 0x1000. On Sunday, index 0
		// wraps tomorrow to position 6, which is Monday.
		int index = 7 - today;
		int     deliveryDays = 0;
		boolean todayFlag    = false;
		boolean tomorrowFlag = false;
		long    todayBits    = 1;
		long    tomorrowBits = 1;
		todayBits = (long) (todayBits * Math.pow(16, index));
		tomorrowBits = (long) (tomorrowBits * Math.pow(16, index == 0 ? 6 : index - 1));
		// The mask tests only the lowest bit of that day's hex digit.
		if ((shop.getShopExtension().getBusinessDay() & todayBits) == todayBits) {
			// Before hour 20 any minute qualifies; within hour 20 only exactly 20:00 does.
			if (calendar.get(Calendar.HOUR_OF_DAY) < 20 || (calendar.get(Calendar.HOUR_OF_DAY) == 20 && calendar.get(Calendar.MINUTE) == 0)) {
				todayFlag = true;
			}
		}

		if ((shop.getShopExtension().getBusinessDay() & tomorrowBits) == tomorrowBits) {
			tomorrowFlag = true;
		}

		if (todayFlag) {
			deliveryDays |= 2;
		}
		if (tomorrowFlag) {
			deliveryDays |= 1;
		}

		return deliveryDays;
	}

	private boolean isWithinDeliveryRange(AddressModel addressModel) {
		// The straight-line distance from the address to the shop must be strictly below the
		// shop's delivery distance times 1000, so an address exactly at the limit is rejected.
		if (DistanceUtil.getDistance(new LatLng(addressModel.getLatitude(), addressModel.getLongitude()), new LatLng(shop.getLatitude(), shop.getLongitude())) < shop.getShopExtension().getDelivery().getDistance() * 1000L) {
			return true;
		}

		return false;
	}

	private void selectSelfPickup() {
		isSelfPickup = true;
		// -1 marks the order as having no delivery address; submit treats 0 the same way.
		order.setIdAddress(-1L);
		order.setDeliveryAddress(null);
		viewPlaceHolder.setVisibility(View.GONE);
		ivDeliveryAddressSelect.setVisibility(View.GONE);
		tvDeliveryWay.setText(getString(R.string.text_order_delivery_self));
		ivDeliveryAddressSelect.setVisibility(View.GONE);
		llDeliveryAddress.setClickable(false);
		tvDeliverySelfTag.setVisibility(View.VISIBLE);
		// For pickup, the delivery block shows the shop's owner name, phone and address in place
		// of a customer address.
		tvDeliveryUserName.setText(shop.getOwnerName());
		tvDeliveryPhone.setText(shop.getShopPhone());
		tvDeliveryAddress.setText(shop.getAddress().concat(shop.getAddressDesc()));
		llDeliveryFee.setVisibility(View.GONE);
		ivDeliveryFee.setVisibility(View.GONE);
		// A pickup order pays no delivery fee, so the total goes back to the items alone.
		tvTotalPrice.setText(String.format(getString(R.string.text_order_total_price_format), order.getTotalPaid()));
		tvPrice.setText(String.format(getString(R.string.text_product_detail_price_format), order.getTotalPaid()));
		tvDeliveryAddress.setClickable(false);
		llDeliveryTime.setVisibility(View.GONE);
		viewDeliverySperator.setVisibility(View.GONE);
	}

	private void selectHomeDelivery() {
		isSelfPickup = false;
		tvDeliveryWay.setText(getString(R.string.text_product_delivery));
		tvDeliverySelfTag.setVisibility(View.GONE);
		tvDeliveryUserName.setText("");
		tvDeliveryPhone.setText("");
		tvDeliveryAddress.setText("");
		llDeliveryInformation.setVisibility(View.GONE);
		ivDeliveryAddressSelect.setVisibility(View.VISIBLE);
		llDeliveryAddress.setClickable(true);
		tvDeliveryAddress.setClickable(true);
		viewPlaceHolder.setVisibility(View.VISIBLE);
		// Only shops with isSelf 1 show the delivery time row, so other shops never get a ship
		// time from this screen.
		if (shop.getIsSelf() == 1) {
			llDeliveryTime.setVisibility(View.VISIBLE);
			viewDeliverySperator.setVisibility(View.VISIBLE);
			if (!timesLoaded) {
				loadDeliveryTimes();
				timesLoaded = true;
			}
		} else {
			llDeliveryTime.setVisibility(View.GONE);
			viewDeliverySperator.setVisibility(View.GONE);
		}

		float deliveryFee = shop.getShopExtension().getDelivery().getPrice();
		// The fee row's visibility serves as a flag that the fee is already in the shown total, so
		// repeated calls add it only once. Pickup hides the row, so the next switch back adds it
		// again. Example: items at 30.0 and a fee of 5.0 show 35.0. Only the labels change;
		// order's total is not updated.
		if (llDeliveryFee.getVisibility() != View.VISIBLE) {
			double total = order.getTotalPaid() + deliveryFee;
			tvTotalPrice.setText(String.format(getString(R.string.text_order_total_price_format), total));
			tvPrice.setText(String.format(getString(R.string.text_product_detail_price_format), total));
			String format = getString(R.string.text_product_detail_price_format);
			tvDeliveryFee.setText(String.format(format, deliveryFee));
			llDeliveryFee.setVisibility(View.VISIBLE);
			ivDeliveryFee.setVisibility(View.VISIBLE);
		}

		// With a known address, the order is pointed at it. Otherwise loadDefaultAddress answers
		// through showShippingAddress, which calls back into this method once an in-range address
		// arrives.
		if (deliveryAddress != null) {
			viewPlaceHolder.setVisibility(View.GONE);
			order.setIdAddress(deliveryAddress.getId());
			order.setDeliveryAddress(deliveryAddress);
			tvDeliveryAddress.setText(deliveryAddress.getAddress1().concat(deliveryAddress.getAddress2()));
			tvDeliveryUserName.setText(deliveryAddress.getName());
			tvDeliveryPhone.setText(deliveryAddress.getPhone());
			llDeliveryInformation.setVisibility(View.VISIBLE);
		} else {
			presenter.loadDefaultAddress();
		}
	}

	private void refreshDeliveryOptions() {
		// Without a shop, this only requests it. showSellerInfo stores the result and calls back
		// in, so the branches below run once the shop is present.
		if (shop == null) {
			presenter.loadShop(shopId);
		} else if (shop.getShopExtension() != null) {
			ShopDeliveryModel deliveryModel = shop.getShopExtension().getDelivery();
			// Delivery type 3 is the only type that lets the user switch the delivery way.
			if (deliveryModel.getDeliveryType() != 3) {
				tvDeliveryWay.setClickable(false);
				ivDeliveryWaySelect.setVisibility(View.GONE);
				llDeliveryWay.setClickable(false);
			} else {
				llDeliveryWay.setClickable(true);
				tvDeliveryWay.setClickable(true);
				ivDeliveryWaySelect.setVisibility(View.VISIBLE);
			}

			// Type 2 hides the address icon and makes the address row unclickable.
			if (deliveryModel.getDeliveryType() == 2) {
				ivDeliveryAddressSelect.setVisibility(View.GONE);
				llDeliveryAddress.setClickable(false);
			} else {
				ivDeliveryAddressSelect.setClickable(true);
				llDeliveryAddress.setVisibility(View.VISIBLE);
			}

			// Type 1 starts with home delivery. Types 2, 3 and any other value start with pickup.
			if (deliveryModel.getDeliveryType() == 1) {
				selectHomeDelivery();
			} else {
				selectSelfPickup();
			}
		}
	}

	private void loadDeliveryTimes() {
		int deliveryFlag = computeDeliveryDayFlags(shop);
		boolean  todayAvailable    = false;
		boolean  tomorrowAvailable = false;

		// find delivery time set
		if (deliveryFlag != 0) {

			Date now = new Date();
			Calendar calendar = Calendar.getInstance();
			Map<String, String[]> timeSlotsMap = new HashMap<>();

			// today
			if ((deliveryFlag & 2) == 2) {
				List<String> timeSlotsList = new ArrayList<>();

				// Slots fall every 15 minutes up to 21:00 inclusive.
				int     startHour   = calendar.get(Calendar.HOUR_OF_DAY);
				int     startMinute = calendar.get(Calendar.MINUTE);

				// Before 10:00, today's slots start at 11:00: 40 quarter-hour labels from 11:00 to
				// 20:45 plus 21:00, 41 in all.
				if (startHour < 10) {
					// before 10 o'clock
					for (int i = 11; i < 21; i++) {
						for (int j = 0; j < 60; j += 15) {
							timeSlotsList.add(String.format("%02d:%02d", i, j));
						}
					}
					timeSlotsList.add("21:00");
					timeSlotsMap.put("今日", timeSlotsList.toArray(new String[0]));
					todayAvailable = true;
				} else if (startHour >= 10 && startHour < 20) {
					todayAvailable = true;

					//compute start schedule
					startMinute = (startMinute / 15 + 1) * 15;
					startHour = startHour + 1;
					if (startMinute != 60) {
						for (int j = startMinute; j < 60; j += 15) {
							timeSlotsList.add(String.format("%02d:%02d", startHour, j));
						}
					}

					for (int i = startHour + 1; i < 21; i++) {
						for (int j = 0; j < 60; j += 15) {
							timeSlotsList.add(String.format("%02d:%02d", i, j));
						}
					}
					timeSlotsList.add("21:00");
					timeSlotsMap.put("今日", timeSlotsList.toArray(new String[0]));
				}

				// set default time
				if (todayAvailable) {
					// The earliest slot becomes the default ship time: today's date at that hour
					// and minute, with seconds and milliseconds cleared.
					String firstTime = timeSlotsList.get(0);
					String[] hhmmss = firstTime.split(":");
					int hour = Integer.valueOf(hhmmss[0]);
					int minute = Integer.valueOf(hhmmss[1]);

					Calendar defaultTime = Calendar.getInstance();
					defaultTime.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
					defaultTime.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
					defaultTime.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
					defaultTime.set(Calendar.HOUR_OF_DAY, hour);
					defaultTime.set(Calendar.MINUTE, minute);
					defaultTime.set(Calendar.SECOND, 0);
					defaultTime.set(Calendar.MILLISECOND, 0);

					order.setShipTime(defaultTime.getTimeInMillis());
					// The label is the map key, a space and the time, which onDeliveryTimeSelect
					// splits apart again.
					tvDeliveryTime.setText("今日 " + firstTime);
				}
			}

			// tomorrow
			if ((deliveryFlag & 1) == 1) {
				tomorrowAvailable = true;
				List<String> timeSlotsList = new ArrayList<>();
				// Tomorrow always gets the full 41-slot list from 11:00 to 21:00.
				for (int i = 11; i < 21; i++) {
					for (int j = 0; j < 60; j += 15) {
						timeSlotsList.add(String.format("%02d:%02d", i, j));
					}
				}
				timeSlotsList.add("21:00");
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				// Tomorrow is now plus 24 hours. Its map key uses yyyy-MM-dd, while the label uses
				// a month-day form without a space, so the label still splits into two parts.
				Date             tomorrow   = new Date(now.getTime() + 24 * 60 * 60 * 1000);
				timeSlotsMap.put(dateFormat.format(tomorrow), timeSlotsList.toArray(new String[0]));

				// set default time
				if (!todayAvailable) {
					// Tomorrow's first slot becomes the default only when today had none.
					String firstTime   = timeSlotsList.get(0);
					String[] hhmmss = firstTime.split(":");
					int hour   = Integer.valueOf(hhmmss[0]);
					int minute = Integer.valueOf(hhmmss[1]);

					Calendar defaultTime = Calendar.getInstance();
					defaultTime.setTime(tomorrow);
					defaultTime.set(Calendar.HOUR_OF_DAY, hour);
					defaultTime.set(Calendar.MINUTE, minute);
					defaultTime.set(Calendar.SECOND, 0);
					defaultTime.set(Calendar.MILLISECOND, 0);
					SimpleDateFormat mmdd = new SimpleDateFormat("MM月dd日");
					order.setShipTime(defaultTime.getTimeInMillis());
					tvDeliveryTime.setText(mmdd.format(tomorrow) + " " + firstTime);
				}
			}

			// Reached when today's flag was the only one set but no today slot was built, as at
			// 20:00. A ship time of 0 then blocks submit for self-run shops.
			if (!todayAvailable && !tomorrowAvailable) {
				deliveryTimeSlots = null;
				order.setShipTime(0L);
				tvDeliveryTime.setText(getString(R.string.text_order_delivery_unavailable));
			} else {
				deliveryTimeSlots = timeSlotsMap;
			}
		} else {
			deliveryTimeSlots = null;
			tvDeliveryTime.setText(getString(R.string.text_order_delivery_unavailable));
			order.setShipTime(0L);
		}
	}

	@Override
	public void showShippingAddress(AddressModel addressModel) {
		if (addressModel != null) {
			// An out-of-range address is not stored, so the previous address and screen stay as
			// they were. A null address is ignored.
			if (isWithinDeliveryRange(addressModel)) {
				deliveryAddress = addressModel;
				selectHomeDelivery();
			} else {
				showMessage(getString(R.string.text_order_invalid_address));
			}
		}
	}

	@Override
	public void showOrderInfo(OrderModel order) {
		if (order != null) {
			this.order = order;
			// Draft values override the loaded order, so the address and comment carried in the
			// intent survive the reload.
			if (draftOrder != null) {
				this.order.setIdAddress(draftOrder.getIdAddress());
				this.order.setDeliveryAddress(draftOrder.getDeliveryAddress());
				this.order.setOrderCustomerComment(draftOrder.getOrderCustomerComment());
			}

			tvComment.setText(this.order.getOrderCustomerComment());
			// Online payment is selected as the default each time an order is shown.
			onPaywaySelect(cbPayWeixin);

			tvPrice.setText(String.format(getString(R.string.text_product_detail_price_format), this.order.getTotalPaid()));
			tvTotalPrice.setText(String.format(getString(R.string.text_order_total_price_format), this.order.getTotalPaid()));

			List<OrderDetailModel> orderDetails = this.order.getOrderDetails();
			String countFormat = getString(R.string.text_order_product_count_format);
			String priceFormat = getString(R.string.text_product_detail_price_format);
			if (orderDetails != null && orderDetails.size() > 0) {
				// Each detail gets its own inflated row appended to the container, showing name,
				// quantity and unit price through the string formats.
				for (int i = 0; i < orderDetails.size(); i++) {
					OrderDetailModel item = orderDetails.get(i);
					View             view = LayoutInflater.from(this).inflate(R.layout.view_order_item, null, false);

					TextView tvName  = (TextView) view.findViewById(R.id.tv_order_product_name);
					TextView tvCount = (TextView) view.findViewById(R.id.tv_order_product_count);
					TextView tvPrice = (TextView) view.findViewById(R.id.tv_order_product_price);

					tvName.setText(item.getProductName());
					tvCount.setText(String.format(countFormat, item.getProductQuantity()));
					tvPrice.setText(String.format(priceFormat, item.getProductPrice()));

					llOrderItemContainer.addView(view);
				}
			}

			refreshDeliveryOptions();
		}
	}

	@Override
	public void showSellerInfo(ShopManagementModel shop) {
		if (shop != null) {
			this.shop = shop;
			refreshDeliveryOptions();
		}
	}

	@Override
	public boolean validateRequest(BasePresenter presenter, ApiRequest request, String tag, boolean isWarning) {
		boolean result;
		// Code 510 shows the shop-unavailable message and is reported as handled. All other
		// results go to the base handling, with isWarning forced on.
		if (request.getResponse().getCode() == 510) {
			showMessage(getString(R.string.text_shop_unavailable));
			result=true;
		} else {
			result = super.validateRequest(presenter, request, tag, true);
		}
		return result;
	}

	@Override
	public void onOrderSubmitted(OrderModel order) {
		// Offline orders open the detail screen with status -1. Online orders open it with status
		// 0 only while the online box is checked; otherwise nothing opens.
		if (order.getPaymentType().equals(OrderModel.OFFLINE)) {
			navigator.openMyOrderDetailWithStatus(this, order.getId(), -1);
		} else {
			if (cbPayWeixin.isChecked()) {
				navigator.openMyOrderDetailWithStatus(this, order.getId(), 0);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 1 counts; any other result leaves the screen unchanged.
		if (resultCode == 1) {
			if (requestCode == REQUEST_COMMENT) {
				String comment = data.getStringExtra(AppConstants.orderCommentKey);
				if (!TextUtils.isEmpty(comment)) {
					tvComment.setText(comment);
				}

				// The comment is stored on the order even when empty, though the label only
				// changes for non-empty text.
				this.order.setOrderCustomerComment(comment);
			} else if (requestCode == REQUEST_DELIVERY_WAY) {
				// 0 means pickup and 1 home delivery, the same values onDeliveryWaySelect sends.
				// -1 and any other value are ignored.
				int type = data.getIntExtra(AppConstants.deliveryTypeKey, -1);
				if (type == 0) {
					selectSelfPickup();
				} else if (type == 1) {
					selectHomeDelivery();
				}
			} else if (requestCode == REQUEST_ADDRESS) {
				// The picked address passes through the same range check as the default address.
				showShippingAddress((AddressModel) data.getSerializableExtra(AppConstants.addressInfoKey));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_preview);
		titleView.setText(getString(R.string.text_order_submit));
		Intent intent = getIntent();
		shopId = intent.getLongExtra(AppConstants.shopIdKey, -1L);
		// Without a shop id, the screen shows a message and posts PreviewCloseTask one second
		// later; views are not injected and no presenter is created.
		if (shopId == -1L) {
			showMessage(getString(R.string.text_shop_not_existed));
			new Handler().postDelayed(new PreviewCloseTask(this), 1000L);
		} else {
			if (intent.getSerializableExtra(AppConstants.orderModelKey) != null) {
				draftOrder = (OrderModel) intent.getSerializableExtra(AppConstants.orderModelKey);
			}
			todayFormat = getString(R.string.text_today_format);
			// Views are injected before the presenter starts loading, so its callbacks find the
			// fields bound.
			ButterKnife.inject(this);
			this.presenter = new OrderPreviewPresenter(this);
			this.presenter.loadOrderPreview(shopId);
		}
	}

	@OnClick(R.id.btn_order_submit)
	void onCreateOrderClick() {
		// Home delivery needs an address, and both 0 and -1 count as missing.
		if (!isSelfPickup && (order.getIdAddress() == 0 || order.getIdAddress() == -1)) {
			showMessage(getString(R.string.text_order_empty_address));
		} else if (shop.getIsSelf() == 1 && !isSelfPickup && order.getShipTime() == 0) {
			showMessage(getString(R.string.text_shop_unavailable));
		} else {
			presenter.submitOrder(order);
		}
	}

	@OnClick({R.id.iv_order_delivery_select, R.id.tv_order_delivery_address, R.id.ll_order_delivery_address})
	void onDeliveryAddressSelect() {
		long id = -1L;
		// -1 is sent when no address has been chosen yet.
		if (deliveryAddress != null) {
			id = deliveryAddress.getId();
		}
		navigator.openOrderAddress(this, id);
	}

	@OnClick({R.id.tv_order_preview_delivery_time, R.id.iv_order_preview_delivery, R.id.ll_order_preview_delivery_time})
	void onDeliveryTimeSelect() {
		// Both conditions hold only after loadDeliveryTimes found slots, which also wrote the
		// label in the two-part date and time form split below.
		if (deliveryTimeSlots != null && order.getShipTime() != 0) {
			String           text       = tvDeliveryTime.getText().toString();
			String[] texts      = text.split(" ");
			String           dateString = texts[0];
			String           timeString = texts[1];
			// A label for any day other than today holds only month and day, so the date key is
			// rebuilt from the ship time in the map's yyyy-MM-dd form.
			if (!dateString.equalsIgnoreCase("今日")) {
				dateString = new SimpleDateFormat("yyyy-MM-dd").format(new Date(order.getShipTime()));
			}

			TimePickerView pickerView = new TimePickerView(this, R.style.DefaultMessageDialogStyle, deliveryTimeSlots, dateString, timeString);
			pickerView.setOnTimePickedListener(timePickedListener);
			pickerView.show();
		}
	}

	@OnClick({R.id.iv_order_delivery_way, R.id.tv_order_delivery_way, R.id.ll_order_preview_delivery_way})
	void onDeliveryWaySelect() {
		// Sends the current way as 0 or 1, matching the values read back in onActivityResult.
		int type = 1;
		if (isSelfPickup) {
			type = 0;
		}
		navigator.openDeliveryWay(this, type);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (presenter != null) {
			presenter.detach();
		}
	}

	@OnClick({R.id.tv_order_comment, R.id.iv_order_comment, R.id.ll_order_preview_comment})
	void onOrderCommentSelect() {
		String comment = "";
		// A null or empty comment is passed on as an empty string.
		if (!TextUtils.isEmpty(order.getOrderCustomerComment())) {
			comment = order.getOrderCustomerComment();
		}

		navigator.openOrderMemo(this, comment);
	}

	@OnClick({R.id.cb_order_pay_offline, R.id.cb_order_pay_weixin})
	void onPaywaySelect(CheckBox checkBox) {
		// Forcing the clicked box to checked means tapping the selected option keeps it selected.
		// The other box is then cleared, so exactly one payment type applies.
		checkBox.setChecked(true);
		if (checkBox == cbPayOffline) {
			order.setPaymentType(OrderModel.OFFLINE);
			cbPayWeixin.setChecked(false);
		} else {
			order.setPaymentType(OrderModel.ONLINE);
			cbPayOffline.setChecked(false);
		}
	}

	/**
	 * One listener instance, made when the activity is constructed, is given to every picker
	 * opened in onDeliveryTimeSelect.
	 */
	private TimePickedListener timePickedListener = new DeliveryTimeListener(this);
}
