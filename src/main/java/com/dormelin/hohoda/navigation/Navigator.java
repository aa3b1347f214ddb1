/*
 * Opens the app's screens and closes them with matching slide animations. Most open methods build
 * an Intent from the target activity's own factory method and add the extras that screen reads
 * under AppConstants keys. They then hand the Intent to one of two private starters:
 * startWithTransition for plain launches, or startForResultWithTransition when the caller expects
 * a result in onActivityResult. Both starters end in applyPendingTransition, which chooses the
 * horizontal or vertical animation pair, and finishWithTransition plays the reverse pair on close.
 * The class has no fields, so no call depends on an earlier one.
 */
package com.dormelin.hohoda.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.activity.GuideActivity;
import com.dormelin.hohoda.activity.LoginActivity;
import com.dormelin.hohoda.activity.MainActivity;
import com.dormelin.hohoda.activity.MyAboutActivity;
import com.dormelin.hohoda.activity.MyAddressEditActivity;
import com.dormelin.hohoda.activity.MyAddressManagementActivity;
import com.dormelin.hohoda.activity.MyChangePasswordActivity;
import com.dormelin.hohoda.activity.MyCommentsActivity;
import com.dormelin.hohoda.activity.MyFeedbackActivity;
import com.dormelin.hohoda.activity.MyLocationSearchActivity;
import com.dormelin.hohoda.activity.MyProductCategoryActivity;
import com.dormelin.hohoda.activity.MyProductEditActivity;
import com.dormelin.hohoda.activity.MyProductManagementActivity;
import com.dormelin.hohoda.activity.MyProductTagActivity;
import com.dormelin.hohoda.activity.MyProfileActivity;
import com.dormelin.hohoda.activity.MyServiceRuleActivity;
import com.dormelin.hohoda.activity.MySettingsActivity;
import com.dormelin.hohoda.activity.MyShopIntroductionActivity;
import com.dormelin.hohoda.activity.MyShopManagementActivity;
import com.dormelin.hohoda.activity.MyShopNameInputActivity;
import com.dormelin.hohoda.activity.MyShopPhoneInputActivity;
import com.dormelin.hohoda.activity.MyValidationApplyActivity;
import com.dormelin.hohoda.activity.MyValidationStatusActivity;
import com.dormelin.hohoda.activity.OrderAddressActivity;
import com.dormelin.hohoda.activity.OrderDeliveryWayActivity;
import com.dormelin.hohoda.activity.OrderMemoActivity;
import com.dormelin.hohoda.activity.OrderMyOrderDetailActivity;
import com.dormelin.hohoda.activity.OrderPreviewActivity;
import com.dormelin.hohoda.activity.OrderProductCommentActivity;
import com.dormelin.hohoda.activity.OrderProductCommentDetailActivity;
import com.dormelin.hohoda.activity.OrderShopOrderDetailActivity;
import com.dormelin.hohoda.activity.OrderShoppingCartActivity;
import com.dormelin.hohoda.activity.RegisterActivity;
import com.dormelin.hohoda.activity.ResetPasswordActivity;
import com.dormelin.hohoda.activity.SearchShopDetailActivity;
import com.dormelin.hohoda.activity.SearchShopProductDetailActivity;
import com.dormelin.hohoda.activity.SearchShopProductsActivity;
import com.dormelin.hohoda.activity.WelcomeActivity;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.BannerModel;
import com.dormelin.hohoda.datalayer.model.OrderDetailModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.model.ProductCategoryModel;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.dormelin.hohoda.datalayer.model.ProfileModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Navigator {
    /**
     * Starts only when context is an Activity, because startActivityForResult exists only there.
     * For any other Context, such as an application context, nothing is launched and no error is
     * raised. The result returns to that activity's onActivityResult under requestCode, and the
     * animation is always the horizontal pair.
     */
    private void startForResultWithTransition(Context context, Intent intent, int requestCode) {
        if(context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            // Applied right after the start call, so the system uses these animations for this
            // transition instead of the default.
            applyPendingTransition(context, false);
        }

    }

    /**
     * Accepts any Context, but startActivity from a non-activity context needs
     * FLAG_ACTIVITY_NEW_TASK on the intent, which openMain, the order-detail entry points and the
     * new-task methods set.
     */
    private void startWithTransition(Context context, Intent intent, boolean isVertical) {
        context.startActivity(intent);
        // The animation is chosen after startActivity; a context that is not an ActionBarActivity
        // keeps the system default transition.
        applyPendingTransition(context, isVertical);
    }

    /**
     * isVertical true selects the open_up pair, which openLogin uses for screens that slide in
     * from the bottom; false selects the side pair. A plain Activity or a non-activity context is
     * left with the default animation.
     */
    private void applyPendingTransition(Context context, boolean isVertical) {
        if(context instanceof ActionBarActivity) {
            if(isVertical) {
                ((ActionBarActivity) context).overridePendingTransition(R.anim.activity_open_up_in, R.anim.activity_open_up_out);
            } else {
                ((ActionBarActivity) context).overridePendingTransition(R.anim.activity_open_in, R.anim.activity_open_out);
            }
        }
    }

    /**
     * Open welcome
     * @param context
     */
    public void openWelcome(Context context){
        // Plain launch with no extras and the horizontal animation.
        Intent intent = WelcomeActivity.newIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open main activity
     * @param context
     */
    public void openMain(Context context, int position){
        // NEW_TASK with CLEAR_TASK removes every activity in the current task before MainActivity
        // starts, so Back from main leaves the app instead of returning to the screen that called
        // this.
        Intent intent = MainActivity.createIntent(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // MainActivity reads position as the item to select on arrival; for example, openMain(ctx,
        // 2) opens main with item 2 selected, whereas openMainAsNewTask sends no position at all.
        intent.putExtra(AppConstants.selectedItemKey, position);
        startWithTransition(context, intent, false);
    }

    /**
     * Open order preview
     * @param context
     * @param shopId
     */
    public void openOrderPreview(Context context, long shopId){
        Intent intent = OrderPreviewActivity.createIntent(context);
        // shopId travels as a long under shopIdKey, the same key that openSearchShopProducts and
        // openShoppingCart use.
        intent.putExtra(AppConstants.shopIdKey, shopId);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my order detail
     * @param context
     * @param orderId
     */
    public void openMyOrderDetailWithStatus(Context context, long orderId, int payStatus) {
        Intent intent = OrderMyOrderDetailActivity.createIntent(context);
        // fromNotificationKey true sets this launch apart from openMyOrderDetail, which sends no
        // such flag and passes a whole OrderModel under orderModelKey instead of an order id.
        intent.putExtra(AppConstants.fromNotificationKey, true);
        intent.putExtra(AppConstants.orderIdKey, orderId);
        // payStatus is stored as an int under orderPayKey, while openMyOrderDetailWithPayStatus
        // sends a String under orderPayStatusKey, so the detail screen receives different keys
        // from the two entry points.
        intent.putExtra(AppConstants.orderPayKey, payStatus);
        // NEW_TASK lets this run from a non-activity context. CLEAR_TOP means that if an
        // OrderMyOrderDetailActivity is already in the task, the activities above it are closed
        // rather than a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startWithTransition(context, intent, false);
    }

    /**
     * Open search shop product list
     * @param context
     * @param shopId
     * @param isSelf
     */
    public void openSearchShopProducts(Context context, long shopId, boolean isSelf) {
        Intent intent = SearchShopProductsActivity.newIntent(context);
        intent.putExtra(AppConstants.shopIdKey, shopId);
        intent.putExtra(AppConstants.selfKey, isSelf);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my address edit
     * @param context
     */
    public void openAddressEdit(Context context, AddressModel address) {
        Intent intent = MyAddressEditActivity.createIntent(context);
        // Request code 2 marks editing an existing address. openNewAddressEdit opens the same
        // screen with code 1 and no address extra, so the caller's onActivityResult can tell the
        // two cases apart by code.
        intent.putExtra(AppConstants.addressInfoKey, address);
        startForResultWithTransition(context, intent, 2);
    }

    /**
     * Open my service rule
     * @param context
     * @param banner
     */
    public void openServiceRule(Context context, BannerModel banner) {
        // banner must be non-null, because its URL and title are read here. showClauseKey false
        // pairs with openServiceRuleOnly, which sets it true and sends no URL or title, so the
        // same screen is opened in two modes told apart by that flag.
        Intent intent = MyServiceRuleActivity.newIntent(context);
        intent.putExtra(AppConstants.showClauseKey, false);
        intent.putExtra(AppConstants.urlKey, banner.getHtmlUrl());
        intent.putExtra(AppConstants.titleKey, banner.getTitle());
        startWithTransition(context, intent, false);
    }

    /**
     * Open product comment detail
     * @param context
     * @param detailModel
     */
    public void openProductCommentDetail(Context context, OrderDetailModel detailModel) {
        Intent intent = OrderProductCommentDetailActivity.newIntent(context);
        // A single OrderDetailModel goes under productKey, the same key openProductComment uses
        // for a list of them, so each screen must read the type its own launcher sends.
        intent.putExtra(AppConstants.productKey, detailModel);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my order detail
     * @param context
     * @param model
     */
    public void openMyOrderDetail(Context context, OrderModel model) {
        Intent intent = OrderMyOrderDetailActivity.createIntent(context);
        intent.putExtra(AppConstants.orderModelKey, model);
        startWithTransition(context, intent, false);
    }

    /**
     * Open product category
     * @param context
     * @param model
     */
    public void openProductCategory(Context context, ProductCategoryModel model) {
        Intent intent = MyProductCategoryActivity.newIntent(context);
        intent.putExtra(AppConstants.productCategoryKey, model);
        // Request code 1 is also used by openProductEdit, openProfile, openProductTag,
        // openShoppingCart, openOrderMemo, openLocationSearch and openNewAddressEdit. A code only
        // identifies a result within the activity that launched it, so an activity opening two of
        // these cannot tell their results apart by code alone.
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open product edit
     * @param context
     * @param model
     */
    public void openProductEdit(Context context, ProductModel model) {
        Intent intent = MyProductEditActivity.createIntent(context);
        intent.putExtra(AppConstants.productKey, model);
        // Here productKey carries a ProductModel, while the comment screens receive
        // OrderDetailModel data under the same key.
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open search shop product detail
     * @param context
     * @param model
     */
    public void openSearchShopProductDetail(Context context, ProductModel model, boolean isPreview) {
        Intent intent = SearchShopProductDetailActivity.createIntent(context);
        intent.putExtra(AppConstants.productKey, model);
        // isPreview travels under previewKey beside the product, so one detail screen serves both
        // the normal and the preview launch.
        intent.putExtra(AppConstants.previewKey, isPreview);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my profile info edit
     * @param context
     * @param model
     */
    public void openProfile(Context context, ProfileModel model) {
        Intent intent = MyProfileActivity.newIntent(context);
        intent.putExtra(AppConstants.profileKey, model);
        // Started for result with code 1, so the caller's onActivityResult runs when the profile
        // screen finishes.
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open search shop detail
     * @param context
     * @param model
     */
    public void openSearchShopDetail(Context context, ShopManagementModel model, boolean isEvaluate) {
        Intent intent = SearchShopDetailActivity.createIntent(context);
        intent.putExtra(AppConstants.shopModelKey, model);
        // isEvaluate is stored under shopScrollKey, and the shop detail screen reads it by that
        // key.
        intent.putExtra(AppConstants.shopScrollKey, isEvaluate);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my shop name input
     * @param context
     * @param shopName
     */
    public void openShopNameInput(Context context, String shopName) {
        Intent intent = MyShopNameInputActivity.newIntent(context);
        // Plain start with no result requested; a null shopName is accepted by putExtra and
        // reaches the screen as a null String extra.
        intent.putExtra(AppConstants.shopNameKey, shopName);
        startWithTransition(context, intent, false);
    }

    /**
     * Open product tag library
     * @param context
     * @param tags
     */
    public void openProductTag(Context context, ArrayList<String> tags) {
        Intent intent = MyProductTagActivity.newIntent(context);
        // ArrayList implements Serializable, so the tags go through putExtra's Serializable
        // overload, and the result comes back with code 1.
        intent.putExtra(AppConstants.productTagKey, tags);
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open product comment
     * @param context
     * @param detailModels
     */
    public void openProductComment(Context context, List<OrderDetailModel> detailModels) {
        Intent intent = OrderProductCommentActivity.newIntent(context);
        // The cast selects putExtra's Serializable overload. It throws ClassCastException if the
        // List implementation passed in is not Serializable, so callers must pass a list such as
        // ArrayList.
        intent.putExtra(AppConstants.productKey, (Serializable) detailModels);
        startWithTransition(context, intent, false);
    }

    /**
     * Open login
     * @param context
     */
    public void openLogin(Context context, boolean isVertical){
        Intent intent = LoginActivity.createIntent(context);
        // isVertical both goes to the login screen and drives the opening animation, so login can
        // close through finishWithTransition with the same value and play the matching slide-down
        // pair.
        intent.putExtra(AppConstants.verticalKey, isVertical);
        startWithTransition(context, intent, isVertical);
    }

    /**
     * Open guide first page
     * @param context
     */
    public void openGuideFirstPage(Context context){
        Intent intent = GuideActivity.newIntent(context);
        // sourceKey 0 marks the first guide page; openGuideSecondPage opens the same GuideActivity
        // with 1.
        intent.putExtra(AppConstants.sourceKey, 0);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my shop management for result
     * @param context
     * @param requestCode
     */
    public void openShopManagementForResult(Context context, int requestCode) {
        // Unlike openShopManagement, the caller supplies the request code, and nothing starts
        // unless context is an Activity.
        startForResultWithTransition(context, MyShopManagementActivity.createIntent(context), requestCode);
    }

    /**
     * Open order address
     * @param context
     * @param addressId
     */
    public void openOrderAddress(Context context, long addressId) {
        Intent intent = OrderAddressActivity.newIntent(context);
        intent.putExtra(AppConstants.addressIdKey, addressId);
        // openOrderAddress, openDeliveryWay and openOrderMemo use codes 3, 2 and 1, so one
        // activity that opens all three can tell their results apart by requestCode.
        startForResultWithTransition(context, intent, 3);
    }

    /**
     * Open order shopping cart
     * @param context
     * @param shopId
     * @param isAvailable
     */
    public void openShoppingCart(Context context, long shopId, boolean isAvailable) {
        Intent intent = OrderShoppingCartActivity.newIntent(context);
        intent.putExtra(AppConstants.shopIdKey, shopId);
        intent.putExtra(AppConstants.shopAvailableKey, isAvailable);
        // isAvailable travels under shopAvailableKey with the shop id, and the cart reports back
        // with code 1.
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open shop order detail
     * @param context
     * @param model
     */
    public void openShopOrderDetail(Context context, OrderModel model) {
        Intent intent = OrderShopOrderDetailActivity.createIntent(context);
        intent.putExtra(AppConstants.orderModelKey, model);
        // Started for result with code 2. openMyOrderDetail puts the same orderModelKey extra into
        // a different detail screen and requests no result.
        startForResultWithTransition(context, intent, 2);
    }

    /**
     * Open my shop phone input
     * @param context
     * @param shopPhone
     */
    public void openShopPhoneInput(Context context, String shopPhone) {
        Intent intent = MyShopPhoneInputActivity.newIntent(context);
        intent.putExtra(AppConstants.shopPhoneKey, shopPhone);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my validation status
     * @param context
     * @param status
     */
    public void openValidationStatus(Context context, boolean status) {
        Intent intent = MyValidationStatusActivity.newIntent(context);
        // status travels as a boolean under validateKey; no result is requested.
        intent.putExtra(AppConstants.validateKey, status);
        startWithTransition(context, intent, false);
    }

    /**
     * Open guide second page
     * @param context
     */
    public void openGuideSecondPage(Context context) {
        Intent intent = GuideActivity.newIntent(context);
        // Same GuideActivity as openGuideFirstPage, told apart only by sourceKey 1.
        intent.putExtra(AppConstants.sourceKey, 1);
        startWithTransition(context, intent, false);
    }

    /**
     * Open order delivery way
     * @param context
     * @param type
     */
    public void openDeliveryWay(Context context, int type) {
        Intent intent = OrderDeliveryWayActivity.newIntent(context);
        intent.putExtra(AppConstants.deliveryTypeKey, type);
        // type is an int under deliveryTypeKey, and the chosen way returns with code 2.
        startForResultWithTransition(context, intent, 2);
    }

    /**
     * Open my shop introduction
     * @param context
     * @param intro
     */
    public void openShopIntroduction(Context context, String intro) {
        Intent intent = MyShopIntroductionActivity.newIntent(context);
        intent.putExtra(AppConstants.shopIntroductionKey, intro);
        startWithTransition(context, intent, false);
    }

    /**
     * Finish with transition
     * @param context
     */
    public void finishWithTransition(Context context, boolean isVertical){
        // Only an ActionBarActivity is finished. Any other context, including a plain Activity,
        // stays open and no animation runs.
        if(context instanceof ActionBarActivity) {
            ((ActionBarActivity) context).finish();
            // overridePendingTransition is called after finish() so that this pair applies to the
            // closing transition. isVertical true plays close_down, the reverse of the open_up
            // pair used for vertical launches.
            if(isVertical){
                ((ActionBarActivity) context).overridePendingTransition(R.anim.activity_close_down_in,R.anim.activity_close_down_out);
            }
            else {
                ((ActionBarActivity) context).overridePendingTransition(R.anim.activity_close_in,R.anim.activity_close_out);
            }
        }
    }

    /**
     * Open main as new task
     * @param context
     */
    public void openMainAsNewTask(Context context) {
        // Same flags as openMain, but no selectedItemKey extra is sent, so MainActivity gets no
        // position to select.
        Intent intent = MainActivity.createIntent(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startWithTransition(context, intent, false);
    }

    /**
     * Open order memo
     * @param context
     * @param comment
     */
    public void openOrderMemo(Context context, String comment) {
        Intent intent = OrderMemoActivity.newIntent(context);
        intent.putExtra(AppConstants.orderCommentKey, comment);
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open login as new task
     * @param context
     */
    public void openLoginAsNewTask(Context context) {
        Intent intent = LoginActivity.createIntent(context);
        // CLEAR_TASK empties the task before login starts, so Back from login cannot return to any
        // earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my order detail with pay status
     * @param context
     */
    public void openMyOrderDetailWithPayStatus(Context context, String payStatus) {
        Intent intent = OrderMyOrderDetailActivity.createIntent(context);
        intent.putExtra(AppConstants.fromNotificationKey, true);
        // The pay status is stored under orderPayStatusKey, not orderIdKey, so the detail screen
        // receives no order id from this entry point.
        intent.putExtra(AppConstants.orderPayStatusKey, payStatus);
        // Same flags as openMyOrderDetailWithStatus: it works from a non-activity context and
        // closes whatever sits above an existing detail screen in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startWithTransition(context, intent, false);
    }

    /**
     * Open register
     * @param context
     */
    public void openRegister(Context context) {
        Intent intent = RegisterActivity.newIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Dial phone
     * @param context
     */
    public void dialPhone(Context context, String phoneNumber) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; without it,
        // startActivity throws SecurityException. A null phoneNumber becomes "tel:null" through
        // string concatenation. No animation is applied.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Open reset password
     * @param context
     */
    public void openResetPassword(Context context) {
        Intent intent = ResetPasswordActivity.newIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my change password
     * @param context
     */
    public void openChangePassword(Context context) {
        Intent intent = MyChangePasswordActivity.createIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my address management
     * @param context
     */
    public void openAddressManagement(Context context) {
        Intent intent = MyAddressManagementActivity.createIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open new address edit
     * @param context
     */
    public void openNewAddressEdit(Context context) {
        Intent intent = MyAddressEditActivity.createIntent(context);
        // No address extra is sent, and code 1 rather than openAddressEdit's code 2 marks the
        // result as coming from a new address.
        startForResultWithTransition(context, intent, 1);
    }

    /**
     * Open validation apply
     * @param context
     */
    public void openValidationApply(Context context) {
        Intent intent = MyValidationApplyActivity.newIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * open shop management
     * @param context
     */
    public void openShopManagement(Context context) {
        Intent intent = MyShopManagementActivity.createIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my product management
     * @param context
     */
    public void openProductManagement(Context context) {
        Intent intent = MyProductManagementActivity.createIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my feedback
     * @param context
     */
    public void openFeedback(Context context) {
        Intent intent = MyFeedbackActivity.newIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my about
     * @param context
     */
    public void openAbout(Context context) {
        Intent intent = MyAboutActivity.createIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my settings
     * @param context
     */
    public void openSettings(Context context) {
        Intent intent = MySettingsActivity.newIntent(context);
        startWithTransition(context, intent, false);
    }

    /**
     * Open service rule
     * @param context
     */
    public void openServiceRuleOnly(Context context) {
        Intent intent = MyServiceRuleActivity.newIntent(context);
        // showClauseKey true with no URL or title selects the clause mode of the screen that
        // openServiceRule fills from a banner.
        intent.putExtra(AppConstants.showClauseKey, true);
        startWithTransition(context, intent, false);
    }

    /**
     * Open my comments for result
     * @param context
     */
    public void openComments(Context context){
        Intent intent = MyCommentsActivity.createIntent(context);
        // The request code is MainActivity.requestCodeRefresh rather than a literal, so the
        // launcher's onActivityResult can match against that constant.
        startForResultWithTransition(context, intent, MainActivity.requestCodeRefresh);
    }

    /**
     * Open location search
     * @param context
     */
    public void openLocationSearch(Context context) {
        Intent intent = MyLocationSearchActivity.newIntent(context);
        // Code 1 again, so within one launcher it is shared with the other code-1 screens listed
        // at openProductCategory.
        startForResultWithTransition(context, intent, 1);
    }
}
