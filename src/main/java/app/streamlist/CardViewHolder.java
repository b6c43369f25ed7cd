/*
 * Looks up a card's logo and title views once, when the holder is made, so binding a row later
 * needs no view search.
 */
package app.streamlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uk.tellerex.castmyurl.R;

/** One card of R.layout.card_layout: the stream's logo and its name. */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView cardView;
    public final TextView titleView;

    public CardViewHolder(View itemView) {
        super(itemView);
        // Either lookup returns null when the item view lacks that id.
        cardView = itemView.findViewById(R.id.cardView);
        titleView = itemView.findViewById(R.id.titleView);
    }
}
