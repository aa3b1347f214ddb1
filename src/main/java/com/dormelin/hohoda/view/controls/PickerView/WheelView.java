/*
 * Draws a vertical picker and turns touch into item changes along one path. Drags, flings and the
 * settle animation all feed pixel deltas to doScroll, which moves scrollOffset and steps
 * currentItem whenever the offset passes half a row. computeScroll pulls the Scroller's next
 * position each frame. Once the Scroller stops and no finger is down, justify animates the
 * leftover offset back to 0, and only then does finishScrolling tell the scroll listeners. onDraw
 * paints the rows around currentItem shifted up by scrollOffset.
 */
package com.dormelin.hohoda.view.controls.PickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.dormelin.hohoda.view.controls.PickerView.adapter.WheelArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件
 *
 * A vertical wheel of the adapter's items; the item in the middle is the current one. Dragging
 * or flinging moves it, and it always comes to rest on an item. The current item stays within
 * 0..count-1 (0 when there are no items).
 */
public class WheelView extends View {

    /**
     * Colour at the outer edges; both shadows fade from it to fully transparent toward the middle
     * row.
     */
    private static final int SHADOW_COLOR = 0xCCFFFFFF;

    private WheelArrayAdapter<?> adapter;
    /**
     * Rows the measured height makes room for. onDraw paints one extra row beyond each side.
     */
    private int visibleItems = 5;
    private int currentItem;
    private boolean drawShadows = true;

    /**
     * Both lists are called in the order listeners were added, and there is no way to remove one.
     */
    private final List<WheelChangedListener> changingListeners = new ArrayList<>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * One row in pixels. Offsets, measured height and row positions are all in these units.
     */
    private int itemHeight;
    // Distance in pixels the items have moved past the current one; positive means towards the
    // later items. Kept within half an item height.
    private int scrollOffset;
    /**
     * True from the first movement until the wheel has settled on an item. It makes the start and
     * finish callbacks come in pairs.
     */
    private boolean scrollingPerformed;
    /**
     * True between a down and its up or cancel. While it is set, computeScroll does not settle the
     * wheel.
     */
    private boolean touching;
    /**
     * The Scroller reports absolute positions from 0, so this keeps the last one and computeScroll
     * hands on only the difference. It is reset to 0 whenever a fling or settle starts.
     */
    private int lastScrollerY;

