/*
 * Checks the seller side of a shop's orders. This covers the orders tab's four status lists with
 * paging and pull-to-refresh, the shop order detail's confirm and refuse buttons, and the offer to
 * open a shop when an account has none. Tests register a buyer and place orders in shop 1 through
 * the app's own request classes, and may move some orders along as the seller. They then log the
 * seller in and read the list adapters. Every request goes through send, which queues it on the
 * application's network client and polls for its callback while device time advances. After seller
 * actions, the buyer's detail screen is opened to confirm the buyer sees the same state.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.idle;
import static com.dormelin.hohoda.TestApp.logIn;
import static com.dormelin.hohoda.TestApp.open;
import static com.dormelin.hohoda.TestApp.startServer;
import static com.dormelin.hohoda.TestApp.stopServer;
import static com.dormelin.hohoda.TestApp.text;
import static com.dormelin.hohoda.TestApp.waitForNextStarted;
import static com.dormelin.hohoda.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.net.request.ConfirmOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.FSVerifyCodeRequest;
import com.dormelin.hohoda.datalayer.net.request.FinishOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.LoginRequest;
import com.dormelin.hohoda.datalayer.net.request.NewOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderRefuseRequest;
import com.dormelin.hohoda.datalayer.net.request.RegisterRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer;

/**
 * A shop's orders (issue 20): the seller's order lists in the orders tab and the shop order detail,
 * with orders placed by a buyer account through the app's request classes in seeded shop 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {

    /**
     * The buyer exists only once buyer registers it, while the seller logs in without registering,
     * so that account is already in the server's starting data.
     */
    public static final String BUYER = "13911112222", SELLER = "13800000001";

    private ApiServer server;

    @Before
    public void start() throws Exception {
        // A fresh server per test means order ids, counts and lists start from the same seeded
        // state every time.
        server = startServer();
    }

    @After
    public void stop() {
        stopServer(server);
    }

    @Test
    public void eachTypeListsItsOrdersAndOlderOnesLoadAtTheBottom() {
        String buyer = buyer(server, BUYER);
        // Worked example: of 14 orders, ids[0] goes to ongoing, ids[1] to cancelled and ids[2] to
        // completed. That leaves 11 new orders, ids[3] to ids[13], which is one more than the
        // first page of 10.
        long[] ids = new long[14];
        for (int i = 0; i < ids.length; i++) {
            // Products cycle 1, 2, 3, with one of each per order.
            ids[i] = placeOrder(buyer, 1 + i % 3, 1, "");
        }
        String seller = session(SELLER, "seller1");
        send(cb -> new ConfirmOrderRequest(seller, ids[0], cb));
        send(cb -> new OrderRefuseRequest(seller, ids[1], cb));
        send(cb -> new ConfirmOrderRequest(seller, ids[2], cb));
        send(cb -> new FinishOrderRequest(seller, ids[2], cb));

        MainActivity main = shopOrders(SELLER, "seller1");
        // With 11 new orders the tab shows this drawable, whereas the single-order test expects
        // order_menu1_bg.
        assertEquals(R.drawable.order_menu_more_bg, badge(main));
        ListView news = (ListView) main.findViewById(R.id.lv_order_new);
        waitFor("new orders", () -> orders(news).size() == 10);
        // Newest first, so ids[13] heads the list.
        assertEquals(ids[13], (long) orders(news).get(0));
        // getView builds a row straight from the adapter, and adapter positions include any header
        // views.
        View row = news.getAdapter().getView(1, null, news);
        assertEquals("番茄炒蛋 ￥16.00 新订单", shown(row, R.id.tv_order_shop_item_name) + " "
                + shown(row, R.id.tv_order_shop_item_price) + " " + shown(row, R.id.tv_order_shop_item_status));

        // reaching the footer loads the page below the last order shown
        scroll(news, 100);
        // 10 from the first page plus ids[3], the only new order left.
        waitFor("older orders", () -> orders(news).size() == 11);
        // Index 10 holds the oldest remaining new order, since ids[0] to ids[2] left the new list.
        assertEquals(ids[3], (long) orders(news).get(10));

        // Each call switches the status radio button and reads that status's list, which must then
        // hold exactly the one order moved there.
        assertEquals(Arrays.asList(ids[0]), listed(main, R.id.rb_order_status_ongoing, R.id.lv_order_ongoing));
        assertEquals(Arrays.asList(ids[1]), listed(main, R.id.rb_order_status_cancel, R.id.lv_order_cancel));
        assertEquals(Arrays.asList(ids[2]), listed(main, R.id.rb_order_status_completed, R.id.lv_order_complete));

        // a pull at the top of the new orders brings in the one placed since
        long latest = placeOrder(buyer, 1, 1, "");
        // listed left the completed list showing, so the new list is selected again before
        // pulling.
        click(main, R.id.rb_order_status_new);
        // The earlier scroll left the list at its end, and a pull only refreshes from the top.
        scroll(news, -100);
        pull(news);
        // The list may be briefly empty or still hold the old first order while refreshing, hence
        // the empty check before reading index 0.
        waitFor("the refreshed list", () -> !orders(news).isEmpty() && orders(news).get(0) == latest);
    }

    @Test
    public void confirmingFromTheDetailMovesTheOrderOnAndLowersTheCount() {
        // One order of product 1 with quantity 2, whose line and total are checked below.
        long order = placeOrder(buyer(server, BUYER), 1, 2, "少放辣");
        MainActivity main = shopOrders(SELLER, "seller1");
        // A single new order gives this drawable.
        assertEquals(R.drawable.order_menu1_bg, badge(main));

        OrderShopOrderDetailActivity detail = openDetail(main);
        assertEquals("新订单", detail.titleView.getText().toString());
        assertEquals("小明", text(detail, R.id.tv_order_detail_contact));
        assertEquals(BUYER, text(detail, R.id.tv_order_detail_telephone));
        assertEquals("少放辣", text(detail, R.id.tv_order_detail_comment));
        assertEquals("立即送达", text(detail, R.id.tv_order_detail_delivery_time));
        assertEquals("到店自取", text(detail, R.id.tv_order_detail_delivery_way));
        assertEquals("货到付款", text(detail, R.id.tv_order_detail_payment_way));
        ViewGroup items = (ViewGroup) detail.findViewById(R.id.ll_order_detail_item_container);
        assertEquals(1, items.getChildCount());
        // The line shows the quantity and the unit price. The total below is 2 × 32.00 = 64.00.
        assertEquals("红烧肉 ×2 ￥32.00", shown(items.getChildAt(0), R.id.tv_order_product_name) + " "
                + shown(items.getChildAt(0), R.id.tv_order_product_count) + " " + shown(items.getChildAt(0), R.id.tv_order_product_price));
        assertEquals("合计：￥64.00", text(detail, R.id.tv_order_detail_price));

        click(detail, R.id.btn_order_detail_confirm);
        // The title only changes once the server has accepted the confirm.
        waitFor("the confirm", () -> detail.titleView.getText().toString().equals("进行中"));
        // After confirming, the first step's buttons hide and the second step's area shows.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_shop_detail_step1_container).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_order_detail_shop_step2_container).getVisibility());

        // The main screen refreshes its count and lists only when it gets the detail's result.
        backToMain(main, detail);
        // With no new orders left, the tab falls back to the plain drawable.
        waitFor("the count to fall", () -> badge(main) == R.drawable.order_menu_bg);
        waitFor("the new list to empty", () -> orders((ListView) main.findViewById(R.id.lv_order_new)).isEmpty());
        assertEquals(Arrays.asList(order), listed(main, R.id.rb_order_status_ongoing, R.id.lv_order_ongoing));

        // The buyer's own detail screen must show the second step as succeeded.
        assertEquals(View.VISIBLE, buyersDetail(order).findViewById(R.id.tv_my_order_step2_succeed_text).getVisibility());
    }

    @Test
    public void refusingFromTheDetailCancelsTheOrderForTheBuyer() {
        long order = placeOrder(buyer(server, BUYER), 2, 1, "");
        MainActivity main = shopOrders(SELLER, "seller1");
        OrderShopOrderDetailActivity detail = openDetail(main);
        click(detail, R.id.btn_order_detail_cancel);
        // A refusal shows neither step's area, unlike a confirm.
        waitFor("the refusal", () -> detail.titleView.getText().toString().equals("已取消"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_shop_detail_step1_container).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_detail_shop_step2_container).getVisibility());

        backToMain(main, detail);
        assertEquals(Arrays.asList(order), listed(main, R.id.rb_order_status_cancel, R.id.lv_order_cancel));
        // The buyer sees the failure text for step two.
        assertEquals(View.VISIBLE, buyersDetail(order).findViewById(R.id.tv_my_order_step2_failure_text).getVisibility());
    }

    @Test
    public void aDetailWithoutAnOrderClosesAndAnOrderWithoutLinesStillShows() {
        // Built without any order extra, the detail screen is expected to finish itself within the
        // idle time.
        ActivityController<OrderShopOrderDetailActivity> none = Robolectric.buildActivity(OrderShopOrderDetailActivity.class).setup();
        idle(1000);
        assertTrue(none.get().isFinishing());
        // Tears the closed activity down before the second part of the test opens another one.
        none.pause().stop().destroy();

        long id = placeOrder(buyer(server, BUYER), 1, 1, "");
        String seller = session(SELLER, "seller1");
        // The real order is fetched as the seller. Its lines are then set to null so the screen
        // gets an order model with none.
        OrderModel order = (OrderModel) send(cb -> new OrderDetailRequest(seller, id, cb)).getResponse().getData();
        order.setOrderDetails(null);
        OrderShopOrderDetailActivity detail = open(OrderShopOrderDetailActivity.class, OrderShopOrderDetailActivity
                .createIntent(RuntimeEnvironment.getApplication()).putExtra(AppConstants.orderModelKey, order));
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.ll_order_detail_item_container)).getChildCount());
        // The total still reads 32.00 for one item of product 1 with no lines drawn, so it comes
        // from the order itself rather than from its lines.
        assertEquals("合计：￥32.00", text(detail, R.id.tv_order_detail_price));
    }

    @Test
    public void anAccountWithoutShopIsOfferedToOpenOne() {
        buyer(server, BUYER);
        logIn(BUYER, "secret1");
        MainActivity main = open(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The default -9 lets the wait tell "not yet written" apart from the stored status -1 that
        // the profile answer sets.
        waitFor("the profile", () -> PreferenceUtils.getInt(main, AppConstants.accountStatusKey, -9) == -1);
        click(main, R.id.btn_order_menu);
        click(main, R.id.rb_order_shop_order);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有开通店铺，现在去开店吗？", shadowOf(dialog).getMessage().toString());
        // Without a shop, the status radio group stays hidden behind the dialog.
        assertEquals(View.GONE, main.findViewById(R.id.rg_order_status).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(MyValidationApplyActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        // After the offer is taken, the orders tab falls back to the account's own orders.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_order_my_order)).isChecked());
    }

    // ---- the screens

    /** Logs in, opens the main screen, waits for the profile's order count, opens the shop's orders. */
    static MainActivity shopOrders(String phone, String password) {
        logIn(phone, password);
        MainActivity main = open(MainActivity.class, MainActivity.createIntent(RuntimeEnvironment.getApplication()));
        // badge turns nonzero as soon as any count drawable is set, including the one for no new
        // orders, so this only waits for the profile answer.
        waitFor("the order count", () -> badge(main) != 0);
        click(main, R.id.btn_order_menu);
        click(main, R.id.rb_order_shop_order);
        return main;
    }

    /** The drawable resource shown on the orders tab once the app set a count, else 0. */
    static int badge(MainActivity main) {
        RadioButton tab = (RadioButton) main.findViewById(R.id.btn_order_menu);
        // Index 1 of the compound drawables is the top one, and the shadow reports the resource id
        // it was created from.
        return tab.getCompoundDrawables()[1] == null ? 0 : shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Taps the first new order and opens the detail screen that the tap starts. */
    static OrderShopOrderDetailActivity openDetail(MainActivity main) {
        ListView news = (ListView) main.findViewById(R.id.lv_order_new);
        waitFor("a new order", () -> !orders(news).isEmpty());
        // Skipping header views makes first the adapter position of the first order.
        int first = news.getHeaderViewsCount();
        news.performItemClick(news.getAdapter().getView(first, null, news), first, first);
        // Opens the intent the click started as a real activity, so the detail runs with the order
        // it was given.
        return open(OrderShopOrderDetailActivity.class, waitForNextStarted());
    }

    /** Leaves the detail; the main screen gets its result as Android hands it on. */
    static void backToMain(MainActivity main, OrderShopOrderDetailActivity detail) {
        // The request intent is taken before going back. The result is then handed to the main
        // screen by hand, since the two activities were built separately.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        detail.onBackPressed();
        shadowOf(main).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
    }

    /** The buyer logs in and opens the status of the order. */
    static OrderMyOrderDetailActivity buyersDetail(long order) {
        logIn(BUYER, "secret1");
        OrderMyOrderDetailActivity detail = open(OrderMyOrderDetailActivity.class,
                OrderMyOrderDetailActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra(AppConstants.orderIdKey, order));
        // Step one's text only shows once the order's status has loaded.
        waitFor("the order status", () -> detail.findViewById(R.id.tv_my_order_step1_text).getVisibility() == View.VISIBLE);
        return detail;
    }

    static List<Long> listed(MainActivity main, int choice, int list) {
        click(main, choice);
        ListView view = (ListView) main.findViewById(list);
        // Confirms the radio button switched to the matching list. Because of the wait below, this
        // helper can only be used on a list expected to hold orders.
        assertEquals(View.VISIBLE, view.getVisibility());
        waitFor("the orders", () -> !orders(view).isEmpty());
        return orders(view);
    }

    /** The ids of the orders in the list, top to bottom. */
    static List<Long> orders(ListView list) {
        List<Long> ids = new ArrayList<>();
        // A list without an adapter yields an empty result.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // The type check drops header and footer items, which are not orders.
            if (list.getAdapter().getItem(i) instanceof OrderModel) {
                ids.add(((OrderModel) list.getAdapter().getItem(i)).getId());
            }
        }
        return ids;
    }

    /** A finger drags the list by this many pixels at a time, to its end (or top). */
    static void scroll(ListView list, int step) {
        // Thirty steps of 100 pixels move the list 3000 pixels, far enough to reach the footer;
        // -100 goes back to the top.
        for (int i = 0; i < 30; i++) {
            list.scrollListBy(step);
        }
        // Lets the list's scroll callbacks and any page request they start run.
        idle(100);
    }

    /** A finger pulls the list down from its top and lets go. */
    static void pull(ListView list) {
        // All events share one down time and carry rising event times, as a real gesture does.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // Moves go through y = 50, 110, … 410, which is seven steps and 400 pixels below the
        // touch-down at y = 10.
        for (int y = 50; y <= 410; y += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 50, 410, 0));
    }

    static String shown(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits while time passes on the device (answers come from Volley's threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Advancing device time delivers answers that Volley's threads posted to the main
            // looper before the condition is read.
            idle(50);
            return condition.getAsBoolean();
        });
    }

    // ---- a buyer's account and orders, set up through the app's request classes

    /** Registers a buyer (password secret1, nickname 小明) and returns its session id. */
    public static String buyer(ApiServer server, String phone) {
        send(cb -> new FSVerifyCodeRequest(phone, FSVerifyCodeRequest.VerifyCodeType.register, cb));
        // The verification code is read from the SMS the server recorded for this phone, taking
        // the first run of six digits.
        Matcher code = Pattern.compile("\\d{6}").matcher(server.smsTo(phone));
        assertTrue(code.find());
        send(cb -> new RegisterRequest(phone, "secret1", "小明", code.group(), cb));
        // Logging in after registering gives the session that later requests use.
        return session(phone, "secret1");
    }

    static String session(String phone, String password) {
        // The session id from the login answer is turned into the string form that the request
        // classes take.
        return String.valueOf(((LoginResult) send(cb -> new LoginRequest(phone, password, cb)).getResponse().getData()).getSessionId());
    }

    /** Puts the product in the cart and orders it from shop 1, paid on delivery and picked up. */
    public static long placeOrder(String session, long product, long quantity, String note) {
        send(cb -> new AddToCartRequest(session, product, quantity, cb));
        // The order id is read from the order model the server sends back.
        return ((OrderModel) send(cb -> new NewOrderRequest(session, OrderModel.OFFLINE, 0, note, -1, 1, 0, cb))
                .getResponse().getData()).getId();
    }

    /** Sends a request as the app does and waits for its answer; asserts a success. */
    static ApiRequest send(Function<ApiCallback, ApiRequest> make) {
        // A one-element array lets the anonymous callback set a flag the waiting lambda can read.
        final boolean[] done = new boolean[1];
        ApiRequest request = make.apply(new ApiCallback() {
            @Override
            public void onSuccess(ApiRequest r) {
                done[0] = true;
            }

            @Override
            public void onFailure(ApiRequest r) {
                // A failure also ends the wait, so the status assertion can report the code
                // instead of the wait running on.
                done[0] = true;
            }
        });
        ((FSApplication) RuntimeEnvironment.getApplication()).getNetworkClient().addRequest(request.getRequest(), "test");
        waitUntil("an answer", () -> done[0]);
        // The failure message carries the response code, to show why a setup step was refused.
        assertTrue("status " + request.getResponse().getCode(), request.getResponse().isSuccess());
        return request;
    }
}
