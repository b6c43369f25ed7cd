// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView (library not served): a RecyclerView
// whose rows are dragged to reorder and swiped to the sides, through recyclerview's ItemTouchHelper.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;

import java.util.EnumSet;

public class DragDropSwipeRecyclerView extends RecyclerView {
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING;

        /** A direction a row may be dragged or swiped in. */
        public enum SwipeFlag {
            UP(ItemTouchHelper.UP), DOWN(ItemTouchHelper.DOWN), LEFT(ItemTouchHelper.LEFT), RIGHT(ItemTouchHelper.RIGHT);
            final int flag;

            SwipeFlag(int flag) { this.flag = flag; }
        }
    }

    private final EnumSet<ListOrientation.SwipeFlag> swipeOff = EnumSet.noneOf(ListOrientation.SwipeFlag.class);
    private final EnumSet<ListOrientation.SwipeFlag> dragOff = EnumSet.noneOf(ListOrientation.SwipeFlag.class);
    private ListOrientation orientation = ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING;
    private OnItemSwipeListener swipeListener;
    private OnItemDragListener dragListener;

    public DragDropSwipeRecyclerView(Context context) { this(context, null); }

    public DragDropSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new Gestures()).attachToRecyclerView(this);
    }

    /**
     * The orientation is only stored and never read, so gestures always drag up and down and swipe
     * left and right, unlike the library, where the list orientation chooses the drag and swipe
     * directions.
     */
    public void setOrientation(ListOrientation orientation) { this.orientation = orientation; }
    public void setSwipeListener(OnItemSwipeListener listener) { swipeListener = listener; }
    public void setDragListener(OnItemDragListener listener) { dragListener = listener; }
    public void enableSwipeDirection(ListOrientation.SwipeFlag flag) { swipeOff.remove(flag); }
    public void disableSwipeDirection(ListOrientation.SwipeFlag flag) { swipeOff.add(flag); }
    public void enableDragDirection(ListOrientation.SwipeFlag flag) { dragOff.remove(flag); }
    public void disableDragDirection(ListOrientation.SwipeFlag flag) { dragOff.add(flag); }

    private int flags(EnumSet<ListOrientation.SwipeFlag> off, ListOrientation.SwipeFlag a, ListOrientation.SwipeFlag b) {
        return (off.contains(a) ? 0 : a.flag) | (off.contains(b) ? 0 : b.flag);
    }

    private Object item(int position) {
        RecyclerView.Adapter adapter = getAdapter();
        return adapter instanceof DragDropSwipeAdapter && position >= 0 && position < adapter.getItemCount()
                ? ((DragDropSwipeAdapter) adapter).dataSet.get(position) : null;
    }

    /** Vertical list: drag up and down, swipe left and right, less the directions switched off. */
    private class Gestures extends ItemTouchHelper.Callback {
        private int dragFrom = -1, dragTo = -1;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            return makeMovementFlags(flags(dragOff, ListOrientation.SwipeFlag.UP, ListOrientation.SwipeFlag.DOWN),
                    flags(swipeOff, ListOrientation.SwipeFlag.LEFT, ListOrientation.SwipeFlag.RIGHT));
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            int from = holder.getBindingAdapterPosition(), to = target.getBindingAdapterPosition();
            if (from < 0 || to < 0 || !(getAdapter() instanceof DragDropSwipeAdapter)) return false;
            if (dragFrom < 0) dragFrom = from;
            dragTo = to;
            ((DragDropSwipeAdapter) getAdapter()).moveItem(from, to);
            if (dragListener != null) dragListener.onItemDragged(from, to, item(to));
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            int position = holder.getBindingAdapterPosition();
            if (position < 0) return;
            OnItemSwipeListener.SwipeDirection swipe = direction == ItemTouchHelper.LEFT ? OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT
                    : direction == ItemTouchHelper.RIGHT ? OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT
                    : direction == ItemTouchHelper.UP ? OnItemSwipeListener.SwipeDirection.DOWN_TO_UP : OnItemSwipeListener.SwipeDirection.UP_TO_DOWN;
            boolean handled = swipeListener != null && swipeListener.onItemSwiped(position, swipe, item(position));
            // A handled swipe puts the row back (the listener changes the data itself); otherwise the row goes.
            if (!handled && getAdapter() instanceof DragDropSwipeAdapter) ((DragDropSwipeAdapter) getAdapter()).removeItem(position);
            else if (getAdapter() != null) getAdapter().notifyItemChanged(position);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
            if (dragFrom >= 0 && dragListener != null) dragListener.onItemDropped(dragFrom, dragTo, item(dragTo));
            dragFrom = dragTo = -1;
        }
    }
}
