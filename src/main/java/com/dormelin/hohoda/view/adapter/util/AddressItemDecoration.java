/*
 * Draws a horizontal divider above each RecyclerView item, spanning the list's width inside its
 * padding, with optional lines before the first item and after the last. getItemOffsets reserves
 * the divider's intrinsic height above every item, and onDraw paints the divider into that gap.
 * The divider comes either from the theme's list divider attribute or from the caller.
 */
package com.dormelin.hohoda.view.adapter.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AddressItemDecoration extends RecyclerView.ItemDecoration {
	private Drawable divider;
	private boolean drawBeforeFirst = false;
	private boolean drawAfterLast = false;

	/**
	 * Reads the theme's listDivider; ATTRS is static, so it is initialized before any constructor
	 * runs even though it is declared further down.
	 */
	public AddressItemDecoration(Context context, AttributeSet attrs) {
		final TypedArray styledAttributes = context
				.obtainStyledAttributes(attrs, ATTRS);
		divider = styledAttributes.getDrawable(0);
		styledAttributes.recycle();
	}

	public AddressItemDecoration(Drawable divider) {
		this.divider = divider;
	}

	public AddressItemDecoration(Drawable divider, boolean drawBeforeFirst,
			boolean drawAfterLast) {
		this(divider);
		this.drawBeforeFirst = drawBeforeFirst;
		this.drawAfterLast = drawAfterLast;
	}

	private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
		if (divider == null) {
			// Use default implementation as fallback
			super.onDrawOver(c, parent, state);
		} else {
			// The divider runs from padding to padding, e.g. width 1080 with 16 px padding on each
			// side gives 16 to 1064.
			int left = parent.getPaddingLeft();
			int right = parent.getWidth() - parent.getPaddingRight();
			int childCount = parent.getChildCount();
			int dividerHeight = divider.getIntrinsicHeight();
			// Starting at index 1 skips the first visible child unless drawBeforeFirst is set,
			// though the gap above that child is still reserved.
			int startIndex = 1;
			if (drawBeforeFirst) {
				startIndex = 0;
			}
			for (int i = startIndex; i < childCount; i++) {
				View child = parent.getChildAt(i);
				// A child at top 100 with margin 0 and a 2 px divider gets bounds 98 to 100, the gap
				// that getItemOffsets reserves above it.
				int top = child.getTop()
						- ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin - dividerHeight;
				int bottom = top + dividerHeight;

				divider.setBounds(left, top, right, bottom);
				divider.draw(c);
			}
			// The line after the last child starts just below that child's bottom margin.
			if (drawAfterLast) {
				if (childCount > 0) {
					View child = parent.getChildAt(childCount - 1);
					int top = child.getBottom()
							+ ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
					int bottom = top + dividerHeight;
					
					divider.setBounds(left, top, right, bottom);
					divider.draw(c);
				}
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// With no divider no offset is added, so the items sit flush against each other.
		if (divider != null) {
			int top = divider.getIntrinsicHeight();
			outRect.top = top;
		}
	}
}
