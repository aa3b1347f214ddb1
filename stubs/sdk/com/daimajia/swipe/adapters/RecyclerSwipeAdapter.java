// Stand-in for the swipe layout library's RecyclerSwipeAdapter: a RecyclerView adapter whose rows
// hold a SwipeLayout, with an item manager (field mItemManger) that remembers the open rows across
// rebinding and, in Single mode, keeps one row open at a time.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public abstract class RecyclerSwipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final ItemManager mItemManger = new ItemManager();

    /** The id of the SwipeLayout in the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.mode = mode;
        mItemManger.closeAllItems();
    }

    public class ItemManager {
        private Attributes.Mode mode = Attributes.Mode.Multiple;
        private final Set<Integer> openPositions = new HashSet<>();
        private final Set<SwipeLayout> shownLayouts = new HashSet<>();

        /** Ties the row's SwipeLayout to position, and opens or closes it as that row was left. */
        public void bindView(View itemView, int position) {
            int id = getSwipeLayoutResourceId(position);
            SwipeLayout layout = (SwipeLayout) itemView.findViewById(id);
            Row row = (Row) layout.getTag(id);
            if (row == null) {
                row = new Row();
                layout.setTag(id, row);
                layout.addSwipeListener(row);
            }
            row.position = position;
            shownLayouts.add(layout);
            if (openPositions.contains(position)) {
                layout.open(false);
            } else {
                layout.close(false);
            }
        }

        /** Forgets the layout of a row being removed. */
        public void removeShownLayouts(SwipeLayout layout) {
            shownLayouts.remove(layout);
        }

        /** Closes every row. */
        public void closeAllItems() {
            openPositions.clear();
            for (SwipeLayout layout : shownLayouts) {
                layout.close(true);
            }
        }

        private class Row implements SwipeLayout.SwipeListener {
            int position;

            @Override
            public void onOpen(SwipeLayout layout) {
                if (mode == Attributes.Mode.Single) {
                    openPositions.clear();
                    for (SwipeLayout other : shownLayouts) {
                        if (other != layout) {
                            other.close(true);
                        }
                    }
                }
                openPositions.add(position);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                openPositions.remove(position);
            }
        }
    }
}
