/*
 * Robolectric tests of the comments screen, each run against a local API server started fresh for
 * the test. They cover the shop tab's paging, pull-to-refresh and tab switching, how the screen
 * survives being recreated, and the unread-comment count on the main screen, which reading the
 * shop's comments clears. Each test first makes real orders and comments on the server through
 * OrderSteps, using the buyer's and the seller's sessions. It then opens screens and polls with
 * TestApp.waitUntil, because the data arrives from the server asynchronously. Once the shop's
 * comments have been read, the screen's result code becomes 1, and the tests treat that as the
 * sign the read has finished.
 */
package com.dormelin.hohoda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dormelin.hohoda.OrderSteps;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.TestApp;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.model.LoginResult;
import com.dormelin.hohoda.datalayer.net.request.CountNewCommentRequest;
import com.dormelin.hohoda.datalayer.net.request.LoginRequest;
import com.dormelin.hohoda.view.fragment.CommentsMyFragment;
import com.dormelin.hohoda.view.fragment.CommentsShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/**
 * Comments (issue 18): the seller of shop 1 reads the comments that the owner of shop 2 (阿芳)
 * left on its products, and their unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;
    private String buyer;
    private String seller;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startServer();
        // The buyer's session comes from a login request sent through OrderSteps. The app is then
        // logged in as the seller, so the seller's session is read after that login and the
        // screens the tests open run as the seller.
        buyer = String.valueOf(((LoginResult) OrderSteps.call(cb -> new LoginRequest("13800000002", "seller2", cb))).getSessionId());
        TestApp.logIn("13800000001", "seller1");
        seller = OrderSteps.mySession();
    }

    @After
    public void tearDown() {
        TestApp.stopServer(server);
    }

    /**
     * Fragments are looked up by tag, so this finds only a fragment the activity added under its
     * class's simple name; until then it returns null.
     */
    private static Fragment fragment(MyCommentsActivity screen, Class<? extends Fragment> type) {
        return screen.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private static ListView list(MyCommentsActivity screen, Class<? extends Fragment> type) {
        // getView is set only after the fragment has created its view, so callers click the
        // matching radio button first.
        return (ListView) fragment(screen, type).getView().findViewById(R.id.lv_comments_list);
    }

    private static String comment(ListView list, int row) {
        return ((TextView) OrderSteps.row(list, row).findViewById(R.id.tv_comment_my_item_comment)).getText().toString();
    }

    @Test
    public void theRadioButtonsSwitchBetweenMyCommentsAndMyShopsWhichPageAndRefresh() {
        // The test expects these four orders to give twelve shop comments, two more than the first
        // page of ten, so scrolling to the end has something older to fetch.
        for (int i = 0; i < 4; i++) {
            OrderSteps.finishAndComment(buyer, seller, OrderSteps.order(buyer, "offline", 1, 2, 3).getId(), 1, 2, 3);
        }
        MyCommentsActivity screen = TestApp.open(MyCommentsActivity.class);
        TestApp.click(screen, R.id.rb_comment_shop);
        ListView shop = list(screen, CommentsShopFragment.class);
        TestApp.waitUntil("a page of comments", () -> OrderSteps.rows(shop) == 10);
        assertEquals("阿芳", ((TextView) OrderSteps.row(shop, 0).findViewById(R.id.tv_comment_my_item_owner_name)).getText().toString());
        OrderSteps.scrollToEnd(shop);
        TestApp.waitUntil("the older comments", () -> OrderSteps.rows(shop) == 12);
        // The last row holds the comment of the oldest order, so the list runs newest first.
        assertEquals("好吃1", comment(shop, 11));

        OrderSteps.finishAndComment(buyer, seller, OrderSteps.order(buyer, "offline", 2).getId(), 2);
        OrderSteps.pull(shop);
        // Both row 0 and row 11 must hold the new text. The wait therefore lasts until the
        // refreshed rows reach that far down the list, not just until the top row changes.
        TestApp.waitUntil("the new comment on top", () -> comment(shop, 0).equals("好吃2") && comment(shop, 11).equals("好吃2"));

        TestApp.click(screen, R.id.rb_comment_my);
        TestApp.idle(100);
        assertFalse(fragment(screen, CommentsShopFragment.class).isVisible());
        assertTrue(fragment(screen, CommentsMyFragment.class).isVisible());
        // The seller has written no comments of its own, so the other tab's list is expected to be
        // empty.
        assertEquals(0, OrderSteps.rows(list(screen, CommentsMyFragment.class)));
    }

    @Test
    public void theCommentsScreenComesBackOnItsTabWhenRecreated() {
        OrderSteps.finishAndComment(buyer, seller, OrderSteps.order(buyer, "offline", 1).getId(), 1);
        ActivityController<MyCommentsActivity> controller = Robolectric.buildActivity(MyCommentsActivity.class).setup();
        TestApp.click(controller.get(), R.id.rb_comment_shop);
        ListView before = list(controller.get(), CommentsShopFragment.class);
        // Waiting for result code 1 as well as the row makes sure the comments were marked read
        // before the activity is torn down and rebuilt.
        TestApp.waitUntil("the shop's comment, read", () -> OrderSteps.rows(before) == 1 && shadowOf(controller.get()).getResultCode() == 1);
        // recreate() runs the save-and-restore cycle. The rebuilt screen must find the shop
        // fragment again by its tag and reload its one comment.
        MyCommentsActivity screen = controller.recreate().get();
        ListView shop = list(screen, CommentsShopFragment.class);
        TestApp.waitUntil("the shop's comment again", () -> OrderSteps.rows(shop) == 1);
    }

    @Test
    public void newCommentsOnMyShopShowAsACountThatOpeningTheShopsCommentsClears() {
        // One order with two products, each commented on, is expected to show as an unread count
        // of 2.
        OrderSteps.finishAndComment(buyer, seller, OrderSteps.order(buyer, "offline", 1, 2).getId(), 1, 2);
        // The extra chooses which item the main screen opens on, and the count button is looked up
        // on that screen.
        Intent intent = MainActivity.createIntent(app).putExtra(AppConstants.selectedItemKey, 2);
        MainActivity main = TestApp.open(MainActivity.class, intent);
        TextView count = (TextView) main.findViewById(R.id.btn_comment_count);
        TestApp.waitUntil("the unread count", () -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());

        TestApp.click(main, R.id.rl_comment_management);
        MyCommentsActivity comments = (MyCommentsActivity) TestApp.openNext();
        TestApp.click(comments, R.id.rb_comment_shop);
        // Once the comments screen reports result code 1, the server is expected to count no
        // unread comments for the seller.
        TestApp.waitUntil("the comments to be read", () -> shadowOf(comments).getResultCode() == 1);
        assertEquals(0, OrderSteps.call(cb -> new CountNewCommentRequest(seller, cb)));

        comments.finish();
        // Robolectric delivers no result when a screen finishes, so it is handed over here.
        // receiveResult finds the pending request by the intent main started, so the intent built
        // by createIntent has to match that one.
        shadowOf(main).receiveResult(MyCommentsActivity.createIntent(main), 1, shadowOf(comments).getResultIntent());
        TestApp.waitUntil("the count to go", () -> count.getVisibility() == View.GONE);
    }
}
