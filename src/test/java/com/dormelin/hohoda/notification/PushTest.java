/*
 * Robolectric tests of the push flow against an ApiServer that is started before each test and
 * stopped after it. Push messages and register failures are sent as XGPushManager broadcasts to
 * the app's own package. pushCalls reads back the feedback broadcasts with error code 0 as
 * register and unregister calls, then clears them, so each call sees only the new ones.
 * Notifications are read by id from the shadow NotificationManager. registerRetries is a static
 * counter on PushReceiver, so every test starts by setting it to 0.
 */
package com.dormelin.hohoda.notification;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.idle;
import static com.dormelin.hohoda.TestApp.lastToast;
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

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.activity.MySettingsActivity;
import com.dormelin.hohoda.activity.OrderMyOrderDetailActivity;
import com.dormelin.hohoda.activity.OrderShopOrderDetailActivity;
import com.dormelin.hohoda.activity.ShopOrdersTest;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.tencent.android.tpush.XGPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/** Push (issue 21): the account's register and reset, and the messages that PushReceiver gets. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
        // Static, so a value such as the 10 set by the retry test would otherwise carry over into
        // later tests in the same JVM.
        PushReceiver.registerRetries = 0;
    }

    @After
    public void stop() {
        stopServer(server);
    }

    @Test
    public void loggingInRegistersTheAccountAndLoggingOutResetsIt() {
        logIn("13800000001", "seller1");
        // Logging in registers the phone number as the push account.
        assertEquals(Arrays.asList("register 13800000001"), pushCalls());

        MySettingsActivity settings = open(MySettingsActivity.class);
        click(settings, R.id.btn_logout);
        waitForNextStarted();
        // Logging out gives a register with the account "*" and then an unregister, in that order.
        assertEquals(Arrays.asList("register *", "unregister"), pushCalls());
    }

    @Test
    public void aNewOrderMessageShowsANotificationThatOpensTheOrder() {
        // The order exists on the server before the seller logs in, so the detail screen opened
        // from the notification can load it.
        long order = ShopOrdersTest.placeOrder(ShopOrdersTest.buyer(server, ShopOrdersTest.BUYER), 1, 2, "");
        logIn("13800000001", "seller1");
        push("您有一个新订单", "{\"key\":\"new_order\",\"orderId\":" + order + "}");

        // A new_order message shows its notification under id 1.
        Notification shown = notifications().getNotification(1);
        assertEquals("好好哒订单提醒", shadowOf(shown).getContentTitle().toString());
        assertEquals("您有一个新订单", shadowOf(shown).getContentText().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        OrderShopOrderDetailActivity detail = open(OrderShopOrderDetailActivity.class, tap);
        // The detail screen fills in from the server, so the test waits for the buyer's phone
        // number before it reads the total.
        waitUntil("the order", () -> text(detail, R.id.tv_order_detail_telephone).equals(ShopOrdersTest.BUYER));
        assertEquals("合计：￥64.00", text(detail, R.id.tv_order_detail_price));

        // A message with no custom content shows as a toast, and the notification count stays at
        // 1.
        push("欢迎使用好好哒", null);
        assertTrue(lastToast(), lastToast().contains("欢迎使用好好哒"));
        assertEquals(1, notifications().size());
    }

    @Test
    public void eachOrderMessageKindGivesItsNotification() {
        push("", "{\"key\":\"confirm_order\",\"orderId\":7}");
        push("", "{\"key\":\"finished_order\",\"orderId\":8}");
        push("", "{\"key\":\"paid_order\",\"orderId\":9}");
        push("", "{\"key\":\"refused_order\"}");
        // Four messages leave two notifications: paid_order and a refused_order without an orderId
        // add none here, while confirm_order and finished_order show under ids 2 and 4.
        assertEquals(2, notifications().size());
        assertKind(2, "商家已接单", 7);
        assertKind(4, "订单已完成", 8);

        // A refused_order that carries an orderId is shown under id 1.
        push("", "{\"key\":\"refused_order\",\"orderId\":10}");
        assertKind(1, "订单已取消", 10);
    }

    @Test
    public void aFailedRegisterIsTriedAgainTenTimesAtMost() {
        // A stored session and phone number give the retry an account to register.
        PreferenceUtils.putString(app, AppConstants.sessionKey, "1");
        PreferenceUtils.putString(app, AppConstants.mobilePhoneKey, "13800000001");
        failRegister();
        // One failed register leads to a reset (register "*", then unregister) followed by a
        // register of the stored phone number, and leaves the counter at 0 again.
        assertEquals(Arrays.asList("register *", "unregister", "register 13800000001"), pushCalls());
        assertEquals(0, PushReceiver.registerRetries);

        // At 10 retries a further failure starts no calls at all.
        PushReceiver.registerRetries = 10;
        failRegister();
        assertEquals(Arrays.asList(), pushCalls());
    }

    private void assertKind(int id, String text, long order) {
        Notification shown = notifications().getNotification(id);
        assertEquals(text, shadowOf(shown).getContentText().toString());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(OrderMyOrderDetailActivity.class.getName(), tap.getComponent().getClassName());
        // -1 is the default, so a missing extra cannot match the order ids used here (7, 8, 10).
        assertEquals(order, tap.getLongExtra(AppConstants.orderIdKey, -1));
    }

    /** A message as the push service delivers it. */
    private void push(String content, String custom) {
        // setPackage limits delivery to the app's own receivers.
        app.sendBroadcast(new Intent(XGPushManager.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra(XGPushManager.EXTRA_CONTENT, content).putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, custom));
        idle(100);
    }

    private void failRegister() {
        app.sendBroadcast(new Intent(XGPushManager.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushManager.EXTRA_TYPE, XGPushManager.TYPE_REGISTER).putExtra(XGPushManager.EXTRA_ERROR_CODE, 10004));
        idle(100);
    }

    private org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The registers and unregisters that the push service answered since the last call. */
    private List<String> pushCalls() {
        idle(100);
        List<String> calls = new ArrayList<>();
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Only feedback with error code 0 counts as an answered call; the type decides between
            // register, with its account, and unregister.
            if (XGPushManager.ACTION_FEEDBACK.equals(sent.getAction()) && sent.getIntExtra(XGPushManager.EXTRA_ERROR_CODE, 0) == 0) {
                calls.add(sent.getIntExtra(XGPushManager.EXTRA_TYPE, 0) == XGPushManager.TYPE_REGISTER
                        ? "register " + sent.getStringExtra(XGPushManager.EXTRA_ACCOUNT) : "unregister");
            }
        }
        // Clearing the broadcasts makes the next call report only what happened after this one.
        shadowOf(app).clearBroadcastIntents();
        return calls;
    }
}
