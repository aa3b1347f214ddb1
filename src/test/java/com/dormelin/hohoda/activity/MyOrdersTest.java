/*
 * Robolectric tests of the buyer's orders, each run against a local API server. They cover the
 * orders tab's status labels, its paging and refresh, the order detail screen with its steps and
 * shop tab, cancelling an unpaid order, and rating each product of a finished order. setUp logs
 * the app in as the buyer and keeps both the buyer's and the seller's sessions, so each test can
 * create orders and move them on through OrderSteps before any screen opens. The helpers below
 * open the orders tab, read a row's status and open an order's detail by clicking its row as a
 * user would. Every check on a screen waits first, because the data arrives from the server
 * asynchronously.
 */
package com.dormelin.hohoda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dormelin.hohoda.OrderSteps;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.TestApp;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.CommentModel;
import com.dormelin.hohoda.datalayer.model.OrderBaseModel;
import com.dormelin.hohoda.datalayer.model.OrderModel;
import com.dormelin.hohoda.datalayer.net.request.CartListRequest;
import com.dormelin.hohoda.datalayer.net.request.ConfirmOrderRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderDetailRequest;
import com.dormelin.hohoda.datalayer.net.request.OrderRefuseRequest;
import com.dormelin.hohoda.datalayer.net.request.ProductCommentsRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;

