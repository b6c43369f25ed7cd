/*
 * Shares list state between the adapter and its view holders: which stream is selected and which
 * listener hears clicks.
 */
package app.streamlist;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.support.StreamListener;

/** Card adapter state that BindingViewHolder reads: the selected stream index and the click listener. */
public abstract class CardAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * -1 means that no card is selected; any other value is a stream index.
     */
    public int selectedIndex = -1;
    public final StreamListener listener;

    protected CardAdapter(StreamListener listener) {
        this.listener = listener;
    }
}
