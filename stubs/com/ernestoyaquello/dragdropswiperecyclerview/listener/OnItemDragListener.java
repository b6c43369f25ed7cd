// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView drag listener (library not served).
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemDragListener<T> {
    /** Each step of a drag: the item moved from previousPosition to newPosition. */
    void onItemDragged(int previousPosition, int newPosition, T item);

    /** The drag ended: the item went from initialPosition to finalPosition. */
    void onItemDropped(int initialPosition, int finalPosition, T item);
}
