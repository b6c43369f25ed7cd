/*
 * RecyclerView adapter that shows stations as rows with a name, a description and a checkbox bound
 * to each station's checked flag. Rows are inflated from searchlistitem and wrapped in
 * StationViewHolder. Binding attaches a kind-0 ClickHandler so that box taps flip the model flag.
 * getCheckedStations later collects the stations whose flag is set. The list is used in place, so
 * flags changed through the rows are visible there.
 */
package app.cast.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.R;
import uk.tellerex.castmyurl.model.IStation;

public final class StationListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference and indexed directly by position; its items must be IStation.
     */
    public final List stations;
    final public Context context;
    public StationListAdapter(Context context, List stations) {
        super();
        Intrinsics.checkNotNullParameter(stations, "mStations");
        this.context = context;
        this.stations = stations;
    }

    /**
     * Filters in list order with CheckedStationPredicate; an empty list, or one with nothing
     * checked, gives an empty list.
     */
    public final List<IStation> getCheckedStations() {
        Collector toList = Collectors.toList();
        List checked = (List) this.stations.stream().filter(new CheckedStationPredicate()).collect(toList);
        Intrinsics.checkNotNullExpressionValue(checked, "collect(...)");
        return checked;
    }

    @Override
    public final int getItemCount() {
        return this.stations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        StationViewHolder stationViewHolder = (StationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(stationViewHolder, "viewHolder");
        // A failed bind, such as a null or non-IStation item, is logged, and the row keeps some or
        // all of its earlier contents.
        try {
            IStation station = (IStation) this.stations.get(position);
            Intrinsics.checkNotNullParameter(station, "station");
            stationViewHolder.nameText.setText(station.getName());
            stationViewHolder.descriptionText.setText(station.getStationDescription());
            MaterialCheckBox selectedBox = stationViewHolder.selectedBox;
            selectedBox.setChecked(station.getChecked());
            // A new listener on each bind replaces the one the holder set in its constructor, so
            // box taps toggle the model flag. Clicks elsewhere on the row still reach
            // StationViewHolder.onClick.
            selectedBox.setOnClickListener(new ClickHandler(station, stationViewHolder, 0));
        } catch (Exception e) {
            AppLog.exception("SearchResultArrayAdapter", e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View row = LayoutInflater.from(this.context).inflate(R.layout.searchlistitem, viewGroup, false);
        Intrinsics.checkNotNull(row);
        // The adapter is passed twice, as the owner and as the clickListener.
        return new StationViewHolder(this, row, this);
    }
}
