package chat;

import android.view.View;

/** DragDropSwipeAdapter.ViewHolder: a list row that knows whether it is being dragged or swiped. */
public abstract class ChatViewHolder extends androidx.recyclerview.widget.r1_2 {
    public boolean dragActive;
    public boolean swipeActive;

    public ChatViewHolder(View itemView) { super(itemView); }
}
