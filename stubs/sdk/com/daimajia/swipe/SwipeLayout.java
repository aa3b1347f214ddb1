// Stand-in for the swipe layout library's SwipeLayout: a FrameLayout whose surface (its last child)
// slides left on a horizontal drag to show the bottom view (the child before it), which lies still
// at the right edge. Released past half the bottom view's width it opens, else it closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The drag here is only from the right edge with a still bottom view, and the SwipeListener has
 * just two callbacks.
 */
public class SwipeLayout extends FrameLayout {
    /** LayDown: the bottom view lies still under the surface (the only mode here). */
    public enum ShowMode {
        LayDown
    }

    /** Right: the bottom view is at the right edge (the only edge here). */
    public enum DragEdge {
        Right
    }

    /** Told when the layout opens or closes, by a drag or by a call. */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final int touchSlop;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private boolean swipeEnabled = true;
    private boolean open;
    private boolean dragging;
    /** The surface's shift: negative when dragged from the right edge. */
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The argument is ignored and the bottom view always lies still, unlike the library, which
     * also offers PullOut.
     */
    public void setShowMode(ShowMode showMode) {
    }

    /**
     * The argument is ignored and the bottom view always sits at the right edge, unlike the
     * library, which also drags from the left, top or bottom.
     */
    public void setDragEdge(DragEdge dragEdge) {
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void open(boolean smooth) {
        setOpen(true, smooth);
    }

    public void close(boolean smooth) {
        setOpen(false, smooth);
    }

    private View surfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View bottomView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    /** The surface's shift when open. */
    private float openOffset() {
        View bottom = bottomView();
        return bottom == null ? 0 : -bottom.getWidth();
    }

    private void setOpen(boolean open, boolean smooth) {
        boolean changed = this.open != open;
        this.open = open;
        moveTo(open ? openOffset() : 0, smooth);
        if (changed) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                if (open) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private void moveTo(float to, boolean smooth) {
        offset = to;
        View surface = surfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            surface.animate().translationX(to);
        } else {
            surface.animate().cancel();
            surface.setTranslationX(to);
        }
    }

    /** Puts the bottom view inside the right edge. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView != null) {
            int x = right - left - bottomView.getMeasuredWidth();
            bottomView.layout(x, bottomView.getTop(), right - left, bottomView.getBottom());
        }
        moveTo(open ? openOffset() : 0, false);
    }

    /** Follows a horizontal drag; true while one is under way. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    float limit = openOffset();
                    moveTo(Math.max(Math.min(0, limit), Math.min(Math.max(0, limit), downOffset + dx)), false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setOpen(Math.abs(offset) > Math.abs(openOffset()) / 2, true);
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        boolean wasDragging = dragging;
        if (track(event) || wasDragging) {
            if (!wasDragging) {
                // A drag begins: the press that this layout's own click saw so far is called off.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        super.onTouchEvent(event);
        // Kept for the whole gesture, so that a drag starting over a plain child is seen.
        return true;
    }
}
