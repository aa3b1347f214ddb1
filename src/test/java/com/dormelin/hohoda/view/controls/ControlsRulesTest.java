/*
 * Tests custom controls built directly on the application context, with no activity. The wheel
 * test checks that WheelView keeps its current item inside the adapter's range and reports each
 * change. The list test checks that RefreshListView asks for more pages during layout only while
 * its footer shows, and only once until loading ends. The dialog test checks that the delivery
 * time dialog reports the tapped row and closes, and the last test checks that
 * ListViewForScrollerView lays out every row inside a ScrollView. layout() forces a measure and
 * layout at a fixed 480 by 800.
 */
package com.dormelin.hohoda.view.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;

import com.dormelin.hohoda.view.controls.PickerView.WheelView;
import com.dormelin.hohoda.view.controls.PickerView.adapter.WheelArrayAdapter;
import com.dormelin.hohoda.view.controls.PullToRefresh.RefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ControlsRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wheelKeepsItsCurrentItemWithinTheItemsAndReportsEachChange() {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(new WheelArrayAdapter<>(context, new String[] { "09:00", "10:00", "11:00" }));
        List<String> changes = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));

        // 7 is past the last index and clamps to 2, which is reported as 0>2.
        wheel.setCurrentItem(7);
        assertEquals(2, wheel.currentItem());
        // An adapter with one item pulls the current item back to 0, which is reported as 2>0.
        wheel.setViewAdapter(new WheelArrayAdapter<>(context, new String[] { "" }));
        assertEquals(0, wheel.currentItem());
        // -1 clamps to 0, and because 0 was already current nothing more is reported.
        wheel.setCurrentItem(-1);
        assertEquals(0, wheel.currentItem());
        assertEquals(List.of("0>2", "2>0"), changes);
    }

    @Test
    public void listAsksForMorePagesOnlyWhileItsFooterShowsAndOnceUntilLoadingEnds() {
        RefreshListView list = new RefreshListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] { "a", "b" }));
        // An array, so the lambda can change the count while the variable stays effectively final.
        int[] loads = new int[1];
        list.setOnLoadListener(() -> loads[0]++);

        list.setShowFooter(true);
        layout(list);
        // The second layout, before loading ends, does not ask again.
        layout(list);
        assertEquals(1, loads[0]);

        // With loading ended but the footer hidden, the next layout asks for nothing.
        list.onLoadComplete();
        list.setShowFooter(false);
        layout(list);
        assertEquals(1, loads[0]);
    }

    @Test
    public void deliveryTimeDialogReportsTheTappedTimeAndCloses() {
        DeliveryTimePickerDialog dialog = new DeliveryTimePickerDialog(context);
        // The times and the listener are set straight on the fields, before show() builds the
        // list.
        dialog.times = List.of("11:00", "11:30");
        List<String> picked = new ArrayList<>();
        dialog.listener = picked::add;
        dialog.show();
        // Position 1 is the second time, 11:30; the view argument may be null here.
        dialog.lvTime.performItemClick(null, 1, 1);
        assertEquals(List.of("11:30"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listInAScrollViewShowsAllItsRows() {
        ScrollView scroll = new ScrollView(context);
        ListViewForScrollerView list = new ListViewForScrollerView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] { "a", "b", "c", "d", "e" }));
        scroll.addView(list);
        // ScrollView measures its child with an unspecified height; five child views show that the
        // list laid out every row rather than one screenful.
        layout(scroll);
        assertEquals(5, list.getChildCount());
    }

    private static void layout(View view) {
        // requestLayout marks the view so that measure runs again even when the specs equal the
        // previous ones.
        view.requestLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
