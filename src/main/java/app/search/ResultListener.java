/*
 * Callbacks through which a screen asks for a station refresh or search and later receives the
 * results.
 */
package app.search;

import android.view.View;

import java.util.List;

public interface ResultListener {
  void onResults(List results, View parentView);

  void onRefreshRequested(View parentView, boolean hidePAIDStations);

  void onSearchRequested(View parentView, String searchTerm) throws Exception;
}
