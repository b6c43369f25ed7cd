/*
 * Carries a finished search's stations to the listener's fragment. run filters them, adds the new
 * ones and then triggers the fragment's view update.
 */
package app.dispatch;

import android.view.View;

import app.search.CuratedListener;
import app.search.ResultListener;

import java.util.List;

import uk.tellerex.castmyurl.model.IStation;
import uk.tellerex.castmyurl.model.StreamContent;

/**
 * Hands station results to the curated add screen on the main thread: each station whose name is
 * not stored yet is added, then the screen is told that this listener has finished.
 */
public final class ResultDispatch implements Runnable {
    public final List stations;
    public final CuratedListener source;
    public final View parentView;
    public final ResultListener listener;
    public final int kind;

    public ResultDispatch(List stations, CuratedListener source, View parentView, ResultListener listener, int kind) {
        this.stations = stations;
        this.source = source;
        this.parentView = parentView;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A null list adds nothing, but the update below still runs, so the screen is told the
        // listener finished either way.
        if (stations != null) {
            for (Object o : stations) {
                // Each element must be an IStation or null; any other type throws
                // ClassCastException here.
                IStation station = (IStation) o;
                if (station != null && StreamContent.NotExists(station.getName())) {
                    source.fragment.AddItem(station);
                }
            }
        }
        // Runs after all adds, so the update sees every station added above.
        source.fragment.UpdateView(parentView, listener);
    }
}
