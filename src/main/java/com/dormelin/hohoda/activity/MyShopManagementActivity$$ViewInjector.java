/*
 * Binds the shop-settings activity's views from its layout into that activity's fields and
 * attaches their listeners. ButterKnife runs this code when the activity is injected. inject looks
 * up each required view by id and casts it into the matching field. For views that react to input,
 * it also attaches a click or checked-change listener built from this injector and the target.
 * reset clears every bound field so the activity no longer refers to its views. It does not detach
 * the listeners.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

/**
 * The bound on T lets this injector serve MyShopManagementActivity or a subclass of it, writing
 * the activity's package-visible fields directly.
 */
public class MyShopManagementActivity$$ViewInjector<T extends com.dormelin.hohoda.activity.MyShopManagementActivity> implements ButterKnife.Injector<T> {

	/**
	 * finder decides how views are looked up in source. Each findRequiredView call fails when its
	 * id is absent and uses the description string in the failure message, so a layout missing any
	 * of these ids stops injection at that view. Fields bound earlier in the call stay assigned.
	 */
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// One lookup serves both the field and the click listener, which is why the description
		// names the field and the method together.
		view = finder.findRequiredView(source, R.id.tv_name_shop_setting, "field 'mTextViewShopName' and method 'navigateToShopNameInput'");
		target.mTextViewShopName = finder.castView(view, R.id.tv_name_shop_setting, "field 'mTextViewShopName'");
		view.setOnClickListener(
			new MyShopManagementNameClickListener(this, target)
		);

		// tv_area_shop and img_down both map to the same activity method in its @OnClick list, yet
		// each gets its own listener class here.
		view = finder.findRequiredView(source, R.id.tv_area_shop, "field 'mTextViewAreaShop' and method 'navigateToShopAreaInput'");
		target.mTextViewAreaShop = finder.castView(view, R.id.tv_area_shop, "field 'mTextViewAreaShop'");
		view.setOnClickListener(
			new MyShopAreaInputClick(this, target)
		);

		// The icon next to the area text gets the same treatment as the text itself, so tapping
		// either one starts the area input.
		view = finder.findRequiredView(source, R.id.img_down, "field 'mImageViewDown' and method 'navigateToShopAreaInput'");
		target.mImageViewDown = finder.castView(view, R.id.img_down, "field 'mImageViewDown'");
		view.setOnClickListener(
			new MyShopAreaInputIconClick(this, target)
		);

		// The address box gets no listener, because its text is only read when saving and checked
		// by validation.
		target.mEditTextAddress = finder.castView(finder.findRequiredView(source, R.id.et_address_shop, "field 'mEditTextAddress'"), R.id.et_address_shop, "field 'mEditTextAddress'");

		view = finder.findRequiredView(source, R.id.tv_introduction_shop, "field 'mTextViewIntroduction' and method 'navigateToShopIntroductionInput'");
		target.mTextViewIntroduction = finder.castView(view, R.id.tv_introduction_shop, "field 'mTextViewIntroduction'");
		view.setOnClickListener(
			new MyShopIntroductionInputClick(this, target)
		);

		view = finder.findRequiredView(source, R.id.tv_customer_phone_shop, "field 'mTextViewCustomerPhone' and method 'navigateToShopCustomerPhone'");
		target.mTextViewCustomerPhone = finder.castView(view, R.id.tv_customer_phone_shop, "field 'mTextViewCustomerPhone'");
		view.setOnClickListener(
			new MyShopCustomerPhoneClick(this, target)
		);

		// The save button is the only control that writes the form back into the shop model.
		view = finder.findRequiredView(source, R.id.btn_save_shop, "field 'mBtnSave' and method 'saveShopSetting'");
		target.mBtnSave = finder.castView(view, R.id.btn_save_shop, "field 'mBtnSave'");
		view.setOnClickListener(
			new MyShopSaveSettingClick(this, target)
		);

		target.mCheckBoxSelf = finder.castView(finder.findRequiredView(source, R.id.cb_shop_self, "field 'mCheckBoxSelf'"), R.id.cb_shop_self, "field 'mCheckBoxSelf'");

