/*
 * Runs the delivery-address and location-picking screens under Robolectric, logged in as a seller
 * against a fresh ApiServer in each test. The screens are driven one at a time. A test clicks,
 * takes the started intent with waitForNextStarted, and opens the target activity with that
 * intent. When the target closes, returnTo hands its result code and intent back to the parent.
 * addAddress chains the list, edit and picker screens this way. rows renders the list as text, so
 * the effect of adds, default changes and deletes comes down to one string comparison. Every new
 * address gets the picker's current place, HERE, as its area.
 */
package com.dormelin.hohoda.activity;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.open;
import static com.dormelin.hohoda.TestApp.swipedOpen;
import static com.dormelin.hohoda.TestApp.text;
import static com.dormelin.hohoda.TestApp.type;
import static com.dormelin.hohoda.TestApp.waitForNextStarted;
import static com.dormelin.hohoda.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.TestApp;
import com.dormelin.hohoda.common.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import apiserver.ApiServer;

/**
 * Delivery addresses and picking a location (issue 14), through the screens as the app joins them,
 * against the API replacement and the location stand-in (its fix: 人民广场).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /**
     * The area text the picker's current place fills in; addAddress asserts it, and the search tab
     * starts out showing it.
     */
    private static final String HERE = "上海市黄浦区人民大道120号";

    private ApiServer server;

    @Before
    public void logIn() throws Exception {
        // Each test starts logged in, so every address call carries a session.
        server = TestApp.startServer();
        TestApp.logIn("13800000001", "seller1");
    }

    @After
    public void stop() {
        TestApp.stopServer(server);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Hands the result of the screen that parent started back to parent, as Android does. */
    private static void returnTo(Activity parent, Intent started, Activity screen) {
        // Passes on the result code and intent the closed screen set; idle(0) then lets the parent
        // act on them before the next check.
        shadowOf(parent).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestApp.idle(0);
    }

    /** The address list, opened from the "my" tab. */
    private static MyAddressManagementActivity openAddressList() {
        // Tab index 2 goes in the intent: it is the tab that holds the address-management row
        // clicked next.
        MainActivity main = open(MainActivity.class, MainActivity.createIntent(app()).putExtra(AppConstants.selectedItemKey, 2));
        click(main, R.id.rl_address_management);
        MyAddressManagementActivity list = (MyAddressManagementActivity) TestApp.openNext();
        // A set adapter means the first load of addresses has returned.
        waitUntil("the address list", () -> list.rcvAddressView.getAdapter() != null);
        return list;
    }

    private static void saveWarns(MyAddressEditActivity edit, int warning) {
        // Saves with the fields as they are and expects the given warning, which names the field
        // the screen checks next.
        click(edit, R.id.btn_save_new_address);
        assertEquals(edit.getString(warning), TestApp.lastMessage());
    }

    /**
     * Adds an address through the screen's new-address button: the area is the location picker's
     * current place. With warnings, each empty field is first saved and gets its warning.
     */
    private static void addAddress(Activity screen, int newButton, String name, boolean isDefault, boolean warnings) {
        click(screen, newButton);
        Intent started = waitForNextStarted();
        MyAddressEditActivity edit = open(MyAddressEditActivity.class, started);
        // Warnings come in the order the screen validates: receiver name, phone, area, then
        // detail, each checked just before that field is filled.
        if (warnings) saveWarns(edit, R.string.warning_empty_receiver_name);
        type(edit, R.id.et_userName_new_address, name);
        if (warnings) saveWarns(edit, R.string.warning_empty_mobile_phone);
        type(edit, R.id.et_mobile_new_address, "13911112222");
        if (warnings) saveWarns(edit, R.string.warning_empty_area);
        click(edit, R.id.tv_receiver_area);
        Intent picking = waitForNextStarted();
        MyLocationSearchActivity picker = open(MyLocationSearchActivity.class, picking);
        // The current-place row is clicked only once the picker holds an address.
        waitUntil("the current place", () -> picker.address != null);
        click(picker, R.id.ll_location_current);
        // The picker's result fills the edit screen's area field.
        returnTo(edit, picking, picker);
        assertEquals(HERE, text(edit, R.id.tv_receiver_area));
        if (warnings) saveWarns(edit, R.string.warning_empty_detail_address);
        type(edit, R.id.et_detail_new_address, "1号楼");
        ((CheckBox) edit.findViewById(R.id.cb_add_common_address)).setChecked(isDefault);
        click(edit, R.id.btn_save_new_address);
        // The edit screen closes itself after a successful save.
        waitUntil("the address to be saved", edit::isFinishing);
        // The edit's result goes back to the screen that started it, so that screen learns of the
        // new address.
        returnTo(screen, started, edit);
    }

    /** The names on the address list, each followed by * where its default icon shows. */
    private static String rows(MyAddressManagementActivity list) {
        // Gives the list a second to rebind before its child views are read.
        TestApp.idle(1000);
        StringBuilder names = new StringBuilder();
        // Only laid-out children are read, so every row must fit on screen; a removed row must be
        // gone from the views, not just from the data.
        for (int i = 0; i < list.rcvAddressView.getChildCount(); i++) {
            View row = list.rcvAddressView.getChildAt(i);
            names.append(' ').append(((TextView) row.findViewById(R.id.tv_addr_username)).getText())
                    .append(row.findViewById(R.id.iv_common_address).getVisibility() == View.VISIBLE ? "*" : "");
        }
        // For rows A and B where only B shows its default icon, the builder holds " A B*", which
        // trims to "A B*".
        return names.toString().trim();
    }

    /** Drags the row leftward as a finger would, taps the trash button it shows and confirms. */
    private static void swipeAndDelete(RecyclerView rows, int index) {
        View row = rows.getChildAt(index);
        // Starts 10 pixels inside the row's right edge, at its vertical middle, in the list's
        // coordinates.
        float x = row.getWidth() - 10, y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 10 pixels each carry the finger 100 pixels left; all events share one
        // timestamp.
        for (int dx = 10; dx <= 100; dx += 10) {
            rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x - dx, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x - 100, y, 0));
        // The row must report itself swiped open before its trash button is tapped.
        assertTrue(swipedOpen(row));
        row.findViewById(R.id.btn_address_trash).performClick();
        // Confirms the delete in the alert that the trash button brings up.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void addressesAreAddedMadeDefaultAndDeletedFromTheMyTab() {
        MyAddressManagementActivity list = openAddressList();
        // A new account's list starts empty and shows the hint.
        assertEquals(View.VISIBLE, list.tvEmptyAddressHint.getVisibility());
        // Only the first add walks through every empty-field warning.
        addAddress(list, R.id.btn_address_new, "张三", false, true);
        waitUntil("the new address listed", () -> rows(list).equals("张三"));
        addAddress(list, R.id.btn_address_new, "李四", false, false);
        waitUntil("the second address listed", () -> rows(list).equals("张三 李四"));

        // Tapping the second row opens that address for editing.
        list.rcvAddressView.getChildAt(1).performClick();
        Intent editing = waitForNextStarted();
        MyAddressEditActivity edit = open(MyAddressEditActivity.class, editing);
        assertEquals("李四", text(edit, R.id.et_userName_new_address));
        // Clicking the checkbox makes this address the default.
        click(edit, R.id.cb_add_common_address);
        click(edit, R.id.btn_save_new_address);
        waitUntil("the default to be saved", edit::isFinishing);
        returnTo(list, editing, edit);
        waitUntil("李四 as the default", () -> rows(list).equals("张三 李四*"));

        // Deleting the first row leaves only the default address.
        swipeAndDelete(list.rcvAddressView, 0);
        waitUntil("张三 deleted", () -> rows(list).equals("李四*"));
        // A freshly opened list shows what the server kept, not leftovers of the old adapter.
        assertEquals("李四*", rows(openAddressList()));
    }

    @Test
    public void aNewDefaultAddressTakesTheDefaultFromTheOldOne() {
        MyAddressManagementActivity list = openAddressList();
        addAddress(list, R.id.btn_address_new, "张三", true, false);
        waitUntil("张三 as the default", () -> rows(list).equals("张三*"));
        // Saving a second address as default clears the flag on the first, so only one row shows
        // the icon.
        addAddress(list, R.id.btn_address_new, "李四", true, false);
        waitUntil("李四 alone the default", () -> rows(list).equals("张三 李四*"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDividerShowsInTheGapAboveARow() {
        MyAddressManagementActivity list = openAddressList();
        addAddress(list, R.id.btn_address_new, "张三", false, false);
        addAddress(list, R.id.btn_address_new, "李四", false, false);
        waitUntil("two addresses", () -> rows(list).equals("张三 李四"));
        RecyclerView rows = list.rcvAddressView;
        // Native graphics mode is what lets draw paint real pixels into this bitmap.
        Bitmap shot = Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888);
        rows.draw(new Canvas(shot));
        // The pixel just above the second row, at mid width, lies in the gap between rows and must
        // carry the divider's opaque colour.
        assertEquals(0xFFDDDDDD, shot.getPixel(rows.getWidth() / 2, rows.getChildAt(1).getTop() - 1));
    }

    @Test
    @Config(qualifiers = "h800dp") // all three rows on the screen
    public void removingARowKeepsTheRowsAfterItRight() {
        MyAddressManagementActivity list = openAddressList();
        for (String name : new String[] {"张三", "李四", "王五"}) {
            addAddress(list, R.id.btn_address_new, name, false, false);
        }
        waitUntil("three addresses", () -> rows(list).equals("张三 李四 王五"));
        // Row 1 of three is deleted, then row 1 again: the second delete hits the row that moved
        // up, so views reused after the first removal must be bound to the right address.
        swipeAndDelete(list.rcvAddressView, 1);
        waitUntil("李四 deleted", () -> rows(list).equals("张三 王五"));
        swipeAndDelete(list.rcvAddressView, 1);
        waitUntil("王五 deleted", () -> rows(list).equals("张三"));
        // A reopened list agrees with the server.
        assertEquals("张三", rows(openAddressList()));
    }

    @Test
    public void theOrdersAddressIsAddedInItsAddressListPickedAndShownSelected() {
        OrderPreviewActivity preview = open(OrderPreviewActivity.class,
                OrderPreviewActivity.createIntent(app()).putExtra(AppConstants.shopIdKey, 3L));
        // A delivery-way text means the preview has finished loading.
        waitUntil("the order preview", () -> text(preview, R.id.tv_order_delivery_way).length() > 0);
        click(preview, R.id.tv_order_delivery_address);
        Intent choosing = waitForNextStarted();
        OrderAddressActivity choice = open(OrderAddressActivity.class, choosing);
        // The order's address list starts empty for this account.
        waitUntil("the empty list", () -> choice.tvEmptyAddressHint.getVisibility() == View.VISIBLE);

        // The same addAddress flow works from this list's own new-address button.
        addAddress(choice, R.id.btn_order_address_new, "王五", false, false);
        waitUntil("the new address listed", () -> choice.lvAddressView.getChildCount() == 1);
        // Tapping the item selects it; leaving with back hands the choice to the preview.
        choice.lvAddressView.getChildAt(0).findViewById(R.id.ll_order_address_item).performClick();
        choice.onBackPressed();
        returnTo(preview, choosing, choice);
        assertEquals("王五", text(preview, R.id.tv_order_delivery_user));

        click(preview, R.id.tv_order_delivery_address);
        OrderAddressActivity again = (OrderAddressActivity) TestApp.openNext();
        waitUntil("the list", () -> again.lvAddressView.getChildCount() == 1);
        // The reopened list marks the address chosen before as checked.
        assertTrue(((CheckBox) again.lvAddressView.getChildAt(0).findViewById(R.id.cb_order_address)).isChecked());
    }

    @Test
    public void aPickerClosedBeforeItsFixTakesNoFixAfterwards() {
        // The picker is torn down right after it resumes, before any fix can arrive.
        ActivityController<MyLocationSearchActivity> picking = Robolectric.buildActivity(MyLocationSearchActivity.class).create().start().resume();
        picking.pause().stop().destroy();
        // Time is given for a late fix to arrive; the destroyed picker must not take it.
        TestApp.idle(100);
        assertNull(picking.get().address);
    }

    /** The name on the first row of the search tab's shop list. */
    private static String firstShop(MainActivity main) {
        // Idles so the list can bind; the result is null while no row exists yet.
        TestApp.idle(100);
        TextView name = (TextView) main.findViewById(R.id.tv_search_shop_list_name);
        return name == null ? null : name.getText().toString();
    }

    private static void search(MyLocationSearchActivity picker, String keyword) {
        type(picker, R.id.et_location_search, keyword);
        // Fires the keyboard's search action on the field, as pressing search would.
        picker.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.idle(0);
    }

    @Test
    public void aPlaceFoundByKeywordBecomesTheSearchTabsLocation() {
        MainActivity main = open(MainActivity.class);
        // The search tab starts at the located place and lists the shop nearest to it first.
        waitUntil("the located place", () -> text(main, R.id.tv_search_location).equals(HERE));
        waitUntil("the nearest shop first", () -> "阿芳面馆".equals(firstShop(main)));
        click(main, R.id.tv_search_location);
        Intent picking = waitForNextStarted();
        MyLocationSearchActivity picker = open(MyLocationSearchActivity.class, picking);
        waitUntil("the current place", () -> text(picker, R.id.tv_location_current).contains(HERE));

        // A keyword with no matching place gives the failure toast.
        search(picker, "火星");
        assertEquals(picker.getString(R.string.text_location_search_failed), TestApp.lastToast());
        search(picker, "外滩");
        // Another keyword gives exactly one suggestion; tapping it hands that place back to main.
        assertEquals(1, picker.lvLocationSuggestion.getCount());
        assertEquals("外滩", ((TextView) picker.lvLocationSuggestion.getChildAt(0).findViewById(R.id.tv_location_name)).getText());
        picker.lvLocationSuggestion.performItemClick(picker.lvLocationSuggestion.getChildAt(0), 0, 0);
        returnTo(main, picking, picker);

        // The tab shows the picked place's name and reorders the shops by their distance from it.
        assertEquals("外滩", text(main, R.id.tv_search_location));
        waitUntil("the shop nearest to 外滩 first", () -> "好好哒自营厨房".equals(firstShop(main)));
    }
}
