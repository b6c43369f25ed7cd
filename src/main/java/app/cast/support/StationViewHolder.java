/*
 * View holder for one station row that caches its name and description text views and its
 * selection checkbox. It listens for clicks on the whole row and, until binding replaces it, on
 * the checkbox. A click asks the adapter to rebind every row.
 */
package app.cast.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.R;

public final class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StationListAdapter adapter;
    /**
     * Holds the same adapter as the adapter field when built by StationListAdapter.
     */
    public final StationListAdapter clickListener;
    public final TextView nameText;
    public final TextView descriptionText;
    public final MaterialCheckBox selectedBox;
    public StationViewHolder(StationListAdapter adapter, View view, StationListAdapter clickListener) {
        super(view);
        this.adapter = adapter;
        this.clickListener = clickListener;
        // Each lookup must succeed: a layout missing stationname, stationdescription or
        // resultSelected throws NullPointerException here.
        View nameView = view.findViewById(R.id.stationname);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        this.nameText = (TextView) nameView;
        View descriptionView = view.findViewById(R.id.stationdescription);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
        this.descriptionText = (TextView) descriptionView;
        View selectedView = view.findViewById(R.id.resultSelected);
        Intrinsics.checkNotNullExpressionValue(selectedView, "findViewById(...)");
        this.selectedBox = (MaterialCheckBox) selectedView;
        view.setOnClickListener(this);
        this.selectedBox.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        StationListAdapter adapter = this.adapter;
        // Rebinds all rows from position 0, so every checkbox is redrawn from its station's flag.
        // With 12 stations the range covers positions 0 to 11.
        adapter.notifyItemRangeChanged(0, adapter.stations.size());
        // Throws NullPointerException if clickListener is null; otherwise it has no effect.
        clickListener.getClass();
    }
}
