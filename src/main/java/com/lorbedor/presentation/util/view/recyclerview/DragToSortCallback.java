/*
 * Lets a list be reordered by dragging in any direction, with swiping switched off. Each step of a
 * drag moves the item in the backing list and notifies the adapter, so the list and the screen
 * keep the same order. When the dragged item is released, clearView tells the listener.
 */
package com.lorbedor.presentation.util.view.recyclerview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Drag-to-sort for a list: a dragged item moves in the list and in the adapter, and the listener
 * hears when the drag ends.
 */
public class DragToSortCallback extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter mAdapter;
    /**
     * This must be the same list the adapter shows, or adapter positions will point at other
     * items.
     */
    private final List mList;
    private OnDragOrSwipeEndListener mOnDragOrSwipeEndListener;

    public DragToSortCallback(RecyclerView.Adapter adapter, List list) {
        mAdapter = adapter;
        mList = list;
    }

    public void setOnDragOrSwipeEndListener(OnDragOrSwipeEndListener listener) {
        mOnDragOrSwipeEndListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so onSwiped is never called.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Moves the item by removing it and inserting it at the target. Moving from 1 to 3 in
        // [a,b,c,d] first gives [a,c,d], then [a,c,d,b].
        mList.add(to, mList.remove(from));
        mAdapter.notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move happened, so the drag carries on from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The super call resets the released view's drawing state before the listener runs.
        super.clearView(recyclerView, viewHolder);
        if (mOnDragOrSwipeEndListener != null) {
            mOnDragOrSwipeEndListener.onDragSwipeEnd();
        }
    }

    public interface OnDragOrSwipeEndListener {
        void onDragSwipeEnd();
    }
}
