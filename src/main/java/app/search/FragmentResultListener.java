package app.search;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import uk.tellerex.castmyurl.fragments.IFragment;
import uk.tellerex.castmyurl.model.IStation;
import uk.tellerex.castmyurl.model.StreamContent;

/**
 * Passes station results to the given fragment, skipping stations whose name is already listed,
 * then lets the fragment refresh its view.
 */
public final class FragmentResultListener implements ResultListener {
  public final Fragment fragment;
  public View view;

  public FragmentResultListener(IFragment fragment) {
    // The cast requires the IFragment to also be a Fragment; otherwise construction throws
    // ClassCastException.
    this.fragment = (Fragment) fragment;
  }

  public void onResults(List stations, View parentView) {
    Intrinsics.checkNotNull(stations);
    Iterator iterator = stations.iterator();

    while (true) {
      IStation station;
      String name;
      // A station is added only when StreamContent.NotExists accepts its name. A null station is
      // checked by passing null as the name.
      do {
        if (!iterator.hasNext()) {
          ((IFragment) this.fragment).UpdateView(parentView, this);
          return;
        }

        station = (IStation) iterator.next();
        name = station != null ? station.getName() : null;
      } while (!StreamContent.NotExists(name));

      ((IFragment) this.fragment).AddItem(station);
    }
  }

  public void onRefreshRequested(View parentView, boolean hidePAIDStations) {
    this.view = parentView;
    View parent = this.view;
    Intrinsics.checkNotNull(parent);
    (new StationSearchTask(parent, this, 0)).execute(new Boolean[] {hidePAIDStations});
  }

  public void onSearchRequested(View parentView, String searchTerm) {
    this.view = parentView;
    View parent = this.view;
    Intrinsics.checkNotNull(parent);
    (new StationSearchTask(parent, this, 1)).execute(new String[] {String.valueOf(searchTerm)});
  }
}
