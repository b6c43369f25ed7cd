/*
 * Holds a kind code and two untyped values and, when invoked with one argument, runs the action
 * that kind selects; every branch returns Unit.INSTANCE. Kinds 2 and 3 copy a Station's fields
 * into a RadioBrowserStation and append it to a shared Vector unless the search task excludes its
 * country code. Any kind above 3 calls removeCallbacks on a dispatcher's handler. What first and
 * second must hold depends on kind, so a mismatched pairing fails with ClassCastException at the
 * casts.
 */
package aboutlibraries.listeners;

import android.content.Context;
import android.content.res.TypedArray;

import com.mikepenz.aboutlibraries.ui.item.HeaderItem;
import com.mikepenz.aboutlibraries.ui.item.LibraryItem;

import de.sfuhrm.radiobrowser4j.Station;

import java.util.Vector;

import kotlin.Unit;

import app.search.StationSearchTask;

import uk.tellerex.castmyurl.model.RadioBrowserStation;

// Runs one of several single-argument actions, chosen by kind.
public final class RadioStationMapper implements app.functions.OneArgFunction {

    /**
     * Selects the branch in invoke; kinds 0 and 1 do nothing.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public RadioStationMapper(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        switch(this.kind) {
            case 0:
                // aboutlibraries' own (private) styling lambda: the library runs it itself; no app caller.
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2: {
                StationSearchTask searchTask = (StationSearchTask) this.first;
                Vector stations = (Vector) this.second;
                Station station = (Station) p1;
                // The country-code test runs before any field is copied, so excluded stations
                // allocate nothing.
                if (!searchTask.excludedCountryCodes.contains(station.getCountryCode())) {
                    // Duplicates are not removed, and stations stay in the order invoke receives
                    // them.
                    stations.add(new RadioBrowserStation(station.getName(), station.getUrl(),
                            station.getUrlResolved(), station.getFavicon(), station.getCountryCode(),
                            station.getTags(), station.getStationUUID().toString()));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StationSearchTask searchTask = (StationSearchTask) this.first;
                Vector stations = (Vector) this.second;
                Station station = (Station) p1;
                if (!searchTask.excludedCountryCodes.contains(station.getCountryCode())) {
                    stations.add(new RadioBrowserStation(station.getName(), station.getUrl(),
                            station.getUrlResolved(), station.getFavicon(), station.getCountryCode(),
                            station.getTags(), station.getStationUUID().toString()));
                }
                return Unit.INSTANCE;
            }
            // first must be an xh.HandlerContext and second the Runnable to remove from its
            // handler.
            default: {
                xh.HandlerContext dispatcher = (xh.HandlerContext) this.first;
                Runnable task = (Runnable) this.second;
                dispatcher.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
        }
    }
}
