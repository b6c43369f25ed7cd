package app.cast.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.R;

/**
 * Row for one station with name, description and checkbox; clicks on the row and on the box both
 * come to onClick.
 */
public final class StationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StationListAdapter adapter;
    public final StationListAdapter clickListener;
    public final TextView nameText;
    public final TextView descriptionText;
    public final MaterialCheckBox selectedBox;
    public StationViewHolder(StationListAdapter stationListAdapter, View view, StationListAdapter stationListAdapter2) {
        super(view);
        this.adapter = stationListAdapter;
        this.clickListener = stationListAdapter2;
        View findViewById = view.findViewById(R.id.stationname);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.stationdescription);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.descriptionText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.resultSelected);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.selectedBox = (MaterialCheckBox) findViewById3;
        // onBindViewHolder later sets a ClickHandler on the checkbox, replacing this listener, so
        // after binding only row clicks reach onClick.
        view.setOnClickListener(this);
        this.selectedBox.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        StationListAdapter stationListAdapter = this.adapter;
        // Rebinds every row so each checkbox is reset from its station's flag.
        stationListAdapter.notifyItemRangeChanged(0, stationListAdapter.stations.size());
        clickListener.getClass();
    }
}
