// Stand-in for ernestoyaquello's DragDropSwipeRecyclerView swipe listener (library not served).
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemSwipeListener<T> {
    enum SwipeDirection { RIGHT_TO_LEFT, LEFT_TO_RIGHT, DOWN_TO_UP, UP_TO_DOWN }

    /** Returns true when the listener dealt with the item itself; false lets the list remove it. */
    boolean onItemSwiped(int position, SwipeDirection direction, T item);
}