		// castView stores the box as the field's CheckBox type. setOnCheckedChangeListener belongs
		// to CompoundButton, so the same view is cast again for the registration. Unlike the click
		// listeners, this listener is also handed the finder.
		view = finder.findRequiredView(source, R.id.cb_shop_delivery, "field 'mCheckBoxDelivery' and method 'onDeliveryChanged'");
		target.mCheckBoxDelivery = finder.castView(view, R.id.cb_shop_delivery, "field 'mCheckBoxDelivery'");
		((CompoundButton) view).setOnCheckedChangeListener(
			new MyShopDeliveryCheckChange(this, target, finder)
		);

		// The delivery widgets below get no listeners of their own. The delivery box's handler
		// sets their enabled state, so they have to be bound before that box can change.
		target.mLayoutDeliveryDistance = finder.castView(finder.findRequiredView(source, R.id.ll_shop_delivery_distance, "field 'mLayoutDeliveryDistance'"), R.id.ll_shop_delivery_distance, "field 'mLayoutDeliveryDistance'");
		target.mLayoutDeliveryFee = finder.castView(finder.findRequiredView(source, R.id.ll_shop_delivery_fee, "field 'mLayoutDeliveryFee'"), R.id.ll_shop_delivery_fee, "field 'mLayoutDeliveryFee'");
		target.mEditTextDeliveryNearby = finder.castView(finder.findRequiredView(source, R.id.et_delivery_nearby, "field 'mEditTextDeliveryNearby'"), R.id.et_delivery_nearby, "field 'mEditTextDeliveryNearby'");
		target.mEditTextDeliveryFee = finder.castView(finder.findRequiredView(source, R.id.et_delivery_fee, "field 'mEditTextDeliveryFee'"), R.id.et_delivery_fee, "field 'mEditTextDeliveryFee'");
		target.mDeliveryDistance = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_distance, "field 'mDeliveryDistance'"), R.id.tv_delivery_distance, "field 'mDeliveryDistance'");
		target.mDeliveryZhoubian = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_zhoubian, "field 'mDeliveryZhoubian'"), R.id.tv_delivery_zhoubian, "field 'mDeliveryZhoubian'");
		target.mDeliveryGongli = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_gongli, "field 'mDeliveryGongli'"), R.id.tv_delivery_gongli, "field 'mDeliveryGongli'");
		target.mDeliveryFee = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_fee, "field 'mDeliveryFee'"), R.id.tv_delivery_fee, "field 'mDeliveryFee'");
		target.mDeliveryRenmin = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_renmin, "field 'mDeliveryRenmin'"), R.id.tv_delivery_renmin, "field 'mDeliveryRenmin'");
		target.mDeliveryShezhi = finder.castView(finder.findRequiredView(source, R.id.tv_delivery_shezhi, "field 'mDeliveryShezhi'"), R.id.tv_delivery_shezhi, "field 'mDeliveryShezhi'");
		// The time-slot, weekday and closed boxes have no listeners. They are only set when the
		// shop loads and read when it is saved.
		target.mCheckBoxNoon = finder.castView(finder.findRequiredView(source, R.id.cb_shop_noon, "field 'mCheckBoxNoon'"), R.id.cb_shop_noon, "field 'mCheckBoxNoon'");
		target.mCheckBoxEvening = finder.castView(finder.findRequiredView(source, R.id.cb_shop_evening, "field 'mCheckBoxEvening'"), R.id.cb_shop_evening, "field 'mCheckBoxEvening'");
		target.mCheckBoxMonday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_monday, "field 'mCheckBoxMonday'"), R.id.cb_shop_monday, "field 'mCheckBoxMonday'");
		target.mCheckBoxTuesday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_tuesday, "field 'mCheckBoxTuesday'"), R.id.cb_shop_tuesday, "field 'mCheckBoxTuesday'");
		target.mCheckBoxWednesday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_wednesday, "field 'mCheckBoxWednesday'"), R.id.cb_shop_wednesday, "field 'mCheckBoxWednesday'");
		target.mCheckBoxThursday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_thursday, "field 'mCheckBoxThursday'"), R.id.cb_shop_thursday, "field 'mCheckBoxThursday'");
		target.mCheckBoxFriday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_friday, "field 'mCheckBoxFriday'"), R.id.cb_shop_friday, "field 'mCheckBoxFriday'");
		target.mCheckBoxSaturday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_saturday, "field 'mCheckBoxSaturday'"), R.id.cb_shop_saturday, "field 'mCheckBoxSaturday'");
		target.mCheckBoxSunday = finder.castView(finder.findRequiredView(source, R.id.cb_shop_sunday, "field 'mCheckBoxSunday'"), R.id.cb_shop_sunday, "field 'mCheckBoxSunday'");
		target.mCheckBoxClosed = finder.castView(finder.findRequiredView(source, R.id.cb_closed_shop, "field 'mCheckBoxClosed'"), R.id.cb_closed_shop, "field 'mCheckBoxClosed'");
		target.mEditTextRicePrice = finder.castView(finder.findRequiredView(source, R.id.et_rice_price, "field 'mEditTextRicePrice'"), R.id.et_rice_price, "field 'mEditTextRicePrice'");

		// The rice and steamed-bread boxes both lead to onStapleFoodStatusChanged. That method
		// tells them apart by comparing against the bound fields, so those fields must be assigned
		// before either box can change.
		view = finder.findRequiredView(source, R.id.cb_rice_shop, "field 'mCheckBoxRiceShop' and method 'onStapleFoodStatusChanged'");
		target.mCheckBoxRiceShop = finder.castView(view, R.id.cb_rice_shop, "field 'mCheckBoxRiceShop'");
		((CompoundButton) view).setOnCheckedChangeListener(
			new MyShopRiceCheckChange(this, target, finder)
		);

		// The steamed-bread price box is bound before its checkbox, which is the order the
		// staple-food handler relies on.
		target.mEditTextSteamedBreadPrice = finder.castView(finder.findRequiredView(source, R.id.et_steamed_bread_price, "field 'mEditTextSteamedBreadPrice'"), R.id.et_steamed_bread_price, "field 'mEditTextSteamedBreadPrice'");

		view = finder.findRequiredView(source, R.id.cb_steamed_bread_shop, "field 'mCheckBoxSteamedBreadShop' and method 'onStapleFoodStatusChanged'");
		target.mCheckBoxSteamedBreadShop = finder.castView(view, R.id.cb_steamed_bread_shop, "field 'mCheckBoxSteamedBreadShop'");
		((CompoundButton) view).setOnCheckedChangeListener(
			new MyShopSteamedBreadCheckChange(this, target, finder)
		);
	}

	/**
	 * Every field assigned in inject is set back to null here, in the same order. A field added to
	 * inject needs a matching line here.
	 */
	@Override public void reset(T target) {
		target.mTextViewShopName = null;
		target.mTextViewAreaShop = null;
		target.mImageViewDown = null;
		target.mEditTextAddress = null;
		target.mTextViewIntroduction = null;
		target.mTextViewCustomerPhone = null;
		target.mBtnSave = null;
		target.mCheckBoxSelf = null;
		target.mCheckBoxDelivery = null;
		target.mLayoutDeliveryDistance = null;
		target.mLayoutDeliveryFee = null;
		target.mEditTextDeliveryNearby = null;
		target.mEditTextDeliveryFee = null;
		target.mDeliveryDistance = null;
		target.mDeliveryZhoubian = null;
		target.mDeliveryGongli = null;
		target.mDeliveryFee = null;
		target.mDeliveryRenmin = null;
		target.mDeliveryShezhi = null;
		target.mCheckBoxNoon = null;
		target.mCheckBoxEvening = null;
		target.mCheckBoxMonday = null;
		target.mCheckBoxTuesday = null;
		target.mCheckBoxWednesday = null;
		target.mCheckBoxThursday = null;
		target.mCheckBoxFriday = null;
		target.mCheckBoxSaturday = null;
		target.mCheckBoxSunday = null;
		target.mCheckBoxClosed = null;
		target.mEditTextRicePrice = null;
		target.mCheckBoxRiceShop = null;
		target.mEditTextSteamedBreadPrice = null;
		target.mCheckBoxSteamedBreadShop = null;
	}
}
