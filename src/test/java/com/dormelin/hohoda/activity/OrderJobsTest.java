/*
 * Drives the shopping-cart, order-preview, ordering and WeChat-pay screens end to end under
 * Robolectric, against the server started before each test. Each test logs in, fills the cart
 * through the app's own requests, opens a screen and reads its labels. The helpers `clock` and
 * `choose` shift the JVM-wide default time zone and route activity results back to their caller.
 * `tearDown` undoes all JVM-wide and static state a test touched, because later tests in the same
 * process see it.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.idle;
import static com.dormelin.hohoda.TestApp.lastMessage;
import static com.dormelin.hohoda.TestApp.lastToast;
import static com.dormelin.hohoda.TestApp.logIn;
import static com.dormelin.hohoda.TestApp.open;
import static com.dormelin.hohoda.TestApp.openNext;
import static com.dormelin.hohoda.TestApp.startServer;
import static com.dormelin.hohoda.TestApp.stopServer;
import static com.dormelin.hohoda.TestApp.text;
import static com.dormelin.hohoda.TestApp.type;
import static com.dormelin.hohoda.TestApp.waitForNextStarted;
import static com.dormelin.hohoda.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.AddressModel;
import com.dormelin.hohoda.datalayer.model.ShopManagementModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.net.request.MyShopRequest;
import com.dormelin.hohoda.datalayer.net.request.SaveAddressRequest;
import com.dormelin.hohoda.datalayer.net.request.UpdateShopRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.view.controls.PickerView.WheelView;
import com.dormelin.hohoda.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.function.Consumer;
import java.util.function.Function;

import apiserver.ApiServer;

/**
 * Issue 16: the cart of a shop, the order preview, placing an order and paying it, through the
 * screens against the API replacement. The buyer is seller2, ordering from shops 1 (delivery or
 * pickup, fee 5) and 3 (platform shop: delivery only, fee 6, delivery time).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Default zone captured before any test shifts it, so `tearDown` can restore it for the tests
     * that follow.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Every test starts at 10:07 local time; the slot checks below, such as the first slot of
        // 11:15, depend on that time.
        clock(10, 7);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks come back on: their switch is static, kept across tests
        idle(10);
        TimeZone.setDefault(zone);
        System.clearProperty(LocationClient.POSITION_PROPERTY);
        // Pay availability is a static switch that `aPaidOnlineOrderIsConfirmedAndGoesToTheShop`
        // turns on; resetting it keeps other tests on the not-paid path.
        WXAPIFactory.setPayAvailable(false);
        stopServer(server);
    }

    /** Puts the device's local time at hh:mm today (the shops' hours and slots follow it). */
    private static void clock(int hour, int minute) {
        // Minutes since UTC midnight, 0 to 1439, since epoch milliseconds count from UTC.
        long now = System.currentTimeMillis() / 60000 % 1440;
        // floorMod keeps the gap non-negative: target 10:07 (607) at UTC 23:50 (1430) gives 607 -
        // 1430 = -823, which becomes 617.
        int offset = (int) Math.floorMod(hour * 60 + minute - now, 1440L);
        // Folds the gap into -720..720 so the zone string stays a plausible GMT offset: at UTC
        // 12:00 (720), 607 - 720 gives 1327, which folds to -113, that is GMT-01:53; 617 stays
        // GMT+10:17.
        offset = offset > 720 ? offset - 1440 : offset;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sends a request of the app's own as the screens do; the answer must be a success. */
    private static ApiRequest send(Function<ApiCallback, ApiRequest> make) {
        // Slot 0 records that any answer came and slot 1 that it was a success; arrays let the
        // anonymous callback write them.
        final boolean[] done = new boolean[2];
        ApiRequest request = make.apply(new ApiCallback() {
            public void onSuccess(ApiRequest r) {
                done[0] = done[1] = true;
            }

            public void onFailure(ApiRequest r) {
                done[0] = true;
            }
        });
        ((FSApplication) app()).getNetworkClient().addRequest(request.getRequest(), "test");
        // Blocks until either callback runs; a failure still ends the wait, and the assertion
        // below then reports the response code.
        waitUntil("an answer", () -> done[0]);
        assertTrue("request failed: " + request.getResponse().getCode(), done[1]);
        return request;
    }

    private static String session() {
        // The session key that `logIn` stored in preferences; requests made before any login carry
        // whatever is stored there.
        return PreferenceUtils.getString(app(), AppConstants.sessionKey);
    }

    private static void buyer() {
        logIn("13800000002", "seller2");
    }

    private static void inCart(long product, long quantity) {
        send(c -> new AddToCartRequest(session(), product, quantity, c));
    }

    /** A default address where the location stand-in puts the device. */
    private static void addressHere() {
        LocationClient client = new LocationClient(app());
        final BDLocation[] fix = new BDLocation[1];
        // The listener keeps the latest fix so its coordinates can go into the address; the idle
        // below lets the client deliver it.
        client.registerLocationListener(l -> fix[0] = l);
        client.start();
        idle(10);
        AddressModel address = new AddressModel();
        address.setName("小李");
        address.setPhone("13900000000");
        address.setAddress1("人民大道");
        address.setAddress2("200号");
        // Reads the fix, so a test that sets `LocationClient.POSITION_PROPERTY` first moves the
        // saved address there.
        address.setLatitude(fix[0].getLatitude());
        address.setLongitude(fix[0].getLongitude());
        // Marked as default so the preview picks this address by itself once delivery is chosen.
        address.setIsDefault(true);
        send(c -> new SaveAddressRequest(session(), address, c));
    }

    private static OrderPreviewActivity preview(long shop) {
        Intent intent = OrderPreviewActivity.createIntent(app()).putExtra(AppConstants.shopIdKey, shop);
        OrderPreviewActivity preview = open(OrderPreviewActivity.class, intent);
        // The delivery-way label fills only after the shop loads, so its text is the sign the
        // preview is ready; the idle then drains follow-up work.
        waitUntil("the shop", () -> text(preview, R.id.tv_order_delivery_way).length() > 0);
        idle(10);
        return preview;
    }

    private static Activity cart(long shop) {
        Intent intent = OrderShoppingCartActivity.newIntent(app()).putExtra(AppConstants.shopIdKey, shop)
                .putExtra(AppConstants.shopAvailableKey, true);
        return open(OrderShoppingCartActivity.class, intent);
    }

    /** The list's rows, laid out as on a phone screen. */
    private static ListView rows(Activity screen, int id) {
        ListView list = (ListView) screen.findViewById(id);
        // A ListView creates row views only when laid out, so without this measure and layout
        // `getChildAt` would find no rows; 4000 pixels of height leaves room for every row the
        // tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the row's view, opens the screen it starts, lets the user act there, and goes back. */
    private static void choose(Activity caller, int id, Consumer<Activity> act) {
        // The screen the tap starts is only recorded, not run, so the started intent is taken and
        // the activity is built by hand.
        click(caller, id);
        Intent intent = waitForNextStarted();
        Activity screen = open(activityOf(intent), intent);
        act.accept(screen);
        // Screens that finish themselves after a choice have already set their result; only the
        // others are backed out, which ends them with whatever result they hold.
        if (!screen.isFinishing()) {
            screen.onBackPressed();
        }
        // Hands the result to the caller as `onActivityResult` would, and the idle lets the caller
        // apply it before the next assertion.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(10);
    }

    private static Class<? extends Activity> activityOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A started component that names no loadable class fails the test instead of being
            // skipped.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCartListsTheShopsItemsChangesThemAndIsCleared() {
        buyer();
        Intent intent = SearchShopProductsActivity.newIntent(app()).putExtra(AppConstants.shopIdKey, 1L);
        Activity shop = open(SearchShopProductsActivity.class, intent);
        // Waiting for more than three rows means the product list has loaded, so rows 1 and 2
        // exist.
        waitUntil("the products", () -> ((ListView) shop.findViewById(R.id.lv_shop_detail_product_list)).getCount() > 3);
        ListView products = rows(shop, R.id.lv_shop_detail_product_list);
        // Row 1 is added twice and row 2 once, giving two cart lines with three items in all.
        products.getChildAt(1).findViewById(R.id.ib_product_detail_add).performClick();
        products.getChildAt(1).findViewById(R.id.ib_product_detail_add).performClick();
        products.getChildAt(2).findViewById(R.id.ib_product_detail_add).performClick();
        click(shop, R.id.ib_shopping_cart);

        Activity cart = openNext();
        waitUntil("the cart", () -> ((ListView) cart.findViewById(R.id.lv_order_shoppingcart)).getCount() == 2);
        assertEquals("￥80.00", text(cart, R.id.tv_order_shoppingcart_total_price));
        ListView lines = rows(cart, R.id.lv_order_shoppingcart);
        // One tap raises one line and one lowers the other, and the total is checked after both.
        lines.getChildAt(1).findViewById(R.id.ib_cart_item_add).performClick();
        lines.getChildAt(0).findViewById(R.id.ib_cart_item_subtract).performClick();
        assertEquals("1", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_cart_item_count)).getText());
        assertEquals("￥64.00", text(cart, R.id.tv_order_shoppingcart_total_price));

        // going on writes the quantities to the replacement, whose preview then shows them
        click(cart, R.id.btn_order_shoppingcart_submit);
        OrderPreviewActivity preview = (OrderPreviewActivity) openNext();
        waitUntil("the preview", () -> text(preview, R.id.tv_order_total_price).length() > 0);
        assertEquals("合计：￥64.00", text(preview, R.id.tv_order_total_price));

        click(cart, R.id.tv_order_shoppingcart_clear);
        waitUntil("the cart cleared", () -> "购物车已清空".equals(lastToast()));
        // The cart screen finishes after the clear toast with a delay, so the looper runs a second
        // before checking it.
        idle(1000);
        assertTrue(cart.isFinishing());
        // A fresh cart screen for the same shop must show the empty-cart label, proving the clear
        // reached the server.
        Activity again = cart(1);
        waitUntil("the cart", () -> "购物车是空的".equals(text(again, R.id.tv_order_shoppingcart_total_price)));
    }

    @Test
    public void theCartSendsAUserWithoutALoginToLogIn() {
        // No `logIn` call is made in this test, so the cart screen should hand off to the login
        // screen at once.
        cart(1);
        assertEquals(LoginActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
    }

    @Test
    public void thePreviewTakesTheDeliveryWayAddressMemoAndPayWay() {
        buyer();
        // Products 1 and 3 are put straight into the server-side cart, two of the first and one of
        // the second, before the preview opens.
        inCart(1, 2);
        inCart(3, 1);
        addressHere();
        OrderPreviewActivity preview = preview(1);
        // shop 1 offers both ways and starts with pickup at the shop's address, without a fee
        assertEquals("到店自取", text(preview, R.id.tv_order_delivery_way));
        assertEquals("黄浦区南京东路100号2楼", text(preview, R.id.tv_order_delivery_address));
        assertEquals("合计：￥92.00", text(preview, R.id.tv_order_total_price));
        assertEquals(View.GONE, preview.findViewById(R.id.ll_order_delivery_fee).getVisibility());

        choose(preview, R.id.ll_order_preview_delivery_way, way -> click(way, R.id.cb_order_delivery_other));
        assertEquals("商家配送", text(preview, R.id.tv_order_delivery_way));
        // Delivery adds shop 1's fee of 5 to the goods total: 92 + 5 = 97, shown both in the total
        // and in the price line.
        assertEquals("￥5.00", text(preview, R.id.tv_order_delivery_fee));
        assertEquals("合计：￥97.00", text(preview, R.id.tv_order_total_price));
        assertEquals("￥97.00", text(preview, R.id.tv_order_price));
        // delivery asks for the default address, which is in range
        waitUntil("the default address", () -> "人民大道200号".equals(text(preview, R.id.tv_order_delivery_address)));

        choose(preview, R.id.ll_order_delivery_address, list -> {
            waitUntil("the addresses", () -> ((ListView) list.findViewById(R.id.lv_order_address_list)).getCount() == 1);
            // Ticking the only address row is expected to finish the list screen with that choice,
            // so `choose` does not press back.
            rows(list, R.id.lv_order_address_list).getChildAt(0).findViewById(R.id.cb_order_address).performClick();
        });
        assertEquals("小李", text(preview, R.id.tv_order_delivery_user));
        assertEquals("人民大道200号", text(preview, R.id.tv_order_delivery_address));

        choose(preview, R.id.ll_order_preview_comment, memo -> {
            // Spaces around the memo are typed on purpose: the preview is expected to show it
            // trimmed.
            type(memo, R.id.et_order_comment, " 少放辣 ");
            click(memo, R.id.btn_order_comment_confirm);
        });
        assertEquals("少放辣", text(preview, R.id.tv_order_comment));
        click(preview, R.id.cb_order_pay_offline);
        assertTrue(((CheckBox) preview.findViewById(R.id.cb_order_pay_offline)).isChecked());
        // The two pay ways behave as a pair: ticking offline unticks WeChat.
        assertFalse(((CheckBox) preview.findViewById(R.id.cb_order_pay_weixin)).isChecked());

        // back to pickup: no fee in the total any more
        choose(preview, R.id.ll_order_preview_delivery_way, way -> click(way, R.id.cb_order_delivery_self));
        // Switching back to pickup drops the fee again: 97 - 5 = 92.
        assertEquals("合计：￥92.00", text(preview, R.id.tv_order_total_price));
        assertEquals("￥92.00", text(preview, R.id.tv_order_price));
    }

    @Test
    public void placingAnOrderOpensItsDetailAndEmptiesTheShopsCart() {
        buyer();
        inCart(2, 1);
        OrderPreviewActivity preview = preview(1);
        click(preview, R.id.cb_order_pay_offline);
        // Paying offline skips WeChat, so the next screen is the order detail directly.
        click(preview, R.id.btn_order_submit);

        Activity detail = openNext();
        waitUntil("the order's state", () -> detail.findViewById(R.id.tv_my_order_step1_tip).getVisibility() == View.VISIBLE);
        assertEquals("等待商家确认", text(detail, R.id.tv_my_order_step1_tip));
        // An offline order shows no pay area, only the waiting-for-the-shop state.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_pay).getVisibility());
        Activity cart = cart(1);
        waitUntil("the cart", () -> "购物车是空的".equals(text(cart, R.id.tv_order_shoppingcart_total_price)));
    }

    @Test
    public void anOnlineOrderStaysUnpaidAndIsCancelledWhenThePayTimeRunsOut() {
        buyer();
        inCart(6, 1);
        inCart(7, 1);
        addressHere();
        OrderPreviewActivity preview = preview(3);
        waitUntil("the default address", () -> text(preview, R.id.tv_order_delivery_user).length() > 0);
        // Shop 3 charges 6 for delivery, so 66 means 60 of goods from products 6 and 7.
        assertEquals("￥6.00", text(preview, R.id.tv_order_delivery_fee));
        assertEquals("合计：￥66.00", text(preview, R.id.tv_order_total_price));
        // WeChat is the pay way ticked by default, so submitting goes to WeChat pay.
        assertTrue(((CheckBox) preview.findViewById(R.id.cb_order_pay_weixin)).isChecked());
        click(preview, R.id.btn_order_submit);

        Intent intent = waitForNextStarted();
        long order = intent.getLongExtra(AppConstants.orderIdKey, -1);
        // Built through a controller, not `open`, so `unpaid` can destroy it when the next detail
        // replaces it.
        ActivityController<OrderMyOrderDetailActivity> detail = Robolectric.buildActivity(OrderMyOrderDetailActivity.class, intent).setup();
        // WeChat answers through the app's pay-result screen, which comes back to the order
        detail = unpaid(order, detail);
        // The pay request WeChat last received; its prepay id is kept to compare with the next
        // attempt.
        String prepay = WXAPIFactory.lastRequest().prepayId;
        assertTrue(prepay.startsWith("wx"));

        click(detail.get(), R.id.btn_order_pay);
        detail = unpaid(order, detail);
        // Paying again must make a new pay request on the server, so the prepay id differs from
        // the first.
        assertFalse(prepay.equals(WXAPIFactory.lastRequest().prepayId));

        // Advances the looper 15 minutes, past the pay window whose countdown showed 14 minutes
        // left, so the unpaid order is cancelled.
        idle(15 * 60 * 1000);
        Activity last = detail.get();
        waitUntil("the order cancelled", () -> last.findViewById(R.id.tv_my_order_step2_cancel_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, last.findViewById(R.id.ll_order_pay).getVisibility());
    }

    /**
     * WeChat's answer, not paid, comes through the pay-result screen back to the order's detail,
     * which takes the place of the detail before it (its intent clears the top), so only one pay
     * countdown runs.
     */
    private static ActivityController<OrderMyOrderDetailActivity> unpaid(long order, ActivityController<OrderMyOrderDetailActivity> before) {
        // The pay request's extra data carries the order id, which is how the pay-result screen
        // knows which order to reopen.
        assertTrue(openNext() instanceof WXPayEntryActivity);
        assertEquals(String.valueOf(order), WXAPIFactory.lastRequest().extData);
        // Destroying the old detail first stands in for the clear-top intent, so its countdown
        // stops before the new one starts.
        before.pause().stop().destroy();
        ActivityController<OrderMyOrderDetailActivity> controller = Robolectric.buildActivity(OrderMyOrderDetailActivity.class, waitForNextStarted()).setup();
        Activity detail = controller.get();
        waitUntil("the order's state", () -> text(detail, R.id.tv_my_order_count_down).length() > 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_my_order_step1_pay_tip).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_order_pay).getVisibility());
        // A countdown starting with 14 shows the pay window is under 15 minutes and already
        // running.
        assertTrue(text(detail, R.id.tv_my_order_count_down).startsWith("14:"));
        return controller;
    }

    @Test
    public void aPaidOnlineOrderIsConfirmedAndGoesToTheShop() {
        // With pay available WeChat reports success, so the pay-result screen leads to a paid
        // detail instead of an unpaid one.
        WXAPIFactory.setPayAvailable(true);
        buyer();
        inCart(6, 1);
        addressHere();
        OrderPreviewActivity preview = preview(3);
        waitUntil("the default address", () -> text(preview, R.id.tv_order_delivery_user).length() > 0);
        click(preview, R.id.btn_order_submit);
        Intent placed = waitForNextStarted();
        long order = placed.getLongExtra(AppConstants.orderIdKey, -1);
        open(OrderMyOrderDetailActivity.class, placed);
        assertTrue(openNext() instanceof WXPayEntryActivity);

        Activity detail = openNext();
        waitUntil("the order paid", () -> detail.findViewById(R.id.tv_my_order_step2_pay_succeed_tip).getVisibility() == View.VISIBLE);
        assertEquals("等待商家确认", text(detail, R.id.tv_my_order_step2_pay_succeed_tip));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_pay).getVisibility());
        // Logs in as the owner of shop 3 and opens its new-order list, which must list the paid
        // order's id.
        MainActivity main = ShopOrdersTest.shopOrders("13800000003", "seller3");
        ListView news = (ListView) main.findViewById(R.id.lv_order_new);
        ShopOrdersTest.waitFor("the new order", () -> ShopOrdersTest.orders(news).contains(order));
    }

    /** Today's slots start an hour on, at the next quarter, until 21:00; after 20:00 tomorrow's. */
    @Test
    public void deliveryTimesOfTodayAndTomorrow() {
        buyer();
        inCart(7, 1);
        // At 9:30 the first slot today is 11:00; an index of 99 is past the last slot, and the
        // label must show the last one, 21:00.
        assertEquals("今日 11:00", slots(9, 30, 0));
        assertEquals("今日 21:00", slots(9, 30, 99));
        // At 10:07 the slot an hour on at the next quarter: 11:07 rounds up to 11:15.
        assertEquals("今日 11:15", slots(10, 7, 0));
        // At 19:50 the only slot left is 21:00, so both the first and a past-the-end index give
        // it.
        assertEquals("今日 21:00", slots(19, 50, 0));
        assertEquals("今日 21:00", slots(19, 50, 99));
        // At 20:30 today is over for slots, so the first slot falls on tomorrow at 11:00.
        String label = slots(20, 30, 0);
        assertEquals(tomorrow() + " 11:00", label);
        label = slots(20, 30, 99);
        assertEquals(tomorrow() + " 21:00", label);

        // tomorrow's day on the picker's first wheel, its third slot on the second
        clock(15, 0);
        OrderPreviewActivity preview = preview(3);
        WheelView[] wheels = picker(preview);
        // `1 - index` flips the day wheel between its first two entries, so it lands on the other
        // day whichever day is shown first.
        wheels[0].setCurrentItem(1 - wheels[0].currentItem());
        // Tomorrow's slots start at 11:00 in quarters, so index 2 is 11:30.
        wheels[1].setCurrentItem(2);
        confirm();
        assertEquals(tomorrow() + " 11:30", text(preview, R.id.tv_order_preview_delivery_time));
    }

    /** The picker reports what its wheels show: a new day's first slot, a slot set after a drag. */
    @Test
    public void thePickerReportsTheSlotThatItsWheelsShow() {
        buyer();
        inCart(7, 1);
        clock(15, 0);
        OrderPreviewActivity preview = preview(3);
        WheelView[] wheels = picker(preview);
        // Only the day changes; the slot wheel must then report the new day's first slot, 11:00.
        wheels[0].setCurrentItem(1 - wheels[0].currentItem());
        confirm();
        assertEquals(tomorrow() + " 11:00", text(preview, R.id.tv_order_preview_delivery_time));

        WheelView slots = picker(preview)[1];
        // One step is 40 dp turned into pixels for this screen's density; dragging up by it is
        // expected to move the wheel by exactly one item.
        int step = (int) (40 * slots.getResources().getDisplayMetrics().density);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one down time and reach the wheel directly, so no dialog layout
        // or touch routing is involved.
        slots.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 200, 0));
        slots.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, 200 - step, 0));
        slots.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, 200 - step, 0));
        assertEquals(1, slots.currentItem());
        // After the drag, a slot set in code must still be the one confirmed: index 2, tomorrow at
        // 11:30.
        slots.setCurrentItem(2);
        confirm();
        assertEquals(tomorrow() + " 11:30", text(preview, R.id.tv_order_preview_delivery_time));
    }

    private static String tomorrow() {
        // Formats the current time plus 24 hours in the default zone that `clock` set, so the date
        // matches the device's tomorrow.
        return new SimpleDateFormat("MM月dd日").format(new Date(System.currentTimeMillis() + 86400000L));
    }

    /** The preview's time label at hh:mm, then the label after picking the day's slot number n. */
    private static String slots(int hour, int minute, int n) {
        clock(hour, minute);
        OrderPreviewActivity preview = preview(3);
        // Picks slot n on the second wheel; n is passed through as is, so 99 tests an index past
        // the last slot.
        picker(preview)[1].setCurrentItem(n);
        confirm();
        return text(preview, R.id.tv_order_preview_delivery_time);
    }

    /** Taps the picker's confirm (a debounced click: the looper runs after it). */
    private static void confirm() {
        // The latest dialog is the picker that `picker` opened; the idle lets the debounced click
        // run before the label is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_wheel).performClick();
        idle(10);
    }

    private static WheelView[] picker(Activity preview) {
        // Each tap opens a new picker, so wheels are read from the latest dialog and not from one
        // kept earlier.
        click(preview, R.id.ll_order_preview_delivery_time);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return new WheelView[] {(WheelView) dialog.findViewById(R.id.wv_date), (WheelView) dialog.findViewById(R.id.wv_time)};
    }

    @Test
    public void aShopWithoutDeliveryDaysOffersNoTimeAndRefusesTheOrder() {
        logIn("13800000003", "seller3");
        // The shop owned by this login is fetched, its business days are cleared, and it is saved
        // back before the buyer logs in.
        ShopManagementModel shop = (ShopManagementModel) send(c -> new MyShopRequest(session(), c)).getResponse().getData();
        shop.getShopExtension().setBusinessDay(0);
        send(c -> new UpdateShopRequest(session(), shop, c));
        buyer();
        inCart(6, 1);
        addressHere();
        OrderPreviewActivity preview = preview(3);
        waitUntil("the default address", () -> text(preview, R.id.tv_order_delivery_user).length() > 0);
        // With no business day there is no slot, so the time label shows the no-time text instead
        // of a slot.
        assertEquals("暂无可选送达时间", text(preview, R.id.tv_order_preview_delivery_time));
        click(preview, R.id.btn_order_submit);
        assertEquals("店铺休息中", lastMessage());
        // The refusal leaves the buyer on the preview: no screen was started after the submit.
        assertEquals(null, nextStartedName());
    }

    private static String nextStartedName() {
        // Returns null when nothing was started; reading the next started activity also takes it
        // off the queue.
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void anAddressBeyondTheShopsRangeIsRefused() {
        buyer();
        inCart(6, 1);
        // Moves the next fix to other coordinates so the default address saved by `addressHere`
        // lies outside shop 3's range.
        System.setProperty(LocationClient.POSITION_PROPERTY, "39.9087,116.3975");
        addressHere();
        OrderPreviewActivity preview = preview(3);
        waitUntil("the range warning", () -> "收货地址超出配送范围".equals(lastMessage()));
        // The out-of-range default address is not taken, so the address label stays empty and
        // submitting asks for an address.
        assertEquals("", text(preview, R.id.tv_order_delivery_address));
        click(preview, R.id.btn_order_submit);
        assertEquals("请选择收货地址", lastMessage());
    }
}
