/*
 * Test helpers that play the other parties of an order by sending the app's own request classes
 * through its network client, plus ways to count, build, pull and scroll list rows. Every step
 * goes through call, which waits for its answer, so each request has succeeded before the next one
 * is sent.
 */
package com.dormelin.hohoda;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.ApiCallback;
import com.dormelin.hohoda.datalayer.net.ApiRequest;
import com.dormelin.hohoda.datalayer.net.request.AddToCartRequest;
import com.dormelin.hohoda.datalayer.net.request.CommentOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.ConfirmOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.FinishOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.LoginRequest;
import com.dormelin.hohoda.datalayer.net.request.NewOrderRequest;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Function;

/**
 * Test helper for the order and comment jobs: the other side of an order, sent through the app's
 * own request classes as the buyer's and the seller's apps send them, and the rows of a list.
 * Shop 1 (products 1 to 3) belongs to the seeded seller 13800000001.
 */
public final class OrderSteps {

    private OrderSteps() {
    }

    /** Sends the request that make builds around its callback and returns its data; fails on an error. */
    public static Object call(Function<ApiCallback, ApiRequest> make) {
        // Done only records that some answer came; success is judged from the request's response
        // afterwards.
        Done done = new Done();
        ApiRequest request = make.apply(done);
        ((FSApplication) RuntimeEnvironment.getApplication()).getNetworkClient().addRequest(request.getRequest(), "steps");
        // waitUntil keeps running the main looper between checks, so an answer posted there can
        // set done.called.
        TestApp.waitUntil("an answer to " + request.getClass().getSimpleName(), () -> done.called);
        // The message names the request class and its response code, so a failing step shows which
        // call broke.
        assertTrue(request.getClass().getSimpleName() + " answered " + request.getResponse().getCode(),
                request.getResponse().isSuccess());
        return request.getResponse().getData();
    }

    /** The session of the seller of shop 1, logged in on the seller's own phone. */
    public static String seller() {
        // The session id is turned into a String, the form the request classes take it in.
        return String.valueOf(((LoginResult) call(cb -> new LoginRequest("13800000001", "seller1", cb))).getSessionId());
    }

    /** The session that the app's login stored. */
    public static String mySession() {
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), AppConstants.sessionKey);
    }

    /** The buyer puts one of each product of shop 1 in the cart and orders it for pickup. */
    public static OrderModel order(String buyer, String payment, long... products) {
        for (long product : products) {
            // One add-to-cart request per product, each for a single unit, all sent before the
            // order is made.
            call(cb -> new AddToCartRequest(buyer, product, 1, cb));
        }
        return (OrderModel) call(cb -> new NewOrderRequest(buyer, payment, 0, "", -1, 1, 0, cb));
    }

    /** The seller takes the order and hands it over; the buyer then rates each given product 4. */
    public static void finishAndComment(String buyer, String seller, long order, long... products) {
        // The steps follow the order's life: it is taken, then handed over, and only then rated.
        call(cb -> new ConfirmOrderRequest(seller, order, cb));
        call(cb -> new FinishOrderRequest(seller, order, cb));
        for (long product : products) {
            call(cb -> new CommentOrderRequest(buyer, "好吃" + product, 4, order, product, cb));
        }
    }

    /** The rows of a pull-to-refresh list, without its header and footer. */
    public static int rows(ListView list) {
        // Example: 12 items with one header and one footer give 10 rows; a list with no adapter
        // has none.
        return list.getAdapter() == null ? 0 : list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The row view of the given row (0 is the first under the header). */
    public static View row(ListView list, int row) {
        // Row 0 lies at position getHeaderViewsCount(); passing null makes the adapter build a new
        // view instead of reusing one.
        return list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
    }

    /** Pulls the list down from its top and lets go, as a finger would. */
    public static void pull(ListView list) {
        // Selecting position 0 and idling first puts the list at its top, where a pull can begin.
        list.setSelection(0);
        TestApp.idle(100);
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then eleven moves from y 30 to 330 with event times rising with y, then up
        // at 330 after 400 ms: a drag of 320 pixels.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 330; y += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 330, 0));
    }

    /** Scrolls to the list's last row, which brings up the footer that loads the next page. */
    public static void scrollToEnd(ListView list) {
        // Example: count 12 with one footer selects position 10, the last real row.
        list.setSelection(list.getCount() - 1 - list.getFooterViewsCount());
        TestApp.idle(100);
    }

    private static final class Done implements ApiCallback {
        /**
         * volatile so the waiting loop sees the flag whichever thread sets it.
         */
        volatile boolean called;

        @Override
        public void onSuccess(ApiRequest request) {
            called = true;
        }

        @Override
        public void onFailure(ApiRequest request) {
            called = true;
        }
    }
}
