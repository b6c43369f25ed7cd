/*
 * Base class for list rows that can be dragged or swiped; both flags start false until the code
 * that drives dragging and swiping sets them.
 */
package chat;

import android.view.View;

/** DragDropSwipeAdapter.ViewHolder: a list row that knows whether it is being dragged or swiped. */
public abstract class ChatViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public boolean dragActive;
    public boolean swipeActive;

    public ChatViewHolder(View itemView) { super(itemView); }
}
