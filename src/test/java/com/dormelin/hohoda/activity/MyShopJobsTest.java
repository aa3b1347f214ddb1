/*
 * Robolectric tests of a seller's shop and product tasks, each run against a fresh local API
 * server. They cover applying for a shop, setting up and saving an approved shop, the shop form's
 * warnings, closing a shop, sending an address change back to validation, and adding, editing,
 * previewing and switching products on and off. Screens are driven through TestApp's static
 * helpers. The private helpers at the end call the server's HTTP API directly, both to create
 * state the app cannot create itself, such as a registered account with an approved shop, and to
 * check what the app saved. Robolectric does not pass results between activities, so back() hands
 * a finished screen's result to its caller by hand, and confirm() answers the latest dialog.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.idle;
import static com.dormelin.hohoda.TestApp.lastMessage;
import static com.dormelin.hohoda.TestApp.lastToast;
import static com.dormelin.hohoda.TestApp.logIn;
import static com.dormelin.hohoda.TestApp.nextStarted;
import static com.dormelin.hohoda.TestApp.open;
import static com.dormelin.hohoda.TestApp.openNext;
import static com.dormelin.hohoda.TestApp.startServer;
import static com.dormelin.hohoda.TestApp.swipedOpen;
import static com.dormelin.hohoda.TestApp.stopServer;
import static com.dormelin.hohoda.TestApp.text;
import static com.dormelin.hohoda.TestApp.type;
import static com.dormelin.hohoda.TestApp.waitForNextStarted;
import static com.dormelin.hohoda.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.ProductModel;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;

/** Issue 19: a seller opens and manages a shop, gets it verified, and manages its products. */
@RunWith(RobolectricTestRunner.class)
public class MyShopJobsTest {

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // Each test gets its own server, started here and stopped after the test, so no data
        // carries over between tests.
        server = startServer();
    }

    @After
    public void stop() {
        stopServer(server);
    }

    @Test
    public void aNewUserAppliesForAShopAndSeesItInValidation() throws Exception {
        // The account is registered through the API with the same password that the login below
        // uses.
        register("13900000009");
        logIn("13900000009", "pw1234");
        MainActivity main = myTab();
        // A user without a shop is stopped at shop management with a warning, and no new screen
        // opens.
        click(main, R.id.rl_shop_managment);
        assertEquals(main.getString(R.string.warning_invalid_shop_status), lastMessage());

        click(main, R.id.rl_validation_management);
        Activity apply = openNext();
        type(apply, R.id.et_name_validation, "张三");
        type(apply, R.id.et_contact_validation, "12345");
        click(apply, R.id.btn_apply_validation);
        // The contact must be a valid mobile number, so the short value typed first is rejected
        // before anything is sent.
        assertEquals(apply.getString(R.string.warning_illegal_mobile_phone), lastMessage());
        type(apply, R.id.et_contact_validation, "13900000009");
        click(apply, R.id.tv_area_validation);
        // Tapping the area field opens the location picker, and the picked place is handed back to
        // this form.
        pickCurrentLocation(apply);
        type(apply, R.id.et_detail_address_validation, "1号楼101");
        type(apply, R.id.et_cook_validation, "红烧肉");
        click(apply, R.id.btn_apply_validation);

        Activity status = openNext();
        assertEquals(MyValidationStatusActivity.class, status.getClass());
        assertEquals(status.getString(R.string.text_in_validation), text(status, R.id.btn_my_shop_validation_shop_management));
        assertFalse(status.findViewById(R.id.btn_my_shop_validation_shop_management).isEnabled());
        // The new shop is expected to get id 4 and to wait in validation with status 1.
        assertEquals(1, get("/api/shop/get_shop?shop_id=4").path("status").asInt());
    }

    @Test
    public void anApprovedSellerSetsUpTheShopFromTheMyTab() throws Exception {
        // The shop is created and approved through the API, so the app finds it already approved
        // after the login.
        long shopId = sellerWithApprovedShop("13900000008");
        logIn("13900000008", "pw1234");
        MainActivity main = myTab();
        click(main, R.id.rl_shop_managment);
        Intent started = waitForNextStarted();
        assertEquals(MyShopManagementActivity.class.getName(), started.getComponent().getClassName());
        MyShopManagementActivity shop = open(MyShopManagementActivity.class, started);
        // A non-empty area field is the sign that the shop has loaded into the form.
        waitUntil("the shop", () -> text(shop, R.id.tv_area_shop).length() > 0);
        // once the shop is set up, the same entry leads to its products
        click(main, R.id.rl_shop_managment);
        assertEquals(MyProductManagementActivity.class.getName(), waitForNextStarted().getComponent().getClassName());

        click(shop, R.id.tv_name_shop_setting);
        // Each setting opens its own edit screen, returned by openNext. The values saved there are
        // checked after the shop is reopened below.
        Activity name = openNext();
        type(name, R.id.et_shop_name, "张三小厨");
        click(name, R.id.btn_shop_name);
        click(shop, R.id.tv_introduction_shop);
        Activity intro = openNext();
        type(intro, R.id.et_shop_introduction, "家常小炒");
        click(intro, R.id.btn_shop_introduction);
        click(shop, R.id.tv_customer_phone_shop);
        Activity phone = openNext();
        type(phone, R.id.et_shop_phone, "13900000010");
        click(phone, R.id.btn_shop_phone);
        // a new shop opens every day: Tuesday and Sunday off
        click(shop, R.id.cb_shop_tuesday);
        click(shop, R.id.cb_shop_sunday);
        click(shop, R.id.cb_shop_noon);
        // Switching delivery off also disables its distance field.
        click(shop, R.id.cb_shop_delivery);
        assertFalse(shop.findViewById(R.id.et_delivery_nearby).isEnabled());
        click(shop, R.id.cb_rice_shop);
        type(shop, R.id.et_rice_price, "2");
        click(shop, R.id.btn_save_shop);
        // Saving these changes asks whether to send the shop for verification again, and the test
        // answers yes.
        confirm(shop.getString(R.string.text_shop_re_verify_confirm));
        waitUntil("the save", shop::isFinishing);
        // After a successful save the screen finishes with result code 2.
        assertEquals(2, shadowOf(shop).getResultCode());

        JsonNode saved = get("/api/shop/get_shop?shop_id=" + shopId);
        assertEquals("张三小厨", saved.path("shopName").asText());
        // a set digit is an open day, as the buyers' screens read the days
        assertEquals(0x1011110, saved.path("shopExtension").path("businessDay").asLong());
        MyShopManagementActivity again = open(MyShopManagementActivity.class);
        waitUntil("the shop", () -> text(again, R.id.tv_area_shop).length() > 0);
        assertEquals("家常小炒", text(again, R.id.tv_introduction_shop));
        assertEquals("13900000010", text(again, R.id.tv_customer_phone_shop));
        assertTrue(checked(again, R.id.cb_shop_monday) && checked(again, R.id.cb_shop_saturday) && checked(again, R.id.cb_shop_noon));
        assertFalse(checked(again, R.id.cb_shop_tuesday) || checked(again, R.id.cb_shop_sunday) || checked(again, R.id.cb_shop_delivery));
        // Self pickup is still checked, since only the delivery box was clicked.
        assertTrue(checked(again, R.id.cb_shop_self) && checked(again, R.id.cb_rice_shop));
        // The typed 2 comes back formatted as 2.0.
        assertEquals("2.0", text(again, R.id.et_rice_price));
    }

    @Test
    public void theShopFormWarnsOfEachMissingOrWrongSetting() {
        logIn("13800000001", "seller1");
        MyShopManagementActivity shop = open(MyShopManagementActivity.class);
        waitUntil("the shop", () -> text(shop, R.id.tv_area_shop).length() > 0);
        // The warnings imply that self pickup and delivery both start checked. Clicking each once
        // leaves no way for the buyer to get the food, and the next delivery click turns delivery
        // back on so that its distance gets checked.
        click(shop, R.id.cb_shop_self);
        click(shop, R.id.cb_shop_delivery);
        assertWarns(shop, R.string.warning_empty_shop_delivery);
        click(shop, R.id.cb_shop_delivery);
        // A delivery distance of 0 counts as missing.
        type(shop, R.id.et_delivery_nearby, "0");
        assertWarns(shop, R.string.warning_empty_shop_delivery_distance);
        type(shop, R.id.et_delivery_nearby, "2");
        // A lone dot is not accepted as a fee.
        type(shop, R.id.et_delivery_fee, ".");
        assertWarns(shop, R.string.warning_illegal_shop_fee);
        type(shop, R.id.et_delivery_fee, "3");
        click(shop, R.id.cb_shop_noon);
        // With both noon and evening off, the shop has no opening time left.
        click(shop, R.id.cb_shop_evening);
        assertWarns(shop, R.string.warning_empty_shop_opening_time);
        click(shop, R.id.cb_shop_noon);
        type(shop, R.id.et_rice_price, "");
        assertWarns(shop, R.string.warning_empty_rice_price);
        // None of the failed saves closes the screen.
        assertFalse(shop.isFinishing());
    }

    @Test
    public void aShopLoadedWithoutAnAddressDetailSavesOnceOneIsTypedAndTheClosedScreenLeavesTheBus() throws Exception {
        // Removing this field from the first stored shop row, before the login, makes the app load
        // that shop with no address detail.
        server.rows("shops").get(0).remove("addressDesc");
        logIn("13800000001", "seller1");
        // The activity is built through a controller so that the test can later drive its
        // lifecycle all the way to destroy.
        ActivityController<MyShopManagementActivity> screen = Robolectric.buildActivity(MyShopManagementActivity.class).setup();
        MyShopManagementActivity shop = screen.get();
        waitUntil("the shop", () -> text(shop, R.id.tv_area_shop).length() > 0);
        type(shop, R.id.et_address_shop, "100号2楼");
        click(shop, R.id.btn_save_shop);
        confirm(shop.getString(R.string.text_shop_re_verify_confirm));
        waitUntil("the save", shop::isFinishing);
        assertEquals("100号2楼", get("/api/shop/get_shop?shop_id=1").path("addressDesc").asText());
        // Pause, stop and destroy are driven in order, and the destroyed screen must then be
        // unregistered from the default EventBus.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(shop));
    }

    @Test
    public void closingTheShopSavesWithoutAnotherReview() throws Exception {
        logIn("13800000001", "seller1");
        MyShopManagementActivity shop = open(MyShopManagementActivity.class);
        waitUntil("the shop", () -> text(shop, R.id.tv_area_shop).length() > 0);
        click(shop, R.id.cb_closed_shop);
        click(shop, R.id.btn_save_shop);
        // no confirmation asked: it saves at once
        waitUntil("the save", shop::isFinishing);
        // A closed shop is saved with status 0, and the form reopens with the closed box checked.
        assertEquals(0, get("/api/shop/get_shop?shop_id=1").path("status").asInt());
        MyShopManagementActivity again = open(MyShopManagementActivity.class);
        waitUntil("the shop", () -> text(again, R.id.tv_area_shop).length() > 0);
        assertTrue(checked(again, R.id.cb_closed_shop));
    }

    @Test
    public void changingTheAddressFromTheStatusScreenPutsTheShopBackInValidation() throws Exception {
        logIn("13800000002", "seller2");
        MainActivity main = myTab();
        click(main, R.id.rl_validation_management);
        Activity status = openNext();
        // The status screen of an approved shop offers shop management on its button.
        assertEquals(main.getString(R.string.text_shop_management), text(status, R.id.btn_my_shop_validation_shop_management));
        click(status, R.id.btn_my_shop_validation_shop_management);
        Intent started = waitForNextStarted();
        assertEquals(MyShopManagementActivity.class.getName(), started.getComponent().getClassName());
        MyShopManagementActivity shop = open(MyShopManagementActivity.class, started);
        waitUntil("the shop", () -> text(shop, R.id.tv_area_shop).length() > 0);
        type(shop, R.id.et_address_shop, "20弄6号");
        click(shop, R.id.btn_save_shop);
        confirm(shop.getString(R.string.text_shop_re_verify_confirm));
        waitUntil("the save", shop::isFinishing);
        // Handing the result back lets the status screen update, and it then shows the shop in
        // validation again.
        back(status, started, shop);
        assertEquals(status.getString(R.string.text_in_validation), text(status, R.id.btn_my_shop_validation_shop_management));
        assertEquals(1, get("/api/shop/get_shop?shop_id=2").path("status").asInt());
    }

    @Test
    public void aSellerAddsEditsPreviewsAndSwitchesProducts() throws Exception {
        logIn("13800000002", "seller2");
        MyProductManagementActivity list = open(MyProductManagementActivity.class);
        // count returns -1 until an adapter is set, so the wait passes only once both existing
        // products are listed.
        waitUntil("the products", () -> count(list) == 2);
        click(list, R.id.btn_product_new);
        Intent started = waitForNextStarted();
        MyProductEditActivity edit = open(MyProductEditActivity.class, started);
        type(edit, R.id.et_product_name_edit, "阳春面");
        type(edit, R.id.et_product_introduction_edit, "清汤细面");
        type(edit, R.id.et_product_price_edit, "12.5");
        type(edit, R.id.et_product_quantity_edit, "20");
        click(edit, R.id.tv_product_category_edit);
        Intent categoryIntent = waitForNextStarted();
        MyProductCategoryActivity category = open(MyProductCategoryActivity.class, categoryIntent);
        ListView categories = (ListView) category.findViewById(R.id.lv_product_category_list);
        waitUntil("the categories", () -> categories.getAdapter() != null);
        // The list is measured and laid out by hand so that getChildAt(1) has a row view to click.
        layOut(categories);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        click(category, R.id.btn_product_category_save);
        // back passes the picked category to the edit screen, and the tag screen below is handled
        // the same way.
        back(edit, categoryIntent, category);
        click(edit, R.id.tv_product_tag_edit);
        Intent tagIntent = waitForNextStarted();
        Activity tags = open(MyProductTagActivity.class, tagIntent);
        click(tags, R.id.cb_product_tag_ditang);
        click(tags, R.id.btn_product_tag_save);
        back(edit, tagIntent, tags);
        assertEquals("面食", text(edit, R.id.tv_product_category_edit));
        click(edit, R.id.btn_product_submit_edit);
        // Submitting finishes the edit screen, and handing its result back is what makes the list
        // reload to three products.
        waitUntil("the new product", edit::isFinishing);
        back(list, started, edit);
        waitUntil("the longer list", () -> count(list) == 3);
        // The new product is third, index 2, in the API's list of the seller's products.
        JsonNode created = get("/api/product/my_products", session("13800000002", "seller2")).get(2);
        assertEquals("阳春面", created.path("productName").asText());
        assertEquals("面食", created.path("categories").get(0).path("categoryName").asText());
        assertEquals("低糖", created.path("productTags").get(0).asText());
        // under review: the row neither opens nor swipes
        assertEquals(list.getString(R.string.text_product_in_validation), rowText(list, 2, R.id.tv_brand_status));
        // A null next-started intent shows that clicking a product still under review opens
        // nothing.
        row(list, 2).performClick();
        assertNull(nextStarted());
        assertFalse(swipe(row(list, 2)));

        row(list, 0).performClick();
        started = waitForNextStarted();
        // Row 0 opens the existing product for editing, and a filled introduction shows that it
        // has loaded.
        MyProductEditActivity change = open(MyProductEditActivity.class, started);
        waitUntil("the product", () -> text(change, R.id.et_product_introduction_edit).length() > 0);
        click(change, R.id.tv_product_preview);
        Intent preview = waitForNextStarted();
        Activity asBuyersSeeIt = open(SearchShopProductDetailActivity.class, preview);
        assertEquals("葱油拌面", text(asBuyersSeeIt, R.id.tv_Title));
        // The preview is the buyer's product screen, with its order button hidden.
        assertEquals(View.GONE, asBuyersSeeIt.findViewById(R.id.btn_search_product_detail_order).getVisibility());
        type(change, R.id.et_product_price_edit, "16");
        click(change, R.id.btn_product_submit_edit);
        waitUntil("the change", change::isFinishing);
        back(list, started, change);
        // The new price reaches the list only after the edit screen's result has been handed back.
        waitUntil("the new price", () -> "￥16.00".equals(rowText(list, 0, R.id.tv_brand_price)));

        // Switching the first product off marks it disabled and removes it from the shop's public
        // product list on the server. Switching it on puts it back.
        switchRow(list, 0, R.string.text_product_off_succeed);
        assertEquals(list.getString(R.string.text_product_disabled), rowText(list, 0, R.id.tv_brand_status));
        assertFalse(get("/api/shop/products?shop_id=2").toString().contains("葱油拌面"));
        switchRow(list, 0, R.string.text_product_on_succeed);
        assertTrue(get("/api/shop/products?shop_id=2").toString().contains("葱油拌面"));
    }

    @Test
    public void aNewProductNeedsNameIntroductionPriceAndQuantity() {
        logIn("13800000002", "seller2");
        // A fresh ProductModel passed in the extra opens the form as a new product with every
        // field empty.
        Intent intent = MyProductEditActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication());
        MyProductEditActivity edit = open(MyProductEditActivity.class, intent.putExtra(AppConstants.productKey, new ProductModel()));
        // Each submit reports only one problem, so the fields are filled one at a time in the
        // order the checks run.
        assertSubmitWarns(edit, R.string.warning_empty_product_name);
        type(edit, R.id.et_product_name_edit, "阳春面");
        assertSubmitWarns(edit, R.string.warning_empty_product_introduction);
        type(edit, R.id.et_product_introduction_edit, "清汤细面");
        assertSubmitWarns(edit, R.string.warning_empty_product_price);
        // A price of 0.004 is rejected as illegal, and below it a quantity of 1.5 is rejected too.
        type(edit, R.id.et_product_price_edit, "0.004");
        assertSubmitWarns(edit, R.string.warning_illegal_product_price);
        type(edit, R.id.et_product_price_edit, "12");
        assertSubmitWarns(edit, R.string.warning_empty_product_quantity);
        type(edit, R.id.et_product_quantity_edit, "1.5");
        assertSubmitWarns(edit, R.string.warning_illegal_product_quantity);
        assertFalse(edit.isFinishing());
    }

    // ---- steps

    private static MainActivity myTab() {
        // Opens the main screen, switches to the My tab and waits for the user's name, which is
        // the sign that the profile has loaded.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_my_menu);
        waitUntil("the profile", () -> text(main, R.id.tv_user_name_my).length() > 0);
        return main;
    }

    /** The location screen that the caller started hands back the device's position. */
    private static void pickCurrentLocation(Activity caller) {
        Intent started = waitForNextStarted();
        Activity location = open(MyLocationSearchActivity.class, started);
        // The location screen must show a current position before it can be picked.
        waitUntil("a position", () -> text(location, R.id.tv_location_current).length() > 0);
        click(location, R.id.ll_location_current);
        back(caller, started, location);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android does. */
    private static void back(Activity caller, Intent started, Activity finished) {
        // Only a screen that has finished has a result to hand back.
        assertTrue(finished.isFinishing());
        // receiveResult finds the caller's pending request by the started intent, so this must be
        // the intent the caller actually started.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(10);
    }

    private static void confirm(String question) {
        // Only the most recent dialog is checked, so this must run right after the click that
        // shows it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
    }

    private static void assertWarns(MyShopManagementActivity shop, int warning) {
        // A save that fails its checks leaves its warning as the last message and does not close
        // the screen.
        click(shop, R.id.btn_save_shop);
        assertEquals(shop.getString(warning), lastMessage());
    }

    private static void assertSubmitWarns(MyProductEditActivity edit, int warning) {
        click(edit, R.id.btn_product_submit_edit);
        assertEquals(edit.getString(warning), lastMessage());
    }

    private static boolean checked(Activity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    private static void layOut(View view) {
        // Exact measure specs of 480 by 2000 give the view a fixed size even without a window, so
        // the layout call that follows can create and place its children.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
    }

    private static int count(Activity list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.rcv_product_list)).getAdapter();
        // The value -1 means no adapter yet, which keeps a wait for a count of 0 from passing
        // before the list has loaded.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static View row(Activity list, int position) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rcv_product_list);
        layOut(rows);
        // findViewHolderForAdapterPosition finds only rows that have been laid out, so the layout
        // pass comes first. A position with no row gives null, and this line then throws.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity list, int position, int id) {
        return ((android.widget.TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Drags the row from its right edge to the left; true when that opened it. */
    private static boolean swipe(View row) {
        // The drag starts 10 pixels in from the right edge and ends 10 pixels from the left, at
        // half the row's height.
        float y = row.getHeight() / 2f, from = row.getWidth() - 10, to = 10;
        long now = SystemClock.uptimeMillis();
        // Down, move and up are spaced 50 ms apart on the uptime clock, so the row sees one quick
        // horizontal drag.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, to, y, 0));
        return swipedOpen(row);
    }

    /** Swipes the row open and taps its on-sale box; waits for the toast that tells the change. */
    private static void switchRow(Activity list, int position, int toast) {
        View row = row(list, position);
        // The || skips the swipe when the row is already open, and the assertion fails if the row
        // still cannot be opened.
        assertTrue(swipedOpen(row) || swipe(row));
        row.findViewById(R.id.cb_brand_status).performClick();
        String expected = list.getString(toast);
        // The wait ends when the last toast matches the expected text.
        waitUntil(expected, () -> expected.equals(lastToast()));
    }

    // ---- the API replacement, as the operator and the seller's other devices use it

    private void register(String phone) throws Exception {
        send("/api/fn/send_verifycode", null, "{\"mobilePhone\":\"" + phone + "\",\"verifyType\":\"register\"}");
        // The test server keeps the text sent to the phone, and the first six-digit run in it is
        // used as the verification code.
        Matcher code = Pattern.compile("\\d{6}").matcher(server.smsTo(phone));
        assertTrue(code.find());
        send("/api/account/register", null, "{\"mobilePhone\":\"" + phone + "\",\"password\":\"pw1234\",\"nickname\":\"新店主\","
                + "\"verifyCode\":\"" + code.group() + "\"}");
    }

    /** A new account whose shop application the operator passed; its id. */
    private long sellerWithApprovedShop(String phone) throws Exception {
        register(phone);
        // The shop is created with the new account's session and then approved through the admin
        // path, which sends no session.
        long shop = send("/api/shop/create", session(phone, "pw1234"), "{\"ownerName\":\"张三\",\"shopPhone\":\"" + phone + "\",\"shopCity\":\"上海市\","
                + "\"address\":\"黄浦区人民大道120号\",\"addressDesc\":\"1号楼101\",\"shopDesc\":\"红烧肉\","
                + "\"latitude\":31.2304,\"longitude\":121.4737}").path("id").asLong();
        send("/admin/approve?shop_id=" + shop, null, "");
        return shop;
    }

    private String session(String phone, String password) throws Exception {
        // Logs in through the API and returns the session id, which is used for requests made as
        // that account outside the app.
        return send("/api/account/login", null, "{\"accountLoginName\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .path("sessionId").asText();
    }

    private JsonNode send(String path, String session, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The session, when one is given, goes in the session-id header; without one the request
        // carries no such header.
        if (session != null) {
            connection.setRequestProperty("session-id", session);
        }
        // The UTF-8 body is written before the answer is read, and reading the answer is what
        // completes the POST.
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return read(connection);
    }

    private JsonNode get(String path) throws Exception {
        return get(path, null);
    }

    private JsonNode get(String path, String session) throws Exception {
        // No request method is set, so HttpURLConnection sends a GET by default.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (session != null) {
            connection.setRequestProperty("session-id", session);
        }
        return read(connection);
    }

    private static JsonNode read(HttpURLConnection connection) throws Exception {
        // getInputStream throws for an HTTP error status, so a failing call ends the test here,
        // before the JSON check.
        try (InputStream in = connection.getInputStream()) {
            JsonNode answer = new ObjectMapper().readTree(in);
            // The whole answer is used as the assertion message, so a wrong returnCode shows
            // everything the server sent.
            assertEquals(answer.toString(), 200, answer.path("returnCode").asInt());
            // Callers get only the data part. A field that is absent gives a missing node rather
            // than null, so path chains on it do not throw.
            return answer.path("data");
        }
    }
}
