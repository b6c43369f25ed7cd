/*
 * Fetches a curated station list over HTTP and routes results back to the main thread.
 * onRefreshRequested builds a GET request for an XML file under a base URL read from the
 * castmyurl.storage.url system property. It enqueues the request with a DefaultsCallback tied to
 * this listener and the view. onResults posts a ResultDispatch carrying the streams, this listener
 * and the view to the main looper. Searching is not supported.
 */
package app.search;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.dispatch.ResultDispatch;
import logging.AppLog;
import app.network.DefaultsCallback;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import uk.tellerex.castmyurl.fragments.AddByCuratedFragment;
import uk.tellerex.castmyurl.model.StreamContent;

/** Downloads the curated station list when the curated add screen requests results. */
public final class CuratedListener implements ResultListener {
  public final AddByCuratedFragment fragment;

  public CuratedListener(AddByCuratedFragment fragment) {
    this.fragment = fragment;
  }

  public void onResults(List streams, View parentView) {
    // Posting to the main looper runs the dispatch on the UI thread, whichever thread delivered
    // the results, and it runs after this method returns.
    new Handler(Looper.getMainLooper()).post(new ResultDispatch(streams, this, parentView, this, 1));
  }

  public void onRefreshRequested(View parentView, boolean hidePAIDStations) {
    // Only errors raised while building or enqueuing the call reach this catch. enqueue returns at
    // once, and the outcome of the request goes to the callback.
    try {
      OkHttpClient client = new OkHttpClient();
      client
          .newCall(
              new Request.Builder()
                  .url(System.getProperty("castmyurl.storage.url", "https://storage.example") + "/lists/curated.xml")
                  .addHeader("Content-Type", "application/xml")
                  .build())
          .enqueue(new DefaultsCallback(10, this, parentView, false));
    } catch (Exception ex) {
      AppLog.exception("get Top 100", ex);
      AppLog.error(StreamContent.class.getCanonicalName(), "Error Parsing Defaults XML");
    }
  }

  public final void onSearchRequested(View parentView, String searchTerm) throws Exception {
    // Always throws, so callers must be ready to catch when using this listener.
    throw new Exception("Not Implemented");
  }
}
