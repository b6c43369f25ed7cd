/*
 * Runs a station query against the shared RadioBrowser client on an AsyncTask background thread
 * and returns the collected stations to a listener on the main thread. FragmentResultListener
 * starts it with a Boolean array for mode 0 or a String array for mode 1. Each streamed station
 * passes through a ConsumerAdapter into a Vector, which onPostExecute hands to the listener
 * through weak references. Modes other than 0 and 1 behave like mode 1 throughout.
 */
package app.search;

import android.os.AsyncTask;
import android.view.View;

import aboutlibraries.listeners.RadioStationMapper;

import logging.AppLog;
import app.room.SwitchFunction;

import kotlin.collections.CollectionsKt;

import de.sfuhrm.radiobrowser4j.FieldName;
import de.sfuhrm.radiobrowser4j.ListParameter;
import de.sfuhrm.radiobrowser4j.RadioBrowser;
import de.sfuhrm.radiobrowser4j.SearchMode;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import uk.tellerex.castmyurl.MainApplication;

/**
 * Loads stations in the background and hands them to the listener.
 *
 * The `mode` field (0 = up to 100 stations by click count, optionally for the current country,
 * 1 = search by name) selects the doInBackground branch.
 */
public final class StationSearchTask extends AsyncTask {
  public static final int TOP100 = 0;
  public static final int SEARCH = 1;

  /**
   * Fixed at construction. Both doInBackground and onPostExecute switch on it, and any value other
   * than TOP100 takes the search path.
   */
  public final int mode;
  /**
   * The weak references keep a pending task from holding the listener or view reachable, so either
   * may read as null once it is collected.
   */
  public final WeakReference listenerRef;
  public final WeakReference viewRef;

  public final List<String> excludedCountryCodes =
      CollectionsKt.listOf(
          new String[] {
            "AF", "LB", "IR", "CU", "IQ", "LY", "KP", "SY", "YE", "CD", "PS", "IL",
          });

  /**
   * All three branches do the same work: reject a null view and wrap both arguments weakly. The
   * listener is not null-checked, so a null listener just means the results are dropped.
   */
  public StationSearchTask(View parentView, FragmentResultListener listener, int mode) {
    super();
    this.mode = mode;
    switch (mode) {
      case TOP100:
        {
          Intrinsics.checkNotNullParameter(parentView, "m_parentView");
          this.listenerRef = new WeakReference<>(listener);
          this.viewRef = new WeakReference<>(parentView);
          break;
        }
      case SEARCH:
        {
          Intrinsics.checkNotNullParameter(parentView, "m_parentView");
          this.listenerRef = new WeakReference<>(listener);
          this.viewRef = new WeakReference<>(parentView);
          break;
        }
      default:
        {

          Intrinsics.checkNotNullParameter(parentView, "m_parentView");
          this.listenerRef = new WeakReference<>(listener);
          this.viewRef = new WeakReference<>(parentView);
          break;
        }
    }
  }