/**
 * The buyer's orders (issue 17): the orders tab, an order's status and detail, cancelling, and
 * rating the products of a finished order. The owner of shop 2 buys at shop 1; shop 1's seller
 * moves the orders on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private String buyer;
    private String seller;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        TestApp.logIn("13800000002", "seller2");
        buyer = OrderSteps.mySession();
        // The seller's session is used to move orders along, for example confirming or finishing
        // them, while the app stays logged in as the buyer.
        seller = OrderSteps.seller();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
    }

    /** The orders tab as the main screen opens it, once it lists this many orders. */
    private ListView myOrders(int count) {
        // Extra value 1 makes the main screen open on the orders tab. Each call opens a new
        // MainActivity.
        Intent intent = MainActivity.createIntent(app).putExtra(AppConstants.selectedItemKey, 1);
        ListView list = (ListView) TestApp.open(MainActivity.class, intent).findViewById(R.id.lv_order_my_order);
        // The wait ends only at exactly this many rows, so a list that is still loading keeps it
        // waiting.
        TestApp.waitUntil(count + " orders", () -> OrderSteps.rows(list) == count);
        return list;
    }

    private static String status(ListView list, int row) {
        return ((TextView) OrderSteps.row(list, row).findViewById(R.id.tv_order_my_item_status)).getText().toString();
    }

    private static OrderMyOrderDetailActivity open(ListView list, int row) {
        // ListView item positions count header views, so the row index is shifted by them. The
        // same value is also passed as the row id.
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(OrderSteps.row(list, row), position, position);
        // The click starts the detail activity, and openNext returns that started screen.
        return (OrderMyOrderDetailActivity) TestApp.openNext();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void myOrdersShowEachOnesStateAndARowOpensItsStatus() {
        // The three orders end in three different states: one finished, one cancelled by the buyer
        // and one accepted by the seller.
        long finished = OrderSteps.order(buyer, "offline", 1).getId();
        OrderSteps.finishAndComment(buyer, seller, finished);
        long cancelled = OrderSteps.order(buyer, "online", 2).getId();
        OrderSteps.call(cb -> new OrderRefuseRequest(buyer, cancelled, cb));
        long taken = OrderSteps.order(buyer, "offline", 3).getId();
        OrderSteps.call(cb -> new ConfirmOrderRequest(seller, taken, cb));

        ListView list = myOrders(3);
        // The list runs newest first. The last order made, the accepted one, is therefore row 0,
        // and the first one made, the finished one, is row 2.
        assertEquals(app.getString(R.string.text_order_status_ongoing), status(list, 0));
        assertEquals(app.getString(R.string.text_order_status_cancel), status(list, 1));
        assertEquals(app.getString(R.string.text_order_status_completed), status(list, 2));

        OrderMyOrderDetailActivity detail = open(list, 0);
        // The detail fills in asynchronously, and the shop's step appearing is the sign that it
        // has loaded.
        TestApp.waitUntil("the shop's step", () -> shown(detail, R.id.tv_my_order_step2_succeed_text));
        assertEquals(String.format(app.getString(R.string.text_order_number), taken), TestApp.text(detail, R.id.tv_my_order_detail_id));
        // taken by the shop: nothing left to pay or cancel, nothing to rate yet
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_pay).getVisibility());
        assertFalse(detail.findViewById(R.id.btn_order_comment).isEnabled());
    }

    @Test
    public void theBottomLoadsTheOrdersBeforeTheLastShownAndAPullReloadsTheList() {
        // Eleven orders are one more than the first page of ten, so scrolling to the end must
        // fetch exactly one more.
        long[] ids = new long[11];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = OrderSteps.order(buyer, "offline", 1).getId();
        }
        ListView list = myOrders(10);
        OrderSteps.scrollToEnd(list);
        TestApp.waitUntil("the oldest order", () -> OrderSteps.rows(list) == 11);
        // ids[0] is the oldest order and must be the last row, at the header count plus 10.
        assertEquals(ids[0], ((OrderModel) list.getItemAtPosition(list.getHeaderViewsCount() + 10)).getId());
        // Once the last order has loaded, no footer view is left on the list.
        assertEquals(0, list.getFooterViewsCount());

        // ids[10] is the newest order, so after the pull its new status is expected in row 0, with
        // the list still at eleven rows.
        OrderSteps.finishAndComment(buyer, seller, ids[10]);
        OrderSteps.pull(list);
        String completed = app.getString(R.string.text_order_status_completed);
        TestApp.waitUntil("the newest order completed", () -> completed.equals(status(list, 0)));
        assertEquals(11, OrderSteps.rows(list));
    }

    @Test
    public void theDetailShowsTheShopItemsAndTotalAndCopiesTheOrderIntoTheCart() {
        long id = OrderSteps.order(buyer, "offline", 1, 2).getId();
        OrderSteps.finishAndComment(buyer, seller, id);
        OrderMyOrderDetailActivity detail = open(myOrders(1), 0);
        TestApp.waitUntil("the finished step", () -> shown(detail, R.id.tv_my_order_step3_text));
        // A finished order enables the comment button, unlike the accepted order in the first
        // test.
        assertTrue(detail.findViewById(R.id.btn_order_comment).isEnabled());

        // This radio button switches the detail to the tab showing the shop's phone, address,
        // items and total.
        TestApp.click(detail, R.id.rb_order_my_order_detail);
        TestApp.waitUntil("the shop", () -> TestApp.text(detail, R.id.tv_order_detail_telephone).equals("13800000001"));
        assertEquals("黄浦区南京东路100号2楼", TestApp.text(detail, R.id.tv_order_detail_address));
        LinearLayout items = (LinearLayout) detail.findViewById(R.id.ll_order_detail_item_container);
        // The items container gets one child per product, so an order of two products gives two
        // children.
        assertEquals(2, items.getChildCount());
        assertEquals("番茄炒蛋", ((TextView) items.getChildAt(1).findViewById(R.id.tv_order_product_name)).getText().toString());
        assertEquals(String.format(app.getString(R.string.text_order_total_price_format), 48.0), TestApp.text(detail, R.id.tv_order_detail_price));

        TestApp.click(detail, R.id.btn_order_detail_copy);
        Intent preview = TestApp.waitForNextStarted();
        assertEquals(OrderPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getLongExtra(AppConstants.shopIdKey, -1));
        // Copying the order puts both of its products into the buyer's cart for shop 1, the same
        // shop id the preview intent carries.
        assertEquals(2, ((List<?>) OrderSteps.call(cb -> new CartListRequest(buyer, 1, cb))).size());
    }

    @Test
    public void anUnpaidOrderIsCancelledFromItsStatusWhichThenReloads() {
        // An online order starts unpaid, so its detail shows the pay step and hides the comment
        // button.
        long id = OrderSteps.order(buyer, "online", 1).getId();
        OrderMyOrderDetailActivity detail = open(myOrders(1), 0);
        TestApp.waitUntil("the pay step", () -> shown(detail, R.id.ll_order_pay));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_order_comment).getVisibility());

        TestApp.click(detail, R.id.btn_order_cancel);
        // After the cancel the detail shows the cancelled step, and the server's copy of the order
        // is checked as well.
        TestApp.waitUntil("the cancelled step", () -> shown(detail, R.id.tv_my_order_step2_cancel_text));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_order_pay).getVisibility());
        assertFalse(detail.findViewById(R.id.btn_order_comment).isEnabled());
        OrderModel order = (OrderModel) OrderSteps.call(cb -> new OrderDetailRequest(buyer, id, cb));
        assertEquals(OrderBaseModel.Status.ORDER_CANCELED, order.getStatus());
    }

    @Test
    public void eachProductOfAFinishedOrderIsRatedOnceAndTheCommentShowsUnderItAndInMyComments() {
        long id = OrderSteps.order(buyer, "offline", 1, 2).getId();
        OrderSteps.finishAndComment(buyer, seller, id);
        OrderMyOrderDetailActivity detail = open(myOrders(1), 0);
        TestApp.waitUntil("the comment button", () -> detail.findViewById(R.id.btn_order_comment).isEnabled());
        TestApp.click(detail, R.id.btn_order_comment);
        // The comment button opens the list of the order's products to rate, one row per product.
        ListView products = TestApp.openNext().findViewById(R.id.lv_order_product_to_comment_list);
        assertEquals(2, products.getCount());
        // The first row's view is built directly from the adapter rather than taken from the list.
        // Its enter link is clicked here and clicked again later to reopen the same product.
        View first = products.getAdapter().getView(0, null, products);

        first.findViewById(R.id.tv_order_product_comment_enter).performClick();
        Activity comment = TestApp.openNext();
        TestApp.waitUntil("the inputs", () -> shown(comment, R.id.btn_order_product_comment_submit));
        TestApp.click(comment, R.id.btn_order_product_comment_submit);
        // Submitting with no score picked shows a warning that names the first product.
        assertEquals(String.format(app.getString(R.string.warning_empty_product_rating), "红烧肉"), TestApp.lastMessage());
        TestApp.click(comment, R.id.cb_order_product_comment_score4);
        TestApp.type(comment, R.id.et_order_product_comment, "肥而不腻");
        TestApp.click(comment, R.id.btn_order_product_comment_submit);
        String done = app.getString(R.string.text_order_product_comment_succeed);
        TestApp.waitUntil("the confirmation", () -> done.equals(TestApp.lastToast()));
        // After a successful submit the input is disabled, so the same comment cannot be sent
        // again from this screen.
        assertFalse(comment.findViewById(R.id.et_order_product_comment).isEnabled());
        List<?> underProduct = (List<?>) OrderSteps.call(cb -> new ProductCommentsRequest(buyer, -1, 10, 1, cb));
        // The first comment returned for the product carries rating 4, matching the score box
        // checked above.
        assertEquals(4, ((CommentModel) underProduct.get(0)).getRating());

        // rated already: the product's comment shows, with nothing to submit
        first.findViewById(R.id.tv_order_product_comment_enter).performClick();
        Activity again = TestApp.openNext();
        // The reopened screen loads the saved comment, and the wait ends once the text typed above
        // comes back.
        TestApp.waitUntil("the comment", () -> TestApp.text(again, R.id.et_order_product_comment).equals("肥而不腻"));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.btn_order_product_comment_submit).getVisibility());
        // The saved rating shows as box 4 checked while box 5 stays clear.
        assertTrue(((CheckBox) again.findViewById(R.id.cb_order_product_comment_score4)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_order_product_comment_score5)).isChecked());

        // With the app still logged in as the buyer, the comments screen is expected to list the
        // one comment just written.
        ListView mine = (ListView) TestApp.open(MyCommentsActivity.class).findViewById(R.id.lv_comments_list);
        TestApp.waitUntil("my comment", () -> OrderSteps.rows(mine) == 1);
        assertEquals("肥而不腻", ((TextView) OrderSteps.row(mine, 0).findViewById(R.id.tv_comment_my_item_comment)).getText().toString());
    }
}
