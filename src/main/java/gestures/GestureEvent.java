package gestures;

/** DragDropSwipeAdapter's row state changes, in the order the state callback switches on. */
public enum GestureEvent { DRAG_STARTED, DRAG_FINISHED, SWIPE_STARTED, SWIPE_FINISHED }