  /**
   * Runs off the main thread. The array cast sits outside the try, so a parameter array of the
   * wrong type throws instead of being logged.
   */
  @SuppressWarnings({"unchecked"})
  @Override
  public Object doInBackground(Object[] paramsObj) {
    switch (this.mode) {
      case TOP100:
        {
          Boolean[] params = (Boolean[]) paramsObj;

          Intrinsics.checkNotNullParameter(params, "params");
          Vector results = new Vector<>();
          try {
            // A missing or null flag, or a null client, throws inside the try. The exception is
            // logged and an empty vector is returned.
            Boolean byCountry = params[0];
            Intrinsics.checkNotNull(byCountry);
            // True limits the list to stations whose country code exactly matches
            // MainApplication.countryCode, and false lists stations from every country. Both
            // branches order by click count with reverseOrder set and keep at most 100 stations.
            if (byCountry) {
              RadioBrowser radioBrowser = MainApplication.radioBrowser;

              Intrinsics.checkNotNull(radioBrowser);
              Stream stationsStream =
                  radioBrowser
                      .listStationsBy(
                          SearchMode.BYCOUNTRYCODEEXACT,
                          MainApplication.countryCode,
                          ListParameter.create().order(FieldName.CLICKCOUNT).reverseOrder(true))
                      .limit((long) 100);
              RadioStationMapper adapter = new RadioStationMapper(this, results, 2);
              // The stream is consumed here on the background thread. The mapper receives this
              // task and the results vector.
              stationsStream.forEach(new ConsumerAdapter(adapter, 0));
            } else {
              RadioBrowser radioBrowser = MainApplication.radioBrowser;

              Intrinsics.checkNotNull(radioBrowser);
              Stream stationsStream =
                  radioBrowser
                      .listStations(ListParameter.create().order(FieldName.CLICKCOUNT).reverseOrder(true))
                      .limit((long) 100);
              // SwitchFunction pairs with ConsumerAdapter kind 1, which casts to exactly this
              // type.
              SwitchFunction collector = new SwitchFunction(8, results);
              stationsStream.forEach(new ConsumerAdapter(collector, 1));
            }

          } catch (Exception ex) {
            AppLog.exception("GetTop100Task", ex);
          }
          // Returned even after a logged failure, holding whatever was added before the failure.
          return results;
        }
      case SEARCH:
        {
          String[] params = (String[]) paramsObj;

          Intrinsics.checkNotNullParameter(params, "params");
          Vector results = new Vector<>();
          try {
            String term = params[0];
            // A null term skips the query and yields an empty vector. Unlike mode 0, this query is
            // neither reversed nor capped at 100, so every name match is streamed.
            if (term != null) {
              RadioBrowser radioBrowser = MainApplication.radioBrowser;

              Intrinsics.checkNotNull(radioBrowser);
              Stream stationsStream =
                  radioBrowser.listStationsBy(
                      SearchMode.BYNAME, term, ListParameter.create().order(FieldName.CLICKCOUNT));
              RadioStationMapper adapter = new RadioStationMapper(this, results, 3);
              // Adapter kind 2 falls into ConsumerAdapter's default branch and casts to
              // RadioStationMapper, like kind 0.
              stationsStream.forEach(new ConsumerAdapter(adapter, 2));
            }
          } catch (Exception ex) {
            AppLog.exception("PerformSearchTask", ex);
          }
          return results;
        }
      default:
        {
          // Same as SEARCH, so unknown modes also require a String array.
          String[] params = (String[]) paramsObj;

          Intrinsics.checkNotNullParameter(params, "params");
          Vector results = new Vector<>();
          try {
            String term = params[0];
            if (term != null) {
              RadioBrowser radioBrowser = MainApplication.radioBrowser;

              Intrinsics.checkNotNull(radioBrowser);
              Stream stationsStream =
                  radioBrowser.listStationsBy(
                      SearchMode.BYNAME, term, ListParameter.create().order(FieldName.CLICKCOUNT));
              RadioStationMapper adapter = new RadioStationMapper(this, results, 3);
              stationsStream.forEach(new ConsumerAdapter(adapter, 2));
            }
          } catch (Exception ex) {
            AppLog.exception("PerformSearchTask", ex);
          }
          return results;
        }
    }
  }

  /**
   * Runs on the main thread with the vector from doInBackground. If the listener has been
   * collected the results are dropped, and a collected view is passed on as null. Exceptions from
   * the listener are logged, not rethrown.
   */
  @SuppressWarnings({"unchecked"})
  @Override
  public void onPostExecute(Object resultObj) {
    switch (this.mode) {
      case TOP100:
        {
          Vector results = (Vector) resultObj;

          Intrinsics.checkNotNullParameter(results, "results");
          try {
            ResultListener listener = (ResultListener) this.listenerRef.get();
            if (listener != null) {
              // For FragmentResultListener this adds stations whose names are not yet listed, then
              // refreshes the fragment's view.
              listener.onResults(results, (View) this.viewRef.get());
            }
          } catch (Exception ex) {
            AppLog.exception("GetTop100Task", ex);
          }

          return;
        }
      case SEARCH:
        {
          Vector results = (Vector) resultObj;

          Intrinsics.checkNotNullParameter(results, "results");
          try {
            ResultListener listener = (ResultListener) this.listenerRef.get();
            if (listener != null) {
              listener.onResults(results, (View) this.viewRef.get());
            }
          } catch (Exception ex) {
            AppLog.exception("PerformSearchTask Post Execute", ex);
          }
          return;
        }
      default: {
        Vector results = (Vector) resultObj;

        Intrinsics.checkNotNullParameter(results, "results");
        try {
          ResultListener listener = (ResultListener) this.listenerRef.get();
          if (listener != null) {
            listener.onResults(results, (View) this.viewRef.get());
          }
        } catch (Exception ex) {
          AppLog.exception("PerformSearchTask Post Execute", ex);
        }

        return;

      }
    }
  }
}
