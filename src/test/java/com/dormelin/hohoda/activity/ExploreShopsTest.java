/*
 * Walks a buyer through the search tab, a shop's product list, the shop's detail and a product's
 * detail under Robolectric, against a fresh ApiServer for each test. Setup the screens would reach
 * only slowly is done with api, direct HTTP calls to the server as another user would make them.
 * That covers registering the buyer, renaming or closing a shop, and placing and commenting
 * orders. The app is then opened and judged by what its list rows show. The row helpers read only
 * laid-out child views, so the tall screen qualifier matters. newUser must run before any step
 * that needs the buyer logged in.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Explore, a shop's products, the shop's detail and a product's detail, from the search tab on,
 * against the API replacement. The screen is tall enough to lay out every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ExploreShopsTest {

    /**
     * The buyer that newUser registers; the other accounts used below already exist on the server
     * as sellers.
     */
    private static final String PHONE = "13900000001", PASSWORD = "buyer1";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        stopServer(server);
    }

    /** One call to the API replacement, as another user or the seller would make it; fails unless it answers 200. */
    private JsonNode api(String path, String session, String json) throws Exception {
        // A new connection per call; the session, when given, goes in the session-id header.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (session != null) {
            c.setRequestProperty("session-id", session);
        }
        if (json != null) {
            // Writing a body turns the request into a POST; without json it stays a GET, as the
            // cart list call needs.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws on an HTTP error status, and a body whose returnCode is not 200
        // fails the assertion, whose message carries the path and the whole answer.
        JsonNode answer = new ObjectMapper().readTree(c.getInputStream());
        assertEquals(path + ": " + answer, 200, answer.path("returnCode").asInt());
        // Callers get only the data member; if it is absent, path gives a missing node rather than
        // null.
        return answer.path("data");
    }

    private String session(String phone, String password) throws Exception {
        // Phone and password are pasted into the JSON unescaped, so they must contain no quotes or
        // backslashes; the result is the session id as text.
        return api("/api/account/login", null, "{\"accountLoginName\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .path("sessionId").asText();
    }

    /** Registers a buyer and logs in through the login screen. */
    private void newUser() throws Exception {
        // Asks for a register code, so the server records an SMS for the buyer's phone.
        api("/api/fn/send_verifycode", null, "{\"mobilePhone\":\"" + PHONE + "\",\"verifyType\":\"register\"}");
        // Replaces the whole message with the digits that follow "code ", so "... code 123456 ..."
        // becomes 123456; a message without that text is left as it is.
        String code = server.smsTo(PHONE).replaceAll(".*code (\\d+).*", "$1");
        api("/api/account/register", null, "{\"mobilePhone\":\"" + PHONE + "\",\"password\":\"" + PASSWORD
                + "\",\"verifyCode\":\"" + code + "\"}");
        // The app then logs in on its own, so it holds a session separate from the ones api calls
        // use.
        logIn(PHONE, PASSWORD);
    }

    /** The search tab once its first list of shops has arrived. */
    private static MainActivity explore() {
        MainActivity main = open(MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.lv_search_shop_list);
        // getCount includes header views, so a count above the header count means at least one
        // shop row has arrived.
        waitUntil("shops", () -> list.getCount() > list.getHeaderViewsCount());
        // Lets the rows lay out before they are read.
        idle(100);
        return main;
    }

    private static List<View> rows(ListView list) {
        List<View> rows = new ArrayList<>();
        // Starts past the headers and reads only laid-out children, not every adapter item.
        for (int i = list.getHeaderViewsCount(); i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** "name distance" of each shop shown in the list. */
    private static List<String> shops(MainActivity main) {
        List<String> shops = new ArrayList<>();
        for (View row : rows((ListView) main.findViewById(R.id.lv_search_shop_list))) {
            // Rows with no height are skipped, so only rows that show are listed.
            if (row.getHeight() > 0) shops.add(shown(row, R.id.tv_search_shop_list_name) + " " + shown(row, R.id.tv_search_shop_list_distance));
        }
        return shops;
    }

    private static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int nameId, String name) {
        for (View row : rows(list)) {
            if (shown(row, nameId).equals(name)) {
                return row;
            }
        }
        // Fails and names the missing row when no laid-out row matches.
        throw new AssertionError("no row " + name);
    }

    /** Taps the shop's first page in the explore list and opens the products screen it starts. */
    private static Activity openShop(MainActivity main, String name) {
        // The row's first child is the shop's picture pager; clicking that pager's first page
        // starts the products screen.
        ViewGroup pager = (ViewGroup) ((ViewGroup) row((ListView) main.findViewById(R.id.lv_search_shop_list),
                R.id.tv_search_shop_list_name, name)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Activity products = openNext();
        // Waits until at least one product row shows.
        waitUntil("products", () -> productRows(products).size() > 0);
        return products;
    }

    private static List<View> productRows(Activity products) {
        idle(100);
        return rows((ListView) products.findViewById(R.id.lv_shop_detail_product_list));
    }

    private static View product(Activity products, String name) {
        idle(100);
        return row((ListView) products.findViewById(R.id.lv_shop_detail_product_list), R.id.tv_product_detail_name, name);
    }

    private static SearchShopProductDetailActivity openProduct(Activity products, String name) {
        // The cover image is the tap target that opens a product's detail.
        product(products, name).findViewById(R.id.image_product_detail_cover).performClick();
        return (SearchShopProductDetailActivity) openNext();
    }

    @Test
    public void exploreListsTheShopsNearbyByDistanceAndABannerOpensItsPage() {
        MainActivity main = explore();
        // distances from the default position, in whole metres
        assertEquals(List.of("老王家常菜 362米", "阿芳面馆 808米", "好好哒自营厨房 1350米"), shops(main));

        // The banner pager holds two pages; the second is brought into view and clicked.
        ViewPager banners = (ViewPager) main.findViewById(R.id.vp_search_banner);
        assertEquals(2, banners.getAdapter().getCount());
        banners.setCurrentItem(1);
        banners.getChildAt(1).performClick();
        Intent page = waitForNextStarted();
        // The click starts the page screen with a title extra and the server file it loads.
        assertEquals("服务条款", page.getStringExtra(AppConstants.titleKey));
        Activity rule = open(MyServiceRuleActivity.class, page);
        assertEquals(server.url() + "/files/banner-2.html",
                shadowOf((WebView) rule.findViewById(R.id.wv_my_settings_service)).getLastLoadedUrl());
    }

    @Test
    public void aKeywordWithChineseAndSpacesFindsTheShopByName() throws Exception {
        // Renames the third seller's shop, with a space inside the name, using that seller's own
        // session.
        api("/api/shop/update", session("13800000003", "seller3"), "{\"shopName\":\"好好哒 自营厨房\"}");
        MainActivity main = explore();
        click(main, R.id.btn_search_show);
        EditText keyword = (EditText) main.findViewById(R.id.et_search_keyword);
        // The keyword spans the space, so the search must match across it.
        keyword.setText("哒 自营");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two counted items include the header views; shops then confirms that a single shop
        // matched.
        waitUntil("the search", () -> ((ListView) main.findViewById(R.id.lv_search_shop_list)).getCount() == 2);
        idle(100);
        assertEquals(List.of("好好哒 自营厨房 1350米"), shops(main));
    }

    @Test
    public void addingAndRemovingItemsUpdatesTheCartBarAndTheServerKeepsTheCart() throws Exception {
        newUser();
        Activity products = openShop(explore(), "好好哒自营厨房");
        View fish = product(products, "清蒸鲈鱼"), sweet = product(products, "酒酿圆子");
        fish.findViewById(R.id.ib_product_detail_add).performClick();
        fish.findViewById(R.id.ib_product_detail_add).performClick();
        sweet.findViewById(R.id.ib_product_detail_add).performClick();
        // Two adds and a subtract on one product and one add on another leave 1 of each, so both
        // the tile and the count read 2.
        fish.findViewById(R.id.ib_product_detail_subtract).performClick();
        assertEquals("1", shown(fish, R.id.tv_product_detail_cart_count));
        assertEquals("2", text(products, R.id.tv_shopping_cart_tile));
        assertEquals("2份", text(products, R.id.tv_shopping_cart_number));

        click(products, R.id.ib_shopping_cart);
        assertEquals(OrderShoppingCartActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        // The server keeps the same two cart lines for shop 3, each at quantity 1.
        JsonNode cart = api("/api/cart/list?shop_id=3", session(PHONE, PASSWORD), null);
        assertEquals(2, cart.size());
        assertEquals(1, cart.get(0).path("cartQuantity").asInt());
        assertEquals(1, cart.get(1).path("cartQuantity").asInt());

        // A second products screen opened with the same intent rebuilds its counts from the
        // server's cart.
        Activity again = open(SearchShopProductsActivity.class, products.getIntent());
        waitUntil("the cart", () -> text(again, R.id.tv_shopping_cart_number).equals("2份"));
        assertEquals("1", shown(product(again, "清蒸鲈鱼"), R.id.tv_product_detail_cart_count));
    }

    @Test
    public void aClosedShopSaysSoAndTakesNoItems() throws Exception {
        // Sets a business-day value of 0 and new delivery settings on the first seller's shop,
        // which the screens are expected to show as closed.
        api("/api/shop/update", session("13800000001", "seller1"), "{\"shopExtension\":{\"businessDay\":0,"
                + "\"delivery\":{\"deliveryType\":3,\"distance\":3,\"price\":5,\"deliveryTime\":7,\"orderType\":0}}}");
        newUser();
        Activity products = openShop(explore(), "老王家常菜");
        // Every product row carries the closed label.
        for (View row : productRows(products)) {
            assertEquals("店铺休息中", shown(row, R.id.tv_product_detail_available));
        }
        View pork = product(products, "红烧肉");
        // Adding on a closed shop changes nothing: the count stays 0 and the cart bar says it is
        // empty.
        pork.findViewById(R.id.ib_product_detail_add).performClick();
        assertEquals("0", shown(pork, R.id.tv_product_detail_cart_count));
        assertTrue(products.findViewById(R.id.tv_shopping_cart_number).isShown());
        assertEquals("购物车是空的", text(products, R.id.tv_shopping_cart_number));
        click(products, R.id.btn_shopping_cart_save);
        // Saving the cart is refused with the same closed message.
        assertEquals("店铺休息中", lastMessage());
    }

    @Test
    public void aShopScreenOpenedWithoutAShopSaysSoAndCloses() {
        // No shop extra is given; setup runs create, start and resume.
        ActivityController<SearchShopProductsActivity> shop = Robolectric.buildActivity(SearchShopProductsActivity.class).setup();
        assertEquals("店铺不存在", lastMessage());
        // The screen closes itself within the idled second.
        idle(1000);
        assertTrue(shop.get().isFinishing());
        // Tears the controller down so the activity does not outlive the test.
        shop.pause().stop().destroy();
    }

    @Test
    public void shopDetailShowsTheShopAndCallingItAsksThenDials() {
        Activity products = openShop(explore(), "老王家常菜");
        click(products, R.id.image_shop_detail_cooker);
        Activity detail = openNext();
        assertEquals("老王家常菜", text(detail, R.id.tv_search_shop_detail_shop_name));
        assertEquals("王建国", text(detail, R.id.tv_search_shop_detail_owner_name));
        assertEquals("黄浦区南京东路100号2楼", text(detail, R.id.tv_search_shop_detail_shop_address));

        // The contact row asks before dialing; its positive button starts ACTION_CALL with a tel:
        // URI of the seller's phone.
        click(detail, R.id.tv_search_shop_detail_contact);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("拨打电话 13800000001？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = waitForNextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void productCommentsComeTenAPageAndMoreStopsAtTheEnd() throws Exception {
        newUser();
        String buyer = session(PHONE, PASSWORD), seller = session("13800000001", "seller1");
        // Eleven full order cycles, each ending in one comment on product 1: add to the cart,
        // order with offline payment, seller confirms, buyer finishes, buyer comments.
        for (int i = 1; i <= 11; i++) {
            api("/api/cart/add", buyer, "{\"idProduct\":1,\"quantity\":1}");
            long order = api("/api/order/new", buyer, "{\"idShop\":1,\"paymentType\":\"offline\"}").path("id").asLong();
            api("/api/order/confirm", seller, "{\"idOrder\":" + order + "}");
            api("/api/order/finish", buyer, "{\"idOrder\":" + order + "}");
            api("/api/order/comment_order", buyer, "{\"idOrder\":" + order + ",\"idProduct\":1,\"rating\":4,\"content\":\"好吃" + i + "\"}");
        }
        SearchShopProductDetailActivity detail = openProduct(openShop(explore(), "老王家常菜"), "红烧肉");
        ListView comments = (ListView) detail.findViewById(R.id.lv_shop_product_detail_comment);
        // The first page holds ten comments although eleven exist, while the title counts all
        // eleven.
        waitUntil("comments", () -> comments.getCount() == 10);
        assertEquals("五花肉慢炖两小时", text(detail, R.id.tv_search_shop_product_detail_introduction));
        assertEquals("评价（11）", text(detail, R.id.tv_search_product_detail_comment_title));
        View more = detail.findViewById(R.id.tv_search_shop_product_detail_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        // The more link loads the eleventh comment and hides itself because no page is left.
        click(detail, R.id.tv_search_shop_product_detail_more);
        waitUntil("the last page", () -> comments.getCount() == 11);
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void aLikeCountsOnceAndStaysAfterReopening() throws Exception {
        newUser();
        MainActivity main = explore();
        SearchShopProductDetailActivity detail = openProduct(openShop(main, "老王家常菜"), "红烧肉");
        // The first like succeeds; the second is refused with a toast and is not counted.
        click(detail, R.id.iv_search_product_detail_like);
        waitUntil("the like", () -> "点赞成功".equals(lastToast()));
        click(detail, R.id.iv_search_product_detail_like);
        assertEquals("您已经赞过了", lastToast());

        SearchShopProductDetailActivity again = open(SearchShopProductDetailActivity.class, detail.getIntent());
        // The reopened screen's liked field is read by reflection, and waitUntil polls until it
        // becomes true.
        waitUntil("the liked state", () -> ReflectionHelpers.<Boolean>getField(again, "liked"));
        Activity products = openShop(main, "老王家常菜");
        // The product row counts one like after two taps.
        assertEquals("1", shown(product(products, "红烧肉"), R.id.tv_product_detail_like_count));
    }

    @Test
    public void aFailedShareIsReported() throws Exception {
        newUser();
        SearchShopProductDetailActivity detail = openProduct(openShop(explore(), "老王家常菜"), "红烧肉");
        // Calls the share listener's completion directly with a failing status for SHARE_MEDIA.QQ.
        new SharePostListener(detail).onComplete(SHARE_MEDIA.QQ, 40002, null);
        // The failure is logged under the MobclickAgent tag along with the status code.
        assertEquals("failed to share, statuscode : 40002", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }

    @Test
    public void addToCartFromAProductPutsItInTheCartAndOpensIt() throws Exception {
        newUser();
        SearchShopProductDetailActivity detail = openProduct(openShop(explore(), "好好哒自营厨房"), "清蒸鲈鱼");
        // The order button adds one of the product to the server cart and opens the cart screen.
        click(detail, R.id.btn_search_product_detail_order);
        assertEquals(OrderShoppingCartActivity.class.getName(), waitForNextStarted().getComponent().getClassName());
        JsonNode cart = api("/api/cart/list?shop_id=3", session(PHONE, PASSWORD), null);
        assertEquals("清蒸鲈鱼", cart.get(0).path("productName").asText());
        assertEquals(1, cart.get(0).path("cartQuantity").asInt());
    }
}