    private Paint textPaint;
    private Paint linePaint;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private Scroller scroller;
    private GestureDetector gestureDetector;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // 40dp rows, for example 120 px at density 3.
        itemHeight = (int) (40 * density);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the text follow the user's font size setting.
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        linePaint = new Paint();
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);

        // The top shadow is strongest at the top edge, and the bottom one at the bottom edge.
        topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { SHADOW_COLOR, 0 });
        bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[] { SHADOW_COLOR, 0 });

        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the last move reversed, so dragging the finger up gives a positive
                // delta, which moves toward later items.
                startScrolling();
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                // The fling starts from 0 with the velocity negated, so an upward fling moves
                // toward later items like an upward drag. The half-range bounds leave room both
                // ways without int overflow, and doScroll enforces the real ends.
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
        // With long press enabled, the detector would stop reporting scrolls after a finger rests.
        // Turning it off keeps slow drags working.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setViewAdapter(WheelArrayAdapter<?> adapter) {
        this.adapter = adapter;
        // A running fling and the offset belong to the old items, so both are dropped.
        scroller.forceFinished(true);
        scrollOffset = 0;
        // A shorter list moves the current item onto its last item.
        int last = Math.max(0, getItemsCount() - 1);
        if (currentItem > last) {
            int old = currentItem;
            currentItem = last;
            notifyChanged(old, currentItem);
        }
        // A new layout is needed because onMeasure widens the view to fit the longest item text.
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The height is visibleItems rows, so the view is measured again.
        requestLayout();
        invalidate();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    /**
     * The name is what accessibility services read for the wheel.
     */
    public void setName(String name) {
        setContentDescription(name);
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int currentItem() {
        return currentItem;
    }

    /**
     * An index outside the items is taken to the nearest end. Changing listeners are told when
     * the current item changes.
     */
    public void setCurrentItem(int index) {
        // For example, 7 with 5 items becomes 4. With no items the min gives -1 and the max lifts
        // it to 0, so an empty wheel stays at 0.
        index = Math.max(0, Math.min(index, getItemsCount() - 1));
        // Stops any fling or settle so that the jump is not followed by further movement.
        scroller.forceFinished(true);
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChanged(old, index);
        }
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (WheelChangedListener listener : changingListeners) {
            // Called synchronously; a listener added twice hears each change twice.
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private void startScrolling() {
        // Only the first movement of a gesture notifies; later onScroll calls find the flag
        // already set.
        if (!scrollingPerformed) {
            scrollingPerformed = true;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrollingPerformed) {
            scrollingPerformed = false;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /**
     * Moves the items by delta pixels; every half item passed changes the current item. The ends
     * stop the movement.
     */
    private void doScroll(int delta) {
        scrollOffset += delta;
        int count = getItemsCount();
        int item = currentItem;
        // Each step moves one row and leaves the offset within half a row. For example, with 120
        // px rows, item 2 of 5, offset 0 and delta 200, the offset goes 200 → 80 at item 3 → -40
        // at item 4, and the loop stops at the last item.
        while (scrollOffset > itemHeight / 2 && item < count - 1) {
            scrollOffset -= itemHeight;
            item++;
        }
        while (scrollOffset < -itemHeight / 2 && item > 0) {
            scrollOffset += itemHeight;
            item--;
        }
        // At the first or last item, the offset is cut to 0 and any fling is stopped, so the wheel
        // cannot be dragged past its ends. With no items count-1 is -1, so any nonzero offset is
        // cut as well.
        if ((item <= 0 && scrollOffset < 0) || (item >= count - 1 && scrollOffset > 0)) {
            scrollOffset = 0;
            scroller.forceFinished(true);
        }
        // Listeners hear one change for the whole step, for example 2 → 4, not one change for each
        // row passed.
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            notifyChanged(old, item);
        }
        invalidate();
    }

    /**
     * Brings the current item back to the middle, then the scrolling ends.
     */
    private void justify() {
        // Animates from 0 by -scrollOffset over 200 ms; computeScroll feeds those deltas to
        // doScroll until the offset is 0. For example, an offset of -40 scrolls +40. When the
        // animation ends, computeScroll calls justify again, which then finds 0 and finishes.
        if (scrollOffset != 0) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, -scrollOffset, 200);
            invalidate();
        } else {
            finishScrolling();
        }
    }

    @Override
    public void computeScroll() {
        // Advances a running fling or settle to the current time, and returns false once it has
        // stopped.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
            // Asks for the next frame, which calls computeScroll again.
            postInvalidateOnAnimation();
        } else if (scrollingPerformed && !touching) {
            justify();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            // Disabled or empty wheels still consume touches, so they do not reach the views
            // behind them.
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            // A down stops any fling or settle, so the finger catches the wheel where it is.
            scroller.forceFinished(true);
            if (getParent() != null) {
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // On ACTION_UP the detector returns true only when it reported a fling. The fling's own
        // end then settles the wheel through computeScroll, so justify is skipped here.
        boolean flung = gestureDetector.onTouchEvent(event) && action == MotionEvent.ACTION_UP;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // A tap that never moved left scrollingPerformed false, so it neither settles nor
            // reports.
            if (!flung && scrollingPerformed) {
                justify();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = adapter.getItemText(i);
            if (text != null) {
                width = Math.max(width, (int) textPaint.measureText(text, 0, text.length()));
            }
        }
        // The widest item text plus one row height of margin plus padding. For example, 200 px of
        // text and 120 px rows give 320 plus padding.
        width += itemHeight + getPaddingLeft() + getPaddingRight();
        // For example, 5 rows of 120 px give 600 plus padding.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most size from the parent override these.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int centerY = height / 2;
        // drawText takes a baseline, and ascent is negative, so this offset puts the text's
        // vertical middle on the row's centre.
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;

        // With 5 visible, half is 3, so rows current-3 to current+3 are drawn and rows slide in
        // from beyond the edges during a scroll.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            CharSequence text = adapter == null ? null : adapter.getItemText(i);
            // getItemText gives null outside the list, so rows beyond the ends are left blank.
            if (text == null) {
                continue;
            }
            // Rows sit one row height apart from the centre and all shift up by scrollOffset. For
            // example, current+1 with 120 px rows and offset 30 sits 90 px below the centre.
            int y = centerY + (i - currentItem) * itemHeight - scrollOffset;
            // Colour goes by index, so the current item stays black even mid-scroll when another
            // row is nearer the centre.
            textPaint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
            canvas.drawText(text, 0, text.length(), width / 2f, y + textOffset, textPaint);
        }

        int top = centerY - itemHeight / 2;
        int bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, width, top, linePaint);
        canvas.drawLine(0, bottom, width, bottom, linePaint);

        // The shadows cover everything outside the middle row.
        if (drawShadows) {
            topShadow.setBounds(0, 0, width, top);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, bottom, width, height);
            bottomShadow.draw(canvas);
        }
    }
}
